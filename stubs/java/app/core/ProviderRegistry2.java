// Stand-in for androidx lifecycle ViewModelStore as the ViewModelProvider takes it (type only).
package app.core;

public interface ProviderRegistry2 {
}
