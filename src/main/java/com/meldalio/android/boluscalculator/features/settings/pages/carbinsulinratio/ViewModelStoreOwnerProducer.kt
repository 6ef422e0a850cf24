/*
 * Casts whatever ownerProducer returns on each call; a result that is not a ViewModelStoreOwner
 * throws ClassCastException.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.carbinsulinratio

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProducer(private val ownerProducer: Function0<Any?>) :
    Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
