// Stand-in for Firebase encoders ObjectEncoderContext (shrunk API as called here).
package app.core;

import java.io.IOException;

public interface ObjectEncoderContext {
    ObjectEncoderContext add(FieldDescriptor field, Object value) throws IOException;
}
