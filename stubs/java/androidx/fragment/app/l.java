// Stand-in for androidx Fragment (shrunk name l): only the result-key generator is called.
package androidx.fragment.app;

import java.util.concurrent.atomic.AtomicInteger;

public class l {

    public static final AtomicInteger nextKey = new AtomicInteger();
    public final String mWho = java.util.UUID.randomUUID().toString();

    public String generateActivityResultKey() {
        return "fragment_" + mWho + "_rq#" + nextKey.getAndIncrement();
    }
}
