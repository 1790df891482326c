/*
 * Builds a y33 message on top of an instance created by defaultInstance.i(4). ensureMutable makes
 * a fresh copy, merged from the current instance through o43, whenever the current one is no
 * longer mutable. buildPartial passes a still-mutable instance through o43's g and then k() before
 * returning it. build adds a required-field check whose result is memoized through i(1) and i(2).
 * clone gets a new builder from i(5) that holds the result of buildPartial.
 */
package app.core;

public abstract class MessageBuilder2 implements Cloneable {
    public final y33 defaultInstance;
    public y33 instance;

    public MessageBuilder2(y33 defaultInstance) {
        this.defaultInstance = defaultInstance;
        // A default instance that is still mutable is rejected.
        if (defaultInstance.j()) {
            throw new IllegalArgumentException("Default instance must be immutable.");
        }
        this.instance = (y33) defaultInstance.i(4, null);
    }

    // j() reports whether a message is still mutable.
    public final void ensureMutable() {
        if (this.instance.j()) {
            return;
        }

        y33 newInstance = (y33) this.defaultInstance.i(4, null);
        o43.c.a(newInstance.getClass()).b(newInstance, this.instance);
        this.instance = newInstance;
    }

    public final y33 buildPartial() {
        if (!this.instance.j()) {
            return this.instance;
        }

        y33 current = this.instance;
        o43.c.a(current.getClass()).g(current);
        this.instance.k();
        return this.instance;
    }

    public final y33 build() {
        y33 result = buildPartial();
        boolean initialized = true;
        byte memoized = (Byte) result.i(1, null);
        // A memoized 1 means the message is initialized and 0 means it is not. Any other value
        // runs the full check through d, and i(2) stores the message itself on success or null on
        // failure.
        if (memoized != 1) {
            if (memoized == 0) {
                initialized = false;
            } else {
                initialized = o43.c.a(result.getClass()).d(result);
                result.i(2, initialized ? result : null);
            }
        }
        if (!initialized) {
            throw new jc0(
                    "Message was missing required fields.  (Lite runtime could not determine which fields were missing).");
        }
        return result;
    }

    @Override
    public final Object clone() {
        MessageBuilder2 builder =
                (MessageBuilder2) this.defaultInstance.i(
                        5, null);
        // The cloned builder holds the same object that buildPartial returned for this builder.
        builder.instance = buildPartial();
        return builder;
    }

}
