/*
 * Wraps a float, a long and a kind selector as a one-argument function, and kind chooses what
 * invoke does. Kind 0 maps a Long to a progress value through ReportProgressUtil. Kind 1 hands an
 * e_2 to the button-shadow helper. The remaining kinds read h0 and c() from an e_2 and pass two
 * packed offsets to e_2.v0.
 */
package com.meldalio.logbook.feature.report.usecase.progress;

import com.meldalio.ui.base.component.MeldaLioButtonScaffoldKt;

import kotlin.jvm.functions.Function1;

import g2.e_2;

import kotlin.Unit;

public final class ReportProgressDrawLambda implements Function1 {
    public final int kind;
    public final float floatValue;
    public final long longValue;

    /**
     * Parameter order is float, kind, long, which is not the field order.
     */
    public ReportProgressDrawLambda(float floatValue, int kind, long longValue) {
        this.kind = kind;
        this.floatValue = floatValue;
        this.longValue = longValue;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any kind other than 0, 1 or 2 falls through to default rather than failing.
        switch (this.kind) {
            case 0:
                // The argument must be a Long; a null or another type throws on the cast or the
                // unboxing.
                long inputValue = (Long) obj;
                return ReportProgressUtil.calculateProgress(this.floatValue, this.longValue, inputValue);
            case 1:
                long value = this.longValue;
                return MeldaLioButtonScaffoldKt.drawButtonScaffoldShadow(this.floatValue, value, (e_2) obj);
            case 2:
                e_2 drawWithCache = (e_2) obj;
                float strokeWidth = drawWithCache.h0(this.floatValue);
                long lineColor = this.longValue;
                // Offsets are packed as two float bit patterns: x in the high 32 bits, y in the low 32 bits.
                long packedOffsetA = ((long) Float.floatToRawIntBits(drawWithCache.h0(this.floatValue) / 2) << 32) | (Float.floatToRawIntBits(0.0F) & 4294967295L);
                float halfStroke = drawWithCache.h0(this.floatValue) / 2;
                // With h0 returning 4 and the low half of c() holding 100f, the offsets are (2, 0)
                // and (2, 100).
                long packedHalf = (4294967295L & Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawWithCache.c() & 4294967295L)))) | ((long) Float.floatToRawIntBits(halfStroke) << 32);
                e_2.v0(drawWithCache, lineColor, packedOffsetA, packedHalf, strokeWidth, 0, 496);
                return Unit.INSTANCE;
            default:
                e_2 drawWithCache2 = (e_2) obj;
                float strokeWidth2 = drawWithCache2.h0(this.floatValue);
                long lineColor2 = this.longValue;
                long packedOffsetA2 = ((long) Float.floatToRawIntBits(0.0F) << 32) | (Float.floatToRawIntBits(drawWithCache2.h0(this.floatValue) / 2) & 4294967295L);
                // Here x runs from 0 to the float in the high half of c(), at y = h0/2. With h0
                // returning 4 and a width of 300, the offsets are (0, 2) and (300, 2).
                float width2 = Float.intBitsToFloat((int) (drawWithCache2.c() >> 32));
                long packedHalf2 = (4294967295L & Float.floatToRawIntBits(drawWithCache2.h0(this.floatValue) / 2)) | ((long) Float.floatToRawIntBits(width2) << 32);
                e_2.v0(drawWithCache2, lineColor2, packedOffsetA2, packedHalf2, strokeWidth2, 0, 496);
                return Unit.INSTANCE;
        }
    }
}
