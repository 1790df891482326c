// Stand-in for androidx.core ContentInfoCompat.BuilderCompat under its shrunk name (method names as its implementors wrote them).
package app.core;

import android.net.Uri;
import android.os.Bundle;

public interface sc {
    void setContentUri(Uri uri);

    void setFlags(int flags);

    void setExtras(Bundle extras);

    ContentPayloadBuilder build();
}
