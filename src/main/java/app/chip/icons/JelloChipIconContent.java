/*
 * Draws one of two fixed chip icons, chosen by variant: a close icon or the filter-selected
 * checkmark. The two shared instances are the ones wrapped by the CloseIconComposable and
 * FilterSelectedIconComposable blocks. Each call receives a Composer and an int of flags, and
 * either draws the icon with its test tag or skips the group.
 */
package app.chip.icons;

import androidx.compose.runtime.Composer;

import app.compose2.CardCallback;
import app.concurrent.IconHelpersKt;
import app.dispatch6.ComposerHandle;

import drawables.IconsFactory;

import icon.IconUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ui.base.ModifierCompanion;
import ui.modifier.ModifierUtils;

public final class JelloChipIconContent implements Function2 {
    public static final JelloChipIconContent closeIcon = new JelloChipIconContent(0);
    public static final JelloChipIconContent filterSelectedIcon = new JelloChipIconContent(1);
    public final int variant;

    public JelloChipIconContent(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Variant 0 draws the close icon; every other value, including 1, draws the checkmark.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                // Only draw when the composer cannot skip this group
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerHandle) composer).canSkip()) {
                    CardCallback.drawIcon(IconsFactory.closeIcon(IconUtils.INSTANCE), ModifierUtils.withTestTag(ModifierCompanion.INSTANCE, "test-tag-jello-chip-closeable-close-icon", null, null, 14), null, 0L, null, composer, 0, 28);
                } else {
                    ((ComposerHandle) composer).skipGroup();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                // The group is skipped only when the low two flag bits equal 2 and canSkip is
                // true. For example, flags 6 give 6 & 3 = 2 and may skip, while flags 0 or 3
                // always draw.
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerHandle) composer2).canSkip()) {
                    CardCallback.drawIcon(IconHelpersKt.jelloCheckmark(IconUtils.INSTANCE), ModifierUtils.withTestTag(ModifierCompanion.INSTANCE, "test-tag-jello-chip-filter-selected-icon", null, null, 14), null, 0L, null, composer2, 0, 28);
                } else {
                    ((ComposerHandle) composer2).skipGroup();
                }
                return Unit.INSTANCE;
        }
    }
}
