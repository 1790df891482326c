// Stand-in for androidx lifecycle ViewModelProvider.Factory as the ViewModelProvider takes it (type only).
package app.core;

public interface ProviderSource2 {
}
