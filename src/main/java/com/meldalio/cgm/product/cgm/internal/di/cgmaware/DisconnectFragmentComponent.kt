/*
 * Fragment-scoped component that fulfils DisconnectInjector by injecting a DisconnectFragment. It
 * is created per fragment through DisconnectComponent.newFragmentComponent.
 */
package com.meldalio.cgm.product.cgm.internal.di.cgmaware

import com.meldalio.architecture.viewmodel.android.dagger.FragmentScope
import com.meldalio.cgm.common.cgmdisconnect.DisconnectFragment
import com.meldalio.cgm.common.cgmdisconnect.DisconnectInjector

@FragmentScope
public interface DisconnectFragmentComponent : DisconnectInjector {

    override fun inject(disconnectFragment: DisconnectFragment)
}
