/*
 * Contract for building a ValueAdapter from an AdapterRegistry and a TypeReference.
 */
package app.core;

public interface ConverterFactory {
    ValueAdapter create(AdapterRegistry registry, TypeReference typeReference);
}
