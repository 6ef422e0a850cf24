/*
 * Dagger module that binds DefaultTagIconProvider to TagIconProvider, so every injection of the
 * interface receives that class.
 */
package com.meldalio.logbook.product.di.dagger.modules

import com.meldalio.logbook.common.tag.DefaultTagIconProvider
import com.meldalio.logbook.common.tag.TagIconProvider
import dagger.Binds
import dagger.Module

@Module
interface LogbookTagModule {

    @Binds
    fun providesTagIcons(provider: DefaultTagIconProvider): TagIconProvider
}
