// Stand-in for media3 Format (shrunk field names as read here) (shrunk API as called here).
package app.core;

import java.util.Collections;
import java.util.List;

public class ErrorResponse {
    public static final ErrorResponse Q = new ErrorResponse(new FormatBuilder());
    public static final String R = key(0);
    public static final String S = key(1);
    public static final String T = key(2);
    public static final String U = key(3);
    public static final String V = key(4);
    public static final String W = key(5);
    public static final String X = key(6);
    public static final String Y = key(7);
    public static final String Z = key(8);
    public static final String a0 = key(9);
    public static final String b0 = key(10);
    public static final String c0 = key(11);
    public static final String d0 = key(12);
    public static final String e0 = key(13);
    public static final String f0 = key(14);
    public static final String g0 = key(15);
    public static final String h0 = key(16);
    public static final String i0 = key(17);
    public static final String j0 = key(18);
    public static final String k0 = key(19);
    public static final String l0 = key(20);
    public static final String m0 = key(21);
    public static final String n0 = key(22);
    public static final String o0 = key(23);
    public static final String p0 = key(24);
    public static final String q0 = key(25);
    public static final String r0 = key(26);
    public static final String s0 = key(27);
    public static final String t0 = key(28);
    public static final String u0 = key(29);
    public static final String v0 = key(30);
    public static final String w0 = key(31);
    public static final String x0 = key(32);
    public static final String y0 = key(33);
    public static final String z0 = key(34);
    public static final String A0 = key(35);

    /** id */
    public final String a;
    /** label */
    public final String b;
    public final String d;
    public final int e;
    public final int f;
    public final int g;
    public final int h;
    public final int i;
    public final String k;
    public final String m;
    public final String n;
    public final int o;
    public final long s;
    public final int u;
    public final int v;
    public final int w;
    public final int x_3;
    public final float y;
    public final int z;
    public final float A;
    public final int C;
    public final int E;
    public final int F;
    public final int G;
    public final int H;
    public final int I;
    public final int J;
    public final int K;
    public final int M;
    public final int N;
    public final int O;

    public final String id;
    public final String label;
    public final List labels;
    public final String language;
    public final int roleFlags;
    public final int bitrate;
    public final String codecs;
    public final String containerMimeType;
    public final String sampleMimeType;
    public final int width;
    public final int height;
    public final float frameRate;
    public final int rotationDegrees;
    public final int channelCount;
    public final int sampleRate;
    public final int encoderDelay;
    public final int encoderPadding;
    public final int priority;

    public ErrorResponse(FormatBuilder builder) {
        a = builder.a;
        b = builder.b;
        d = builder.d;
        e = builder.e;
        f = builder.f;
        g = builder.g;
        h = builder.h;
        i = builder.i;
        k = builder.j;
        m = builder.l;
        n = builder.m;
        o = builder.n;
        s = builder.r;
        u = builder.t;
        v = builder.u;
        w = builder.v;
        x_3 = builder.w;
        y = builder.x_3;
        z = builder.y;
        A = builder.z;
        C = builder.B;
        E = builder.D;
        F = builder.E;
        G = builder.F;
        H = builder.G;
        I = builder.H;
        J = builder.I;
        K = builder.J;
        M = builder.L;
        N = builder.M;
        O = builder.N;
        id = builder.a;
        label = builder.b;
        labels = builder.c == null ? Collections.emptyList() : builder.c;
        // The language is kept exactly as given, whereas media3 Format normalizes the language
        // code when it is built.
        language = builder.d;
        roleFlags = builder.f;
        bitrate = builder.h;
        codecs = builder.j;
        containerMimeType = builder.containerMimeType != null ? builder.containerMimeType : builder.l;
        sampleMimeType = builder.sampleMimeType != null ? builder.sampleMimeType : builder.m;
        width = builder.t;
        height = builder.u;
        frameRate = builder.x_3;
        rotationDegrees = builder.y;
        channelCount = builder.D;
        sampleRate = builder.E;
        encoderDelay = builder.G;
        encoderPadding = builder.H;
        priority = builder.priority;
    }

    public static String key(int index) {
        return Integer.toString(index, 36);
    }

    /** Fills the fields this format leaves unset from the other one. */
    public final ErrorResponse merge(ErrorResponse other) {
        if (this == other) {
            return this;
        }
        FormatBuilder builder = new FormatBuilder();
        builder.a = a != null ? a : other.a;
        builder.b = b != null ? b : other.b;
        builder.d = d != null ? d : other.d;
        builder.h = h != -1 ? h : other.h;
        builder.j = k != null ? k : other.k;
        builder.m = sampleMimeType;
        builder.t = width;
        builder.u = height;
        builder.x_3 = frameRate != -1f ? frameRate : other.frameRate;
        builder.D = channelCount;
        builder.E = sampleRate;
        return new ErrorResponse(builder);
    }
}
