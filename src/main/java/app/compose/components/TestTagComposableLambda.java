/*
 * Renders one of three small composable bodies, chosen by index: a tooltip text, an input
 * placeholder text or a list-item icon, each tagged with its own fixed test tag. The captured
 * value is cast to String for the first two cases and to IconData otherwise, so index and value
 * type must agree or the cast throws. Each case skips its drawing when Compose reports no change.
 */
package app.compose.components;

import androidx.compose.runtime.Composer;

import app.compose2.CardCallback;
import app.ui.jellotext.JelloTextKt;
import app.ui.theme2.ButtonSize;
import androidx.compose.runtime.ComposerImpl;
import icon.IconData;
import ui.modifier.ModifierUtils;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TestTagComposableLambda implements Function2 {
    /**
     * 0 selects tooltip text, 1 placeholder text, any other value the icon.
     */
    public final int index;
    public final Object value;

    public TestTagComposableLambda(Object value, int index) {
        this.index = index;
        this.value = value;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (index) {
            case 0: {
                Composer composer = (Composer)p1;
                ComposerImpl composerImpl;

                // skip when nothing changed and the composer allows skipping
                if ((((Number) p2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).S()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // Default mask 0x7FC sets bits 2 to 10, so all nine arguments after the
                    // modifier take their defaults and only the text and modifier are really
                    // supplied.
                    JelloTextKt.JelloText(((String) value), ModifierUtils.withTestTag(Modifier.Companion, "test-tag-jello-tooltip-text", null, null, 0xE), 0L, null, null, 0, false, 0, 0, null, null, composer, 0, 0, 0x7FC);
                }

                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer)p1;
                ComposerImpl composerImpl;

                if ((((Number) p2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).S()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    JelloTextKt.JelloText(((String) value), ModifierUtils.withTestTag(Modifier.Companion, "test-tag-jello-input-text-placeholder", null, null, 0xE), 0L, null, null, 0, false, 0, 0, null, null, composer, 0, 0, 0x7FC);
                }

                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer)p1;
                ComposerImpl composerImpl;

                if ((((Number) p2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).S()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // Mask 0xC defaults the third and fourth arguments, so the null and 0L shown
                    // are not used, while size S is passed explicitly.
                    CardCallback.Icon(((IconData) value), ModifierUtils.withTestTag(Modifier.Companion, "test-tag-jello-list-item-icon", null, null, 0xE), null, 0L, ButtonSize.S, composer, 24576, 0xC);
                }

                return Unit.INSTANCE;
            }

        }
    }
}
