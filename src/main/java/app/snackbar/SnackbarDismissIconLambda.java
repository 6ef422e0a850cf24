/*
 * A stateless singleton composable that draws the snackbar's dismiss icon. The icon is resolved
 * through IconUtils from IconsFactory.instance and tagged so UI tests can find it.
 */
package app.snackbar;

import androidx.compose.runtime.Composer;

import app.compose2.CardCallback;

import icon.IconUtils;

import icon.IconsFactory;

import app.dispatch6.ComposerImpl;

import ui.modifier.ModifierUtils;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SnackbarDismissIconLambda implements Function2 {
    public static final SnackbarDismissIconLambda INSTANCE = new SnackbarDismissIconLambda();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When the low two bits of the flags equal 2 and the composer reports that it is skipping,
        // it jumps to the group end and does not redraw the icon.
        if ((((Number) obj2).intValue() & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        CardCallback.icon(IconUtils.resolve(IconsFactory.instance), ModifierUtils.withTestTag(Modifier.Companion, "test-tag-jello-snackbar-data-dismiss-action-button-icon", null, null, 14), null, 0L, null, composer, 0, 28);
        return Unit.INSTANCE;
    }
}
