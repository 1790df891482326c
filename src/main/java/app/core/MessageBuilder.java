/*
 * Abstract cf2 subtype whose subclasses must supply build returning a cf2.
 */
package app.core;

public abstract class MessageBuilder extends cf2 {

    public abstract cf2 build();
}
