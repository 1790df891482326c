package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.widget.ImageView;

/** Shows the battery state (ACTION_BATTERY_CHANGED) as the player's battery icon. */
public final class BatteryInfoReceiver extends BroadcastReceiver {
    public final ImageView view;
    public final int kind;

    public BatteryInfoReceiver(ImageView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
        int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
        view.setImageResource(PlayerUtils.getBatteryIconResource(status, level, scale > 0 ? scale : 100));
    }
}
