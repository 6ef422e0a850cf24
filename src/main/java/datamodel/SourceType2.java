/*
 * Wraps an int code as a value type: two instances are equal exactly when their codes match, and
 * the hash is the code's own Integer hash. The text form comes from describe, which wraps the code
 * between "SourceType(code=" and ")".
 */
package datamodel;

import app.format.StringFormat;

public final class SourceType2 {
    public final int code;

    public SourceType2(int code) {
        this.code = code;
    }

    public static String describe(int i) {
        return StringFormat.formatWithInt(i, "SourceType(code=", ")");
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof SourceType2)) {
            return false;
        }
        int i = ((SourceType2) obj).code;
        int i1 = this.code;
        return i1 == i;
    }

    @Override
    public int hashCode() {
        int i = this.code;
        return Integer.hashCode(i);
    }

    @Override
    public String toString() {
        int i = this.code;
        return describe(i);
    }

}
