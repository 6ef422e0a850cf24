/*
 * Defines the two row kinds of an insulin brand list: brand entries with name and color resources,
 * and category headers.
 */
package com.meldalio.logbook.common.pen.api.deviceinsulinbrand

import com.meldalio.common.entity.insulin.InsulinType

sealed interface InsulinBrandAdapterItem {

    data class InsulinBrandItem(
        val insulinType: InsulinType?,
        val nameRes: Int,
        val colorRes: Int
    ) : InsulinBrandAdapterItem

    data class InsulinCategoryHeaderItem(
        val nameRes: Int
    ) : InsulinBrandAdapterItem
}
