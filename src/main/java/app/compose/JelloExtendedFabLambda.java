/*
 * Composes a themed extended floating action button. It tags the caller's modifier, reads the FAB
 * corner shape from the theme composition local, and hands ExtendedFab a remembered label lambda
 * and a remembered FabIconLambda, both built from the same palette. The palette's container and
 * content colors color the button, and the click action, enabled flag and tagged modifier go to
 * ExtendedFab as they are.
 */
package app.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.Modifier;

import app.compose5.RememberUtils;

import app.picker.SwitchContent;

import app.theme2.JelloTheme;
import app.theme2.ThemeHolder;

import app.ui.theme2.JelloContainerColors;

import callback.Action;

import icon.IconData;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ui.modifier.ModifierUtils;

import ui.shape.CornerShape;

public final class JelloExtendedFabLambda implements Function2 {
    public final String label;
    public final JelloContainerColors palette;
    public final Action body;
    public final boolean enabled;
    public final Modifier modifier;
    public final IconData icon;

    public JelloExtendedFabLambda(Modifier modifier, JelloContainerColors jelloContainerColors, Action onClick, boolean enabled, String label, IconData iconData) {
        this.modifier = modifier;
        this.palette = jelloContainerColors;
        this.body = onClick;
        this.enabled = enabled;
        this.label = label;
        this.icon = iconData;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int changed = ((Number) changedArg).intValue();
        Composer composer = (Composer) composerArg;
        // Skip when nothing changed and the composer allows skipping.
        if ((changed & 3) == 2 && ((ComposerImpl) composer).getSkipping()) {
            ((ComposerImpl) composer).skipToGroupEnd();
        } else {
            Modifier modifierWithTestTag = ModifierUtils.withTestTag(this.modifier, "test-tag-jello-extended-fab", "cid-jello-extended-fab", null, 12);
            JelloContainerColors jelloContainerColors = this.palette;
            long contentColor = jelloContainerColors.contentColor;
            long containerColor = jelloContainerColors.containerColor;
            CompositionLocal localTheme = JelloTheme.LocalTheme;
            // The shape is read from the current theme holder on each composition, so a different
            // LocalTheme above this call changes the FAB's corners without touching this class.
            CornerShape shape = ((ThemeHolder) ((ComposerImpl) composer).consume(localTheme)).fabShape;
            // The label and icon lambdas are wrapped by rememberKeyedState under two distinct
            // fixed keys, one per slot. The icon lambda gets selector 0, so its icon carries the
            // extended-FAB test tag.
            SwitchContent.ExtendedFab(RememberUtils.rememberKeyedState(735252240, new ComposeLambda(0, jelloContainerColors, this.label), composer), RememberUtils.rememberKeyedState(1960918033, new FabIconLambda(jelloContainerColors, this.icon, 0), composer), this.body, modifierWithTestTag, this.enabled, shape, containerColor, contentColor, null, composer, 54);
        }
        return Unit.INSTANCE;
    }
}
