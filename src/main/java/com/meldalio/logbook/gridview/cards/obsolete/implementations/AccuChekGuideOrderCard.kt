/*
 * Order card for the Accu-Chek Guide meter: it reuses BaseAccuChekOrderCard, fixes meterId to the
 * Guide device model id, and sets priority 1000 with its own title and button text.
 */
package com.meldalio.logbook.gridview.cards.obsolete.implementations

import android.content.Context
import android.util.AttributeSet

import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.feature.glucometer.accuchekguide.AccuChekGuideDeviceModel

@Deprecated("Will be removed in MAD-5683.")
class AccuChekGuideOrderCard @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : BaseAccuChekOrderCard(context, attrs, defStyle) {

    companion object {
        @JvmField
        val CARD_TYPE = "accuchek_guide_ordering"
    }

    override val type: String = CARD_TYPE
    /**
     * The getter reads the id on each access instead of storing it.
     */
    override val meterId
        get() = AccuChekGuideDeviceModel.id

    init {
        priority = 1000
        setTitle(R.string.deviceOrderingAccuChekGuideCardHeadline)
        setPrimaryButtonText(R.string.deviceOrderingAccuchekCardButton1)
    }
}
