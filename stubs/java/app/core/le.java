// Stand-in for a library task gate holder under its shrunk name (shrunk API as called here).
package app.core;

public class le {
    public ua k;
    public pe j;
}
