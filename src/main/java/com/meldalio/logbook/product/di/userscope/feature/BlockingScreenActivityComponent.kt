/*
 * Declares the component that injects a BlockingScreenActivity; newActivityComponent on
 * BlockingScreenFeatureComponent creates it from a ViewModelModule.
 */
package com.meldalio.logbook.product.di.userscope.feature

import com.meldalio.logbook.integration.blockingscreen.BlockingScreenActivity
import com.meldalio.logbook.integration.blockingscreen.BlockingScreenInjector

interface BlockingScreenActivityComponent : BlockingScreenInjector {
    override fun inject(activity: BlockingScreenActivity)
}
