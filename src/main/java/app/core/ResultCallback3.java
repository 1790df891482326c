/*
 * Result listener for font requests with two modes. In mode 0 the target is a TypefaceCallback
 * that gets the result, with FontResult(-3) used in place of null. In any other mode the target is
 * a request key: the listener list stored under that key in FontRequestLoader.PENDING_REQUESTS is
 * taken out, and each listener gets the result.
 */
package app.core;

import java.util.ArrayList;

public final class ResultCallback3 implements ResultListener {
    public final int mode;
    public final Object target;

    public ResultCallback3(int i, Object obj) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.mode) {
            case 0: {
                FontResult result = (FontResult) obj;
                FontResult reply = result == null ? new FontResult(-3) : result;
                ((TypefaceCallback) this.target).onTypefaceResult(reply);
                return;
            }
            default: {
                FontResult result = (FontResult) obj;
                ArrayList replies;
                synchronized (FontRequestLoader.LOCK) {
                    RequestMap pending = FontRequestLoader.PENDING_REQUESTS;
                    replies = (ArrayList) pending.get((String) this.target);
                    if (replies == null) {
                        // If no list is stored under the key, no listener is notified.
                        return;
                    }
                    // The entry is removed while the lock is held, so two deliveries for the same
                    // key notify the waiting list only once.
                    pending.remove((String) this.target);
                }
                // Waiting listeners are notified outside the lock.
                for (int i = 0; i < replies.size(); i++) {
                    ((ResultListener) replies.get(i)).accept(result);
                }
                return;
            }
        }
    }
}
