// Stand-in for a media3 loader holder under its shrunk name (shrunk API as called here).
package app.core;

import java.util.concurrent.atomic.AtomicReference;

public class n31 {
    public Object n;
    public final AtomicReference t = new AtomicReference();

    public Object readSource(uf0 reader, Object source, int flags) {
        return null;
    }
}
