/*
 * Narrows CgmUnawareActivityInjector to a component type whose only member injects a
 * CgmUnawareActivity.
 */
package com.meldalio.cgm.product.cgm.internal.di.cgmunaware

import com.meldalio.cgm.integration.navigation.CgmUnawareActivity
import com.meldalio.cgm.integration.navigation.CgmUnawareActivityInjector

interface CgmUnawareActivityComponent : CgmUnawareActivityInjector {
    override fun inject(activity: CgmUnawareActivity)
}
