// Stand-in for media3 SessionCommand (shrunk API as called here).
package app.core;

public final class CodecType {
    public static final EmptyLists DEFAULT_TYPE_IDS = new EmptyLists(new Object[] {40010});
    public static final EmptyLists EXTRA_TYPE_IDS = new EmptyLists(new Object[] {50000, 50001, 50002, 50003, 50004, 50005, 50006});

    public final int commandCode;

    public CodecType(int commandCode) {
        this.commandCode = commandCode;
    }

    /**
     * Equality and the hash use only the command code here, whereas media3's SessionCommand also
     * compares the custom action.
     */
    @Override
    public boolean equals(Object other) {
        return other instanceof CodecType && ((CodecType) other).commandCode == commandCode;
    }

    @Override
    public int hashCode() {
        return commandCode;
    }
}
