/*
 * Pairs an int with a string, storing the int as type and the string as label. The bundle keys are
 * the base-36 strings "0" and "1".
 */
package app.core;

public final class TaggedValue implements Bundleable {
    public final String label;
    public final int type;


    public static final String KEY_INDEX;
    public static final String KEY_VALUE;

    static {
        // reading the field forces Constants2 to be initialized first
        String ignored = Constants2.DEFAULT_STRING;
        KEY_INDEX = Integer.toString(0, 36);
        KEY_VALUE = Integer.toString(1, 36);
    }

    public TaggedValue(int index, String value){
        this.label = value;
        this.type = index;
    }
}
