/*
 * Binds the activity_multiple_screen layout, a RelativeLayout root holding four player slots whose
 * views are named with One, Tow, Three and Four. Each slot contributes an add-button ImageView, a
 * volume ImageView, a ProgressBarView, a media3 PlayerView and a plain View; two LinearLayout rows
 * and two RelativeLayout containers are bound as well. inflate produces the root and passes it to
 * bind, which looks up every id in a fixed order and throws a NullPointerException naming the
 * first id that yields null. Only a complete set reaches the private constructor, and getRoot
 * returns the root, which is also exposed as themeBg.
 */
package solvedex.vibeone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.ui.PlayerView;
import androidx.nemosofts.material.ProgressBarView;
import androidx.viewbinding.ViewBinding;

import com.devappsplay.starcinema.R;

import app.core.ChildViewFinder;

/**
 * All references are final and fixed at construction; the class adds no behaviour beyond lookup
 * and access.
 */
public final class ActivityMultipleScreenBinding implements ViewBinding {
    /**
     * Same instance as themeBg; returned by getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivAddBtnFour;

    @NonNull
    public final ImageView ivAddBtnOne;

    @NonNull
    public final ImageView ivAddBtnThree;

    @NonNull
    public final ImageView ivAddBtnTow;

    @NonNull
    public final ImageView ivVolumeFour;

    @NonNull
    public final ImageView ivVolumeOne;

    @NonNull
    public final ImageView ivVolumeThree;

    @NonNull
    public final ImageView ivVolumeTow;

    @NonNull
    public final LinearLayout llScreenOneTwo;

    @NonNull
    public final LinearLayout llScreenThreeFour;

    @NonNull
    public final ProgressBarView pbFour;

    @NonNull
    public final ProgressBarView pbOne;

    @NonNull
    public final ProgressBarView pbThree;

    @NonNull
    public final ProgressBarView pbTow;

    /**
     * A media3 PlayerView; bind casts to this class, so the layout must declare that class or a
     * subclass under R.id.player_four, and the same holds for the other three players.
     */
    @NonNull
    public final PlayerView playerFour;

    @NonNull
    public final PlayerView playerOne;

    @NonNull
    public final PlayerView playerThree;

    @NonNull
    public final PlayerView playerTow;

    @NonNull
    public final RelativeLayout rlPlayerFour;

    @NonNull
    public final RelativeLayout rlPlayerTwo;

    /**
     * Assigned from the root rather than found by id, so it and getRoot() are one object.
     */
    @NonNull
    public final RelativeLayout themeBg;

    /**
     * Typed as View, so bind accepts any view class under R.id.vw_player_four without a cast; the
     * other three vwPlayer fields work the same way.
     */
    @NonNull
    public final View vwPlayerFour;

    @NonNull
    public final View vwPlayerOne;

    @NonNull
    public final View vwPlayerThree;

    @NonNull
    public final View vwPlayerTow;

