// Stand-in for media3 FilterableManifest (shrunk API as called here).
package app.core;

import java.util.List;

public interface FilterableGroups {
    Object buildGroups(List entries);
}
