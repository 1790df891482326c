/*
 * Routes clicks from many screens through one listener class, where eventType picks the action and
 * target is the object it acts on. Most branches close the target activity. Others clear a text
 * field, toggle password visibility, open the VPN screen, or drive the player's fullscreen, track
 * and settings menus and overflow animations. Each case casts target to its own type, so the
 * constructor pair must match, or a ClassCastException is thrown at click time. Values without a
 * case fall to default, which treats target as a WebActivity.
 */
package app.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.nemosofts.material.Toasty;
import androidx.recyclerview.widget.RecyclerView;

import com.devappsplay.starcinema.R;

import solvedex.vibeone.activity.CatchUpActivity;
import solvedex.vibeone.activity.CatchUpEpgActivity;
import solvedex.vibeone.activity.CatchUpLiveActivity;
import solvedex.vibeone.activity.CategoriesActivity;
import solvedex.vibeone.activity.DownloadActivity;
import solvedex.vibeone.activity.EPGOneActivity;
import solvedex.vibeone.activity.FilterCategoriesActivity;
import solvedex.vibeone.activity.GalleryActivity;
import solvedex.vibeone.activity.KidsAreaActivity;
import solvedex.vibeone.activity.KidsLoadingActivity;
import solvedex.vibeone.activity.NovelasAreaActivity;
import solvedex.vibeone.activity.NovelasLoadingActivity;
import solvedex.vibeone.activity.OpenVPNActivity;
import solvedex.vibeone.activity.OpenVPNProfileActivity;
import solvedex.vibeone.activity.ProfileActivity;
import solvedex.vibeone.activity.SettingActivity;
import solvedex.vibeone.activity.SettingClearDataActivity;
import solvedex.vibeone.activity.WebActivity;

public final class ClickHandler3 implements View.OnClickListener {
    /**
     * Chooses the branch in onClick. Values 0 to 26 have their own cases, and any other value,
     * such as 27, uses default.
     */
    public final int eventType;
    /**
     * Object the action runs on. Its runtime type must be the one the chosen case casts to, e.g. a
     * Sink for eventType 4.
     */
    public final Object target;

