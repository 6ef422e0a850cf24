/*
 * Makes Dagger satisfy every InsulinTypeNameResolver dependency with
 * DefaultInsulinTypeNameResolver, which the graph must itself be able to provide.
 */
package com.meldalio.logbook.product.di.common

import com.meldalio.common.entity.insulin.DefaultInsulinTypeNameResolver
import com.meldalio.common.entity.insulin.InsulinTypeNameResolver
import dagger.Binds
import dagger.Module

@Module
interface EntityInsulinModule {

    @Binds
    fun bindsInsulinTypeNameResolver(resolver: DefaultInsulinTypeNameResolver): InsulinTypeNameResolver
}
