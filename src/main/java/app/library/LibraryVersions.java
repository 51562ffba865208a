/*
 * Renders a set of LibraryVersion entries as one space-separated line of name/version tokens,
 * fixed at construction. describe can extend that line with entries from a shared set held by a
 * TaggedHolder, reading it under its lock on each call so that later additions appear.
 */
package app.library;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class LibraryVersions {
    public final String versionList;
    public final TaggedHolder holder;

    public LibraryVersions(final Set set, final TaggedHolder dependencySet) {
        this.versionList = join(set);
        this.holder = dependencySet;
    }

    /**
     * Every element must be a LibraryVersion, or the cast throws ClassCastException. Order follows
     * the set's iterator and no trailing space is added: {core/1.0, ui/2.1} gives "core/1.0
     * ui/2.1", and an empty set gives "".
     */
    public static String join(final Set set) {
        final StringBuilder sb = new StringBuilder();
        final Iterator iterator = set.iterator();
        while (iterator.hasNext()) {
            final LibraryVersion libraryVersion = (LibraryVersion) iterator.next();
            sb.append(libraryVersion.libraryName);
            sb.append('/');
            sb.append(libraryVersion.version);
            if (iterator.hasNext()) {
                sb.append(' ');
            }
        }
        return sb.toString();
    }

    /**
     * holder.value must be a HashSet, which TaggedHolder creates for most types. An empty set
     * returns the fixed list unchanged; otherwise a space and the joined set follow, so "core/1.0"
     * plus {net/3} gives "core/1.0 net/3".
     */
    public String describe() {
        final String versionList = this.versionList;
        final TaggedHolder holder = this.holder;
        Set set;
        synchronized ((HashSet) holder.value) {
            set = Collections.unmodifiableSet((HashSet) holder.value);
        }
        if (set.isEmpty()) {
            return versionList;
        }
        final StringBuilder sb = new StringBuilder();
        sb.append(versionList);
        sb.append(' ');
        Set versions;
        synchronized ((HashSet) holder.value) {
            versions = Collections.unmodifiableSet((HashSet) holder.value);
            sb.append(join(versions));
        }
        return sb.toString();
    }
}
