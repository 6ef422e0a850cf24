/*
 * Lazily builds one of three argument sets for a calibration status message, chosen by variant.
 * All three sets are built from the same message view provider and the same two Function0 values,
 * passed unchanged to a CalibrationStatusExtensionKt helper.
 */
package com.meldalio.cgm.feature.calibration;

import com.meldalio.cgm.feature.calibration.message.CalibrationMessageViewProvider;

import kotlin.jvm.functions.Function0;

public final class CalibrationStatusSupplier implements Function0<Object> {
    // Selects which status arguments are built
    public final int variant;
    public final CalibrationMessageViewProvider messageViewProvider;
    public final Function0 provider;
    public final Function0 title;

    /**
     * The first Function0 argument is stored as provider and the second as title. The variant
     * comes last here, although it is the first field assigned.
     */
    public CalibrationStatusSupplier(CalibrationMessageViewProvider calibrationMessageViewProvider, Function0 function0, Function0 function02, int i) {
        this.variant = i;
        this.messageViewProvider = calibrationMessageViewProvider;
        this.provider = function0;
        this.title = function02;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return CalibrationStatusExtensionKt.toGenericErrorArgs(this.messageViewProvider, this.provider, this.title);
            case 1:
                return CalibrationStatusExtensionKt.toValueTooHighArgs(this.messageViewProvider, this.provider, this.title);
            // Any variant other than 0 or 1, such as 2 or -1, builds the value-too-low arguments.
            default:
                return CalibrationStatusExtensionKt.toValueTooLowArgs(this.messageViewProvider, this.provider, this.title);
        }
    }
}
