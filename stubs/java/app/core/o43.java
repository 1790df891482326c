// Stand-in for protobuf-lite Protobuf (the schema registry) under its shrunk name (shrunk API as called here).
package app.core;

public final class o43 {
    public static final o43 c = new o43();

    private static final Schema SCHEMA = new Schema();

    // The schema for a message class.
    public Schema a(Class<?> messageClass) {
        return SCHEMA;
    }

    public static final class Schema {
        // Merges from into to.
        public void b(Object to, Object from) {
            SchemaUtil.mergeFields(to, from);
        }

        // Makes the message immutable.
        public void g(Object message) {
            ((y33) message).k();
        }

        // Whether all required fields are set; the messages here have none.
        public boolean d(Object message) {
            return true;
        }
    }
}
