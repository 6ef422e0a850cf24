/*
 * Holds a color, minimum sizes, padding and content, and as a function over a Composer it sets up
 * two provided values before it runs a JelloButtonLayout built from the rest. It returns early
 * when the flag bits report no change and the composer is skipping. Otherwise it reads the current
 * localTypography from the composer, so the text entry follows whatever typography is in scope
 * where it is invoked.
 */
package app.ui.jello2;

import androidx.compose.runtime.Composer;

import app.theme2.RoomFlowContinuation;
import app.ui.jellotext.JelloTextKt;

import app.flow.d2_2;

import app.picker.qb_2;

import androidx.compose.foundation.layout.PaddingValues;

import app.dispatch6.b2_2;
import androidx.compose.runtime.ComposerImpl;
import app.dispatch6.r_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.compose5.d_2;
import app.compose5.k;

public final class SliderThemeContent implements Function2 {
    public final long color;
    public final float minWidth;
    public final float minHeight;
    public final PaddingValues contentPadding;
    public final d_2 content;

    public SliderThemeContent(long color, float minWidth, float minHeight, PaddingValues contentPadding, d_2 content) {
        this.color = color;
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.contentPadding = contentPadding;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2) {
            ComposerImpl skipComposer = (ComposerImpl) composer;
            if (skipComposer.getSkipping()) {
                skipComposer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        // The first entry is built from color together with d1.l0_2.a. The second comes from
        // defaultTextStyle applied to the m field of the consumed typography.
        b2_2[] providedValues = {d2_2.e(this.color, d1.l0_2.a), JelloTextKt.defaultTextStyle.a(((qb_2) ((ComposerImpl) composer).consume(RoomFlowContinuation.localTypography)).m)};
        // The JelloButtonLayout lambda is wrapped under the fixed key 1689109023, and 56 is passed
        // as a fixed flag value.
        r_2.b(providedValues, k.d(1689109023, new JelloButtonLayout(this.minWidth, this.minHeight, this.contentPadding, this.content), composer), composer, 56);
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
