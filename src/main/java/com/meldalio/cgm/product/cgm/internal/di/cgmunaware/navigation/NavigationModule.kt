/*
 * Returns the CgmIntentProvider passed to the constructor, the same instance on every call.
 */
package com.meldalio.cgm.product.cgm.internal.di.cgmunaware.navigation

import com.meldalio.cgm.common.navigation.CgmIntentProvider

class NavigationModule(
    private val intentProvider: CgmIntentProvider,
) {

    fun provideNavigator(): CgmIntentProvider {
        return intentProvider
    }
}
