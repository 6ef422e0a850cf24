/*
 * Draws an icon button whose look depends on a ButtonVariant. Ordinal 1 adds a border built from
 * the JelloDimens small border width and a color chosen by enabled. Ordinals 0 and 2 share one
 * borderless call, and any other ordinal throws through ComposeErrors.unexpectedBranch. Both
 * drawing calls get the same click handler, modifier, enabled flag, shape, button colors and
 * content.
 */
package jello.colors;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.hoverable.y_2;

import app.picker.i3_2;
import app.picker.m_2;

import ui.draw.t_2;

import app.dispatch6.a3_2;
import app.dispatch6.l0_2;
import app.dispatch6.r_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.theme2.JelloDimens;
import app.theme2.JelloDimensDefaults;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.internal.ComposableLambda;

public final class JelloIconButtonContent implements Function2 {
    public final ButtonVariant variant;
    public final JelloIconButtonColors colors;
    public final boolean enabled;
    public final Function0 onClick;
    public final Modifier modifier;
    public final p0.e_2 shape;
    public final i3_2 buttonColors;
    public final ComposableLambda content;

    public JelloIconButtonContent(ButtonVariant variant, JelloIconButtonColors colors, boolean enabled,
            Function0 onClick, Modifier modifier, p0.e_2 shape, i3_2 buttonColors, ComposableLambda content) {
        this.variant = variant;
        this.colors = colors;
        this.enabled = enabled;
        this.onClick = onClick;
        this.modifier = modifier;
        this.shape = shape;
        this.buttonColors = buttonColors;
        this.content = content;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        l0_2 skippingComposer;
        // Skips only when the Integer argument's low two bits equal 2 and S() returns true; for
        // example, 2 may skip while 3 never does.
        if ((((Number) o1).intValue() & 3) == 2 && (skippingComposer = (l0_2) composer).S()) {
            skippingComposer.s0();
        } else {
            int ordinal = variant.ordinal();
            ComposableLambda content = this.content;
            i3_2 buttonColors = this.buttonColors;
            p0.e_2 shape = this.shape;
            // Ordinal 0 passes over the ordinal-1 and ordinal-2 checks and goes straight to the
            // shared borderless call.
            if (ordinal != 0) {
                if (ordinal == 1) {
                    // Bordered variant: the border color follows the enabled state.
                    l0_2 composerImpl = (l0_2) composer;
                    // Calls run in this order: A0(1534918450), A0(1000321931), v(false) after the
                    // border color state, then v(false) after m_2.i.
                    composerImpl.A0(1534918450);
                    float borderWidth = ((JelloDimens) composerImpl.m(JelloDimensDefaults.LocalJelloDimens)).borderWidthSmall;
                    composerImpl.A0(1000321931);
                    JelloIconButtonColors colors = this.colors;
                    // A disabled button uses disabledBorderColor; this branch reads neither the
                    // container nor the content colors of JelloIconButtonColors.
                    long borderColor = this.enabled ? colors.borderColor : colors.disabledBorderColor;
                    a3_2 borderColorState = r_2.v(new t_2(borderColor), composerImpl);
                    composerImpl.v(false);
                    // The border is built from the value read back from borderColorState, not from
                    // borderColor directly.
                    y_2 border = b0.r_2.a(borderWidth, ((t_2) borderColorState.getValue()).a);
                    boolean enabled = this.enabled;
                    // 12582912 here and 1572864 below are fixed masks, passed as given.
                    m_2.i(onClick, modifier, enabled, shape, buttonColors, border, content, composer, 12582912);
                    composerImpl.v(false);
                    return Unit.INSTANCE;
                }
                if (ordinal != 2) {
                    throw com.meldalio.android.domain.ComposeErrors.unexpectedBranch((l0_2) composer, 1850627742, false);
                }
            }
            l0_2 composerImpl = (l0_2) composer;
            composerImpl.A0(1850646824);
            boolean enabled = this.enabled;
            m_2.c(1572864, composer, modifier, onClick, buttonColors, shape, content, enabled);
            composerImpl.v(false);
        }
        return Unit.INSTANCE;
    }
}
