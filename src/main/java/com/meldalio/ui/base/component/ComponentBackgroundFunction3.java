/*
 * Adapts a stored MeldaLioComponentBackground to Kotlin's three-argument function interface, so
 * one class can serve as four different content callbacks. lambdaId is fixed at construction and
 * ties each instance to one target. invoke casts the three untyped arguments to the types that
 * target takes and forwards them together with the stored background. It returns the target's
 * result unchanged.
 */
package com.meldalio.ui.base.component;

import androidx.compose.runtime.Composer;

import com.meldalio.ui.base.component.shared.MeldaLioComponentBackground;

import h0.i2_2;
import kotlin.jvm.functions.Function3;

/**
 * Three-argument content lambda with a stored background. The first argument's type follows
 * lambdaId: i2_2 only for id 1, and androidx.compose.foundation.layout.ColumnScope for 0, 2 and every other id.
 */
public final class ComponentBackgroundFunction3 implements Function3 {
    /**
     * Read only by the switch in invoke and never reassigned, so an instance keeps forwarding to
     * the same target. Every value other than 0, 1 and 2, negatives included, takes the default
     * branch.
     */
    public final int lambdaId;
    public final MeldaLioComponentBackground background;

    public ComponentBackgroundFunction3(MeldaLioComponentBackground background, int lambdaId) {
        this.lambdaId = lambdaId;
        this.background = background;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        switch (lambdaId) {
            case 0:
                {
                    androidx.compose.foundation.layout.ColumnScope scope = (androidx.compose.foundation.layout.ColumnScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    // Unboxing throws NullPointerException for a null changed argument and
                    // ClassCastException for a non-Integer, before the list item target runs.
                    int intValue = (Integer) changedArg;
                    return MeldaLioListItemKt.scopeContent(background, scope, composer, intValue);
                }
            case 1:
                {
                    // Only id 1 reads the first argument as i2_2. Passing an androidx.compose.foundation.layout.ColumnScope scope here
                    // throws ClassCastException.
                    i2_2 padding = (i2_2) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    return MeldaLioScaffoldKt.PreviewPaddedListItems(background, padding, composer, intValue);
                }
            case 2:
                {
                    androidx.compose.foundation.layout.ColumnScope scope = (androidx.compose.foundation.layout.ColumnScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    return MeldaLioTabKt.scopeContent(background, scope, composer, intValue);
                }
            // Reached for id 3 and for every other unmatched id, so a wrong id renders the top app
            // bar preview instead of throwing.
            default:
                {
                    androidx.compose.foundation.layout.ColumnScope scope = (androidx.compose.foundation.layout.ColumnScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    return MeldaLioTopAppBarKt.invokePreviewAllTypes(background, scope, composer, intValue);
                }
        }
    }
}
