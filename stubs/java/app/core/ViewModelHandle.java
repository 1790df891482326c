// Stand-in for androidx lifecycle ViewModel as ViewModelProvider.get returns it (type only).
package app.core;

public interface ViewModelHandle {
}
