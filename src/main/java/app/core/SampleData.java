/*
 * Holds a byte array and a SampleConfig cast from a dialog's rawData and rawConfig fields. A field
 * of another type throws ClassCastException.
 */
package app.core;

public final class SampleData {
    public final byte[] data;
    public final SampleConfig config;

    public SampleData(ChannelActionDialog channelActionDialog) {
        this.data = (byte[]) channelActionDialog.rawData;
        this.config = (SampleConfig) channelActionDialog.rawConfig;
    }
}
