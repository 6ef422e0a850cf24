package com.meldalio.logbook.feature.pro.purchasing.googleplay.ui;

import com.meldalio.ui.components.dialog.alert.AlertDialogData;

import cv.l_2;

/**
 * Holds no state. The argument must be an AlertDialogData, or the cast throws ClassCastException.
 */
public final class AlertDialogEffectHandler implements l_2 {
    @Override
    public final Object invoke(Object obj) {
        return GooglePlaySubscriptionsFragment$bindEffects$1.buildReceiptAlreadyLinkedDialog((AlertDialogData) obj);
    }
}
