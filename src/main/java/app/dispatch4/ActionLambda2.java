/*
 * Wraps one of three composable calls as a two-argument function that takes a Composer and a boxed
 * changed-flags Integer, so the call can be run again later with the modifier and content captured
 * at construction. The captured index picks the target. The incoming Integer is unboxed, but its
 * value is never used: each branch builds its own flags through updateChangedFlags.
 */
package app.dispatch4;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.picker.DragHandleSupport;
import app.lambdas.ContentLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ActionLambda2 implements Function2 {
    /**
     * Picks the branch in invoke. Index 0 selects ContentBox, 1 selects FilledContentBox, and
     * every other value falls through to the drag handle.
     */
    public final int index;
    public final Modifier modifier;
    public final ContentLambda content;

    public ActionLambda2(Modifier modifier, ContentLambda contentLambda, int i, int idx) {
        this.index = idx;
        this.modifier = modifier;
        this.content = contentLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int index = this.index;
        Composer composer = (Composer)obj;

        ((Integer)obj2).intValue();

        switch (index) {
            case 0: {
                // Both box variants build their flags from the same fixed input, 49. The
                // drag-handle branch uses 1 instead.
                int changed = RecomposeScopeImplKt.updateChangedFlags(49);
                ColorBoxKt.ContentBox(this.modifier, this.content, composer, changed);

                return Unit.INSTANCE;
            }
            case 1: {
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(49);
                ColorBoxKt.FilledContentBox(this.modifier, this.content, composer, changed2);

                return Unit.INSTANCE;
            }
            default: {
                int i = RecomposeScopeImplKt.updateChangedFlags(1);
                DragHandleSupport.DragHandle(this.modifier, this.content, composer, i);

                return Unit.INSTANCE;
            }
        }
    }
}
