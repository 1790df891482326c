/*
 * Receives the results of date checks, logins and background tasks and applies them to a
 * OneUIActivity. The int kind set at construction picks the preference key that a date result
 * touches: 1 uses "date_series", 2 uses "date_movies", and any other value uses "date_tv". In
 * onComplete, kind 0 does nothing. Each handler checks isFinishing first, so an activity that is
 * closing is left untouched. Results are stored through the activity's prefManager, and these
 * handlers write both its updated marks and its login data.
 */
package app.core;

import android.content.SharedPreferences;
import android.widget.Toast;

import androidx.nemosofts.material.Toasty;

import com.devappsplay.starcinema.R;

import solvedex.vibeone.activity.ui.OneUIActivity;

public final class ActivityCallback2 implements LoginListener, TaskListener {

    public final OneUIActivity activity;
    public final int kind;

    public ActivityCallback2(OneUIActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onDateResult(String date, String success) {
        switch (kind) {
            case 1:
                if (!activity.isFinishing()) {
                    activity.updateProgress();

                    // A status of "1" counts as success: the key is marked updated and the date
                    // state is refreshed with FALSE. Any other status clears the mark and passes
                    // TRUE. A null status throws NullPointerException here.
                    if (date.equals("1")) {
                        activity.prefManager.markUpdated("date_series");
                        activity.updateDateState(HashUtil.hasKey(activity.prefManager, "date_series"), "date_series", Boolean.FALSE);
                    } else {
                        activity.prefManager.clearUpdated("date_series");
                        activity.updateDateState(HashUtil.hasKey(activity.prefManager, "date_series"), "date_series", Boolean.TRUE);

                        // Status "3" shows the message passed in as success. Every other failure
                        // shows the generic server-not-connected string.
                        if (date.equals("3")) {
                            Toasty.makeText(activity, Boolean.TRUE, success, 0);
                        } else {
                            Toast.makeText(activity, activity.getString(R.string.err_server_not_connected), Toast.LENGTH_SHORT).show();
                        }
                    }
                    // This runs for both outcomes and tells the activity whether this check
                    // succeeded.
                    OneUIActivity.onComplete(activity, date.equals("1"));
                }
                break;

            // Same flow as case 1, for the "date_movies" key.
            case 2:
                if (!activity.isFinishing()) {
                    activity.updateProgress();

                    if (date.equals("1")) {
                        activity.prefManager.markUpdated("date_movies");
                        activity.updateDateState(HashUtil.hasKey(activity.prefManager, "date_movies"), "date_movies", Boolean.FALSE);
                    } else {
                        activity.prefManager.clearUpdated("date_movies");

                        activity.updateDateState(HashUtil.hasKey(activity.prefManager, "date_movies"), "date_movies", Boolean.TRUE);

                        if (date.equals("3")) {
                            Toasty.makeText(activity, Boolean.TRUE, success, 0);
                        } else {
                            Toast.makeText(activity, activity.getString(R.string.err_server_not_connected), Toast.LENGTH_SHORT).show();
                        }
                    }
                    OneUIActivity.onComplete(activity, date.equals("1"));
                }
                break;

            // Any kind other than 1 or 2, including 0, ends up here and uses "date_tv".
            default:
                if (!activity.isFinishing()) {
                    activity.updateProgress();

                    if (date.equals("1")) {
                        activity.prefManager.markUpdated("date_tv");
                        activity.updateDateState(HashUtil.hasKey(activity.prefManager, "date_tv"), "date_tv", Boolean.FALSE);
                    } else {
                        activity.prefManager.clearUpdated("date_tv");

                        activity.updateDateState(HashUtil.hasKey(activity.prefManager, "date_tv"), "date_tv", Boolean.TRUE);
                        if (date.equals("3")) {
                            Toasty.makeText(activity, Boolean.TRUE, success, 0);
                        } else {
                            Toast.makeText(activity, activity.getString(R.string.err_server_not_connected), Toast.LENGTH_SHORT).show();
                        }
                    }
                    OneUIActivity.onComplete(activity, date.equals("1"));
                }
                break;
        }
    }

    @Override
    public void onLoginResult(String success, Credentials loginStatus, ServerAddress loginLifetime, String login_ip, String login_timestamp) {
        if (!activity.isFinishing()) {
            // Only a "1" result is stored. Any other value leaves the saved login data as it is.
            if (success.equals("1")) {

                activity.prefManager.saveLogin(loginStatus, loginLifetime);
                // commit writes synchronously, so the "islogged" flag is on disk by the time this
                // method returns.
                SharedPreferences.Editor editor = (SharedPreferences.Editor) activity.prefManager.editor;
                editor.putBoolean("islogged", true);
                editor.commit();
            }
        }
    }

    @Override
    public void onComplete() {
        switch (kind) {
            // Kind 0 has no completion work. Every other kind notifies the activity and then
            // refreshes progress, which is the reverse of the order used in onDateResult.
            case 0:
                break;
            case 1:
                OneUIActivity.onTaskComplete(activity);
                activity.updateProgress();
                break;
            case 2:
                OneUIActivity.onTaskComplete(activity);
                activity.updateProgress();
                break;
            default:
                OneUIActivity.onTaskComplete(activity);
                activity.updateProgress();
                break;
        }
    }
}
