/*
 * Binds the TagProvider interface to DefaultTagProvider, so injection points receive that default
 * implementation.
 */
package com.meldalio.logbook.product.di.common

import com.meldalio.logbook.common.tag.DefaultTagProvider
import com.meldalio.logbook.common.tag.TagProvider

import dagger.Binds
import dagger.Module

@Module
interface LogbookTagModule {

    @Binds
    fun providesTagIcons(provider: DefaultTagProvider): TagProvider
}
