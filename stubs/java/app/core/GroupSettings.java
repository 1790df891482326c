// Stand-in for media3 SsManifest.ProtectionElement (shrunk API as called here).
package app.core;

public final class GroupSettings {
}
