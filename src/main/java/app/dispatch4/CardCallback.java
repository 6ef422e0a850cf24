/*
 * Zero-argument callback that reads a packed long from its holder and reports whether it differs
 * from one fixed value.
 */
package app.dispatch4;

import kotlin.jvm.functions.Function0;

public final class CardCallback implements Function0 {
    public final int kind;
    public final PackedSizeHolder sizeHolder;

    public CardCallback(PackedSizeHolder packedSizeHolder, int i) {
        this.kind = i;
        this.sizeHolder = packedSizeHolder;
    }

    // True unless the packed value is the "unspecified" marker.
    public final Object invoke() {
        // Both branches run the same logic, so the kind value does not change the result.
        switch (this.kind) {
            case 0:
                long packed = this.sizeHolder.a();
                // The mask clears the top bit of each 32-bit half before the comparison, so those
                // two bits never affect the result.
                return Boolean.valueOf((packed & 0x7fffffff7fffffffL) != 9205357640488583168L);
            default:
                long packed2 = this.sizeHolder.a();
                return Boolean.valueOf((packed2 & 0x7fffffff7fffffffL) != 9205357640488583168L);
        }
    }
}
