/*
 * Passes a y33 instance straight to the MessageBuilder2 constructor and adds nothing else.
 */
package app.core;

import app.core.y33;

public final class ContentWrapper extends MessageBuilder2 {
    public ContentWrapper(y33 instance) {
        super(instance);
    }
}
