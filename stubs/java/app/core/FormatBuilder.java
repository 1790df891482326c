// Stand-in for media3 Format.Builder (shrunk field names as set here) (shrunk API as called here).
package app.core;

import java.util.List;

public final class FormatBuilder {
    public String a;
    public String b;
    public List c;
    public String d;
    public int e;
    public int f;
    public int g = -1;
    public int h = -1;
    public int i = -1;
    public String j;
    public String l;
    public String m;
    public int n = -1;
    public List p;
    public Object q;
    public long r = Long.MAX_VALUE;
    public int t = -1;
    public int u = -1;
    public int v = -1;
    public int w = -1;
    public float x_3 = -1f;
    public int y;
    public float z = 1f;
    public byte[] A;
    public int B = -1;
    public Object C;
    public int D = -1;
    public int E = -1;
    public int F = -1;
    public int G;
    public int H;
    public int I;
    public int J = -1;
    public int L = 1;
    public int M = 1;
    public int N;
    public int priority;
    public String containerMimeType;
    public String sampleMimeType;
}
