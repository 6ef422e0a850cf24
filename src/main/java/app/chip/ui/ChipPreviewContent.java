/*
 * Preview lambda with two shared instances, primary and secondary, which ChipPreviewComposables
 * wraps. Each call runs TabRowPreview with the given Composer, unless the low two flag bits equal
 * 2 and the composer can skip, in which case it skips the group.
 */
package app.chip.ui;

import androidx.compose.runtime.Composer;

import app.dispatch6.ComposerHandle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChipPreviewContent implements Function2 {
    public static final ChipPreviewContent primaryPreview = new ChipPreviewContent(0);
    public static final ChipPreviewContent secondaryPreview = new ChipPreviewContent(1);
    public final int variant;

    public ChipPreviewContent(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both branches make the same TabRowPreview call with argument 0. The variant therefore
        // only tells the two instances apart and does not change what they render.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerHandle) composer).canSkip()) {
                    TabRowKt.TabRowPreview(composer, 0);
                } else {
                    ((ComposerHandle) composer).skipGroup();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerHandle) composer2).canSkip()) {
                    TabRowKt.TabRowPreview(composer2, 0);
                } else {
                    ((ComposerHandle) composer2).skipGroup();
                }
                return Unit.INSTANCE;
        }
    }
}
