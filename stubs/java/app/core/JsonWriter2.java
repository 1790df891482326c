// Stand-in for gson JsonWriter under its third name (FloatTypeAdapter); the body is in JsonWriter.
package app.core;

public class JsonWriter2 extends JsonWriter {
}
