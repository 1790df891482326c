// Stand-in for an empty library marker object (type only).
package app.core;

public final class EmptyHolder {
}
