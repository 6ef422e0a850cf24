/*
 * Dagger module that binds ProductRestarter to LogbookProductRestarter, so any injection site
 * asking for ProductRestarter receives that implementation.
 */
package com.meldalio.logbook.product.di.dagger

import com.meldalio.logbook.common.crossmodulenavigation.ProductRestarter
import com.meldalio.logbook.product.LogbookProductRestarter

import dagger.Binds
import dagger.Module

@Module
interface LogbookProductDaggerBindings {
    @Binds
    fun bindsProductRestarter(productRestarter: LogbookProductRestarter): ProductRestarter
}
