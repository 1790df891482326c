package app.core;

import android.view.View;

import com.devappsplay.starcinema.R;

import java.util.ArrayList;

import solvedex.vibeone.activity.SettingActivity;

/**
 * ClickHandler2 under another name: a row click of the kinds ClickHandler2 handles (4, 6, 12, 15,
 * 20, 21), and a holder of a screen and its view or list (4 the series seasons, 17 the login
 * methods). Kind 18 is the settings menu: a tapped entry opens its page through SettingNavigator.
 */
public final class ClickHandler implements View.OnClickListener, ItemClickListener {
    public final Object activity;
    public final Object view;
    public final int kind;

    public ClickHandler(Object activity, Object view, int kind) {
        this.activity = activity;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        new ClickHandler2(activity, view, kind).onClick(v);
    }

    /** A settings entry tapped (kind 18): its title picks the page. */
    @Override
    public void onItemClick(int position) {
        SettingActivity screen = (SettingActivity) activity;
        ArrayList items = (ArrayList) view;
        if (position < 0 || position >= items.size()) {
            return;
        }
        String title = ((ClearMenuItem) items.get(position)).getTitle();
        int action;
        if (title.equals(screen.getString(R.string.stream_format))) {
            action = 0;
        } else if (title.equals(screen.getString(R.string.clear_data))) {
            action = 1;
        } else if (title.equals(screen.getString(R.string.parental_control))) {
            action = 2;
        } else if (title.equals(screen.getString(R.string.profile))) {
            action = 3;
        } else if (title.equals(screen.getString(R.string.multiple_screen))) {
            action = 4;
        } else if (title.equals(screen.getString(R.string.player_setting))) {
            action = 5;
        } else {
            // the VPN entry
            action = 6;
        }
        new SettingNavigator(screen, action).run();
    }
}
