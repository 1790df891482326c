// Stand-in for a library presenter under its shrunk name (shrunk API as called here).
package app.core;

public class m20 {
    public m20 h;

    public void f(qj2 details) {
    }
}
