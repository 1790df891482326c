// Stand-in for Guava ImmutableList as a list type (shrunk API as called here).
package app.core;

import java.util.List;

public interface cr0 extends List {
}
