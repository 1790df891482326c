/*
 * Gives typed access to the views of the activity_jogos_dia layout, including a WebView, under a
 * RelativeLayout root. inflate builds the tree, attaches it to a parent only when requested, and
 * passes it to bind. bind looks up five child ids in order, takes themeBg from the root itself,
 * and builds the instance through the private constructor. If any lookup comes back null, bind
 * throws instead, naming the first id that failed.
 */
package solvedex.vibeone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.devappsplay.starcinema.R;

import app.core.ChildViewFinder;

public final class ActivityJogosDiaBinding implements ViewBinding {
    /**
     * Returned by getRoot(). It is the same object stored in themeBg.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout flJogosContent;

    @NonNull
    public final FrameLayout flJogosEmpty;

    @NonNull
    public final ProgressBar pbJogosDia;

    /**
     * Assigned from the root in bind rather than looked up, so it is never a separate child.
     */
    @NonNull
    public final RelativeLayout themeBg;

    @NonNull
    public final TextView tvJogosStatus;

    @NonNull
    public final WebView webJogosDia;

    private ActivityJogosDiaBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flJogosContent,
            @NonNull FrameLayout flJogosEmpty, @NonNull ProgressBar pbJogosDia, @NonNull RelativeLayout themeBg,
            @NonNull TextView tvJogosStatus, @NonNull WebView webJogosDia) {
        this.rootView = rootView;
        this.flJogosContent = flJogosContent;
        this.flJogosEmpty = flJogosEmpty;
        this.pbJogosDia = pbJogosDia;
        this.themeBg = themeBg;
        this.tvJogosStatus = tvJogosStatus;
        this.webJogosDia = webJogosDia;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityJogosDiaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, since addView is called on it. A
     * parent passed with false only supplies layout params.
     */
    @NonNull
    public static ActivityJogosDiaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates detached so the returned view is the layout root itself. Attaching, if
        // requested, happens on the next lines.
        View root = inflater.inflate(R.layout.activity_jogos_dia, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityJogosDiaBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        // Each null lookup breaks out with id naming the view that failed. If fl_jogos_empty and
        // web_jogos_dia are both absent, fl_jogos_empty is reported because it is checked earlier.
        missingId: {
            id = R.id.fl_jogos_content;
            FrameLayout flJogosContent = (FrameLayout) ChildViewFinder.findChildViewById(rootView, id);
            if (flJogosContent == null) {
                break missingId;
            }

            id = R.id.fl_jogos_empty;
            FrameLayout flJogosEmpty = (FrameLayout) ChildViewFinder.findChildViewById(rootView, id);
            if (flJogosEmpty == null) {
                break missingId;
            }

            id = R.id.pb_jogos_dia;
            ProgressBar pbJogosDia = (ProgressBar) ChildViewFinder.findChildViewById(rootView, id);
            if (pbJogosDia == null) {
                break missingId;
            }

            // No lookup here. id keeps pb_jogos_dia, which does no harm because nothing can break
            // before the next assignment. A root that is not a RelativeLayout throws
            // ClassCastException at this cast.
            RelativeLayout themeBg = (RelativeLayout) rootView;

            id = R.id.tv_jogos_status;
            TextView tvJogosStatus = (TextView) ChildViewFinder.findChildViewById(rootView, id);
            if (tvJogosStatus == null) {
                break missingId;
            }

            id = R.id.web_jogos_dia;
            // A view under web_jogos_dia that is not a WebView fails at this cast with
            // ClassCastException, not with the missing-view message.
            WebView webJogosDia = (WebView) ChildViewFinder.findChildViewById(rootView, id);
            if (webJogosDia == null) {
                break missingId;
            }

            // Reached only after all five lookups succeed. The root is passed both as rootView and
            // as themeBg.
            return new ActivityJogosDiaBinding((RelativeLayout) rootView, flJogosContent, flJogosEmpty, pbJogosDia,
                    themeBg, tvJogosStatus, webJogosDia);
        }
        // The full resource name of the failed id goes into the message of the
        // NullPointerException thrown next.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
