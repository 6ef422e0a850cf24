/*
 * A Kotlin Function1 whose argument is cast according to an index fixed at construction. Index 0
 * treats the argument as AlertDialogData and builds the exit-settings dialog. The other indices
 * treat it as a CardContentBuilder and build high, very low or low glucose alarm card content.
 * Each branch passes the two stored ints and the callback through unchanged.
 */
package com.meldalio.android.boluscalculator.features.settings;

import com.meldalio.cgm.feature.status.notifier.card.DefaultGlucoseAlarmCardContentProvider;
import com.meldalio.ui.components.cards.builder.content.CardContentBuilder;
import com.meldalio.ui.components.dialog.alert.AlertDialogData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SettingsDialogCardFunction implements Function1 {
    public final int index;
    public final int firstValue;
    public final int secondValue;
    public final Function0 callback;

    /**
     * The last parameter is the selector and the first two become firstValue and secondValue, so
     * the argument order differs from the field order.
     */
    public SettingsDialogCardFunction(int i, int i2, Function0 callback, int i3) {
        this.index = i3;
        this.firstValue = i;
        this.secondValue = i2;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                Function0 callback = this.callback;
                AlertDialogData data = (AlertDialogData) obj;
                return DialogDestinationsKt.buildExitSettingsDialog(this.firstValue, this.secondValue, callback, data);
            case 1:
                Function0 callback2 = this.callback;
                CardContentBuilder builder = (CardContentBuilder) obj;
                return DefaultGlucoseAlarmCardContentProvider.buildHighContent(this.firstValue, this.secondValue, callback2, builder);
            case 2:
                Function0 callback3 = this.callback;
                CardContentBuilder builder2 = (CardContentBuilder) obj;
                return DefaultGlucoseAlarmCardContentProvider.buildVeryLowContent(this.firstValue, this.secondValue, callback3, builder2);
            // Any index other than 0, 1 or 2 builds low-alarm content. An argument of the wrong
            // type throws ClassCastException at the cast.
            default:
                Function0 callback4 = this.callback;
                CardContentBuilder builder3 = (CardContentBuilder) obj;
                return DefaultGlucoseAlarmCardContentProvider.buildLowContent(this.firstValue, this.secondValue, callback4, builder3);
        }
    }
}
