// Stand-in for androidx savedstate SavedStateRegistry.SavedStateProvider.
package app.core;

import android.os.Bundle;

public interface StateProvider {

    Bundle saveState();
}
