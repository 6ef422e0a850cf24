/*
 * Composable content for a snackbar surface, in two forms picked by the constructor that built it.
 * Selector 0 wraps a remembered SnackbarActions in a SnackbarSlot with no modifier. Selector 1
 * wraps a remembered SnackbarPaddedContent in a SnackbarSlot padded on the end. Both read the
 * container color, JelloDimens and content lambda captured at construction, and both skip when the
 * composer allows it.
 */
package app.snackbar;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import h0.ButtonPaddings;

import app.dispatch6.ComposerImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.compose5.ComposableLambdas;


import app.theme2.JelloDimens;

public final class SnackbarSurfaceLambda implements Function2 {
    public final int selector;
    public final long $containerColor;
    public final JelloDimens $snackbarData;
    public final Function2 $content;

    /**
     * Argument order alone decides the selector: a long first gives 0, and a JelloDimens first
     * gives 1.
     */
    public SnackbarSurfaceLambda(long j, JelloDimens jelloDimens, Function2 function2) {
        this.selector = 0;
        this.$containerColor = j;
        this.$snackbarData = jelloDimens;
        this.$content = function2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.selector) {
            case 0: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                JelloDimens jelloDimens = this.$snackbarData;
                Function2 function2 = this.$content;
                long j = this.$containerColor;
                // Passes the color, dimens and content into a SnackbarActions remembered through
                // ComposableLambdas under a fixed key. The trailing 1 differs from the 0 in the
                // padded form.
                JelloSnackbar.SnackbarSlot(null, ComposableLambdas.remember(-1126793869, new SnackbarActions(j, jelloDimens, function2), composer), composer, 48, 1);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                float endPadding = this.$snackbarData.endPadding;
                // Only the third padding value is nonzero, and it is the endPadding read from the
                // dimens.
                Modifier modifier = ButtonPaddings.padding(Modifier.Companion, 0.0F, 0.0F, endPadding, 0.0F, 11);
                long j = this.$containerColor;
                Function2 function2 = this.$content;
                // The padded form hands only the color and content to SnackbarPaddedContent; the
                // dimens is used only for the padding above.
                JelloSnackbar.SnackbarSlot(modifier, ComposableLambdas.remember(1085955106, new SnackbarPaddedContent(j, function2), composer), composer, 48, 0);
                return Unit.INSTANCE;
            }
        }
    }

    public SnackbarSurfaceLambda(JelloDimens jelloDimens, long j, Function2 function2) {
        this.selector = 1;
        this.$snackbarData = jelloDimens;
        this.$containerColor = j;
        this.$content = function2;
    }
}
