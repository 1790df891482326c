/*
 * Takes an IOException, passes it to kt0.g with the name "it", calls resource.e() while holding
 * lock, and returns t70.f.
 */
package app.core;

import java.io.IOException;

public final class ErrorHandler implements ei0 {
    public final d50 lock;
    public final we resource;

    public ErrorHandler(d50 lock, we resource) {
        this.lock = lock;
        this.resource = resource;
    }

    @Override
    public final Object c(Object obj) {
        d50 lock = this.lock;
        we resource = this.resource;
        IOException it = (IOException) obj;
        kt0.g(it, "it");
        synchronized (lock) {
            resource.e();
        }
        return t70.f;
    }
}
