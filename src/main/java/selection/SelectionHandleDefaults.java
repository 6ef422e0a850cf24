/*
 * Shared constants for selection handles: a radius of 25 used for both the drawn handle and its
 * touch area, and the semantics key under which handle info is published. Also a helper that moves
 * a packed float point up by one unit.
 */
package selection;

import semantics.SemanticsKey;

public abstract class SelectionHandleDefaults {
    public static final float handleRadius;
    public static final float handleTouchRadius;
    public static final SemanticsKey logger;

    static {
        handleRadius = 25;
        handleTouchRadius = handleRadius;
        logger = new SemanticsKey("SelectionHandleInfo");
    }

    /**
     * The point is packed with x's float bits in the high 32 bits and y's in the low 32 bits. Only
     * y changes. For example, (10.0, 5.0) becomes (10.0, 4.0). Raw bit conversion keeps NaN bit
     * patterns as they are.
     */
    public static final long moveUpByOne(long packed) {
        float x = Float.intBitsToFloat((int) (packed >> 32));
        float y = Float.intBitsToFloat((int) (packed & 0xffffffffL)) - 1.0F;
        long packedX = Float.floatToRawIntBits(x);
        long packedY = Float.floatToRawIntBits(y);
        long out = packedY & 0xffffffffL | packedX << 32;
        return out;
    }
}
