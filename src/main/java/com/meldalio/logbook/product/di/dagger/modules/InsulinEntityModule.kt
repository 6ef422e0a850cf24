/*
 * Dagger module that supplies insulin helpers: a DefaultInsulinTypeNameResolver behind the
 * InsulinTypeNameResolver interface, and a plain InsulinDetailsProvider.
 */
package com.meldalio.logbook.product.di.dagger.modules

import com.meldalio.common.entity.insulin.DefaultInsulinTypeNameResolver
import com.meldalio.common.entity.insulin.InsulinDetailsProvider
import com.meldalio.common.entity.insulin.InsulinTypeNameResolver
import dagger.Module
import dagger.Provides

@Module
class InsulinEntityModule {

    @Provides
    fun providesInsulinTypeNameResolver(): InsulinTypeNameResolver = DefaultInsulinTypeNameResolver()

    /**
     * The return type is inferred, so the binding key is the concrete InsulinDetailsProvider;
     * being unscoped, each injection gets a new one.
     */
    @Provides
    fun providesInsulinDetailsProvider() = InsulinDetailsProvider()
}
