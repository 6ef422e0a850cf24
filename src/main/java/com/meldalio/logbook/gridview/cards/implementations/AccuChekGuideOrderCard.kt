/*
 * Dashboard card that offers ordering an Accu-Chek Guide meter. It sets its priority, title and
 * button text at construction, and it supplies the Guide device id that BaseAccuChekOrderCard
 * passes to the order screen on click.
 */
package com.meldalio.logbook.gridview.cards.implementations

import android.content.Context
import android.util.AttributeSet

import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.feature.glucometer.accuchekguide.AccuChekGuideDeviceModel

class AccuChekGuideOrderCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BaseAccuChekOrderCard(context, attrs, defStyle) {

    override val type = CARD_TYPE

    init {
        priority = 1000
        setTitle(R.string.deviceOrderingAccuChekGuideCardHeadline)
        setPrimaryButtonText(R.string.deviceOrderingAccuchekCardButton1)
    }

    /**
     * The base class reads this value each time the primary button is clicked.
     */
    override val meterId: String
        get() = AccuChekGuideDeviceModel.id

    companion object {
        const val CARD_TYPE = "accuchek_guide_ordering"
    }
}
