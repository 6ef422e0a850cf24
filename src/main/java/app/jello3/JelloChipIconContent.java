/*
 * Draws one of two fixed chip icons. CLOSE_ICON_CONTENT (type 0) draws the icon tagged
 * test-tag-jello-chip-closeable-close-icon, and FILTER_SELECTED_ICON_CONTENT (type 1) draws the
 * one tagged test-tag-jello-chip-filter-selected-icon. Any other type also takes the second
 * branch, and both branches can skip drawing.
 */
package app.jello3;

import androidx.compose.runtime.Composer;

import dr.i_2;

import androidx.compose.runtime.ComposerImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.ui3.f_2;

import androidx.compose.ui.Modifier;

import app.icons3.a_2;

import app.jello.icon.IconPainter;

import app.jello.modifier.ModifierFactory;

public final class JelloChipIconContent implements Function2 {
    public static final JelloChipIconContent CLOSE_ICON_CONTENT = new JelloChipIconContent(0);
    public static final JelloChipIconContent FILTER_SELECTED_ICON_CONTENT = new JelloChipIconContent(1);
    public final int type;
    public JelloChipIconContent(int type) {
        this.type = type;
    }
    @Override
    public final Object invoke(Object composer, Object num) {
        switch (type) {
            case 0: {
                Composer closeComposer = (Composer) composer;
                // Skipping is considered only when the low two bits of the flags equal 2, as for 2
                // or 6, and never for 1 or 3. In that case skipToGroupEnd runs if the composer
                // reports that it may skip.
                if ((((Number) num).intValue() & 3) == 2) {
                    ComposerImpl closeImpl = (ComposerImpl) closeComposer;
                    if (closeImpl.getSkipping()) {
                        closeImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // The test tag lets UI tests find this icon.
                IconPainter.paint(f_2.s(i_2.a), ModifierFactory.withTestTag(Modifier.Companion, "test-tag-jello-chip-closeable-close-icon", null, null, 14), null, 0L, null, closeComposer, 0, 28);
                return Unit.INSTANCE;
            }
            default: {
                Composer selectedComposer = (Composer) composer;
                if ((((Number) num).intValue() & 3) == 2) {
                    ComposerImpl selectedImpl = (ComposerImpl) selectedComposer;
                    if (selectedImpl.getSkipping()) {
                        selectedImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                IconPainter.paint(a_2.m(i_2.a), ModifierFactory.withTestTag(Modifier.Companion, "test-tag-jello-chip-filter-selected-icon", null, null, 14), null, 0L, null, selectedComposer, 0, 28);
                return Unit.INSTANCE;
            }
        }
    }
}
