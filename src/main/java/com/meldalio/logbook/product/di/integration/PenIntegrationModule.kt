package com.meldalio.logbook.product.di.integration

import com.meldalio.android.domain.pen.DawnFixIncompletePenInjection
import com.meldalio.android.domain.pen.DefaultFixIncompletePenInjection
import com.meldalio.logbook.common.enabledfeature.api.DawnDataSourceSelection
import com.meldalio.logbook.common.pen.api.FixIncompletePenInjection
import dagger.Module
import dagger.Provides

/**
 * Picks the store that fixing an incomplete pen injection writes to.
 */
@Module
interface PenIntegrationModule {

    companion object {

        /**
         * The store is picked from isDawn each time this is provided, as for the pen insulin data
         * service in MergePenModule.
         */
        @Provides
        fun providesFixIncompletePenInjection(
            dawnDataSourceSelection: DawnDataSourceSelection,
            defaultFixIncompletePenInjection: DefaultFixIncompletePenInjection,
            dawnFixIncompletePenInjection: DawnFixIncompletePenInjection,
        ): FixIncompletePenInjection {
            return if (dawnDataSourceSelection.isDawn) {
                dawnFixIncompletePenInjection
            } else {
                defaultFixIncompletePenInjection
            }
        }
    }
}
