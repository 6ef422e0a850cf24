/*
 * Wraps a TodayStatsViewHolder as a one-argument function. invoke casts its argument to TileValue
 * and passes it, with the holder, to mapTileValue when kind is 0 or to mapOtherTileValue for any
 * other kind.
 */
package com.meldalio.logbook.ui.component.logentrylist.viewholder;

import com.meldalio.logbook.common.logentrytile.TileValue;

import kotlin.jvm.functions.Function1;

public final class TodayStatsLambda implements Function1 {
    public final int kind;
    public final TodayStatsViewHolder holder;

    public TodayStatsLambda(TodayStatsViewHolder holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object argument) {
        // A non-TileValue argument throws ClassCastException here, while null passes the cast
        // unchanged.
        TileValue it = (TileValue) argument;
        switch (this.kind) {
            case 0:
                return TodayStatsViewHolder.mapTileValue(this.holder, it);
            default:
                return TodayStatsViewHolder.mapOtherTileValue(this.holder, it);
        }
    }
}