    public ClickHandler3(int type, Object obj) {
        this.eventType = type;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.target;
        switch(this.eventType) {
            case 0: {
                // This case, like the other plain finish cases, closes the activity passed as
                // target.
                Activity activity = (CatchUpActivity) target;
                activity.finish();
                return;
            }
            case 1: {
                Activity activity = (CatchUpEpgActivity) target;
                activity.finish();
                return;
            }
            case 2: {
                Activity activity = (CatchUpLiveActivity) target;
                activity.finish();
                return;
            }
            case 3: {
                Activity activity = (CategoriesActivity) target;
                activity.finish();
                return;
            }
            case 4: {
                Sink sink = (Sink) target;
                // With no edit text nothing happens, not even refreshState. Otherwise the Editable
                // is emptied in place and refreshState lets the sink react to the empty text.
                EditText editText = sink.editText;
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    sink.refreshState();
                }
                return;
            }
            case 5: {
                Activity activity = (DownloadActivity) target;
                activity.finish();
                return;
            }
            case 6:
                ((PopupController2) target).handleClick();
                return;
            case 7: {
                Activity activity = (EPGOneActivity) target;
                activity.finish();
                return;
            }
            case 8: {
                // This screen goes through handleBack instead of being finished directly.
                FilterCategoriesActivity activity = (FilterCategoriesActivity) target;
                activity.handleBack();
                return;
            }
            case 9: {
                Activity activity = (GalleryActivity) target;
                activity.finish();
                return;
            }
            case 10: {
                Activity activity = (KidsAreaActivity) target;
                activity.finish();
                return;
            }
            case 11: {
                Activity activity = (KidsLoadingActivity) target;
                activity.finish();
                return;
            }
            case 12:
                // handleClick never returns normally
                ((ClickTarget) target).handleClick();
                throw null;
            case 13:
                ((ActionDialog) target).dismiss();
                return;
            case 14: {
                Activity activity = (NovelasAreaActivity) target;
                activity.finish();
                return;
            }
            case 15: {
                Activity activity = (NovelasLoadingActivity) target;
                activity.finish();
                return;
            }
            case 16: {
                // Opens the VPN screen. When from is app, this screen stays underneath and the
                // extra is app. Otherwise 67108864, which is Intent.FLAG_ACTIVITY_CLEAR_TOP, is
                // set, the extra is empty and this screen finishes after the start. from must not
                // be null.
                OpenVPNProfileActivity activity = (OpenVPNProfileActivity) target;
                Intent intent = new Intent(activity, OpenVPNActivity.class);
                if (activity.from.equals("app")) {
                    intent.putExtra("from", "app");
                } else {
                    intent.setFlags(67108864);
                    intent.putExtra("from", "");
                }
                activity.startActivity(intent);
                if (!activity.from.equals("app")) {
                    activity.finish();
                }
                return;
            }
            case 17: {
                PasswordToggle toggle = (PasswordToggle) target;
                TextView field = toggle.passwordField;
                if (field != null) {
                    // The caret position is read before the toggle and restored afterwards. A
                    // value of -1, meaning no selection, skips the restore.
                    int selectionEnd = field.getSelectionEnd();
                    TextView current = toggle.passwordField;
                    // A PasswordTransformationMethod means the text is masked, so removing it
                    // reveals the text. Any other method, or none, switches back to masked.
                    if (current != null && current.getTransformationMethod() instanceof PasswordTransformationMethod) {
                        toggle.passwordField.setTransformationMethod(null);
                    } else {
                        toggle.passwordField.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        toggle.passwordField.setSelection(selectionEnd);
                    }
                    // The holder's state is refreshed after every toggle, so it reflects the new
                    // masked or shown mode.
                    toggle.refreshState();
                }
                return;
            }
            case 18: {
                PlayerView playerView = (PlayerView) target;
                // Flips the current flag, so successive clicks alternate between fullscreen and
                // normal.
                playerView.setFullscreenState(!playerView.fullscreen);
                return;
            }
            case 19: {
                PlayerView playerView = ((PlayerHolder) target).playerView;
                PlayerController player = playerView.player;
                // Nothing happens unless the player exists and reports command 29 available; the
                // settings window then stays open.
                if (player != null && player.isCommandAvailable(29)) {
                    TrackSelectionParams params = playerView.player.getTrackSelectionParameters();
                    PlayerController currentPlayer = playerView.player;
                    // Clears all overrides for track type 1 and re-enables that type, returning it
                    // to automatic selection. The subtitle at index 1 of the settings list then
                    // shows the auto label.
                    currentPlayer.setTrackSelectionParameters(params.buildUpon().clearOverridesOfType(1).setTrackTypeDisabled(1, false).build());
                    String string = playerView.getResources().getString(R.string.exo_track_selection_auto);
                    ((String[]) playerView.settingsAdapter.subTexts)[1] = string;
                    playerView.settingsWindow.dismiss();
                }
                return;
            }
            case 20: {
                TrackItemViewHolder holder = (TrackItemViewHolder) target;
                PlayerView playerView = holder.playerView;
                // The row is found relative to the holder's own binding adapter, not the whole
                // list. It stays -1 when the holder is unbound, detached or has no adapter
                // position.
                int position = -1;
                if (holder.bindingAdapter != null) {
                    RecyclerView recyclerView = holder.ownerRecyclerView;
                    if (recyclerView != null) {
                        AdapterHolder adapter = recyclerView.getAdapter();
                        if (adapter != null) {
                            int globalPosition = holder.ownerRecyclerView.getAdapterPositionInRecyclerView(holder);
                            if (globalPosition != -1) {
                                position = adapter.findRelativeAdapterPositionIn(holder.bindingAdapter, holder, globalPosition);
                            }
                        }
                    }
                }
                // Row 0 opens the options list and row 1 the list whose label case 19 updates. Any
                // other row, including -1, only closes the window.
                if (position == 0) {
                    playerView.displaySettings(playerView.optionsAdapter);
                } else if (position == 1) {
                    playerView.displaySettings(playerView.playerHolder);
                } else {
                    playerView.settingsWindow.dismiss();
                }
                return;
            }
            case 21: {
                PlayerView playerView = ((PlayerHolder) target).playerView;
                PlayerController player = playerView.player;
                if (player != null && player.isCommandAvailable(29)) {
                    TrackSelectionParams params = playerView.player.getTrackSelectionParameters();
                    // Unlike case 19, this disables track type 3 outright instead of clearing
                    // overrides.
                    playerView.player.setTrackSelectionParameters(params.buildUpon().setTrackTypeDisabled(3, true).build());
                    playerView.settingsWindow.dismiss();
                }
                return;
            }
            case 22: {
                OverflowController controller = (OverflowController) target;
                // The timeout is reset on every click, even when the view id matches neither
                // overflow button.
                controller.resetTimeout();
                if (view.getId() == R.id.exo_overflow_show) {
                    controller.overflowShowAnimator.start();
                } else if (view.getId() == R.id.exo_overflow_hide) {
                    controller.overflowHideAnimator.start();
                }
                return;
            }
            case 23: {
                Activity activity = (ProfileActivity) target;
                activity.finish();
                return;
            }
            case 24: {
                Activity activity = (SettingActivity) target;
                activity.finish();
                return;
            }
            case 25: {
                Activity activity = (SettingClearDataActivity) target;
                activity.finish();
                return;
            }
            case 26:
                Toasty.a((Dialog) target, view);
                return;
            default: {
                Activity activity = (WebActivity) target;
                activity.finish();
                return;
            }
        }
    }
}
