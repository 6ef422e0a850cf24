/*
 * Pairs the pen SDK interfaces with their default classes: each abstract method takes a concrete
 * type and returns it as its interface, with no body and no state of its own.
 */
package com.meldalio.logbook.product.di.integration

import com.meldalio.logbook.feature.pen.ralnenex.sdk.DefaultNovoSdkInteractor
import com.meldalio.logbook.feature.pen.ralnenex.sdk.DefaultNovoSdkPersistenceManager
import com.meldalio.logbook.feature.pen.ralnenex.sdk.NovoSdkInteractor
import com.meldalio.logbook.feature.pen.ralnenex.sdk.NovoSdkPersistenceManager

interface PenNovoIntegrationModule {

    fun bindsNovoSdkInteractor(impl: DefaultNovoSdkInteractor): NovoSdkInteractor

    fun bindsNovoSdkPersistenceManager(impl: DefaultNovoSdkPersistenceManager): NovoSdkPersistenceManager
}
