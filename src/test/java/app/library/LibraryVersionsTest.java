/*
 * Tests that LibraryVersions describes its fixed set followed by the versions added later to a
 * holder's set. It also checks that LibraryVersion rejects a null version and compares by value.
 */
package app.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;

import org.junit.Test;

public class LibraryVersionsTest {
    @Test
    public void describeListsTheFixedVersionsThenTheHolders() {
        TaggedHolder holder = new TaggedHolder(0);
        LibraryVersions versions = new LibraryVersions(new LinkedHashSet<>(List.of(new LibraryVersion("a", "1"), new LibraryVersion("b", "2"))), holder);
        // Entries are written as name/version, separated by single spaces, in the order the
        // LinkedHashSet was filled.
        assertEquals("a/1 b/2", versions.describe());
        ((HashSet) holder.value).add(new LibraryVersion("c", "3"));
        // describe reads the holder on each call, so an entry added after construction appears at
        // the end.
        assertEquals("a/1 b/2 c/3", versions.describe());
    }

    @Test
    public void libraryVersionNeedsAVersionAndComparesByValue() {
        assertThrows(NullPointerException.class, () -> new LibraryVersion("a", null));
        LibraryVersion version = new LibraryVersion("a", "1");
        // Two separately built versions with the same name and version must be equal and hash
        // alike.
        assertEquals(new LibraryVersion("a", "1"), version);
        assertEquals(new LibraryVersion("a", "1").hashCode(), version.hashCode());
        assertEquals("LibraryVersion{libraryName=a, version=1}", version.toString());
    }
}
