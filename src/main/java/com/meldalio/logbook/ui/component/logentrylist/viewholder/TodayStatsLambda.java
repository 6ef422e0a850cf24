package com.meldalio.logbook.ui.component.logentrylist.viewholder;

import com.meldalio.logbook.common.logentrytile.TileValue;

import cv.l_2;

/**
 * kind 0 maps through mapTileValue; every other value uses mapOtherTileValue.
 */
public final class TodayStatsLambda implements l_2 {
    public final int kind;
    public final TodayStatsViewHolder holder;

    public TodayStatsLambda(TodayStatsViewHolder holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object argument) {
        // The argument must be a TileValue, otherwise ClassCastException is thrown.
        TileValue it = (TileValue) argument;
        switch (this.kind) {
            case 0:
                return TodayStatsViewHolder.mapTileValue(this.holder, it);
            default:
                return TodayStatsViewHolder.mapOtherTileValue(this.holder, it);
        }
    }
}
