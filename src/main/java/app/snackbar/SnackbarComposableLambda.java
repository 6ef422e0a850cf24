/*
 * One composable callback class covers several snackbar renderings, picked by index. Index 0 draws
 * JelloSnackbar.SnackbarSlot, and indexes 1 to 4 and any other value route to preview functions in
 * SnackbarPreviews or SnackbarVariantPreviews. The Composer arrives as the first invoke argument
 * and the second is ignored. The modifier, dismiss-action lambda and $changed all come from the
 * constructor.
 */
package app.snackbar;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;


import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.compose5.ComposableLambda;

import v0.SnackbarPreviews;
import v0.SnackbarVariantPreviews;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class SnackbarComposableLambda implements Function2 {
    public final int index;
    public final int $changed;
    public final ComposableLambda $dismissAction;
    public final Modifier $modifier;

    /**
     * Sets index from the fourth argument. The trailing byte is not stored; without it this
     * signature would clash with the other constructor, which also takes Modifier,
     * ComposableLambda, int, int.
     */
    public SnackbarComposableLambda(Modifier modifier, ComposableLambda composableLambda, int i, int i2, byte b) {
        this.index = i2;
        this.$modifier = modifier;
        this.$dismissAction = composableLambda;
        this.$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.index;
        Composer composer = (Composer) obj;
        switch (i) {
            case 0:
                // Index 0 passes a fixed 49 through updateChangedFlags and hands the stored
                // $changed to SnackbarSlot separately as its last argument, unlike the other
                // branches.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(49);
                JelloSnackbar.SnackbarSlot(this.$modifier, this.$dismissAction, composer, updateChangedFlags, this.$changed);
                return Unit.INSTANCE;
            case 1:
                // The preview branches OR 1 into the stored flags before updateChangedFlags, the
                // same way the snackbar host lambda does.
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                SnackbarPreviews.previewLarge(this.$modifier, this.$dismissAction, composer, updateChangedFlags2);
                return Unit.INSTANCE;
            case 2:
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                SnackbarPreviews.previewSmall(this.$modifier, this.$dismissAction, composer, updateChangedFlags3);
                return Unit.INSTANCE;
            case 3:
                int updateChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                SnackbarVariantPreviews.previewSmall(this.$modifier, this.$dismissAction, composer, updateChangedFlags4);
                return Unit.INSTANCE;
            case 4:
                int updateChangedFlags5 = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                SnackbarPreviews.previewMedium(this.$modifier, this.$dismissAction, composer, updateChangedFlags5);
                return Unit.INSTANCE;
            // Any index outside 0 to 4 falls through to previewDefault, so an unexpected index
            // still renders a preview instead of failing.
            default:
                int updateChangedFlags6 = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                SnackbarPreviews.previewDefault(this.$modifier, this.$dismissAction, composer, updateChangedFlags6);
                return Unit.INSTANCE;
        }
    }

    /**
     * Always builds the index 0 variant. $changed is taken from the fourth argument, not the
     * third.
     */
    public SnackbarComposableLambda(Modifier modifier, ComposableLambda composableLambda, int i, int i2) {
        this.index = 0;
        this.$modifier = modifier;
        this.$dismissAction = composableLambda;
        this.$changed = i2;
    }
}
