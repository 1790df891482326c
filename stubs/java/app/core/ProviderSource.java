// Stand-in for a Dagger provider of the datatransport runtime (method names as its implementors wrote them).
package app.core;

public interface ProviderSource extends Provider {
}
