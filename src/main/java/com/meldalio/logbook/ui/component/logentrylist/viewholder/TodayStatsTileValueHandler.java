/*
 * Routes a clicked TileValue back to a TodayStatsViewHolder. Id 0 calls the top-tile handler and
 * any other id calls the bottom-tile handler, each receiving the stored holder and the value.
 */
package com.meldalio.logbook.ui.component.logentrylist.viewholder;

import kotlin.jvm.functions.Function1;

import com.meldalio.logbook.common.logentrytile.TileValue;

public final class TodayStatsTileValueHandler implements Function1 {
    public final int $id;
    public final TodayStatsViewHolder $receiver;

    public TodayStatsTileValueHandler(TodayStatsViewHolder todayStatsViewHolder, int i) {
        this.$id = i;
        this.$receiver = todayStatsViewHolder;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.$id;
        TodayStatsViewHolder todayStatsViewHolder = this.$receiver;
        // Throws ClassCastException if the argument is not a TileValue.
        TileValue tileValue = (TileValue) obj;
        switch (i) {
            case 0:
                return TodayStatsViewHolder.onTopTileClicked(todayStatsViewHolder, tileValue);
            default:
                return TodayStatsViewHolder.onBottomTileClicked(todayStatsViewHolder, tileValue);
        }
    }
}
