/*
 * Collects the twenty-eight views of one inflated layout into final fields of a single object:
 * three icon buttons, three text inputs, four images, nine linear layouts, two progress bars, a
 * list and five text views, plus the root. Both inflate overloads inflate the layout and pass its
 * root to bind, and bind also accepts a root inflated elsewhere. bind resolves twenty-seven
 * children by id in the alphabetical order of their names and takes the root itself as the
 * twenty-eighth. Only then does it call the private constructor; the first id that resolves to
 * null aborts with a NullPointerException carrying that id's resource name.
 */
package solvedex.vibeone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.nemosofts.material.IconTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.devappsplay.starcinema.R;

import app.core.ChildViewFinder;

public final class ActivitySignInBinding implements ViewBinding {
  /**
   * Kept private: getRoot exposes it under the RelativeLayout type, and themeBg holds the same
   * object.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Cast directly from the lookup result, so the layout must declare this class under btn_lines,
   * btn_list_users and btn_vpn.
   */
  @NonNull
  public final IconTextView btnLines;

  @NonNull
  public final IconTextView btnListUsers;

  @NonNull
  public final IconTextView btnVpn;

  @NonNull
  public final EditText etLoginPassword;

  @NonNull
  public final EditText etUrl;

  @NonNull
  public final EditText etUserName;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivReloadDevice;

  @NonNull
  public final ImageView ivSupportQr;

  @NonNull
  public final ImageView ivVisibility;

  @NonNull
  public final LinearLayout llBtnAdd;

  @NonNull
  public final LinearLayout llBtnReloadDevice;

  @NonNull
  public final LinearLayout llLoginActions;

  @NonNull
  public final LinearLayout llSideActions;

  @NonNull
  public final LinearLayout llSupportWhatsapp;

  @NonNull
  public final LinearLayout llUrl;

  @NonNull
  public final LinearLayout loginCard;

  @NonNull
  public final LinearLayout loginSupportPanel;

  @NonNull
  public final LinearLayout loginSupportRoot;

  @NonNull
  public final ProgressBar pbAdd;

  @NonNull
  public final ProgressBar pbReloadDevice;

  /**
   * bind stores the RecyclerView as found and sets neither an adapter nor a layout manager on it;
   * callers configure it after binding.
   */
  @NonNull
  public final RecyclerView rvDns;

