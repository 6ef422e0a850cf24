/*
 * Acts as a two-argument composable lambda that draws a FAB icon tinted with the palette's content
 * color, and picks the extended-FAB or regular-FAB test tag by the stored selector. The first
 * argument is the composer and the second is its changed bit mask. Each invocation either draws
 * the icon or, when the mask's low bits equal 2 and the composer is skipping, skips the group.
 */
package app.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

import app.compose2.CardCallback;

import app.ui.theme2.JelloContainerColors;

import icon.IconData;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ui.modifier.ModifierUtils;

public final class FabIconLambda implements Function2 {
    // 0: icon of the extended FAB, otherwise icon of the regular FAB.
    public final int classId;
    /**
     * Only contentColor is read, and it is read on each invocation, so the tint follows whatever
     * this palette holds when the lambda runs.
     */
    public final JelloContainerColors palette;
    public final IconData icon;

    public FabIconLambda(JelloContainerColors jelloContainerColors, IconData iconData, int classId) {
        this.classId = classId;
        this.palette = jelloContainerColors;
        this.icon = iconData;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) composerArg;
                // Low two bits of the changed mask: any value but 2 draws the icon
                // unconditionally, and only 2 lets the composer decide whether to skip.
                if ((((Number) changedArg).intValue() & 3) != 2) {
                    long tint = this.palette.contentColor;
                    CardCallback.TintedIcon(this.icon, ModifierUtils.withTestTag(Modifier.Companion, "test-tag-extended-fab-icon", null, null, 14), null, tint, null, composer, 0, 20);
                } else {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        // Skipping leaves the previously composed icon in place and returns
                        // without drawing.
                        composerImpl.skipToGroupEnd();
                    } else {
                        long tint2 = this.palette.contentColor;
                        CardCallback.TintedIcon(this.icon, ModifierUtils.withTestTag(Modifier.Companion, "test-tag-extended-fab-icon", null, null, 14), null, tint2, null, composer, 0, 20);
                    }
                }
                return Unit.INSTANCE;
            // Any selector other than 0 lands here, so 1 and -5 both draw with test-tag-fab-icon.
            default:
                Composer composer2 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2) {
                    long tint3 = this.palette.contentColor;
                    CardCallback.TintedIcon(this.icon, ModifierUtils.withTestTag(Modifier.Companion, "test-tag-fab-icon", null, null, 14), null, tint3, null, composer2, 0, 20);
                } else {
                    ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                    if (composerImpl2.getSkipping()) {
                        composerImpl2.skipToGroupEnd();
                    } else {
                        long tint4 = this.palette.contentColor;
                        CardCallback.TintedIcon(this.icon, ModifierUtils.withTestTag(Modifier.Companion, "test-tag-fab-icon", null, null, 14), null, tint4, null, composer2, 0, 20);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
