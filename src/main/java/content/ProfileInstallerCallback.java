/*
 * A builder whose setters fill in the link URI, flags and extras before build yields the wrapped
 * content info.
 */
package content;

import android.net.Uri;
import android.os.Bundle;

/** The content-info builder. */
public interface ProfileInstallerCallback {
    void setLinkUri(Uri uri);

    void setFlags(int flags);

    void setExtras(Bundle extras);

    ContentInfoWrapper build();
}
