/*
 * Marker interface that adds no members to TransportBase.
 */
package app.core;

public interface EncodingTransport extends TransportBase {}
