package com.meldalio.android.boluscalculator.engine.iob.insulinbehavior

/** Strategy of each insulin to handle IOB.*/
abstract class IOBInsulinBehavior {

    /** Statistical percentil based IOB insulin behavior*/
    private abstract class IOBPercentileBasedInsulinBehavior : IOBInsulinBehavior() {

        /**
         * Remaining fraction at evenly spaced points; with n entries, entry i applies at
         * durationFraction i/n.
         */
        abstract val percentiles : List<Double>

        /**
         * Remaining insulin, linearly interpolated between the two percentiles
         * surrounding the given duration fraction.
         */

        override fun remainingInsulin(insulinUnits: Double, durationFraction: Double) : Double {
           check(durationFraction >= 0) { "durationFraction has to be positive" }

            // At or past the full duration nothing remains, which also keeps min below
            // percentiles.size.
            if (durationFraction >= 1) {
                return 0.0
            } else {
                // O(1) algorithm
                val sizeAsDouble = percentiles.size.toDouble()

                val rawIndex = durationFraction * sizeAsDouble
                val min = Math.floor(rawIndex).toInt()
                check(min in 0..percentiles.size) { "Invalid percentile index" }

                // Past the last percentile the curve interpolates toward 0.0, so the last slice
                // ends fully absorbed.
                val percentileDelta = this.percentiles[min] - if (min < percentiles.size - 1) this.percentiles[min+1] else 0.0
                val interpolationFraction = durationFraction - min/sizeAsDouble

                check(interpolationFraction <= 1/sizeAsDouble) { "Invalid interpolation fraction" }
                // Example with 10 percentiles and durationFraction 0.15: rawIndex 1.5, min 1,
                // delta 0.957002 - 0.843149 = 0.113853, interpolationFraction 0.05, so the result
                // is (0.957002 - 0.113853 * 0.5) * insulinUnits = 0.9000755 * insulinUnits.
                return (this.percentiles[min] - (percentileDelta * (sizeAsDouble * interpolationFraction))) * insulinUnits
            }
        }
    }

    /** Insulin behavior or strategy of each insulin to handle IOB.*/
    private class IOBNovaLogInsulinBehavior : IOBPercentileBasedInsulinBehavior(){
        override val percentiles : List<Double>
            get() = listOf(1.0,0.957002,0.843149,0.688948,0.509614,0.341787,0.211204,0.126344,0.066610,0.026495)
    }

    abstract fun remainingInsulin(insulinUnits: Double, durationFraction: Double) : Double

    companion object {
        /**
         * A null or unlisted identifier throws IllegalStateException.
         */
        fun getInsulinBehavior(identifier: String?): IOBInsulinBehavior {
            // All known insulins share a common strategy
            return when(identifier) {
                "bolus.humalog",
                "bolus.novolog",
                "bolus.fiasp",
                "bolus.novorapid",
                "bolus.apidra",
                "normal.liprolog" -> {
                    IOBNovaLogInsulinBehavior()
                }
                else -> error("Unknown identifier")
            }
        }
    }
}
