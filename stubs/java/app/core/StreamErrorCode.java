// Stand-in for okhttp http2 ErrorCode (as called here).
package app.core;

public enum StreamErrorCode {
    PROTOCOL_ERROR
}
