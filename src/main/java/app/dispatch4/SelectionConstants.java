/*
 * Shared handle size in dp, a key object named SelectionHandleInfo, and a helper that shifts a
 * packed coordinate pair.
 */
package app.dispatch4;

public abstract class SelectionConstants {
    public static final float handleSizeDp = 25;
    public static final float handleTouchSizeDp = handleSizeDp;
    public static final e3.a0_2 handleInfoKey = new e3.a0_2("SelectionHandleInfo");

    // Moves the packed y coordinate up by one, keeping x.
    public static final long offsetPackedYByOne(long j) {
        float x = Float.intBitsToFloat((int) (j >> 32));
        // The high 32 bits hold the float bits of x and the low 32 bits those of y. Masking y
        // keeps its sign bits from spilling into x.
        float y = Float.intBitsToFloat((int) (j & 4294967295L)) - 1.0f;
        long xBits = Float.floatToRawIntBits(x);
        return (Float.floatToRawIntBits(y) & 4294967295L) | (xBits << 32);
    }
}
