/*
 * Groups string constants into nested objects by category, and each value is spelled exactly like
 * its constant name. Because they are const val, each caller gets the literal inlined, so a
 * changed value reaches only code that is recompiled.
 */
package com.quanoto.rmf.dawn.registry.generated

object Components {
    object Cgmotc {
        const val OTCA = "OTCA"
        const val OTCI = "OTCI"
    }
    /**
     * Components.Feature and Components.MeldaLio.Feature share a simple name, so import or qualify
     * the intended one.
     */
    object Feature {
        const val IMPORT = "IMPORT"
        const val MANUALENTRY = "MANUALENTRY"
        const val TESTSECTION = "TESTSECTION"
    }
    object Hardware {
        const val MOBILE = "MOBILE"
    }
    object MeldaLio {
        const val ACGM = "ACGM"
        const val BCA = "BCA"
        const val BCI = "BCI"
        const val ICGM = "ICGM"
        const val MAD = "MAD"
        const val MAIO = "MAIO"
        const val MYBE = "MYBE"
        const val PUMA = "PUMA"
        const val QALOGGENERATOR = "QALOGGENERATOR"
        object Feature {
            const val EVENTLOG = "EVENTLOG"
            const val MYSUGRAUTOCONFLICTRESOLUTION = "MYSUGRAUTOCONFLICTRESOLUTION"
            const val PAIRING = "PAIRING"
            /**
             * Third nesting level: these constants are reached through
             * Components.MeldaLio.Feature.Migration.
             */
            object Migration {
                const val MIGRATELOGENTRY = "MIGRATELOGENTRY"
                const val MIGRATESENSORMEASUREMENT = "MIGRATESENSORMEASUREMENT"
            }
        }
    }
    object Os {
        const val ANDROID = "ANDROID"
        const val IOS = "IOS"
    }
}
