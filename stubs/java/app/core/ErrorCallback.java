// Stand-in for kotlin Function1 (shrunk API as called here): implementors write invoke(arg).
package app.core;

import java.io.IOException;

public interface ErrorCallback {
    Object invoke(Object arg);

    default void onException(IOException e) {
        invoke(e);
    }

    default Object convert(Object value) {
        return invoke(value);
    }
}
