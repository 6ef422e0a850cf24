/*
 * Routes a CompoundButton checked-change event to one of three static handlers on different view
 * holders, picked by the id fixed at construction. The holder is kept as a plain
 * RecyclerView.ViewHolder and the extra argument as an Object. Both are cast only when the event
 * fires, so the id, the holder type and the argument type must match, or a ClassCastException
 * follows.
 */
package com.meldalio.logbook.feature.home.ui.logentrydetail.viewholder;

import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.meldalio.logbook.feature.home.ui.databinding.DetailsListItemAirshotToggleBinding;
import com.meldalio.logbook.feature.statistics.adapter.StatisticsItem;
import com.meldalio.logbook.feature.statistics.adapter.viewholder.HistoricalStatsHeaderViewHolder;
import com.meldalio.logbook.ui.component.logentrylist.ListElement;
import com.meldalio.logbook.ui.component.logentrylist.viewholder.SectionHeaderViewHolder;

public final class ToggleCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int lambdaId;
    public final RecyclerView.ViewHolder viewHolder;
    /**
     * Holds the payload for the chosen branch: the airshot toggle binding for id 0, a
     * HistoricalStatsHeader for id 1, and a SectionHeader for any other id.
     */
    public final Object argument;

    public ToggleCheckedChangeListener(RecyclerView.ViewHolder viewHolder, Object obj, int i) {
        this.lambdaId = i;
        this.viewHolder = viewHolder;
        this.argument = obj;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // The id selects which view holder's checked-change handler this instance forwards to.
        switch (this.lambdaId) {
            case 0:
                LogEntryDetailAirshotToggleViewHolder.onAirshotToggleChanged((LogEntryDetailAirshotToggleViewHolder) this.viewHolder, (DetailsListItemAirshotToggleBinding) this.argument, compoundButton, z);
                return;
            case 1:
                HistoricalStatsHeaderViewHolder.setupView$lambda$10$lambda$9((HistoricalStatsHeaderViewHolder) this.viewHolder, (StatisticsItem.HistoricalStatsHeader) this.argument, compoundButton, z);
                return;
            // Ids of 2 and above, and negative ids, all reach the SectionHeaderViewHolder handler.
            default:
                SectionHeaderViewHolder.bindItem$lambda$9((SectionHeaderViewHolder) this.viewHolder, (ListElement.SectionHeader) this.argument, compoundButton, z);
                return;
        }
    }
}
