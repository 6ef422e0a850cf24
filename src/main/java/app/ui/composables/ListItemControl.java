/*
 * Renders the selection control at a list item's edge, chosen by variant and fed the checked flag.
 * Variants 0, 1 and 2 draw a checkbox, a switch and a toggle, each marked with a test tag for UI
 * tests. Variant 3 draws a drag handle. Any other value draws a checkmark icon, but only when
 * checked. Each branch skips its body when the composer reports that nothing changed.
 */
package app.ui.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.compose2.JelloIconKt;

import app.dispatch6.ActiveComposer;

import app.ui.theme2.ButtonSize;

import app.util2.AlertContent;
import app.util2.SelectionControls;

import icon.IconUtils;

import app.compose.icons.AppHelpers;

import app.concurrent.IconHelpersKt;

import ui.modifier.ModifierUtils;

import ui.core.ModifierCompanion;

import ui.testing.TestTagModifier;

import ui.toggle.ToggleKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ListItemControl implements Function2 {
    /**
     * Selects the control that invoke draws; ContentWrapper creates variants 0 to 2.
     */
    public final int variant;
    /**
     * Passed to the control as its checked, on or toggled state, and for the default variant
     * decides whether the checkmark appears at all.
     */
    public final boolean checked;

    public ListItemControl(int variant, boolean checked) {
        this.variant = variant;
        this.checked = checked;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (variant) {
            case 0: {
                Composer $composer = (Composer) arg1;
                int $changed = ((Number) arg2).intValue();
                // Same skip rule as every branch: when ($changed & 3) equals 2 and the composer is
                // skipping, it jumps to the group end instead of drawing.
                if ((($changed & 3) != 2) || !((ActiveComposer) $composer).isSkipping()) {
                    Modifier modifier = ModifierCompanion.INSTANCE;
                    AlertContent.JelloCheckbox(checked, null, ModifierUtils.withTestTag(modifier, "test-tag-jello-list-item-checkbox-actual-checkbox", null, null, 14), false, false, $composer, 48, 24);
                } else {
                    ((ActiveComposer) $composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer $composer = (Composer) arg1;
                int $changed = ((Number) arg2).intValue();
                // The switch carries a radio-button test tag, so UI tests find it by that tag and
                // not by a switch tag.
                if ((($changed & 3) != 2) || !((ActiveComposer) $composer).isSkipping()) {
                    ModifierCompanion companion = ModifierCompanion.INSTANCE;
                    SelectionControls.ToggleSwitch(checked, null, ModifierUtils.withTestTag(companion, "test-tag-jello-list-item-radio-button-actual-radio-button", null, null, 14), false, $composer, 48, 8);
                } else {
                    ((ActiveComposer) $composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer $composer = (Composer) arg1;
                int $changed = ((Number) arg2).intValue();
                if ((($changed & 3) != 2) || !((ActiveComposer) $composer).isSkipping()) {
                    Modifier modifier = ModifierCompanion.INSTANCE;
                    ToggleKt.JelloToggle(checked, null, TestTagModifier.testTag(modifier, "test-tag-jello-list-item-toggle-actual-toggle"), false, $composer, 432, 8);
                } else {
                    ((ActiveComposer) $composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer $composer = (Composer) arg1;
                int $changed = ((Number) arg2).intValue();
                if ((($changed & 3) != 2) || !((ActiveComposer) $composer).isSkipping()) {
                    // Unlike the first three branches, no modifier or test tag is supplied here.
                    AppHelpers.DragHandle(checked, null, $composer, 0);
                } else {
                    ((ActiveComposer) $composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Reached for variant 4 and any other unlisted value. When checked is false this
            // branch emits nothing.
            default: {
                Composer $composer = (Composer) arg1;
                int $changed = ((Number) arg2).intValue();
                if ((($changed & 3) != 2) || !((ActiveComposer) $composer).isSkipping()) {
                    if (checked) {
                        JelloIconKt.JelloIcon(IconHelpersKt.jelloCheckmark(IconUtils.icons), null, null, 0L, ButtonSize.S, $composer, 24576, 14);
                    }
                } else {
                    ((ActiveComposer) $composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
