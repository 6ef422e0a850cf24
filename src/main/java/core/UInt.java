/*
 * Wraps an int whose 32 bits are read as an unsigned number. Equality and hashCode use the raw
 * bits, and toString prints the unsigned decimal value.
 */
package core;

public final class UInt implements Comparable {
    public static final Companion Companion = new Companion();

    public final int data;

    public UInt(int name) {
        this.data = name;
    }

    public static String toUnsignedString(int name) {
        // Masking with 0xffffffffL widens to long without sign extension, so -1 prints as
        // 4294967295.
        return String.valueOf(name & 0xffffffffL);
    }

    @Override
    public final int compareTo(Object obj) {
        int anInt = ((UInt) obj).data;
        int i = this.data;
        return bv.a_2.f0(i, anInt);
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof UInt) && this.data == ((UInt) obj).data;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.data);
    }

    @Override
    public final String toString() {
        return toUnsignedString(this.data);
    }
}
