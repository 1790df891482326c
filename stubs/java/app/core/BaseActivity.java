// Stand-in for androidx AppCompatActivity/ComponentActivity (shrunk API as called here): back-press callbacks and activity results.
package app.core;

import android.content.Intent;

import java.util.ArrayList;

public class BaseActivity extends androidx.fragment.app.q {

    public final BackDispatcher backDispatcher = new BackDispatcher(this);
    public final ArrayList<Object[]> resultRegistrations = new ArrayList<>();

    public BackDispatcher getOnBackPressedDispatcher() {
        return backDispatcher;
    }

    /** The appcompat delegate: this activity. */
    public Object getDelegate() {
        return this;
    }

    @Override
    public void onBackPressed() {
        backDispatcher.onBackPressed();
    }

    /** Runs the default back action (finish). */
    public void superOnBackPressed() {
        super.onBackPressed();
    }

    /** Registers a contract and its callback; launching starts the activity for a result that the callback receives. */
    public ResultLauncher registerForActivityResult(IntentContract contract, ResultCallback callback) {
        // There is no lifecycle check here, while androidx throws when registering after the
        // activity has started.
        final int requestCode = 0xA000 + resultRegistrations.size();
        resultRegistrations.add(new Object[]{contract, callback});
        return new ResultLauncher() {
            @Override
            public void launch(Object input) {
                startActivityForResult(contract.createIntent(BaseActivity.this, input), requestCode);
            }
        };
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        int index = requestCode - 0xA000;
        if (index >= 0 && index < resultRegistrations.size()) {
            Object[] registration = resultRegistrations.get(index);
            ((ResultCallback) registration[1]).setResult(((IntentContract) registration[0]).parseResult(data, resultCode));
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /** OnBackPressedDispatcher: the most recently added enabled callback handles back, else the activity finishes. */
    public static final class BackDispatcher {

        public final BaseActivity activity;
        public final ArrayList<BackPressCallback> callbacks = new ArrayList<>();

        public BackDispatcher(BaseActivity activity) {
            this.activity = activity;
        }

        /** addCallback(callback, owner). */
        public void a(BackPressCallback callback, Object owner) {
            callbacks.add(callback);
        }

        /**
         * Unlike androidx, the owner is ignored here, so the callback is added at once and is
         * never removed when the owner stops or is destroyed.
         */
        public void addCallback(Object owner, BackPressCallback callback) {
            callbacks.add(callback);
        }

        public boolean hasEnabledCallbacks() {
            for (BackPressCallback callback : callbacks) {
                if (callback.enabled) {
                    return true;
                }
            }
            return false;
        }

        public void onBackPressed() {
            for (int i = callbacks.size() - 1; i >= 0; i--) {
                BackPressCallback callback = callbacks.get(i);
                if (callback.enabled) {
                    callback.handleOnBackPressed();
                    return;
                }
            }
            activity.superOnBackPressed();
        }
    }
}
