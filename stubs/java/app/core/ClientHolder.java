// Stand-in for Play services connection callbacks holder (shrunk API as called here).
package app.core;

public interface ClientHolder {
}
