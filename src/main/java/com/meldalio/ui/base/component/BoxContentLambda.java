/*
 * Binds a MeldaLioComponentBackground and a MeldaLioBoxRadius to a four-argument function. Its
 * invoke casts the arguments to a scope, PaddingValues, a Composer and an int, then forwards them
 * together with the two bound values. Variant 0 goes to boxContent and every other value goes to
 * boxContentDefault.
 */
package com.meldalio.ui.base.component;

import androidx.compose.runtime.Composer;

import com.meldalio.ui.base.component.shared.MeldaLioComponentBackground;

import kotlin.jvm.functions.Function4;

import androidx.compose.foundation.layout.PaddingValues;

public final class BoxContentLambda implements Function4 {
    // Selects which composable invoke() runs.
    public final /* synthetic */ int variant;
    public final /* synthetic */ MeldaLioComponentBackground background;
    public final /* synthetic */ MeldaLioBoxRadius radius;

    /**
     * id becomes variant unchecked. 0 picks boxContent, and any other number, negative included,
     * picks boxContentDefault.
     */
    public /* synthetic */ BoxContentLambda(MeldaLioComponentBackground background, MeldaLioBoxRadius radius, int id) {
        this.variant = id;
        this.background = background;
        this.radius = radius;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        switch (this.variant) {
            case 0:
                {
                    h0.z_2 scope = (h0.z_2) p1;
                    PaddingValues padding = (PaddingValues) p2;
                    Composer composer = (Composer) p3;
                    // Unboxing p4 throws NullPointerException when it is null, and each cast
                    // throws ClassCastException on a wrong type, all before either target runs.
                    int intValue = (Integer) p4;
                    return MeldaLioBoxKt.boxContent(this.background, this.radius, scope, padding, composer, intValue);
                }
            default:
                {
                    h0.z_2 scope = (h0.z_2) p1;
                    PaddingValues padding = (PaddingValues) p2;
                    Composer composer = (Composer) p3;
                    int intValue = (Integer) p4;
                    return MeldaLioBoxKt.boxContentDefault(this.background, this.radius, scope, padding, composer, intValue);
                }
        }
    }
}
