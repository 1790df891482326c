package app.core;

/** Server-list settings passed with a server row click (no members are read). */
public final class DnsConfig {
}
