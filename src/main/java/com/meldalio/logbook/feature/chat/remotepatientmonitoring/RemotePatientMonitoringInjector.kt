/*
 * Declares one inject overload for each of two fragment types, so an implementing component can
 * supply dependencies to the general and note details fragments.
 */
package com.meldalio.logbook.feature.chat.remotepatientmonitoring

import com.meldalio.logbook.feature.chat.remotepatientmonitoring.view.detail.NoteDetailsFragment
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.view.general.RemotePatientMonitoringGeneralFragment

interface RemotePatientMonitoringInjector {

    fun inject(fragment: RemotePatientMonitoringGeneralFragment)
    fun inject(fragment: NoteDetailsFragment)
}
