// Stand-in for androidx FragmentActivity (shrunk name q): the activity type result contracts receive, and the lifecycle owner.
package androidx.fragment.app;

import android.app.Activity;
import android.os.Bundle;

import app.core.ActivityLifecycle;
import app.core.ActivityLifecycleRegistry;
import app.core.LifecycleStage;

/**
 * Extends plain Activity, unlike androidx FragmentActivity, which extends ComponentActivity and
 * offers a fragment manager this stub lacks.
 */
public class q extends Activity implements app.core.ws {

    public final ActivityLifecycleRegistry lifecycleRegistry = new ActivityLifecycleRegistry(this);

    public ActivityLifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleRegistry.state = LifecycleStage.CREATED;
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycleRegistry.state = LifecycleStage.STARTED;
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycleRegistry.state = LifecycleStage.RESUMED;
    }

    @Override
    protected void onPause() {
        lifecycleRegistry.state = LifecycleStage.STARTED;
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycleRegistry.state = LifecycleStage.CREATED;
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycleRegistry.state = LifecycleStage.DESTROYED;
        super.onDestroy();
    }
}
