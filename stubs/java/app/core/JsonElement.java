// Stand-in for gson JsonElement (shrunk API as called here): toString() gives the JSON text.
package app.core;

public abstract class JsonElement {
    @Override
    public String toString() {
        return new JsonCodec().toJson(this);
    }
}
