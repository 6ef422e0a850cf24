/*
 * Fragment-scoped injector behind EnableNfcInjector that fills the @Inject members of the
 * enable-NFC view and the unsupported-device view. Both views, when injected through one instance,
 * share its fragment-scoped objects.
 */
package com.meldalio.logbook.product.di.feature

import com.meldalio.architecture.viewmodel.android.dagger.FragmentScope
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule
import com.meldalio.logbook.feature.device.nfc.views.EnableNfcInjector
import com.meldalio.logbook.feature.device.nfc.views.EnableNfcView
import com.meldalio.logbook.feature.device.nfc.views.UnsupportedNfcDeviceView
import dagger.Subcomponent

@FragmentScope
@Subcomponent(modules = [ViewModelModule::class])
interface EnableNfcFragmentComponent : EnableNfcInjector {
    override fun inject(view: EnableNfcView)

    override fun inject(view: UnsupportedNfcDeviceView)
}
