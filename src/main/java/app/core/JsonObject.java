/*
 * A JSON object whose members are kept in a LinkedTreeMap from name to element. Equality and hash
 * code depend only on those members.
 */
package app.core;

public final class JsonObject extends JsonElement {
    public final LinkedTreeMap members = new LinkedTreeMap(false);

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof JsonObject) {
            JsonObject jsonObject = (JsonObject) obj;
            if (jsonObject.members.equals(this.members)) {
                return true;
            }
        }
        return false;
    }

    public final void addProperty(String str, String str2) {
        JsonElement jsonElement;
        // A null value is stored as JsonNull rather than dropped, so the key still appears.
        if (str2 == null) {
            jsonElement = JsonNull.INSTANCE;
        } else {
            jsonElement = new JsonPrimitive(str2);
        }
        // Adding an existing key replaces its element.
        this.members.put(str, jsonElement);
    }

    @Override // app.core.JsonElement
    public final int hashCode() {
        return this.members.hashCode();
    }
}
