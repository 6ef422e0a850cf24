/*
 * Seven shared Function2 bodies, told apart only by an index, that the Compose runtime calls with
 * a Composer and a Number of changed bits. Every index runs the same check, so which field is used
 * affects nothing but identity. Each call returns Unit.
 */
package app.compose3;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Composable bodies that emit nothing; they only skip when the parameters are unchanged.
public final class ComposableSlot implements Function2 {
    public static final ComposableSlot contentB;
    public static final ComposableSlot contentC;
    public static final ComposableSlot contentD;
    public static final ComposableSlot contentE;
    public static final ComposableSlot contentF;
    public static final ComposableSlot contentG;
    public static final ComposableSlot contentH;

    static {
        // Indices 0 to 6 are handed out in field order, so contentH gets 6 and reaches the default
        // branch of invoke.
        contentB = new ComposableSlot(0);
        contentC = new ComposableSlot(1);
        contentD = new ComposableSlot(2);
        contentE = new ComposableSlot(3);
        contentF = new ComposableSlot(4);
        contentG = new ComposableSlot(5);
        contentH = new ComposableSlot(6);
    }

    public ComposableSlot(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (index) {
            case 0:
                Composer composer2 = (Composer) composer;
                // Masking with 3 keeps the two lowest bits. For example, changed = 6 (binary 110)
                // gives 2 and allows a skip, while 7 gives 3 and goes straight to break.
                if ((((Number) changed).intValue() & 3) == 2) {
                    Composer composerImpl = composer2;
                    // Both tests must pass: the bits alone don't skip unless the composer is also
                    // in skipping mode, and skipToGroupEnd is only called then.
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    }
                }
                break;
            case 1:
                composer2 = (Composer) composer;
                if ((((Number) changed).intValue() & 3) == 2) {
                    Composer composerImpl = composer2;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    }
                }
                break;
            case 2:
                composer2 = (Composer) composer;
                if ((((Number) changed).intValue() & 3) == 2) {
                    Composer composerImpl = composer2;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    }
                }
                break;
            case 3:
                composer2 = (Composer) composer;
                if ((((Number) changed).intValue() & 3) == 2) {
                    Composer composerImpl = composer2;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    }
                }
                break;
            case 4:
                composer2 = (Composer) composer;
                if ((((Number) changed).intValue() & 3) == 2) {
                    Composer composerImpl = composer2;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    }
                }
                break;
            case 5:
                composer2 = (Composer) composer;
                if ((((Number) changed).intValue() & 3) == 2) {
                    Composer composerImpl = composer2;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    }
                }
                break;
            // Index 6, and any value not listed, lands here and behaves like the cases above.
            default:
                composer2 = (Composer) composer;
                if ((((Number) changed).intValue() & 3) == 2) {
                    Composer composerImpl = composer2;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    }
                }
                break;
        }
        // Unit is returned on every path because Function2 must yield an Object.
        return Unit.INSTANCE;
    }

    /**
     * Set once in the constructor; it only picks the switch branch in invoke.
     */
    public final int index;
}
