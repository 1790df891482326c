/*
 * Base activity that applies a theme chosen by ThemeEngine, sets the layout from getLayoutId, then
 * checks values stored in the "PROAPIV1" preferences. The check requires two stored package names
 * that match, a stored flag that is true and a stored device ID equal to the current device ID. If
 * all of these hold, onCreate returns; otherwise it builds a non-cancelable dialog whose close
 * controls call finishAffinity.
 */
package app.core;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.nemosofts.theme.ThemeEngine;
import androidx.nemosofts.utils.DeviceUtils;

import com.devappsplay.starcinema.R;

public abstract class ThemedActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // setTheme runs before super.onCreate so the chosen theme applies to the views inflated
        // afterwards.
        try {
            ThemeEngine themeEngine = new ThemeEngine(this);
            // Pages 1 to 3 select fixed themes. Any other page picks Light or Light_Dark, and
            // Boolean.TRUE.equals treats a null getIsDark result as not dark.
            switch (themeEngine.getThemePage()) {
                case 1:
                    setTheme(R.style.Material_ThemeEngine_Dark);
                    break;
                case 2:
                    setTheme(R.style.Material_ThemeEngine_Grey);
                    break;
                case 3:
                    setTheme(R.style.Material_ThemeEngine_Blue);
                    break;
                default:
                    if (Boolean.TRUE.equals(themeEngine.getIsDark())) {
                        setTheme(R.style.Material_ThemeEngine_Light_Dark);
                    } else {
                        setTheme(R.style.Material_ThemeEngine_Light);
                    }
                    break;
            }

            themeEngine.applyEdgeToEdge(ThemedActivity.this);
        } catch (Exception e) {
            // Any exception from the theme engine falls back to the DayNight theme, and
            // edge-to-edge is skipped.
            setTheme(R.style.Material_ThemeEngine_DayNight);
        }
        super.onCreate(savedInstanceState);

        int layoutId = getLayoutId();
        // A subclass that returns 0 sets no content view.
        if (layoutId != 0) {
            setContentView(layoutId);
        }

        try {
            SharedPreferences sharedPreferences = getSharedPreferences("PROAPIV1", Context.MODE_PRIVATE);
            String mainPackageName = sharedPreferences.getString("CPVDGJHBDI", null);
            String tempPackage = sharedPreferences.getString("DNVEOGGXNK", null);
            boolean tempStatus = sharedPreferences.getBoolean("aSy5bif4qac8mCiPzimYSxeXhfnpLQHCcnjI2Ky7IyN4zxEoBH", false);
            String tempDeviceID = sharedPreferences.getString("kVHrfsUWunS4MnoxmVlWLlcuzmTD72IjRhtKVAwoTj52UV58y9", null);
            String deviceID = DeviceUtils.getDeviceID(ThemedActivity.this);

            // The emptiness checks come first, so equals is never called on a null string.
            if (!TextUtils.isEmpty(mainPackageName)
                    && !TextUtils.isEmpty(tempPackage)
                    && !TextUtils.isEmpty(tempDeviceID)
                    && tempStatus
                    && mainPackageName.equals(tempPackage)
                    && tempDeviceID.equals(deviceID)) {
                // When every check passes, onCreate ends without building the dialog.
                return;
            }
        } catch (Exception e) {
            // Unreadable stored state counts as unverified.
        }

        try {
            // Reached when any check fails or when reading the preferences threw.
            Dialog dialog = new Dialog(ThemedActivity.this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.n);
            try {
                View cancelImg = dialog.findViewById(R.id.iv_close);
                View cancelText = dialog.findViewById(R.id.tv_cancel);
                // Both close controls end the whole task through finishAffinity.
                cancelImg.setOnClickListener(view -> ThemedActivity.this.finishAffinity());
                cancelText.setOnClickListener(view -> ThemedActivity.this.finishAffinity());
            } catch (Exception e) {
                // Missing views are logged, and the rest of the dialog setup still runs.
                e.printStackTrace();
            }
            // The dialog cannot be dismissed by the back key or by touching outside it.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            // getWindow can return null; window styling is skipped in that case.
            if (dialog.getWindow() != null) {
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                dialog.getWindow().getAttributes().windowAnimations = R.style.dialogAnimation;
                // The dialog spans the full width and is as tall as its content.
                dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Layout resource to inflate in onCreate; 0 means none.
     */
    public abstract int getLayoutId();
}
