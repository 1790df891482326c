// Stand-in for okio Timeout under its second name (InflaterSource); the body is in IoTimeout.
package app.core;

public class Timeout extends IoTimeout {
}
