/*
 * Member-injection entry points for two flow fragments; LillyTsbWakeUpDeviceView.injectMembers
 * casts its looked-up injector to this type and passes itself.
 */
package com.meldalio.logbook.feature.pen.lillytsb.connectionflow.di

import com.meldalio.logbook.feature.pen.lillytsb.connectionflow.LillyTsbConnectionConfirmationView
import com.meldalio.logbook.feature.pen.lillytsb.connectionflow.LillyTsbWakeUpDeviceView

interface LillyTsbConnectionFlowFragmentInjector {
    fun inject(view: LillyTsbWakeUpDeviceView)
    fun inject(view: LillyTsbConnectionConfirmationView)
}