    /**
     * Only bind calls this, and only after every lookup returned non-null. Many parameters share a
     * type (eight ImageViews, four PlayerViews, four ProgressBarViews), so the argument order must
     * match exactly: a swap still compiles but wires the wrong slot.
     */
    private ActivityMultipleScreenBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAddBtnFour,
            @NonNull ImageView ivAddBtnOne, @NonNull ImageView ivAddBtnThree, @NonNull ImageView ivAddBtnTow,
            @NonNull ImageView ivVolumeFour, @NonNull ImageView ivVolumeOne, @NonNull ImageView ivVolumeThree,
            @NonNull ImageView ivVolumeTow, @NonNull LinearLayout llScreenOneTwo,
            @NonNull LinearLayout llScreenThreeFour, @NonNull ProgressBarView pbFour, @NonNull ProgressBarView pbOne,
            @NonNull ProgressBarView pbThree, @NonNull ProgressBarView pbTow, @NonNull PlayerView playerFour,
            @NonNull PlayerView playerOne, @NonNull PlayerView playerThree, @NonNull PlayerView playerTow,
            @NonNull RelativeLayout rlPlayerFour, @NonNull RelativeLayout rlPlayerTwo,
            @NonNull RelativeLayout themeBg, @NonNull View vwPlayerFour, @NonNull View vwPlayerOne,
            @NonNull View vwPlayerThree, @NonNull View vwPlayerTow) {
        this.rootView = rootView;
        this.ivAddBtnFour = ivAddBtnFour;
        this.ivAddBtnOne = ivAddBtnOne;
        this.ivAddBtnThree = ivAddBtnThree;
        this.ivAddBtnTow = ivAddBtnTow;
        this.ivVolumeFour = ivVolumeFour;
        this.ivVolumeOne = ivVolumeOne;
        this.ivVolumeThree = ivVolumeThree;
        this.ivVolumeTow = ivVolumeTow;
        this.llScreenOneTwo = llScreenOneTwo;
        this.llScreenThreeFour = llScreenThreeFour;
        this.pbFour = pbFour;
        this.pbOne = pbOne;
        this.pbThree = pbThree;
        this.pbTow = pbTow;
        this.playerFour = playerFour;
        this.playerOne = playerOne;
        this.playerThree = playerThree;
        this.playerTow = playerTow;
        this.rlPlayerFour = rlPlayerFour;
        this.rlPlayerTwo = rlPlayerTwo;
        this.themeBg = themeBg;
        this.vwPlayerFour = vwPlayerFour;
        this.vwPlayerOne = vwPlayerOne;
        this.vwPlayerThree = vwPlayerThree;
        this.vwPlayerTow = vwPlayerTow;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the RelativeLayout that was passed into bind.
        return rootView;
    }

    @NonNull
    public static ActivityMultipleScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the returned root has no parent layout params and must be
        // placed by the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMultipleScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, so inflate returns the layout's own root and never the parent;
        // that root is what bind needs.
        View root = inflater.inflate(R.layout.activity_multiple_screen, parent, false);
        // Attaching happens before bind, so if bind then throws, the root stays added to parent. A
        // true flag with a null parent throws NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMultipleScreenBinding bind(@NonNull View rootView) {
        // Tracks the id being checked so the failure path can name it.
        int id;
        // Every break exits to the failure path below, and the return at the end of the block is
        // the only successful exit. Checks run in the order written, so with both iv_add_btn_four
        // and pb_one missing, the error names iv_add_btn_four.
        missingId: {
            id = R.id.iv_add_btn_four;
            // The cast comes before the null check; a view of another class under this id raises
            // ClassCastException, not the missing-view error.
            ImageView ivAddBtnFour = (ImageView) ChildViewFinder.findChildViewById(rootView, id);
            if (ivAddBtnFour == null) {
                break missingId;
            }

            id = R.id.iv_add_btn_one;
            ImageView ivAddBtnOne = (ImageView) ChildViewFinder.findChildViewById(rootView, id);
            if (ivAddBtnOne == null) {
                break missingId;
            }

            id = R.id.iv_add_btn_three;
            ImageView ivAddBtnThree = (ImageView) ChildViewFinder.findChildViewById(rootView, id);
            if (ivAddBtnThree == null) {
                break missingId;
            }

            id = R.id.iv_add_btn_tow;
            ImageView ivAddBtnTow = (ImageView) ChildViewFinder.findChildViewById(rootView, id);
            if (ivAddBtnTow == null) {
                break missingId;
            }

            id = R.id.iv_volume_four;
            ImageView ivVolumeFour = (ImageView) ChildViewFinder.findChildViewById(rootView, id);
            if (ivVolumeFour == null) {
                break missingId;
            }

            id = R.id.iv_volume_one;
            ImageView ivVolumeOne = (ImageView) ChildViewFinder.findChildViewById(rootView, id);
            if (ivVolumeOne == null) {
                break missingId;
            }

            id = R.id.iv_volume_three;
            ImageView ivVolumeThree = (ImageView) ChildViewFinder.findChildViewById(rootView, id);
            if (ivVolumeThree == null) {
                break missingId;
            }

            id = R.id.iv_volume_tow;
            ImageView ivVolumeTow = (ImageView) ChildViewFinder.findChildViewById(rootView, id);
            if (ivVolumeTow == null) {
                break missingId;
            }

            id = R.id.ll_screen_one_two;
            LinearLayout llScreenOneTwo = (LinearLayout) ChildViewFinder.findChildViewById(rootView, id);
            if (llScreenOneTwo == null) {
                break missingId;
            }

            id = R.id.ll_screen_three_four;
            LinearLayout llScreenThreeFour = (LinearLayout) ChildViewFinder.findChildViewById(rootView, id);
            if (llScreenThreeFour == null) {
                break missingId;
            }

            id = R.id.pb_four;
            ProgressBarView pbFour = (ProgressBarView) ChildViewFinder.findChildViewById(rootView, id);
            if (pbFour == null) {
                break missingId;
            }

            id = R.id.pb_one;
            ProgressBarView pbOne = (ProgressBarView) ChildViewFinder.findChildViewById(rootView, id);
            if (pbOne == null) {
                break missingId;
            }

            id = R.id.pb_three;
            ProgressBarView pbThree = (ProgressBarView) ChildViewFinder.findChildViewById(rootView, id);
            if (pbThree == null) {
                break missingId;
            }

            id = R.id.pb_tow;
            ProgressBarView pbTow = (ProgressBarView) ChildViewFinder.findChildViewById(rootView, id);
            if (pbTow == null) {
                break missingId;
            }

            id = R.id.player_four;
            // The PlayerView lookups all come after the progress bars, so a missing progress bar
            // is reported before any missing player.
            PlayerView playerFour = (PlayerView) ChildViewFinder.findChildViewById(rootView, id);
            if (playerFour == null) {
                break missingId;
            }

            id = R.id.player_one;
            PlayerView playerOne = (PlayerView) ChildViewFinder.findChildViewById(rootView, id);
            if (playerOne == null) {
                break missingId;
            }

            id = R.id.player_three;
            PlayerView playerThree = (PlayerView) ChildViewFinder.findChildViewById(rootView, id);
            if (playerThree == null) {
                break missingId;
            }

            id = R.id.player_tow;
            PlayerView playerTow = (PlayerView) ChildViewFinder.findChildViewById(rootView, id);
            if (playerTow == null) {
                break missingId;
            }

            id = R.id.rl_player_four;
            RelativeLayout rlPlayerFour = (RelativeLayout) ChildViewFinder.findChildViewById(rootView, id);
            if (rlPlayerFour == null) {
                break missingId;
            }

            id = R.id.rl_player_two;
            RelativeLayout rlPlayerTwo = (RelativeLayout) ChildViewFinder.findChildViewById(rootView, id);
            if (rlPlayerTwo == null) {
                break missingId;
            }

            // The root is reused as themeBg without a lookup. This cast fails with
            // ClassCastException if the root is not a RelativeLayout, even though every earlier
            // lookup passed.
            RelativeLayout themeBg = (RelativeLayout) rootView;

            id = R.id.vw_player_four;
            // Plain View lookup with no cast, as for the other vwPlayer views.
            View vwPlayerFour = ChildViewFinder.findChildViewById(rootView, id);
            if (vwPlayerFour == null) {
                break missingId;
            }

            id = R.id.vw_player_one;
            View vwPlayerOne = ChildViewFinder.findChildViewById(rootView, id);
            if (vwPlayerOne == null) {
                break missingId;
            }

            id = R.id.vw_player_three;
            View vwPlayerThree = ChildViewFinder.findChildViewById(rootView, id);
            if (vwPlayerThree == null) {
                break missingId;
            }

            id = R.id.vw_player_tow;
            View vwPlayerTow = ChildViewFinder.findChildViewById(rootView, id);
            if (vwPlayerTow == null) {
                break missingId;
            }

            // Reached only when all twenty-four lookups succeeded; the root is passed twice, as
            // rootView and as themeBg.
            return new ActivityMultipleScreenBinding((RelativeLayout) rootView, ivAddBtnFour, ivAddBtnOne,
                    ivAddBtnThree, ivAddBtnTow, ivVolumeFour, ivVolumeOne, ivVolumeThree, ivVolumeTow, llScreenOneTwo,
                    llScreenThreeFour, pbFour, pbOne, pbThree, pbTow, playerFour, playerOne, playerThree, playerTow,
                    rlPlayerFour, rlPlayerTwo, themeBg, vwPlayerFour, vwPlayerOne, vwPlayerThree, vwPlayerTow);
        }
        // Reached only through a break. getResourceName gives the id's name in package:id/entry
        // form, e.g. one ending in id/player_tow if that lookup failed, and throws
        // Resources.NotFoundException for an id these resources do not know.
        String missingId = rootView.getResources().getResourceName(id);
        // A layout lacking a required child surfaces as a NullPointerException with that name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
