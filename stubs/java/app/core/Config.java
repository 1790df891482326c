// Stand-in for gson Gson under the name LauncherTask uses (toJsonTree); the mapping is in JsonCodec.
package app.core;

import org.json.JSONObject;

public class Config extends JsonCodec {
    /** The object as a JSON tree (JsonObject, JsonPrimitive or JsonNull). */
    public JsonElement toTree(Object src) {
        Object tree = tree(src);
        if (tree instanceof JSONObject) {
            JsonObject object = new JsonObject();
            JSONObject json = (JSONObject) tree;
            for (String name : JsonCodec.names(json)) {
                Object member = json.opt(name);
                object.members.put(name, member == JSONObject.NULL ? JsonNull.INSTANCE : new JsonPrimitive(member));
            }
            return object;
        }
        return tree == JSONObject.NULL ? JsonNull.INSTANCE : new JsonPrimitive(tree);
    }
}
