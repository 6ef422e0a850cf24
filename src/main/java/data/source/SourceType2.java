/*
 * Filter value holding an int source type, with equality and hashing based only on that int.
 * toString labels it SourceType and renders the number through SourceTypeNames.describe. An
 * ExcludeSourceType holding the same int is never equal to it.
 */
package data.source;

import app.strings.StringFormat;
import datamodel.SourceTypeNames;

public final class SourceType2 implements SourceMarker {
    public final int sourceType;

    public SourceType2(int sourceType) {
        this.sourceType = sourceType;
    }


    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof SourceType2)) return false;
        SourceType2 other = (SourceType2) obj;
        return this.sourceType == other.sourceType;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.sourceType);
    }

    @Override
    public final String toString() {
        return StringFormat.concat("SourceType(sourceType=", SourceTypeNames.describe(this.sourceType), ")");
    }
}
