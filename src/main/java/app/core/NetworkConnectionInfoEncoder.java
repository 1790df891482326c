/*
 * Shared stateless encoder that writes a NetworkConnectionInfo into an ObjectEncoderContext as two
 * named fields, networkType and mobileSubtype.
 */
package app.core;

import java.io.IOException;

public final class NetworkConnectionInfoEncoder implements ObjectEncoder {

    public static final NetworkConnectionInfoEncoder INSTANCE = new NetworkConnectionInfoEncoder();
    public static final FieldDescriptor NETWORK_TYPE_KEY = FieldDescriptor.of("networkType");
    public static final FieldDescriptor MOBILE_SUBTYPE_KEY = FieldDescriptor.of("mobileSubtype");

    @Override
    public final void encode(Object networkConnectionInfo, Object objectEncoderContext)
            throws IOException {
        NetworkConnectionInfo info = (NetworkConnectionInfo) networkConnectionInfo;
        ObjectEncoderContext context = (ObjectEncoderContext) objectEncoderContext;
        // The casts require the concrete NetworkConnectionInfoImpl and ObjectEncoderContext types;
        // any other object throws ClassCastException before any field is added.
        context.add(NETWORK_TYPE_KEY, ((NetworkConnectionInfoImpl) info).networkType);
        context.add(MOBILE_SUBTYPE_KEY, ((NetworkConnectionInfoImpl) info).mobileSubtype);
    }
}
