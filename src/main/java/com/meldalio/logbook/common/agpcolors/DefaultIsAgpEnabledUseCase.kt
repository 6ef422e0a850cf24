/*
 * Reports the AGP switch as always on, so every provider takes its AGP branch.
 */
package com.meldalio.logbook.common.agpcolors

class DefaultIsAgpEnabledUseCase : IsAgpEnabledUseCase {

    override fun invoke(): Boolean = true
}
