/*
 * Filter value holding an int source type. Equality and hashing use only that int, and toString
 * shows it through SourceTypeNames.describe. A SourceType2 with the same number is never equal to
 * it, because equals checks the class.
 */
package data.source;

import app.strings.StringFormat;
import datamodel.SourceTypeNames;

public final class ExcludeSourceType implements SourceMarker {
    public final int sourceType;

    public ExcludeSourceType(int sourceType) {
        this.sourceType = sourceType;
    }


    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ExcludeSourceType)) return false;
        ExcludeSourceType other = (ExcludeSourceType) obj;
        return this.sourceType == other.sourceType;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.sourceType);
    }

    @Override
    public final String toString() {
        return StringFormat.concat("ExcludeSourceType(sourceType=", SourceTypeNames.describe(this.sourceType), ")");
    }
}
