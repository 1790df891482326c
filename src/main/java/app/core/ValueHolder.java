/*
 * Keeps one fixed SourceProvider reference for later use.
 */
package app.core;

public final class ValueHolder{
    public final SourceProvider source;

    public ValueHolder(SourceProvider source){
        this.source = source;
    }
}
