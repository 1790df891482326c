// Stand-in for Play services service connection callback (shrunk API as called here).
package app.core;

import android.content.ServiceConnection;

public interface ov2 extends ServiceConnection {
}
