/*
 * Declares injection entry points for the three virtual pen fragments. There is one overload per
 * fragment type, so a caller reaches the right method through the type of its argument.
 */
package com.meldalio.logbook.feature.pen.virtual.di

import com.meldalio.logbook.feature.pen.virtual.ui.adddose.AddVirtualPenDeviceDoseFragment
import com.meldalio.logbook.feature.pen.virtual.ui.devicedetail.VirtualPenDeviceDetailFragment
import com.meldalio.logbook.feature.pen.virtual.ui.devicelist.VirtualPenDeviceListFragment

interface VirtualPenFragmentInjector {
    fun inject(virtualPenDeviceListFragment: VirtualPenDeviceListFragment)
    fun inject(addVirtualPenDeviceDoseFragment: AddVirtualPenDeviceDoseFragment)
    fun inject(virtualPenDeviceDetailFragment: VirtualPenDeviceDetailFragment)
}
