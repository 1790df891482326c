/*
 * Message type with three list fields, a kind, a timestamp and a bit field. Its default instance
 * is registered with LiteMessage at class load and is served through dynamicMethod.
 */
package app.core;

public final class WatchHistoryMessage extends LiteMessageBase {
   private static final WatchHistoryMessage defaultInstance = new WatchHistoryMessage();
   private ProtoList items_;
   private ProtoList notes_;
   private ProtoList tags_;
   private int bitField0_;
   private int kind_;
   private long timestamp_;

   static {
      LiteMessage.registerDefault(WatchHistoryMessage.class, defaultInstance);
   }

   public WatchHistoryMessage() {
      // All three lists start as the same shared GrowableList.EMPTY instance.
      ProtoList empty = GrowableList.EMPTY;
      this.items_ = empty;
      this.tags_ = empty;
      this.notes_ = empty;
   }

   @Override
   public final Object dynamicMethod(int i, LiteMessageBase message) {
      // An i of 1 yields the byte 1, and 3 yields schema info naming ProtoConstants.KIND_VERIFIER
      // and the item, tag and note message classes. 4 yields a new message, 5 an ImmutableWrapper
      // and 6 the default; other values throw NullPointerException.
      switch (i - 1) {
         case 0:
            return Byte.valueOf((byte)1);
         case 1:
         default:
            throw null;
         case 2:
            return new MessageSchemaInfo(defaultInstance, "", new Object[]{"", "", ProtoConstants.KIND_VERIFIER, "", "", HistoryItemMessage.class, "", HistoryTagMessage.class, "", HistoryNoteMessage.class});
         case 3:
            return new WatchHistoryMessage();
         case 4:
            return new ImmutableWrapper(defaultInstance);
         case 5:
            return defaultInstance;
      }
   }
}
