/*
 * Wraps a ContentInfoImpl as the value that a content-info builder's build returns.
 */
package content;

import compat.ContentInfoImpl;

public final class ContentInfoWrapper {
    public final ContentInfoImpl impl;

    public ContentInfoWrapper(ContentInfoImpl impl) {
        this.impl = impl;
    }
}
