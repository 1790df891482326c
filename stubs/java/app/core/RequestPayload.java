// Stand-in for okhttp RequestBody (shrunk API as called here): the base of the form bodies RealCall encodes.
package app.core;

public abstract class RequestPayload {
}
