/*
 * Fragment-scoped component for remote patient monitoring, created by
 * RemotePatientMonitoringFeatureComponent and serving both the note details fragment and the
 * general fragment.
 */
package com.meldalio.logbook.product.di.feature

import com.meldalio.architecture.viewmodel.android.dagger.FragmentScope
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.RemotePatientMonitoringInjector
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.view.detail.NoteDetailsFragment
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.view.general.RemotePatientMonitoringGeneralFragment

@FragmentScope
interface RemotePatientMonitoringFragmentComponent : RemotePatientMonitoringInjector {
    /**
     * These are two overloads of inject, and the compiler picks one by the fragment's declared
     * type.
     */
    override fun inject(fragment: NoteDetailsFragment)
    override fun inject(generalFragment: RemotePatientMonitoringGeneralFragment)
}
