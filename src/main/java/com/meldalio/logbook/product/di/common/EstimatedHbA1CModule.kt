/*
 * Provides the estimated-HbA1c pieces: a formatter, a feature-enabled check, the value provider
 * and an explanation provider. The formatter delegate receives an eA1c formatter and a DMI
 * formatter over the same ResourceProvider, plus the EnabledFeatureProvider, and the delegate
 * decides which one to use. The value provider is picked from DawnDataSourceSelection each time it
 * is provided. The explanation provider is a plain @Binds to its default implementation.
 */
package com.meldalio.logbook.product.di.common

import com.meldalio.logbook.common.enabledfeature.api.DawnDataSourceSelection
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.estimatedhba1c.A1cResourceFormatter
import com.meldalio.logbook.common.estimatedhba1c.DefaultEstimatedA1cFeatureEnabledProvider
import com.meldalio.logbook.common.estimatedhba1c.EstimatedA1cFeatureEnabledProvider
import com.meldalio.logbook.common.estimatedhba1c.EstimatedHbA1CProvider
import com.meldalio.logbook.common.estimatedhba1c.android.A1cResourceFormatterDelegate
import com.meldalio.logbook.common.estimatedhba1c.android.DefaultEstimatedA1CExplanationProvider
import com.meldalio.logbook.common.estimatedhba1c.android.DmiResourceFormatter
import com.meldalio.logbook.common.estimatedhba1c.android.EA1cResourceFormatter
import com.meldalio.logbook.common.estimatedhba1c.android.EstimatedA1CExplanationProvider
import com.meldalio.logbook.common.estimatedhba1c.internal.DawnEstimatedHbA1CProvider
import com.meldalio.logbook.common.estimatedhba1c.internal.LogEntryEstimatedHbA1CProvider
import com.meldalio.logbook.common.user.usertherapy.TherapyConfigurationProvider
import com.meldalio.resources.tools.ResourceProvider
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
internal interface EstimatedHbA1CModule {

    companion object {

        @Provides
        fun providesA1cResourceFormatter(
            resourceProvider: ResourceProvider,
            enabledFeatureProvider: EnabledFeatureProvider,
        ): A1cResourceFormatter {
            // These providers are unscoped, so each A1cResourceFormatter injection builds its own
            // pair of formatters.
            val eA1CFormatter = EA1cResourceFormatter(resourceProvider = resourceProvider)
            val dmiFormatter = DmiResourceFormatter(resourceProvider = resourceProvider)
            return A1cResourceFormatterDelegate(
                a1cResourceFormatter = eA1CFormatter,
                dmiResourceFormatter = dmiFormatter,
                enabledFeatureProvider = enabledFeatureProvider,
            )
        }

        /**
         * Both the feature flags and the user's therapy configuration are passed in, so the
         * default provider can weigh both.
         */
        @Provides
        fun providesEstimatedA1cFeatureEnabledProvider(
            enabledFeatureProvider: EnabledFeatureProvider,
            therapyConfigurationProvider: TherapyConfigurationProvider,
        ): EstimatedA1cFeatureEnabledProvider = DefaultEstimatedA1cFeatureEnabledProvider(
            enabledFeatureProvider = enabledFeatureProvider,
            therapyConfigurationProvider = therapyConfigurationProvider,
        )

        /**
         * Both candidate providers are parameters, so Dagger builds both on each call even though
         * only one is returned.
         */
        @Provides
        fun providesEstimatedHbA1CProvider(
            dawnDataSourceSelection: DawnDataSourceSelection,
            logEntryProvider: LogEntryEstimatedHbA1CProvider,
            dawnProvider: DawnEstimatedHbA1CProvider,
        ) : EstimatedHbA1CProvider {
            // isDawn is read each time this unscoped method runs. For example, true returns
            // DawnEstimatedHbA1CProvider and false returns LogEntryEstimatedHbA1CProvider, and a
            // later change in the selection affects only later injections.
            return if (dawnDataSourceSelection.isDawn) {
                dawnProvider
            } else { logEntryProvider }
        }
    }

    /**
     * Any request for EstimatedA1CExplanationProvider receives
     * DefaultEstimatedA1CExplanationProvider.
     */
    @Binds
    fun providesEstimatedA1CExplanationProvider(
        provider: DefaultEstimatedA1CExplanationProvider
    ): EstimatedA1CExplanationProvider
}
