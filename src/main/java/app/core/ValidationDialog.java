package app.core;

import android.app.Activity;

/** Builds the device validation data the launcher stores after a device login. */
public final class ValidationDialog {
    public final Activity activity;

    public ValidationDialog(Activity activity) {
        this.activity = activity;
    }

    /** This device's id for the given server. */
    public final String getHardwareId(String baseUrl) {
        return MetadataDecoderBase.sha256(MetadataDecoderBase.getDeviceCode(activity) + "|" + (baseUrl == null ? "" : baseUrl));
    }

    /** A digest of the login and the device (its last field holds the hardware id). */
    public final String getValidationCode(LoginRequest request) {
        return MetadataDecoderBase.sha256(request.getUserId() + "|" + request.getUserName() + "|"
                + request.getUserPass() + "|" + request.getUserUrl() + "|" + request.getUserType() + "|"
                + request.getServerName());
    }
}
