/*
 * Captures a modifier, a three-argument content function and two ints so that invoke(composer,
 * int) can pass them on. Variant 0 calls listSectionContent and any other variant calls the
 * preview helper invokePreviewWithArgsLambda, with the caller's composer and int last.
 */
package com.meldalio.ui.base.component;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.meldalio.ui.base.component.preview.MeldaLioComponentPreviewKt;

import kotlin.jvm.functions.Function2;

public final class ListSectionLambda implements Function2 {
    // Selects which composable invoke() restarts.
    public final /* synthetic */ int variant;
    public final /* synthetic */ Modifier modifier;
    public final /* synthetic */ kotlin.jvm.functions.Function3 content;
    /**
     * Passed to both targets in the same position, between content and flags.
     */
    public final /* synthetic */ int section;
    public final /* synthetic */ int flags;

    /**
     * variant comes last and is stored unchecked, so every value other than 0 routes to the
     * preview helper.
     */
    public /* synthetic */ ListSectionLambda(Modifier modifier, kotlin.jvm.functions.Function3 content, int section, int flags, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.content = content;
        this.section = section;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.variant) {
            case 0:
                {
                    Composer composer = (Composer) p1;
                    int intValue = (Integer) p2;
                    return MeldaLioListItemSectionKt.listSectionContent(this.modifier, this.content, this.section, this.flags, composer, intValue);
                }
            default:
                {
                    Composer composer = (Composer) p1;
                    int intValue = (Integer) p2;
                    return MeldaLioComponentPreviewKt.invokePreviewWithArgsLambda(this.modifier, this.content, this.section, this.flags, composer, intValue);
                }
        }
    }
}
