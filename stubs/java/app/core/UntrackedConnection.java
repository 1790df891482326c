// Stand-in for Play services' untracked ServiceConnection marker (type only).
package app.core;

import android.content.ServiceConnection;

public interface UntrackedConnection extends ServiceConnection {
}
