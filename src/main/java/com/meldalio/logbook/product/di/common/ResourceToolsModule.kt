/*
 * Supplies the LinkFormatter binding for Dagger, returning a new DefaultLinkFormatter on each
 * request because the provider has no scope.
 */
package com.meldalio.logbook.product.di.common

import com.meldalio.logbook.common.resources.tools.DefaultLinkFormatter
import com.meldalio.logbook.common.resources.tools.LinkFormatter
import dagger.Module
import dagger.Provides

@Module
class ResourceToolsModule {

    @Provides
    fun provideLinkFormatter(): LinkFormatter {
        return DefaultLinkFormatter()
    }
}
