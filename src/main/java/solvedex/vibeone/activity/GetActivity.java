package solvedex.vibeone.activity;

import android.app.Activity;

/**
 * Screen whose root view takes the system-bar insets as padding (TaskDispatcher kind 17). Nothing
 * in the app starts it.
 */
public class GetActivity extends Activity {
}
