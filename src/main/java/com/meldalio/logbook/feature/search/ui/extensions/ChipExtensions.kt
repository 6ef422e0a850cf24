/*
 * Builds a styled ChipItem for one selected filter option; tapping the chip passes that option's
 * filterOption to the removal callback.
 */
package com.meldalio.logbook.feature.search.ui.extensions

import android.content.Context
import android.view.View
import com.meldalio.logbook.feature.search.model.Filter
import com.meldalio.logbook.feature.search.model.FilterState
import com.meldalio.logbook.feature.search.view.ChipItem
import com.meldalio.logbook.feature.search.view.ChipStyle

fun Context.styledChipWithText(
    option: FilterState.BaseOption.Option<*>,
    style: ChipStyle,
    onChipRemoved: (Filter.FilterOption) -> Unit
): ChipItem {

    return ChipItem(this).apply {
        filterOption = option
        setOnClickListener { onChipRemoved(option.filterOption) }

        // A generated id gives each chip its own view id, even when several chips sit in the same
        // parent.
        id = View.generateViewId()

        configureStyle(style)
    }

}