  /**
   * Taken from the root rather than by id, so it is the same object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout themeBg;

  @NonNull
  public final TextView tvDeviceCode;

  @NonNull
  public final TextView tvSupportButtonText;

  @NonNull
  public final TextView tvSupportMessage;

  @NonNull
  public final TextView tvSupportTitle;

  @NonNull
  public final TextView tvSupportWhatsapp;

  /**
   * Private: the only caller is bind, which supplies the root and all twenty-eight views only
   * after every lookup has succeeded, so no field of a built instance is null.
   */
  private ActivitySignInBinding(@NonNull RelativeLayout rootView,
      @NonNull IconTextView btnLines, @NonNull IconTextView btnListUsers,
      @NonNull IconTextView btnVpn, @NonNull EditText etLoginPassword, @NonNull EditText etUrl,
      @NonNull EditText etUserName, @NonNull ImageView ivAdd, @NonNull ImageView ivReloadDevice,
      @NonNull ImageView ivSupportQr, @NonNull ImageView ivVisibility,
      @NonNull LinearLayout llBtnAdd, @NonNull LinearLayout llBtnReloadDevice,
      @NonNull LinearLayout llLoginActions, @NonNull LinearLayout llSideActions,
      @NonNull LinearLayout llSupportWhatsapp, @NonNull LinearLayout llUrl,
      @NonNull LinearLayout loginCard, @NonNull LinearLayout loginSupportPanel,
      @NonNull LinearLayout loginSupportRoot, @NonNull ProgressBar pbAdd,
      @NonNull ProgressBar pbReloadDevice, @NonNull RecyclerView rvDns,
      @NonNull RelativeLayout themeBg, @NonNull TextView tvDeviceCode,
      @NonNull TextView tvSupportButtonText, @NonNull TextView tvSupportMessage,
      @NonNull TextView tvSupportTitle, @NonNull TextView tvSupportWhatsapp) {
    this.rootView = rootView;
    this.btnLines = btnLines;
    this.btnListUsers = btnListUsers;
    this.btnVpn = btnVpn;
    this.etLoginPassword = etLoginPassword;
    this.etUrl = etUrl;
    this.etUserName = etUserName;
    this.ivAdd = ivAdd;
    this.ivReloadDevice = ivReloadDevice;
    this.ivSupportQr = ivSupportQr;
    this.ivVisibility = ivVisibility;
    this.llBtnAdd = llBtnAdd;
    this.llBtnReloadDevice = llBtnReloadDevice;
    this.llLoginActions = llLoginActions;
    this.llSideActions = llSideActions;
    this.llSupportWhatsapp = llSupportWhatsapp;
    this.llUrl = llUrl;
    this.loginCard = loginCard;
    this.loginSupportPanel = loginSupportPanel;
    this.loginSupportRoot = loginSupportRoot;
    this.pbAdd = pbAdd;
    this.pbReloadDevice = pbReloadDevice;
    this.rvDns = rvDns;
    this.themeBg = themeBg;
    this.tvDeviceCode = tvDeviceCode;
    this.tvSupportButtonText = tvSupportButtonText;
    this.tvSupportMessage = tvSupportMessage;
    this.tvSupportTitle = tvSupportTitle;
    this.tvSupportWhatsapp = tvSupportWhatsapp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach, so the root's layout_ attributes
    // produce no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when attachToParent is true, so the parent only shapes
    // LayoutParams; a true flag with a null parent then fails at addView.
    View root = inflater.inflate(R.layout.activity_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, a root already added to the parent is not removed.
    return bind(root);
  }

  @NonNull
  public static ActivitySignInBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block to the throw below, while success returns from
    // inside it. Example: with the first twenty views found and pb_reload_device missing, id holds
    // pb_reload_device's id at the break, rv_dns and the later views are never looked up, and the
    // message names pb_reload_device.
    missingId: {
      id = R.id.btn_lines;
      // Each cast runs before its null check: null passes through the cast, but a view of a
      // different class under this id throws ClassCastException rather than the missing-view
      // exception.
      IconTextView btnLines = (IconTextView) ChildViewFinder.findChild(rootView, id);
      if (btnLines == null) {
        break missingId;
      }

      id = R.id.btn_list_users;
      IconTextView btnListUsers = (IconTextView) ChildViewFinder.findChild(rootView, id);
      if (btnListUsers == null) {
        break missingId;
      }

      id = R.id.btn_vpn;
      IconTextView btnVpn = (IconTextView) ChildViewFinder.findChild(rootView, id);
      if (btnVpn == null) {
        break missingId;
      }

      id = R.id.et_login_password;
      EditText etLoginPassword = (EditText) ChildViewFinder.findChild(rootView, id);
      if (etLoginPassword == null) {
        break missingId;
      }

      id = R.id.et_url;
      EditText etUrl = (EditText) ChildViewFinder.findChild(rootView, id);
      if (etUrl == null) {
        break missingId;
      }

      id = R.id.et_user_name;
      EditText etUserName = (EditText) ChildViewFinder.findChild(rootView, id);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = (ImageView) ChildViewFinder.findChild(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_reload_device;
      ImageView ivReloadDevice = (ImageView) ChildViewFinder.findChild(rootView, id);
      if (ivReloadDevice == null) {
        break missingId;
      }

      id = R.id.iv_support_qr;
      ImageView ivSupportQr = (ImageView) ChildViewFinder.findChild(rootView, id);
      if (ivSupportQr == null) {
        break missingId;
      }

      id = R.id.iv_visibility;
      ImageView ivVisibility = (ImageView) ChildViewFinder.findChild(rootView, id);
      if (ivVisibility == null) {
        break missingId;
      }

      id = R.id.ll_btn_add;
      LinearLayout llBtnAdd = (LinearLayout) ChildViewFinder.findChild(rootView, id);
      if (llBtnAdd == null) {
        break missingId;
      }

      id = R.id.ll_btn_reload_device;
      LinearLayout llBtnReloadDevice = (LinearLayout) ChildViewFinder.findChild(rootView, id);
      if (llBtnReloadDevice == null) {
        break missingId;
      }

      id = R.id.ll_login_actions;
      LinearLayout llLoginActions = (LinearLayout) ChildViewFinder.findChild(rootView, id);
      if (llLoginActions == null) {
        break missingId;
      }

      id = R.id.ll_side_actions;
      LinearLayout llSideActions = (LinearLayout) ChildViewFinder.findChild(rootView, id);
      if (llSideActions == null) {
        break missingId;
      }

      id = R.id.ll_support_whatsapp;
      LinearLayout llSupportWhatsapp = (LinearLayout) ChildViewFinder.findChild(rootView, id);
      if (llSupportWhatsapp == null) {
        break missingId;
      }

      id = R.id.ll_url;
      LinearLayout llUrl = (LinearLayout) ChildViewFinder.findChild(rootView, id);
      if (llUrl == null) {
        break missingId;
      }

      id = R.id.login_card;
      LinearLayout loginCard = (LinearLayout) ChildViewFinder.findChild(rootView, id);
      if (loginCard == null) {
        break missingId;
      }

      id = R.id.login_support_panel;
      LinearLayout loginSupportPanel = (LinearLayout) ChildViewFinder.findChild(rootView, id);
      if (loginSupportPanel == null) {
        break missingId;
      }

      id = R.id.login_support_root;
      LinearLayout loginSupportRoot = (LinearLayout) ChildViewFinder.findChild(rootView, id);
      if (loginSupportRoot == null) {
        break missingId;
      }

      id = R.id.pb_add;
      ProgressBar pbAdd = (ProgressBar) ChildViewFinder.findChild(rootView, id);
      if (pbAdd == null) {
        break missingId;
      }

      id = R.id.pb_reload_device;
      ProgressBar pbReloadDevice = (ProgressBar) ChildViewFinder.findChild(rootView, id);
      if (pbReloadDevice == null) {
        break missingId;
      }

      id = R.id.rv_dns;
      RecyclerView rvDns = (RecyclerView) ChildViewFinder.findChild(rootView, id);
      if (rvDns == null) {
        break missingId;
      }

      // The root is taken here, at its alphabetical place among the ids, and this step leaves id
      // unchanged. Example: a root that is not a RelativeLayout, bound while tv_device_code is
      // also missing, throws ClassCastException at this line, so the missing id is never reported.
      RelativeLayout themeBg = (RelativeLayout) rootView;

      id = R.id.tv_device_code;
      TextView tvDeviceCode = (TextView) ChildViewFinder.findChild(rootView, id);
      if (tvDeviceCode == null) {
        break missingId;
      }

      id = R.id.tv_support_button_text;
      TextView tvSupportButtonText = (TextView) ChildViewFinder.findChild(rootView, id);
      if (tvSupportButtonText == null) {
        break missingId;
      }

      id = R.id.tv_support_message;
      TextView tvSupportMessage = (TextView) ChildViewFinder.findChild(rootView, id);
      if (tvSupportMessage == null) {
        break missingId;
      }

      id = R.id.tv_support_title;
      TextView tvSupportTitle = (TextView) ChildViewFinder.findChild(rootView, id);
      if (tvSupportTitle == null) {
        break missingId;
      }

      id = R.id.tv_support_whatsapp;
      TextView tvSupportWhatsapp = (TextView) ChildViewFinder.findChild(rootView, id);
      if (tvSupportWhatsapp == null) {
        break missingId;
      }

      // Reached only when all twenty-seven lookups returned non-null; the root goes in twice, cast
      // again for rootView and passed as themeBg.
      return new ActivitySignInBinding((RelativeLayout) rootView, btnLines, btnListUsers, btnVpn,
          etLoginPassword, etUrl, etUserName, ivAdd, ivReloadDevice, ivSupportQr, ivVisibility,
          llBtnAdd, llBtnReloadDevice, llLoginActions, llSideActions, llSupportWhatsapp, llUrl,
          loginCard, loginSupportPanel, loginSupportRoot, pbAdd, pbReloadDevice, rvDns, themeBg,
          tvDeviceCode, tvSupportButtonText, tvSupportMessage, tvSupportTitle, tvSupportWhatsapp);
    }
    // Resolves the failing id to its full package:type/entry name through the root's Resources;
    // the local reuses the label's name, which Java allows because labels have their own
    // namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a missing view as an unchecked NullPointerException, not as a resource error.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
