/*
 * Holds a label and a typed value, and renders them as text by choosing a field from the type
 * code.
 */
package app.value;

import app.flow.StringJoiner;

public final class TypedValue2 {
    public int type;
    public String label;
    public float floatValue;
    public int intValue;

    public final String toString() {
        String sb = StringJoiner.appendChar(new StringBuilder(), this.label, ':');
        // Type 900 prints intValue, 901 floatValue, 903 appends null, and any other type prints
        // four question marks. For 902, padding then taking the last eight characters turns 255
        // into #000000ff.
        int i = this.type;
        // 902 prints the value as eight hex digits
        return i != 900 ? i != 901 ? i != 902 ? i != 903 ? StringJoiner.concat(sb, "????") : StringJoiner.concat(sb, null) : StringJoiner.startBuilder(sb).append("#" + ("00000000" + Integer.toHexString(this.intValue)).substring(("00000000" + Integer.toHexString(this.intValue)).length() - 8)).toString() : StringJoiner.startBuilder(sb).append(this.floatValue).toString() : StringJoiner.startBuilder(sb).append(this.intValue).toString();
    }
}
