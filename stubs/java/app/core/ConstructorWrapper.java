// Stand-in for an unidentified library wrapper of a class's no-argument constructor (shrunk API as called here).
package app.core;

import java.lang.reflect.Constructor;

public class ConstructorWrapper {
    public final Constructor constructor;

    public ConstructorWrapper(Class rawType) throws NoSuchMethodException {
        this.constructor = rawType.getDeclaredConstructor();
    }
}
