// Stand-in for dagger InstanceFactory as the datatransport runtime holds its Context (shrunk API as called here).
package app.core;

public class ContextProvider {
    public Object instance;
}
