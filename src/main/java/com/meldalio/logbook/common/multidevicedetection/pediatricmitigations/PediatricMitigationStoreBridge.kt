/*
 * A single-call source that returns a PediatricMitigationStore when invoked.
 */
package com.meldalio.logbook.common.multidevicedetection.pediatricmitigations

fun interface PediatricMitigationStoreBridge {
    operator fun invoke(): PediatricMitigationStore
}
