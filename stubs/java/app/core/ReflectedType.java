// Stand-in for gson TypeToken (shrunk API as called here): a subclass records its type argument.
package app.core;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class ReflectedType<T> {
    public final Type type;

    public ReflectedType() {
        Type superclass = getClass().getGenericSuperclass();
        if (!(superclass instanceof ParameterizedType)) {
            throw new IllegalStateException("Must only create direct subclasses of ReflectedType");
        }
        this.type = ((ParameterizedType) superclass).getActualTypeArguments()[0];
    }

    public final Type getType() {
        return type;
    }
}
