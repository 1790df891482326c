// Stand-in for protobuf-lite UnknownFieldSetLite (shrunk API as called here).
package app.core;

public final class UnknownFieldSetLite {
}
