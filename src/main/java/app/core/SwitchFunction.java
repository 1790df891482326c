/*
 * apply and v both switch on the kind fixed at construction. In apply, kind 7 rebuilds an
 * ErrorResponse from a Bundle field by field and falls back to the values of ErrorResponse.Q. Kind
 * 9 unpacks a dd2 from a Bundle and uses a kind-7 instance to convert each nested format bundle.
 * Kind 8 reads an Item's c, kind 5 maps a zp through Constants.n, and every other kind writes a
 * kd2 into a new Bundle. v pads the view with the insets from f(519) for every kind.
 */
package app.core;

import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;
import java.util.Objects;

import app.core.cr0;
import app.core.dd2;
import app.core.dw0;
import app.core.fr0;
import app.core.kd2;
import app.core.mo2;
import app.core.qr;
import app.core.sa2;
import app.core.t50;
import app.core.ws0;
import app.core.zp;

/**
 * Shared implementation of several small functions and window insets listeners; {@link #kind} selects which one runs.
 */
public final class SwitchFunction implements ActionListener, Mapper, sa2 {
    /**
     * Set once at construction; it picks the branch in both apply and v.
     */
    public final int kind;

    public SwitchFunction(int kind) {
        this.kind = kind;
    }

    /**
     * Kinds 11 to 15 have no case of their own, so apply sends them to its default branch that
     * writes a kd2, and v sends them to its default padding branch.
     */
    public static final SwitchFunction KIND_11 = new SwitchFunction(11);
    public static final SwitchFunction KIND_12 = new SwitchFunction(12);
    public static final SwitchFunction KIND_13 = new SwitchFunction(13);
    public static final SwitchFunction KIND_14 = new SwitchFunction(14);
    public static final SwitchFunction KIND_15 = new SwitchFunction(15);

