/*
 * Sets up the estimated HbA1c tile with brand green as the target range color and grey for the
 * value and unit text. It also picks a range color from the zone.
 */
package com.meldalio.logbook.formatterfamily

import android.content.Context
import androidx.core.content.ContextCompat
import com.meldalio.logbook.R
import com.meldalio.logbook.common.measurement.hba1c.HbA1cZone

class EstimatedHba1cFormatter(
        context: Context
) : Hba1cFormatter(context, R.color.bgc_green_brand) {

    override fun getDefaultTileUnitColor() = ContextCompat.getColor(context, R.color.ui_grey_7)

    override fun getValueColorFromValue() = ContextCompat.getColor(context, R.color.ui_grey_7)

    /**
     * A null zone gets the same color as LOW, which is the target range color passed to the
     * parent.
     */
    fun getHba1cRangeColor(): Int = when (hba1cZone) {
        null, HbA1cZone.LOW -> ContextCompat.getColor(context, targetRangeColor)
        HbA1cZone.MIDDLE -> ContextCompat.getColor(context, R.color.hye_orange)
        HbA1cZone.UPPER -> ContextCompat.getColor(context, R.color.hyo_red)
    }

    override fun getTileShape() = 0
}
