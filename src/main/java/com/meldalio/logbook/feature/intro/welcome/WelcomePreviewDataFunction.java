package com.meldalio.logbook.feature.intro.welcome;

import com.meldalio.ui.components.dialog.alert.AlertDialogData;

import cv.l_2;

public final class WelcomePreviewDataFunction implements l_2 {
    @Override // cv.l_2
    public final Object invoke(Object obj) {
        // An argument that is not AlertDialogData throws ClassCastException here.
        return WelcomePreviewParameterProvider.previewDialogContent((AlertDialogData) obj);
    }
}