    @Override
    public Object apply(Object arg) {
        int kind = this.kind;
        // Suffix counter for the indexed byte-array keys read in kind 7; it starts at 0.
        int dataIndex = 0;
        switch (kind) {
            case 5:
                return Constants.n(((zp) arg).i);
            case 7:
                Bundle bundle = (Bundle) arg;
                ErrorResponse errorResponse = ErrorResponse.Q;
                FormatBuilder formatBuilder = new FormatBuilder();
                // Bundle uses this class loader when it unparcels stored values, such as the t50
                // read further down.
                if (bundle != null) {
                    ClassLoader classLoader = MediaUtils.class.getClassLoader();
                    String str = Constants2.a;
                    bundle.setClassLoader(classLoader);
                }
                // An absent string key keeps the default's field; with no R key, for example,
                // formatBuilder.a becomes ErrorResponse.Q.a.
                String string = bundle.getString(ErrorResponse.R);
                String str2 = errorResponse.a;
                if (string == null) {
                    string = str2;
                }
                formatBuilder.a = string;
                String string2 = bundle.getString(ErrorResponse.S);
                String str3 = errorResponse.b;
                if (string2 == null) {
                    string2 = str3;
                }
                formatBuilder.b = string2;
                // Labels arrive as a list of sub-bundles; with no list, the labels stay
                // EmptyLists.m.
                ArrayList<Bundle> parcelableArrayList = bundle.getParcelableArrayList(ErrorResponse.w0);
                EmptyLists labels = EmptyLists.m;
                if (parcelableArrayList != null) {
                    fr0 labelsBuilder = Constants.i();
                    for (int labelIndex = 0; labelIndex < parcelableArrayList.size(); labelIndex++) {
                        Bundle bundle2 = parcelableArrayList.get(labelIndex);
                        // A null list entry throws NullPointerException at getClass().
                        // requireNonNull also throws when the dw0.d string is missing, while a
                        // missing dw0.c string is passed on as null.
                        bundle2.getClass();
                        labelsBuilder.c(new dw0(bundle2.getString(dw0.c), Objects.requireNonNull(bundle2.getString(dw0.d))));
                    }
                    labels = labelsBuilder.f();
                }
                formatBuilder.c = Constants.j(labels);
                String string3 = bundle.getString(ErrorResponse.T);
                String str4 = errorResponse.d;
                if (string3 == null) {
                    string3 = str4;
                }
                formatBuilder.d = string3;
                // Int fields pass the default's value to getInt, so an absent key keeps it; with
                // no U key, e stays ErrorResponse.Q.e.
                formatBuilder.e = bundle.getInt(ErrorResponse.U, errorResponse.e);
                formatBuilder.f = bundle.getInt(ErrorResponse.V, errorResponse.f);
                formatBuilder.g = bundle.getInt(ErrorResponse.x0, errorResponse.g);
                formatBuilder.h = bundle.getInt(ErrorResponse.W, errorResponse.h);
                formatBuilder.i = bundle.getInt(ErrorResponse.X, errorResponse.i);
                String string4 = bundle.getString(ErrorResponse.Y);
                String str5 = errorResponse.k;
                if (string4 == null) {
                    string4 = str5;
                }
                formatBuilder.j = string4;
                String string5 = bundle.getString(ErrorResponse.Z);
                String str6 = errorResponse.m;
                if (string5 == null) {
                    string5 = str6;
                }
                // Unlike the other string fields, these two strings pass through MimeUtil.p before
                // they are stored.
                formatBuilder.l = MimeUtil.p(string5);
                String string6 = bundle.getString(ErrorResponse.a0);
                String str7 = errorResponse.n;
                if (string6 == null) {
                    string6 = str7;
                }
                formatBuilder.m = MimeUtil.p(string6);
                formatBuilder.n = bundle.getInt(ErrorResponse.b0, errorResponse.o);
                ArrayList arrayList = new ArrayList();
                // Byte arrays are stored under keys with a base-36 index suffix, read until the first missing one.
                while (true) {
                    // Integer.toString with radix 36 uses the digits 0 to 9 and then a to z, so
                    // index 10 gives the suffix _a and index 36 gives _10.
                    byte[] byteArray = bundle.getByteArray(ErrorResponse.c0 + "_" + Integer.toString(dataIndex, 36));
                    if (byteArray == null) {
                        // The loop ends only at the first missing index. With keys _0, _1 and _3,
                        // only two arrays are read and _3 is never reached.
                        formatBuilder.p = arrayList;
                        formatBuilder.q = (t50) bundle.getParcelable(ErrorResponse.d0);
                        formatBuilder.r = bundle.getLong(ErrorResponse.e0, errorResponse.s);
                        formatBuilder.t = bundle.getInt(ErrorResponse.f0, errorResponse.u);
                        formatBuilder.u = bundle.getInt(ErrorResponse.g0, errorResponse.v);
                        formatBuilder.v = bundle.getInt(ErrorResponse.z0, errorResponse.w);
                        formatBuilder.w = bundle.getInt(ErrorResponse.A0, errorResponse.x_3);
                        formatBuilder.x_3 = bundle.getFloat(ErrorResponse.h0, errorResponse.y);
                        formatBuilder.y = bundle.getInt(ErrorResponse.i0, errorResponse.z);
                        formatBuilder.z = bundle.getFloat(ErrorResponse.j0, errorResponse.A);
                        // This array has no default, so an absent key stores null.
                        formatBuilder.A = bundle.getByteArray(ErrorResponse.k0);
                        formatBuilder.B = bundle.getInt(ErrorResponse.l0, errorResponse.C);
                        formatBuilder.D = bundle.getInt(ErrorResponse.y0, errorResponse.E);
                        Bundle bundle3 = bundle.getBundle(ErrorResponse.m0);
                        // Without the nested m0 bundle, C is not set here; inside it, each absent
                        // int reads as -1 and an absent byte array as null.
                        if (bundle3 != null) {
                            formatBuilder.C = new qr(bundle3.getInt(qr.i, -1), bundle3.getInt(qr.j, -1), bundle3.getInt(qr.k, -1), bundle3.getByteArray(qr.l), bundle3.getInt(qr.m, -1), bundle3.getInt(qr.n, -1));
                        }
                        formatBuilder.E = bundle.getInt(ErrorResponse.n0, errorResponse.F);
                        formatBuilder.F = bundle.getInt(ErrorResponse.o0, errorResponse.G);
                        formatBuilder.G = bundle.getInt(ErrorResponse.p0, errorResponse.H);
                        formatBuilder.H = bundle.getInt(ErrorResponse.q0, errorResponse.I);
                        formatBuilder.I = bundle.getInt(ErrorResponse.r0, errorResponse.J);
                        formatBuilder.J = bundle.getInt(ErrorResponse.s0, errorResponse.K);
                        formatBuilder.L = bundle.getInt(ErrorResponse.u0, errorResponse.M);
                        formatBuilder.M = bundle.getInt(ErrorResponse.v0, errorResponse.N);
                        formatBuilder.N = bundle.getInt(ErrorResponse.t0, errorResponse.O);
                        return new ErrorResponse(formatBuilder);
                    }
                    arrayList.add(byteArray);
                    dataIndex++;
                }
            case 8:
                // Kind 8 returns the c field of the Item passed in.
                return ((Item) arg).c;
            case 9:
                Bundle bundle4 = (Bundle) arg;
                Bundle bundle5 = bundle4.getBundle(dd2.c);
                // getClass() throws NullPointerException at once when the nested dd2.c bundle is
                // absent.
                bundle5.getClass();
                ArrayList parcelableArrayList2 = bundle5.getParcelableArrayList(Item.f);
                // A new kind-7 instance is handed to MediaUtils.v together with the list of format
                // bundles; with no list, formats is EmptyLists.m and the Item gets an empty array.
                cr0 formats = parcelableArrayList2 == null ? EmptyLists.m : MediaUtils.v(new SwitchFunction(7), parcelableArrayList2);
                // A missing Item.g string reads as an empty string instead of null.
                String string7 = bundle5.getString(Item.g, "");
                // Passing a zero-length array lets toArray allocate an ErrorResponse array of the
                // right size.
                Item item = new Item(string7, (ErrorResponse[]) formats.toArray(new ErrorResponse[0]));
                int[] intArray = bundle4.getIntArray(dd2.d);
                // The int array under dd2.d is required: getClass() throws NullPointerException
                // when it is absent, before DisplayUtils.a converts it.
                intArray.getClass();
                return new dd2(item, DisplayUtils.a(intArray));
            default:
                // Every kind without its own case arrives here, including 11 to 15. A null group
                // throws at getClass(). Otherwise the nested b.c() bundle, the d int array, the e
                // boolean array and the c flag are stored under the kd2 key constants.
                kd2 group = (kd2) arg;
                group.getClass();
                Bundle bundle6 = new Bundle();
                bundle6.putBundle(kd2.f, group.b.c());
                bundle6.putIntArray(kd2.g, group.d);
                bundle6.putBooleanArray(kd2.h, group.e);
                bundle6.putBoolean(kd2.i, group.c);
                return bundle6;
        }
    }

