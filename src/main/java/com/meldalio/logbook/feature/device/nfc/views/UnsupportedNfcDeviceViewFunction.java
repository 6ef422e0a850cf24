/*
 * Routes one Compose content call to one of three static renderers on UnsupportedNfcDeviceView,
 * passing the captured view, the Composer and the second argument unboxed to an int.
 */
package com.meldalio.logbook.feature.device.nfc.views;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/* Composable callback that forwards to one of the view's content lambdas, chosen by kind. */
public final class UnsupportedNfcDeviceViewFunction implements Function2 {
    /**
     * 0 selects the top app bar, 1 the themed content, and any other value the back button.
     */
    public final int kind;
    public final UnsupportedNfcDeviceView view;

    /**
     * Callers pass the view before the selector, the reverse of the field order.
     */
    public UnsupportedNfcDeviceViewFunction(UnsupportedNfcDeviceView unsupportedNfcDeviceView, int i) {
        this.kind = i;
        this.view = unsupportedNfcDeviceView;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        // obj2 must be a non-null Integer, because unboxing null throws a NullPointerException.
        int intValue = ((Integer) obj2).intValue();
        UnsupportedNfcDeviceView unsupportedNfcDeviceView = this.view;
        switch (i) {
            case 0:
                return UnsupportedNfcDeviceView.topAppBarContent(unsupportedNfcDeviceView, composer, intValue);
            case 1:
                return UnsupportedNfcDeviceView.themedContent(unsupportedNfcDeviceView, composer, intValue);
            default:
                return UnsupportedNfcDeviceView.backButtonContent(unsupportedNfcDeviceView, composer, intValue);
        }
    }
}
