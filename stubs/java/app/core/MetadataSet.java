// Stand-in for media3 Metadata (shrunk API as called here).
package app.core;

import java.util.Arrays;
import java.util.List;

public final class MetadataSet {
    public final List entries;

    public MetadataSet(List entries) {
        this.entries = entries;
    }

    public MetadataSet(ResponseSource[] entries) {
        this(Arrays.asList(entries));
    }
}
