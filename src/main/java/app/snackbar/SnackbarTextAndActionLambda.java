/*
 * Two composable pieces of a snackbar built from one SnackbarData: kind 0 shows its message as
 * JelloText, and kind 1 shows the dismiss button. Each skips when the composer allows it. The
 * button's click handler is a SnackbarActionLambda of kind 1, so pressing it calls the data's
 * onDismiss. Its icon is the shared SnackbarComposables.dismissIconContent.
 */
package app.snackbar;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

import app.picker.IndexedCallback;

import app.dispatch6.ComposerEmpty;
import app.dispatch6.ComposerImpl;

import ui.modifier.ModifierUtils;

import app.compose5.ComposableLambda;

import app.ui.jellotext.JelloTextKt;


import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SnackbarTextAndActionLambda implements Function2 {
    public final int kind;
    public final SnackbarData $snackbarState;

    public SnackbarTextAndActionLambda(SnackbarData snackbarData, int i) {
        this.kind = i;
        this.$snackbarState = snackbarData;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Modifier.Companion modifierCompanion = Modifier.Companion;
        SnackbarData snackbarData = this.$snackbarState;
        Composer composer = (Composer) obj;
        Number num = (Number) obj2;
        switch (i) {
            case 0:
                if ((num.intValue() & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // The fixed test tag lets UI tests locate the message text.
                JelloTextKt.JelloText(snackbarData.message, ModifierUtils.withTestTag(modifierCompanion, "test-tag-jello-snackbar-data-text", null, null, 14), 0L, null, null, 0, false, 0, 0, null, null, composer, 0, 0, 2044);
                return Unit.INSTANCE;
            default:
                if ((num.intValue() & 3) == 2) {
                    ComposerImpl composerImpl2 = (ComposerImpl) composer;
                    if (composerImpl2.getSkipping()) {
                        composerImpl2.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                ComposerImpl composerImpl3 = (ComposerImpl) composer;
                // This replace group must be closed by end(false) before the button is emitted,
                // because the remembered slot is read and written inside it.
                composerImpl3.startReplaceGroup(5004770);
                boolean g = composerImpl3.changed(snackbarData);
                Object k0 = composerImpl3.rememberedValue();
                // The click handler is rebuilt only when snackbarData has changed or the slot is
                // still empty, so recompositions with the same data reuse one lambda instance.
                if (g || k0 == ComposerEmpty.EMPTY) {
                    k0 = new SnackbarActionLambda(snackbarData, 1);
                    composerImpl3.updateRememberedValue(k0);
                }
                Function0 function0 = (Function0) k0;
                composerImpl3.end(false);
                Modifier modifier = ModifierUtils.withTestTag(modifierCompanion, "test-tag-jello-snackbar-data-dismiss-action-button", null, null, 14);
                ComposableLambda dismissIcon = SnackbarComposables.dismissIconContent;
                // The button receives the remembered dismiss handler, a tagged modifier and the
                // shared icon content.
                IndexedCallback.button(function0, modifier, false, dismissIcon, composer, 196608);
                return Unit.INSTANCE;
        }
    }
}
