/*
 * Protobuf-lite style message holding two list fields, an int count and two flags. The static
 * block builds the default instance and registers it with y33. i dispatches on a method id: id 1
 * gives the byte 1, id 3 the field schema, 4 a new message, 5 a builder over the default and 6 the
 * default itself.
 */
package app.core;

import app.core.q43;
import app.core.y33;
import app.core.z13;

public final class LiteMessage extends y33 {
    private static final LiteMessage DEFAULT_INSTANCE;

    private int bitField0;
    private boolean flagE;
    private ProtoList items;
    private int count;
    private boolean flagH;
    private ProtoList sortedItems;

    static {
        // The default must be built before y33.g registers it, because ids 3, 5 and 6 hand it out
        // or wrap it.
        LiteMessage m = new LiteMessage();
        DEFAULT_INSTANCE = m;
        y33.g(LiteMessage.class, m);
    }

    public LiteMessage() {
        // Both list fields start as the same shared GrowableList.m object rather than as separate
        // lists.
        GrowableList empty = GrowableList.m;
        items = empty;
        sortedItems = empty;
    }

    // Each method id selects one generated operation of the message.
    @Override
    public final Object i(int i, y33 generatedMessageLite) {
        Object messageLite;
        switch (i - 1) {
            case 0:
                messageLite = (byte) 1;
                return messageLite;
            case 2:
                messageLite = new q43(
                        DEFAULT_INSTANCE,
                        "",
                        new Object[]{"", "", ProtoField.x, "", "", z13.class, "", WatchHistoryMessage.class, ""}
                );
                return messageLite;
            case 3:
                return new LiteMessage();
            case 4:
                return new LiteMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // throw null raises NullPointerException for id 2 and for any id below 1 or above
                // 6.
                throw null;
        }
    }
}
