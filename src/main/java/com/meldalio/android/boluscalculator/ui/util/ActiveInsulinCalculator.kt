/*
 * Reports whether insulin is still acting: the latest verified injection time plus the active
 * duration gives an end time, and only an end after now yields Active.
 */
package com.meldalio.android.boluscalculator.ui.util

import com.meldalio.android.boluscalculator.engine.iob.IOBCalculatorInputInjection

class ActiveInsulinCalculator {

    fun calculate(
        activeInsulinDuration: Number?,
        injections: List<IOBCalculatorInputInjection>,
        nowInSeconds: Long,
    ): InsulinResult {
        // A null duration counts as zero.
        val durationInSeconds = activeInsulinDuration?.toLong() ?: 0L
        val activityEnds = injections
            .filter { it.verified }
            .maxByOrNull {
                it.inputDateEpochSeconds
            }
            ?.let {
                it.inputDateEpochSeconds + durationInSeconds
            }

        // No verified injection gives a null end and so Inactive; e.g. injection at 1000 with
        // duration 3600 ends at 4600, which is Active while now < 4600.
        return if (activityEnds?.let {
                it > nowInSeconds
            } == true
        ) {
            InsulinResult.Active(activityEnds)
        } else {
            InsulinResult.Inactive
        }
    }

    sealed class InsulinResult {

        object Inactive : InsulinResult()

        data class Active(val activeDurationEnds: Long) : InsulinResult()
    }

}
