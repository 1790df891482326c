// Stand-in for Firebase encoders ObjectEncoder (shrunk API as called here).
package app.core;

import java.io.IOException;

public interface ObjectEncoder {
    void encode(Object value, Object context) throws IOException;
}
