// Stand-in for media3 DrmInitData (type only).
package app.core;

public class t50 {
}
