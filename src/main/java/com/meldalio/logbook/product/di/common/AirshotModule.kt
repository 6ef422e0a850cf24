/*
 * Assembles airshot conversion and validation from two implementations each, a legacy one and a
 * data-point-cluster one. The public converter and validator are delegating wrappers that hold
 * both implementations. The converter also receives the enabled-feature provider. Lower methods
 * create the parts that those wrappers receive. The cluster converter is built from the cluster
 * validator, Dawn and the cluster repository.
 */
package com.meldalio.logbook.product.di.common

import com.meldalio.logbook.common.data.DataPointClusterRepo
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.logentry.core.LogEntryAirshotConverter
import com.meldalio.logbook.common.pen.core.airshot.AirshotConverter
import com.meldalio.logbook.common.pen.core.airshot.AirshotValidator
import com.meldalio.logbook.common.pen.core.airshot.DataPointClusterAirshotConverter
import com.meldalio.logbook.common.pen.core.airshot.DataPointClusterAirshotValidator
import com.meldalio.logbook.common.pen.core.airshot.DelegatingAirshotConverter
import com.meldalio.logbook.common.pen.core.airshot.DelegatingAirshotValidator
import com.meldalio.logbook.common.pen.core.airshot.LegacyAirshotConverter
import com.meldalio.logbook.common.pen.core.airshot.LegacyAirshotValidator
import com.meldalio.logbook.common.user.userscope.di.UserScope
import com.quanoto.rmf.dawn.Dawn

class AirshotModule {

    /**
     * Annotated with UserScope, the user-scope annotation. The wrapper gets the feature provider
     * plus both converters; how it picks between them is inside DelegatingAirshotConverter.
     */
    @UserScope
    fun providesAirshotConverter(
        enabledFeatureProvider: EnabledFeatureProvider,
        legacyAirshotConverter: LegacyAirshotConverter,
        dataPointClusterAirshotConverter: DataPointClusterAirshotConverter,
    ): AirshotConverter = DelegatingAirshotConverter(
        enabledFeatureProvider,
        legacyAirshotConverter,
        dataPointClusterAirshotConverter,
    )

    /**
     * Unlike the converter, this wrapper takes no feature provider, only the two validators.
     */
    @UserScope
    fun providesAirshotValidator(
        legacyAirshotValidator: LegacyAirshotValidator,
        dataPointClusterAirshotValidator: DataPointClusterAirshotValidator,
    ): AirshotValidator = DelegatingAirshotValidator(
        legacyAirshotValidator,
        dataPointClusterAirshotValidator,
    )

    /**
     * The legacy converter wraps the log-entry airshot converter.
     */
    fun providesLegacyAirshotConverter(
        logEntryAirshotConverter: LogEntryAirshotConverter,
    ) = LegacyAirshotConverter(logEntryAirshotConverter)

    /**
     * Takes no dependencies, so each call yields a new validator.
     */
    fun providesLegacyAirshotValidator() = LegacyAirshotValidator()

    /**
     * The cluster converter is given the cluster validator from the method below it, along with
     * Dawn and the cluster repository.
     */
    fun providesDataPointClusterAirshotConverter(
        dawn: Dawn,
        dataPointClusterAirshotValidator: DataPointClusterAirshotValidator,
        dataPointClusterRepo: DataPointClusterRepo,
    ): DataPointClusterAirshotConverter = DataPointClusterAirshotConverter(
        dawn,
        dataPointClusterAirshotValidator,
        dataPointClusterRepo,
    )

    fun providesDataPointClusterAirshotValidator() = DataPointClusterAirshotValidator()
}
