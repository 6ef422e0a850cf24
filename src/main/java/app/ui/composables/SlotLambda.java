/*
 * Provides five stateless composable slot bodies as shared singletons, each chosen by variant
 * inside invoke. Variants 0 and 2 (emptyLambda and placeholderLambda) draw the text W. Variants 1,
 * 3 and 4 (warningLambda, fallbackLambda and spacerLambda) draw nothing. Any other variant draws
 * an icon from IconUtils.icons at size S. ComposableLambdas wraps several of these in
 * ComposableBlock objects.
 */
package app.ui.composables;

import androidx.compose.runtime.Composer;
import androidx.room.y0_2;

import app.dispatch6.ActiveComposer;

import app.compose2.JelloIconKt;

import app.ui.jellotext.JelloTextKt;

import app.ui.theme2.ButtonSize;

import icon.IconUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SlotLambda implements Function2 {
    public static final SlotLambda fallbackLambda;
    public static final SlotLambda emptyLambda;
    public static final SlotLambda spacerLambda;
    public static final SlotLambda warningLambda;
    public static final SlotLambda placeholderLambda;
    public final int variant;

    static {
        SlotLambda slotLambda = new SlotLambda(0);
        emptyLambda = slotLambda;
        SlotLambda slotLambda2 = new SlotLambda(1);
        warningLambda = slotLambda2;
        SlotLambda slotLambda3 = new SlotLambda(2);
        placeholderLambda = slotLambda3;
        SlotLambda slotLambda4 = new SlotLambda(3);
        fallbackLambda = slotLambda4;
        SlotLambda slotLambda5 = new SlotLambda(4);
        spacerLambda = slotLambda5;
    }
    public SlotLambda(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (variant) {
            case 0: {
                Composer $composer = (Composer) arg1;
                int $changed = ((Number) arg2).intValue();
                // As in every branch, the body runs unless the low two bits of $changed equal 2
                // and the composer is skipping; in that case it jumps to the group end.
                if ((($changed & 3) != 2) || !((ActiveComposer) $composer).isSkipping()) {
                    // Draws the single text W; variant 2 makes the identical call, so the two
                    // variants render the same.
                    JelloTextKt.JelloText("W", null, 0L, null, null, 0, false, 0, 0, null, null, $composer, 6, 0, 2046);
                } else {
                    ((ActiveComposer) $composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer $composer = (Composer) arg1;
                int $changed = ((Number) arg2).intValue();
                // This branch emits nothing when it runs; only the skip path touches the composer.
                if ((($changed & 3) != 2) || !((ActiveComposer) $composer).isSkipping()) {

                } else {
                    ((ActiveComposer) $composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer $composer = (Composer) arg1;
                int $changed = ((Number) arg2).intValue();
                if ((($changed & 3) != 2) || !((ActiveComposer) $composer).isSkipping()) {
                    JelloTextKt.JelloText("W", null, 0L, null, null, 0, false, 0, 0, null, null, $composer, 6, 0, 2046);
                } else {
                    ((ActiveComposer) $composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer $composer = (Composer) arg1;
                int $changed = ((Number) arg2).intValue();
                if ((($changed & 3) != 2) || !((ActiveComposer) $composer).isSkipping()) {

                } else {
                    ((ActiveComposer) $composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer $composer = (Composer) arg1;
                int $changed = ((Number) arg2).intValue();
                if ((($changed & 3) != 2) || !((ActiveComposer) $composer).isSkipping()) {

                } else {
                    ((ActiveComposer) $composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // No singleton uses a variant outside 0 to 4, so this icon branch runs only for an
            // instance built directly with another value.
            default: {
                Composer $composer = (Composer) arg1;
                int $changed = ((Number) arg2).intValue();
                if ((($changed & 3) != 2) || !((ActiveComposer) $composer).isSkipping()) {
                    JelloIconKt.JelloIcon(y0_2.B(IconUtils.icons), null, null, 0L, ButtonSize.S, $composer, 24576, 14);
                } else {
                    ((ActiveComposer) $composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
