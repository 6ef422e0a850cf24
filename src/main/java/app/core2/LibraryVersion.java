/*
 * Immutable value pairing a library name with a required version, with equality and hashing by
 * value and a readable toString.
 */
package app.core2;

import a1.StringFormat;

public final class LibraryVersion {
    public final String libraryName;
    public final String version;

    /**
     * Only the version is null-checked: a null version throws NullPointerException, while the
     * library name is stored as given.
     */
    public LibraryVersion(String str, String str2) {
        this.libraryName = str;
        if (str2 != null) {
            this.version = str2;
            return;
        }
        throw new NullPointerException("Null version");
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof LibraryVersion) {
            LibraryVersion libraryVersion = (LibraryVersion) obj;
            if (this.libraryName.equals(libraryVersion.libraryName) && this.version.equals(libraryVersion.version)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes both fields with the multiplier 1000003: the name's hash is XORed with 1000003,
        // multiplied by 1000003, then XORed with the version's hash.
        return ((this.libraryName.hashCode() ^ 1000003) * 1000003) ^ this.version.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LibraryVersion{libraryName=");
        sb.append(this.libraryName);
        sb.append(", version=");
        return StringFormat.format(sb, this.version, "}");
    }
}
