/*
 * Holds a spacer row; bindTo does nothing because the row has no data to show.
 */
package com.meldalio.logbook.ui.component.logentrylist.viewholder

import android.view.View
import com.meldalio.logbook.ui.component.logentrylist.ListElement

class SmallSpacerViewHolder(view: View) : ListElementViewHolder<ListElement.SmallSpacer>(view) {
    override fun bindTo(item: ListElement.SmallSpacer) {}
}
