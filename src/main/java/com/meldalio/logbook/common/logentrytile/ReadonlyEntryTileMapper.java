/*
 * One-argument function that binds a ReadonlyEntry and a ReadonlyEntryTileConverter and, on each
 * invoke, forwards a FixedPointNumber to one of the converter's static value methods chosen by
 * variant. The variant, entry and converter are fixed at construction and shared by every call.
 */
package com.meldalio.logbook.common.logentrytile;

import com.meldalio.datatype.number.FixedPointNumber;
import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntry;

import kotlin.jvm.functions.Function1;

public final class ReadonlyEntryTileMapper implements Function1 {
    // Selects which converter method invoke() delegates to.
    public final int variant;
    public final ReadonlyEntry entry;
    public final ReadonlyEntryTileConverter converter;

    /**
     * Both constructors set the same three fields and differ only in parameter order, so a caller
     * picks whichever order it has.
     */
    public ReadonlyEntryTileMapper(ReadonlyEntry readonlyEntry, ReadonlyEntryTileConverter readonlyEntryTileConverter, int i) {
        this.variant = i;
        this.entry = readonlyEntry;
        this.converter = readonlyEntryTileConverter;
    }

    public ReadonlyEntryTileMapper(ReadonlyEntryTileConverter readonlyEntryTileConverter, ReadonlyEntry readonlyEntry, int i) {
        this.variant = i;
        this.converter = readonlyEntryTileConverter;
        this.entry = readonlyEntry;
    }

    @Override
    public final Object invoke(Object obj) {
        // variant picks the static method: 0 pump bolus, 1 airshot correction, 2 correction, 3 pen
        // bolus, 4 food, 5 airshot basal. For example, variant 3 with a number n calls
        // penBolusValue(entry, converter, n).
        switch (this.variant) {
            case 0:
                // The argument is cast to FixedPointNumber, so any other type throws
                // ClassCastException, while null passes the cast and reaches the converter method.
                return ReadonlyEntryTileConverter.pumpBolusValue(this.entry, this.converter, (FixedPointNumber) obj);
            case 1:
                return ReadonlyEntryTileConverter.airshotCorrectionInsulinValue(this.entry, this.converter, (FixedPointNumber) obj);
            case 2:
                return ReadonlyEntryTileConverter.correctionInsulinValue(this.entry, this.converter, (FixedPointNumber) obj);
            case 3:
                return ReadonlyEntryTileConverter.penBolusValue(this.entry, this.converter, (FixedPointNumber) obj);
            case 4:
                return ReadonlyEntryTileConverter.foodInsulinValue(this.entry, this.converter, (FixedPointNumber) obj);
            case 5:
                return ReadonlyEntryTileConverter.airshotBasalInsulinValue(this.entry, this.converter, (FixedPointNumber) obj);
            // Every other variant, including negatives and values above 5, falls through to
            // basalInsulinValue.
            default:
                return ReadonlyEntryTileConverter.basalInsulinValue(this.entry, this.converter, (FixedPointNumber) obj);
        }
    }
}
