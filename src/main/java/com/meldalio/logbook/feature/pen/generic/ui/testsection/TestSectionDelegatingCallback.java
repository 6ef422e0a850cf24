/*
 * Wraps a captured Function1 in one of seventeen adapters. Each adapter receives a single
 * argument, casts it to the type its branch expects, and hands it together with the captured
 * callback to a static handler. Indexes 0 through 8 feed selections from the active sheet
 * variants, indexes 9, 10 and 12 unbox a Boolean, index 11 passes a ZonedDateTime, and index 13
 * onward pass a String. The index fixed at construction alone decides which handler sees the
 * callback.
 */
package com.meldalio.logbook.feature.pen.generic.ui.testsection;

import kotlin.jvm.functions.Function1;

import com.meldalio.dawn.registry.generated.medication.insulin.airshot.AirshotOrigin;
import com.meldalio.dawn.registry.generated.medication.insulin.brand.InsulinBasalBrand;
import com.meldalio.dawn.registry.generated.medication.insulin.brand.InsulinBolusBrand;

import java.time.ZonedDateTime;

/* One-argument callback that forwards to a captured callback; the index selects which lambda body runs. */
public final class TestSectionDelegatingCallback implements Function1 {
    public final int index;
    public final Function1 callback;

    public TestSectionDelegatingCallback(Function1 callback, int index) {
        this.index = index;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.index) {
            case 0:
                return ActiveSheet.AirshotOriginSheet.onItemSelected(this.callback, (AirshotOrigin) argument);
            case 1:
                return ActiveSheet.BasalBrand.onItemSelected(this.callback, (InsulinBasalBrand) argument);
            case 2:
                return ActiveSheet.BolusBrand.onItemSelected(this.callback, (InsulinBolusBrand) argument);
            case 3:
                return ActiveSheet.BrandCategorySheet.onItemSelected(this.callback, (BrandCategory) argument);
            case 4:
                // Indexes 4 and 8 cast to the types hv.d_2 and ns.o_2, so any other object passed
                // there fails with ClassCastException.
                return ActiveSheet.DataType.onItemSelected(this.callback, (hv.d_2) argument);
            case 5:
                // Takes the same argument type as index 1 but calls a different sheet's handler,
                // so the index, not the argument type, picks the behaviour.
                return ActiveSheet.ErroneousBasalBrand.onItemSelected(this.callback, (InsulinBasalBrand) argument);
            case 6:
                return ActiveSheet.ErroneousBolusBrand.onItemSelected(this.callback, (InsulinBolusBrand) argument);
            case 7:
                return ActiveSheet.ErroneousBrandCategory.onItemSelected(this.callback, (BrandCategory) argument);
            case 8:
                return ActiveSheet.SourceTypeSheet.onItemSelected(this.callback, (ns.o_2) argument);
            case 9:
                // booleanValue unboxes the argument, so a null argument throws
                // NullPointerException before the handler is reached.
                return PenInsulinDawnTestViewKt.onFlagToggled(this.callback, ((Boolean) argument).booleanValue());
            case 10:
                return PenInsulinDawnTestViewKt.onOptionToggled(this.callback, ((Boolean) argument).booleanValue());
            case 11:
                return PenInsulinDawnTestViewKt.onDateTimeChanged(this.callback, (ZonedDateTime) argument);
            case 12:
                return PenInsulinDawnTestViewKt.onSettingToggled(this.callback, ((Boolean) argument).booleanValue());
            case 13:
                return PenInsulinDawnTestViewKt.onTextChanged(this.callback, (String) argument);
            case 14:
                return PenInsulinDawnTestViewKt.onInputChanged(this.callback, (String) argument);
            case 15:
                return PenInsulinDawnTestViewKt.onFieldChanged(this.callback, (String) argument);
            // Index 16 and any other unlisted value end here and expect a String argument.
            default:
                return PenInsulinDawnTestViewKt.onValueChanged(this.callback, (String) argument);
        }
    }
}
