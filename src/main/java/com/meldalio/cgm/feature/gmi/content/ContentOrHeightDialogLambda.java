/*
 * One-argument callback with two uses, chosen by kind. Kind 0 fills a WidgetContentBuilder through
 * DefaultGmiCardContentProvider.buildWidgetContent, and kind 1 sets up a centimetre picker on a
 * SingleValuePickerBuilderScope through SettingsBodyHeightDialogsKt.buildCentimeterPicker. Each
 * constructor fixes kind and stores its arguments in the shared untyped fields first to fourth,
 * index and callback. invoke then casts them back to the types that kind needs, so the type held
 * by each field depends on which constructor ran.
 */
package com.meldalio.cgm.feature.gmi.content;

import com.meldalio.cgm.common.gmi.result.GmiComputationResult;
import com.meldalio.cgm.common.gmi.result.GmiUnit;
import com.meldalio.logbook.common.measurement.height.Height;
import com.meldalio.logbook.common.measurement.height.formatter.HeightFormatter;
import com.meldalio.logbook.feature.settings.therapy.SettingsBodyHeightDialogsKt;
import com.meldalio.measurement.MeasurementProgression;
import com.meldalio.ui.components.cards.builder.content.WidgetContentBuilder;
import com.meldalio.ui.components.dialog.valuepicker.SingleValuePickerBuilderScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ContentOrHeightDialogLambda implements Function1 {
    /**
     * Set only by the constructors: 0 by the card-content constructor and 1 by the height-picker
     * constructor.
     */
    public final int kind;

    public final int index;

    public final Object first;

    public final Object second;

    public final Object third;

    public final Object fourth;

    public final Function0 callback;

    public ContentOrHeightDialogLambda(int index, String str, DefaultGmiCardContentProvider provider, GmiComputationResult result, GmiUnit unit, Function0 lambda) {
        this.kind = 0;
        this.index = index;
        this.first = str;
        this.second = provider;
        this.third = result;
        this.fourth = unit;
        this.callback = lambda;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0 :
                {
                    String label = (String) this.first;
                    return DefaultGmiCardContentProvider.buildWidgetContent(this.index, label, (DefaultGmiCardContentProvider) this.second, (GmiComputationResult) this.third, (GmiUnit) this.fourth, this.callback, (WidgetContentBuilder) obj);
                }
            // These casts hold because only the second constructor sets kind to 1, and it stores
            // exactly these types in first to fourth.
            default :
                HeightFormatter formatter = (HeightFormatter) this.first;
                return SettingsBodyHeightDialogsKt.buildCentimeterPicker(formatter, (MeasurementProgression) this.second, this.index, (Height) this.third, (Function1) this.fourth, this.callback, (SingleValuePickerBuilderScope) obj);
        }
    }

    public ContentOrHeightDialogLambda(HeightFormatter formatter, MeasurementProgression measurementProgression, int heightPickerMaxValueCm, Height height, Function1 function1, Function0 defaultHeightCm) {
        this.kind = 1;
        this.first = formatter;
        this.second = measurementProgression;
        // For the picker, index holds the picker's maximum value in centimetres rather than a card
        // index.
        this.index = heightPickerMaxValueCm;
        this.third = height;
        this.fourth = function1;
        this.callback = defaultHeightCm;
    }
}
