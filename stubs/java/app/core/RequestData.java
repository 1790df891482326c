// Stand-in for an unidentified library request data type (shrunk API as called here).
package app.core;

public final class RequestData {
}
