/*
 * Supplies a suspending action that does nothing when invoked.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.service.measurement

internal class NoOpSuspendAction {
    suspend operator fun invoke() {
    }
}
