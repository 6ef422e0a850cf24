/*
 * Adapts the image slot to Function3. invoke casts its arguments to an image, a Composer and an
 * Integer and returns what imageSlot returns.
 */
package com.meldalio.ui.components.dialog.alert.compose;

import androidx.compose.runtime.Composer;

import com.meldalio.ui.components.dialog.alert.AlertDialogData;

import kotlin.jvm.functions.Function3;

public final class AlertDialogImageFunction implements Function3 {
    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Object result;
        // A null third argument throws NullPointerException when it is unboxed.
        result = ComposableSingletons$MeldaLioAlertDialogKt.imageSlot((AlertDialogData.Image) obj, (Composer) obj2, ((Integer) obj3).intValue());
        return result;
    }
}
