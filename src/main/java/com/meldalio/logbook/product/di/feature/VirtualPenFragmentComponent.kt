/*
 * Fragment-scoped subcomponent that injects the three virtual pen fragments through
 * VirtualPenFragmentInjector: dose entry, device detail and device list.
 */
package com.meldalio.logbook.product.di.feature

import com.meldalio.architecture.viewmodel.android.dagger.FragmentScope
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule
import com.meldalio.logbook.feature.pen.virtual.di.VirtualPenFragmentInjector
import com.meldalio.logbook.feature.pen.virtual.ui.adddose.AddVirtualPenDeviceDoseFragment
import com.meldalio.logbook.feature.pen.virtual.ui.devicedetail.VirtualPenDeviceDetailFragment
import com.meldalio.logbook.feature.pen.virtual.ui.devicelist.VirtualPenDeviceListFragment
import dagger.Subcomponent

/**
 * NavigationModule is installed here and also in VirtualPenActivityComponent. Both components are
 * separate children created by VirtualPenFeatureComponent, so each one builds its own navigation
 * bindings.
 */
@FragmentScope
@Subcomponent(
    modules = [
        NavigationModule::class,
        VirtualPenFragmentModule::class,
        ViewModelModule::class
    ]
)
interface VirtualPenFragmentComponent : VirtualPenFragmentInjector {
    override fun inject(fragment: AddVirtualPenDeviceDoseFragment)

    override fun inject(fragment: VirtualPenDeviceDetailFragment)

    override fun inject(fragment: VirtualPenDeviceListFragment)
}
