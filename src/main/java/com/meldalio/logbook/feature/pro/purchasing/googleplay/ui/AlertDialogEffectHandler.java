package com.meldalio.logbook.feature.pro.purchasing.googleplay.ui;

import com.meldalio.ui.components.dialog.alert.AlertDialogData;

import kotlin.jvm.functions.Function1;

/**
 * Holds no state. The argument must be an AlertDialogData, or the cast throws ClassCastException.
 */
public final class AlertDialogEffectHandler implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return GooglePlaySubscriptionsFragment$bindEffects$1.buildReceiptAlreadyLinkedDialog((AlertDialogData) obj);
    }
}
