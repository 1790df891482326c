/*
 * Every EmptyValue equals every other, and the hash comes from the class, so equal instances
 * always hash alike. EMPTY is a shared instance.
 */
package app.core;

public final class EmptyValue extends BaseValue {

    public static final EmptyValue EMPTY = new EmptyValue();

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof EmptyValue;
    }

    @Override
    public final int hashCode() {
        return EmptyValue.class.hashCode();
    }

}
