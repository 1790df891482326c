// Stand-in for Guava shared constant (shrunk API as called here).
package app.core;

public final class ConstantHolder {
}
