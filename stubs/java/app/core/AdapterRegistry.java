// Stand-in for the gson instance under the name TypeAdapterFactory.create receives; the body is in JsonCodec.
package app.core;

public class AdapterRegistry extends JsonCodec {
}
