// Stand-in for an AIDL service interface of an unidentified library (shrunk API as called here).
package app.core;

import android.os.IInterface;

public interface BinderInterface extends IInterface {
}
