/*
 * Encodes a ClientMetrics by adding each of its four fields to an ObjectEncoderContext under its
 * own named FieldDescriptor. The descriptors are built once in the static initializer. Each one
 * carries the field name and a read-only map from ClientMetricsType.class to a ValueFactory built
 * from 1 to 4, in declaration order. encode expects a ClientMetrics and an ObjectEncoderContext,
 * and any other argument types fail with ClassCastException.
 */
package app.core;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;

public final class ClientMetricsEncoder implements ObjectEncoder {
    /**
     * One shared instance is enough, because the encoder keeps no per-call state.
     */
    public static final ClientMetricsEncoder INSTANCE = new ClientMetricsEncoder();
    public static final FieldDescriptor windowDescriptor;
    public static final FieldDescriptor logSourceMetricsDescriptor;
    public static final FieldDescriptor globalMetricsDescriptor;
    public static final FieldDescriptor appNamespaceDescriptor;
    static {
        ValueFactory  tag1 = new ValueFactory(1);
        HashMap hashMap = new HashMap();
        hashMap.put(ClientMetricsType.class, tag1);
        // The builder map is copied before it is wrapped, so the descriptor's map does not share
        // the local HashMap.
        windowDescriptor = new FieldDescriptor("window", Collections.unmodifiableMap(new HashMap(hashMap)));
        ValueFactory  tag2 = new ValueFactory(2);
        HashMap hashMap2 = new HashMap();
        hashMap2.put(ClientMetricsType.class, tag2);
        logSourceMetricsDescriptor = new FieldDescriptor("logSourceMetrics", Collections.unmodifiableMap(new HashMap(hashMap2)));
        ValueFactory  tag3 = new ValueFactory(3);
        HashMap hashMap3 = new HashMap();
        hashMap3.put(ClientMetricsType.class, tag3);
        globalMetricsDescriptor = new FieldDescriptor("globalMetrics", Collections.unmodifiableMap(new HashMap(hashMap3)));
        ValueFactory  tag4 = new ValueFactory(4);
        HashMap hashMap4 = new HashMap();
        hashMap4.put(ClientMetricsType.class, tag4);
        appNamespaceDescriptor = new FieldDescriptor("appNamespace", Collections.unmodifiableMap(new HashMap(hashMap4)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ClientMetrics clientMetrics = (ClientMetrics) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        // Fields are added in the same order as their numbers, with window first.
        objectEncoderContext.add(windowDescriptor, clientMetrics.window);
        objectEncoderContext.add(logSourceMetricsDescriptor, clientMetrics.logSourceMetrics);
        objectEncoderContext.add(globalMetricsDescriptor, clientMetrics.globalMetrics);
        objectEncoderContext.add(appNamespaceDescriptor, clientMetrics.appNamespace);
    }
}
