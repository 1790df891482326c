// Stand-in for Firebase encoders' Protobuf annotation type, used as a property key (shrunk API as called here).
package app.core;

public @interface ClientMetricsType {
}
