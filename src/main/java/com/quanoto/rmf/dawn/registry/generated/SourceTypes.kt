/*
 * Assigns an integer code to each source, grouped into nested objects by kind, with TestSource
 * left at the top level. No two constants in the whole object share a value, so a new code has to
 * be checked against every group, not just its own.
 */
package com.quanoto.rmf.dawn.registry.generated

object SourceTypes {
    const val TestSource = 789
    object Bgm {
        /**
         * Entries are sorted by name, not by number, so position in the list says nothing about
         * the code.
         */
        const val Aviva = 528
        const val BGStar = 260
        const val BayerContourLink = 923
        const val Gl50Evo = 753
        const val Glance = 959
        const val Guide = 111
        const val GuideMe = 903
        const val IBGStar = 899
        const val IHealthBG5 = 691
        const val Instant = 914
        const val Mobile = 790
        const val NextOne = 987
        const val OCR = 998
        const val OneTouch = 545
        const val Performa = 540
        const val ReliOnPlatinum = 182
    }
    object Bpm {
        const val UA651BLE = 830
    }
    object Cgm {
        const val Confidence = 303
        const val FreeStyleLibre = 321
    }
    object Pen {
        const val RalneNex = 179
        const val TempoSmartButton = 472
    }
    object Pump {
        const val Insight = 82
    }
    object Scale {
        const val UC352BLE = 293
    }
    object Service {
        const val Eversense = 456
        const val GoogleFit = 999
        const val HealthConnect = 222
        const val HealthKit = 666
    }
}
