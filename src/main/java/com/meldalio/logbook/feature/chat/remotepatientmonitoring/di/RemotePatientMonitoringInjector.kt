/*
 * Declares injection methods for the note detail and general fragments, which a component
 * extending this interface provides.
 */
package com.meldalio.logbook.feature.chat.remotepatientmonitoring.di

import com.meldalio.logbook.feature.chat.remotepatientmonitoring.view.detail.NoteDetailsFragment
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.view.general.RemotePatientMonitoringGeneralFragment

interface RemotePatientMonitoringInjector {
    fun inject(noteDetailsFragment: NoteDetailsFragment)
    fun inject(remotePatientMonitoringGeneralFragment: RemotePatientMonitoringGeneralFragment)
}
