/*
 * Supplies LinkFormatter as a singleton DefaultLinkFormatter, one instance shared across the
 * owning component.
 */
package com.meldalio.logbook.product.di.dagger.modules

import com.meldalio.logbook.common.resources.tools.DefaultLinkFormatter
import com.meldalio.logbook.common.resources.tools.LinkFormatter

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
interface ResourceToolsDaggerBindings {
    companion object {
        /**
         * No inputs are needed, so Dagger calls this once and then reuses the result.
         */
        @Provides
        @Singleton
        fun provideLinkFormatter(): LinkFormatter {
            return DefaultLinkFormatter()
        }
    }
}
