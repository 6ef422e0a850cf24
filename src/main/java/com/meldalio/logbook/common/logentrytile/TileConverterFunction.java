/*
 * Turns a fixed-point number into a converted value for one log entry, packaged as a one-argument
 * Kotlin function whose behaviour is picked by an index. Each instance holds an entry and a
 * converter. On invoke it casts the single argument to FixedPointNumber. It then passes entry,
 * converter and number to one of seven static methods on ReadonlyEntryTileConverter and returns
 * that method's result unchanged.
 */
package com.meldalio.logbook.common.logentrytile;

import kotlin.jvm.functions.Function1;

import com.meldalio.datatype.number.FixedPointNumber;
import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntry;

public final class TileConverterFunction implements Function1 {

    /**
     * Chooses the target method: 0 to 5 map to fixed cases, and any other value, negatives
     * included, falls through to convertValue.
     */
    public final int index;
    public final ReadonlyEntry entry;
    public final ReadonlyEntryTileConverter converter;

    public TileConverterFunction(ReadonlyEntryTileConverter converter, ReadonlyEntry entry, int index) {
        this.index = index;
        this.converter = converter;
        this.entry = entry;
    }

    /**
     * Sets the same three fields as the other constructor; only the parameter order differs, so
     * either call builds an identical instance.
     */
    public TileConverterFunction(ReadonlyEntry entry, ReadonlyEntryTileConverter converter, int index) {
        this.index = index;
        this.entry = entry;
        this.converter = converter;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every branch casts obj the same way, so an argument of another type throws
        // ClassCastException whatever the index, while null passes the cast and is forwarded as
        // is.
        switch (index) {
            case 0 -> {
                ReadonlyEntry p0 = entry;
                FixedPointNumber p1 = (FixedPointNumber) obj;
                return ReadonlyEntryTileConverter.convertFixedPoint(p0, converter, p1);
            }
            case 1 -> {
                ReadonlyEntry p0 = entry;
                FixedPointNumber p1 = (FixedPointNumber) obj;
                return ReadonlyEntryTileConverter.convertAmount(p0, converter, p1);
            }
            case 2 -> {
                ReadonlyEntryTileConverter p0 = converter;
                FixedPointNumber p1 = (FixedPointNumber) obj;
                return ReadonlyEntryTileConverter.convertNumberValue(entry, p0, p1);
            }
            case 3 -> {
                ReadonlyEntryTileConverter p0 = converter;
                FixedPointNumber p1 = (FixedPointNumber) obj;
                return ReadonlyEntryTileConverter.convertQuantity(entry, p0, p1);
            }
            case 4 -> {
                ReadonlyEntryTileConverter p0 = converter;
                FixedPointNumber p1 = (FixedPointNumber) obj;
                return ReadonlyEntryTileConverter.convertMeasure(entry, p0, p1);
            }
            case 5 -> {
                ReadonlyEntry p0 = entry;
                FixedPointNumber p1 = (FixedPointNumber) obj;
                return ReadonlyEntryTileConverter.convertNumber(p0, converter, p1);
            }
            // Reached for index 6 and for any unlisted value, for example 9 or -1.
            default -> {
                ReadonlyEntryTileConverter p0 = converter;
                FixedPointNumber p1 = (FixedPointNumber) obj;
                return ReadonlyEntryTileConverter.convertValue(entry, p0, p1);
            }
        }
    }
}
