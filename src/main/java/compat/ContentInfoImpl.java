/*
 * Holds a platform ContentInfo in a final field, so it can be passed on inside a wrapper.
 */
package compat;

import android.view.ContentInfo;

public final class ContentInfoImpl {
    public final ContentInfo contentInfo;

    public ContentInfoImpl(ContentInfo contentInfo) {
        this.contentInfo = contentInfo;
    }
}
