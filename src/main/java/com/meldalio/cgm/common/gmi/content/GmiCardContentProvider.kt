/*
 * Contract for building a Card from a GMI computation result, a target unit and a period, with a
 * dismissCallback passed in for the card to use.
 */
package com.meldalio.cgm.common.gmi.content

import com.meldalio.cgm.common.gmi.GmiCalculationPeriod
import com.meldalio.cgm.common.gmi.result.GmiComputationResult
import com.meldalio.cgm.common.gmi.result.GmiUnit
import com.meldalio.ui.components.cards.Card

interface GmiCardContentProvider {
    fun create(result: GmiComputationResult, target: GmiUnit, period: GmiCalculationPeriod, dismissCallback: () -> Unit): Card
}
