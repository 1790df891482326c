// Stand-in for gson TypeToken under its raw name (ConverterFactory); the body is in ReflectedType.
package app.core;

public class TypeReference extends ReflectedType<Object> {
}
