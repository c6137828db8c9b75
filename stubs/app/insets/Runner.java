// Stand-in for androidx.core's ContentInfoCompat.BuilderCompat.
package app.insets;

import android.net.Uri;
import android.os.Bundle;

/**
 * Lacks BuilderCompat's setClip and setSource.
 */
public interface Runner {
    Object build();

    void setExtras(Bundle extras);

    void setLinkUri(Uri linkUri);

    void setFlags(int flags);
}
