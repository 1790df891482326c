// Stand-in for media3 SpliceCommand (shrunk API as called here).
package x;

import app.core.ErrorResponse;
import app.core.Listener;
import app.core.ResponseSource;

public abstract class SpliceCommand implements ResponseSource {
    @Override
    public void setCallback(Listener callback) {
    }

    @Override
    public ErrorResponse getSource() {
        return null;
    }

    @Override
    public byte[] getData() {
        return null;
    }
}
