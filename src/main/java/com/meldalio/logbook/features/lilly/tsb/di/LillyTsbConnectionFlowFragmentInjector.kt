/*
 * Lets a dependency graph inject the two views of the TSB connection flow, wake-up and
 * confirmation.
 */
package com.meldalio.logbook.features.lilly.tsb.di

import com.meldalio.logbook.features.lilly.tsb.LillyTsbConnectionConfirmationView
import com.meldalio.logbook.features.lilly.tsb.LillyTsbWakeUpDeviceView

interface LillyTsbConnectionFlowFragmentInjector {

    fun inject(view: LillyTsbWakeUpDeviceView)

    fun inject(view: LillyTsbConnectionConfirmationView)
}
