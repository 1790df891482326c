/*
 * Message type with a bit field, a bookmark number, a primitive list, a playback speed and a type
 * string. Its default instance is registered with LiteMessage when the class loads and is served
 * through dynamicMethod.
 */
package app.core;

public final class PlayerSettingsMessage extends LiteMessageBase {
   private static final PlayerSettingsMessage DEFAULT_INSTANCE;
   private int bitField0_;
   private int bookmarkNumber_;
   private PrimitiveList eachUrlTrack_;
   private float playbackSpeed_;
   private String type_;

   static {
      PlayerSettingsMessage instance = new PlayerSettingsMessage();
      DEFAULT_INSTANCE = instance;
      LiteMessage.registerDefault(PlayerSettingsMessage.class, instance);
   }

   public PlayerSettingsMessage() {
      this.type_ = "";
      this.eachUrlTrack_ = PrimitiveArrayList.EMPTY;
   }

   @Override
   public final Object dynamicMethod(int i, LiteMessageBase message) {
      // An i of 1 yields the byte 1, 3 the schema info, 4 a new empty message, 5 an
      // ImmutableWrapper around the default and 6 the default itself; 2 and any other value throw
      // NullPointerException.
      switch (i - 1) {
         case 0:
            return Byte.valueOf((byte)1);
         case 1:
         default:
            throw null;
         case 2:
            return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
         case 3:
            return new PlayerSettingsMessage();
         case 4:
            return new ImmutableWrapper(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
      }
   }
}