    @Override
    public mo2 v(View view, mo2 insets) {
        switch (this.kind) {
            case 0: {
                ws0 padding = insets.a.f(519);
                // setPadding replaces all four sides, so any padding the layout gave the view is
                // overwritten each time insets arrive.
                view.setPadding(padding.a, padding.b, padding.c, padding.d);
                return insets;
            }
            case 1: {
                ws0 padding = insets.a.f(519);
                view.setPadding(padding.a, padding.b, padding.c, padding.d);
                return insets;
            }
            case 2: {
                ws0 padding = insets.a.f(519);
                view.setPadding(padding.a, padding.b, padding.c, padding.d);
                return insets;
            }
            case 3: {
                ws0 padding = insets.a.f(519);
                view.setPadding(padding.a, padding.b, padding.c, padding.d);
                return insets;
            }
            case 4: {
                ws0 padding = insets.a.f(519);
                view.setPadding(padding.a, padding.b, padding.c, padding.d);
                return insets;
            }
            case 17: {
                ws0 padding = insets.a.f(519);
                view.setPadding(padding.a, padding.b, padding.c, padding.d);
                return insets;
            }
            case 18: {
                ws0 padding = insets.a.f(519);
                view.setPadding(padding.a, padding.b, padding.c, padding.d);
                return insets;
            }
            case 19: {
                ws0 padding = insets.a.f(519);
                view.setPadding(padding.a, padding.b, padding.c, padding.d);
                return insets;
            }
            case 20: {
                ws0 padding = insets.a.f(519);
                view.setPadding(padding.a, padding.b, padding.c, padding.d);
                return insets;
            }
            default: {
                // Kinds with no listed case, such as 5 to 16, take the same path as the listed
                // ones.
                ws0 padding = insets.a.f(519);
                view.setPadding(padding.a, padding.b, padding.c, padding.d);
                return insets;
            }
        }
    }
}
