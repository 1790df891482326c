// Stand-in for Play services ConnectionTracker merged with a result holder (shrunk API as called here).
package app.core;

public class kw1 {
    public final Object j;

    public kw1(Object value) {
        this.j = value;
    }

    public static kw1 Q() {
        return new kw1(null);
    }
}
