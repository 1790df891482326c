// Stand-in for Cast dynamite module interface (shrunk API as called here).
package app.core;

import android.os.IInterface;

public interface CastSession2 extends IInterface {
}
