// Stand-in for Play services callbacks holder, merged by kind (shrunk API as called here).
package app.core;

public class j52 implements ClientHolder {
    public final int kind;
    public final Object j;

    public j52(int kind, Object value) {
        this.kind = kind;
        this.j = value;
    }
}
