package app.textfield;

import a1.x_2;

import androidx.compose.runtime.Composer;

import app.dispatch6.l0_2;

import m3.f0_2;

import q0.o0_2;
import q0.p0_2;
import androidx.compose.foundation.interaction.MutableInteractionSource;

public abstract class TextFieldDefaults {
    public static final p0_2 defaultColors = p0_2.e;
    public static final o0_2 defaultTextStyle = o0_2.d;
    public static final fq.h_2 defaultInteraction = f0_2.a;

    /**
     * Both A0 calls are closed by the two v(false) calls before returning, and x_2.d runs only
     * when k0 returns the same object as Composer.Companion.getEmpty().
     */
    public static MutableInteractionSource rememberFieldState(Composer composer) {
        l0_2 impl = (l0_2) composer;
        impl.A0(261177841);
        impl.A0(1849434622);
        Object remembered = impl.k0();
        Object composerEmpty = Composer.Companion.getEmpty();
        if (remembered == composerEmpty) {
            remembered = x_2.d(impl);
        }
        MutableInteractionSource buttonShape = (MutableInteractionSource) remembered;
        impl.v(false);
        impl.v(false);
        return buttonShape;
    }
}
