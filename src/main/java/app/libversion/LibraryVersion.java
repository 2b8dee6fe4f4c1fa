/*
 * Immutable pair of non-null strings, a library name and a version, with value equality. Two
 * instances are equal when both strings are equal, and hashCode() mixes both strings so that equal
 * pairs hash alike.
 */
package app.libversion;

import app.text.TextJoiner;

public final class LibraryVersion {

    public final String libraryName;
    public final String version;

    public LibraryVersion(String libraryName, String version) {
        // libraryName is checked first, so when both arguments are null the message is "Null
        // libraryName".
        if (libraryName == null) {
            throw new NullPointerException("Null libraryName");
        } else {
            this.libraryName = libraryName;
            if (version == null) {
                throw new NullPointerException("Null version");
            } else {
                this.version = version;
            }
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // A null argument or any other type fails instanceof and falls through to false.
        if (obj instanceof LibraryVersion) {
            LibraryVersion other = (LibraryVersion) obj;
            if (this.libraryName.equals(other.libraryName) && this.version.equals(other.version)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // XORs the name hash with 1000003, multiplies by 1000003 and XORs in the version hash. int
        // overflow wraps, which is harmless for hashing. Swapping the two strings usually gives a
        // different hash.
        return ((this.libraryName.hashCode() ^ 1000003) * 1000003) ^ this.version.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("LibraryVersion{libraryName=");
        sb.append(this.libraryName);
        sb.append(", version=");
        // The prefix "LibraryVersion{libraryName=<name>, version=" is built here, and the builder,
        // the version and "}" go to TextJoiner.join for the result.
        return TextJoiner.join(sb, this.version, "}");
    }

}
