/*
 * Binds a boolean and an int so that invoke(composer, int) can pass them, followed by the caller's
 * composer and int, to modalSheetContent.
 */
package com.meldalio.ui.base.component;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ModalSheetLambda implements Function2 {
    public final /* synthetic */ boolean content;
    public final /* synthetic */ int flags;

    /**
     * The int comes first but lands in flags, and the boolean lands in content.
     */
    public /* synthetic */ ModalSheetLambda(int i, boolean z) {
        this.content = z;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int intValue = (Integer) p2;
        return MeldaLioModalBottomSheetKt.modalSheetContent(this.content, this.flags, composer, intValue);
    }
}
