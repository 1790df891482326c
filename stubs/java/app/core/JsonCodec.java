// Stand-in for gson Gson (shrunk API as called here): maps objects to JSON and back by reflection over their fields.
package app.core;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class JsonCodec {

    public String toJson(Object src) {
        return String.valueOf(tree(src));
    }

    @SuppressWarnings("unchecked")
    public <T> T fromJson(String json, Class<T> classOfT) {
        return (T) fromJson(json, (Type) classOfT);
    }

    /** Returns null for null or empty input, like gson. */
    @SuppressWarnings("unchecked")
    public <T> T fromJson(String json, Type typeOfT) {
        if (json == null || json.trim().isEmpty()) {
            return null;
        }
        try {
            return (T) value(new JSONTokener(json).nextValue(), typeOfT);
        } catch (JSONException | ReflectiveOperationException | RuntimeException e) {
            throw new JsonSyntaxException(e);
        }
    }

    /** The object as org.json values: JSONObject, JSONArray, String, Number, Boolean or JSONObject.NULL. */
    public Object tree(Object src) {
        try {
            if (src == null || src instanceof JsonNull || src instanceof EmptyValue) {
                return JSONObject.NULL;
            }
            if (src instanceof JsonPrimitive) {
                return ((JsonPrimitive) src).value;
            }
            if (src instanceof JsonObject) {
                return tree(((JsonObject) src).members);
            }
            if (src instanceof String || src instanceof Number || src instanceof Boolean) {
                return src;
            }
            // Enums are written with toString(); gson writes the constant's name (or its
            // SerializedName), so an enum that overrides toString gives different output here.
            if (src instanceof Character || src instanceof Enum) {
                return src.toString();
            }
            if (src instanceof Collection) {
                JSONArray array = new JSONArray();
                for (Object element : (Collection<?>) src) {
                    array.put(tree(element));
                }
                return array;
            }
            if (src.getClass().isArray()) {
                JSONArray array = new JSONArray();
                for (int i = 0; i < Array.getLength(src); i++) {
                    array.put(tree(Array.get(src, i)));
                }
                return array;
            }
            JSONObject object = new JSONObject();
            if (src instanceof Map) {
                for (Map.Entry<?, ?> entry : ((Map<?, ?>) src).entrySet()) {
                    object.put(String.valueOf(entry.getKey()), tree(entry.getValue()));
                }
                return object;
            }
            for (Field field : fields(src.getClass())) {
                Object value = field.get(src);
                // Null fields are left out, as gson does by default.
                if (value != null) {
                    // A superclass field with the same name as a subclass field overwrites it
                    // here, because fields lists subclass fields first; gson throws on such
                    // duplicate names.
                    object.put(field.getName(), tree(value));
                }
            }
            return object;
        } catch (JSONException | IllegalAccessException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public static List<String> names(JSONObject object) {
        List<String> names = new ArrayList<>();
        for (Iterator<String> it = object.keys(); it.hasNext(); ) {
            names.add(it.next());
        }
        return names;
    }

    private static List<Field> fields(Class<?> type) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers) && !field.isSynthetic()) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    private static Class<?> raw(Type type) {
        if (type instanceof Class) {
            return (Class<?>) type;
        }
        if (type instanceof ParameterizedType) {
            return (Class<?>) ((ParameterizedType) type).getRawType();
        }
        if (type instanceof GenericArrayType) {
            return Array.newInstance(raw(((GenericArrayType) type).getGenericComponentType()), 0).getClass();
        }
        return Object.class;
    }

    private static Type argument(Type type, int index) {
        return type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments()[index] : Object.class;
    }

    private Object value(Object json, Type type) throws ReflectiveOperationException, JSONException {
        Class<?> c = raw(type);
        if (json == null || json == JSONObject.NULL) {
            // A JSON null gives a primitive its zero value here; gson skips such a field and keeps
            // whatever value the constructor set.
            return c.isPrimitive() ? Array.get(Array.newInstance(c, 1), 0) : null;
        }
        if (c == Object.class) {
            if (json instanceof JSONObject) {
                return value(json, Map.class);
            }
            if (json instanceof JSONArray) {
                return value(json, List.class);
            }
            return json instanceof Number ? ((Number) json).doubleValue() : json;
        }
        if (c == String.class) {
            return json.toString();
        }
        if (c == boolean.class || c == Boolean.class) {
            return json instanceof Boolean ? json : Boolean.valueOf(json.toString());
        }
        if (c == char.class || c == Character.class) {
            // Takes the first character of any string; gson throws unless the string has exactly
            // one character.
            return json.toString().charAt(0);
        }
        if (c.isPrimitive() || Number.class.isAssignableFrom(c)) {
            BigDecimal number = new BigDecimal(json.toString());
            // BigDecimal narrowing drops fractions and wraps on overflow, so 1.5 read as an int
            // gives 1; gson throws in both cases.
            if (c == int.class || c == Integer.class) return number.intValue();
            if (c == long.class || c == Long.class) return number.longValue();
            if (c == double.class || c == Double.class) return number.doubleValue();
            if (c == float.class || c == Float.class) return number.floatValue();
            if (c == short.class || c == Short.class) return number.shortValue();
            if (c == byte.class || c == Byte.class) return number.byteValue();
            return number;
        }
        if (c.isEnum()) {
            for (Object constant : c.getEnumConstants()) {
                if (((Enum<?>) constant).name().equals(json.toString())) {
                    return constant;
                }
            }
            return null;
        }
        if (c.isArray()) {
            JSONArray array = (JSONArray) json;
            Type component = type instanceof GenericArrayType ? ((GenericArrayType) type).getGenericComponentType() : c.getComponentType();
            Object result = Array.newInstance(raw(component), array.length());
            for (int i = 0; i < array.length(); i++) {
                Array.set(result, i, value(array.get(i), component));
            }
            return result;
        }
        if (Collection.class.isAssignableFrom(c)) {
            JSONArray array = (JSONArray) json;
            Collection<Object> result = c.isInterface() || Modifier.isAbstract(c.getModifiers())
                    ? new ArrayList<>() : (Collection<Object>) create(c);
            for (int i = 0; i < array.length(); i++) {
                result.add(value(array.get(i), argument(type, 0)));
            }
            return result;
        }
        JSONObject object = (JSONObject) json;
        if (Map.class.isAssignableFrom(c)) {
            Map<Object, Object> result = c.isInterface() || Modifier.isAbstract(c.getModifiers())
                    ? new LinkedHashMap<>() : (Map<Object, Object>) create(c);
            for (String name : names(object)) {
                // Keys stay strings whatever the map's key type; gson converts each key to that
                // type.
                result.put(name, value(object.get(name), argument(type, 1)));
            }
            return result;
        }
        Object result = create(c);
        for (Field field : fields(c)) {
            if (object.has(field.getName())) {
                field.set(result, value(object.get(field.getName()), field.getGenericType()));
            }
        }
        return result;
    }

    /** A new instance through the no-argument constructor, or without any constructor, as gson does. */
    private static Object create(Class<?> c) throws ReflectiveOperationException {
        try {
            Constructor<?> constructor = c.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (NoSuchMethodException e) {
            Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
            Field theUnsafe = unsafeClass.getDeclaredField("theUnsafe");
            theUnsafe.setAccessible(true);
            return unsafeClass.getMethod("allocateInstance", Class.class).invoke(theUnsafe.get(null), c);
        }
    }
}
