// Stand-in for a media3 session object holding a tracker (shrunk API as called here).
package app.core;

public class SessionHolder {
    public Object tracker;
}
