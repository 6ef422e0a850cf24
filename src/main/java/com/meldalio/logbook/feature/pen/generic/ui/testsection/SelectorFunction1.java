/*
 * One-argument callback that casts its argument according to selector and forwards it, with the
 * captured function, to a handler. Cases 0 to 8 call pick methods on ActiveSheet's nested types
 * with the picked airshot origin, brand, brand category, data point type or source type. The rest
 * go through PenInsulinDawnTestViewKt: 9, 10 and 12 pass a boolean flag, 11 a picked
 * ZonedDateTime, and 13 to 15 plus any other value a text amount.
 */
package com.meldalio.logbook.feature.pen.generic.ui.testsection;

import com.meldalio.dawn.registry.generated.medication.insulin.airshot.AirshotOrigin;
import com.meldalio.dawn.registry.generated.medication.insulin.brand.InsulinBasalBrand;
import com.meldalio.dawn.registry.generated.medication.insulin.brand.InsulinBolusBrand;

import java.time.ZonedDateTime;

import app.ui.icons.DataPointType;

import datamodel.SourceType2;

public final class SelectorFunction1 implements kotlin.jvm.functions.Function1 {
    // Chooses which lambda body invoke runs
    public final int selector;
    /**
     * function is the downstream callback each handler receives with the argument; selector only
     * decides which handler runs and which cast applies.
     */
    public final kotlin.jvm.functions.Function1 function;

    public SelectorFunction1(kotlin.jvm.functions.Function1 function1, int i) {
        this.selector = i;
        this.function = function1;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument's type must match the selector; for instance, a String under selector 1
        // throws ClassCastException before any handler runs.
        switch (this.selector) {
            case 0:
                return ActiveSheet.AirshotOriginSheet.pickAirshotOrigin(this.function, (AirshotOrigin) obj);
            case 1:
                return ActiveSheet.BasalBrand.pickBasalBrand(this.function, (InsulinBasalBrand) obj);
            case 2:
                return ActiveSheet.BolusBrand.pickBolusBrand(this.function, (InsulinBolusBrand) obj);
            case 3:
                return ActiveSheet.BrandCategorySheet.pickBrandCategory(this.function, (BrandCategory) obj);
            case 4:
                return ActiveSheet.DataType.pickDataType(this.function, (DataPointType) obj);
            case 5:
                return ActiveSheet.ErroneousBasalBrand.pickErroneousBasalBrand(this.function, (InsulinBasalBrand) obj);
            case 6:
                return ActiveSheet.ErroneousBolusBrand.pickErroneousBolusBrand(this.function, (InsulinBolusBrand) obj);
            case 7:
                return ActiveSheet.ErroneousBrandCategory.pickErroneousBrandCategory(this.function, (BrandCategory) obj);
            case 8:
                return ActiveSheet.SourceTypeSheet.pickSourceType(this.function, (SourceType2) obj);
            case 9:
                // Boolean cases unbox the argument, so a null argument throws NullPointerException
                // here. Reference-type cases pass null through to the handler instead.
                return PenInsulinDawnTestViewKt.onErroneousIsTimeProvidedChanged(this.function, ((Boolean) obj).booleanValue());
            case 10:
                return PenInsulinDawnTestViewKt.onErroneousHasAmountChanged(this.function, ((Boolean) obj).booleanValue());
            case 11:
                return PenInsulinDawnTestViewKt.onTimestampPicked(this.function, (ZonedDateTime) obj);
            case 12:
                return PenInsulinDawnTestViewKt.onErroneousHasBrandChanged(this.function, ((Boolean) obj).booleanValue());
            case 13:
                return PenInsulinDawnTestViewKt.onAmountChanged(this.function, (String) obj);
            case 14:
                return PenInsulinDawnTestViewKt.onFoodAmountChanged(this.function, (String) obj);
            case 15:
                return PenInsulinDawnTestViewKt.onCorrectionAmountChanged(this.function, (String) obj);
            // Default covers 16 and every other unmatched value, sending the string to the
            // erroneous amount handler.
            default:
                return PenInsulinDawnTestViewKt.onErroneousAmountChanged(this.function, (String) obj);
        }
    }
}
