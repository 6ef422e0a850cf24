/*
 * Binds the estimated HbA1c pieces. It provides a log-entry provider that combines the log entry
 * repository with the result use case, an A1cResourceFormatter that wraps two formatters behind a
 * delegate, and an explanation provider built on that formatter. Only the log-entry provider is a
 * singleton, so each request for the formatter or explanation provider builds new objects, and
 * each explanation provider receives its own newly built formatter.
 */
package com.meldalio.logbook.product.di.dagger.modules.ehba1c

import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.estimatedhba1c.A1cResourceFormatter
import com.meldalio.logbook.common.estimatedhba1c.LogEntryEstimatedHbA1CProvider
import com.meldalio.logbook.common.estimatedhba1c.android.A1cResourceFormatterDelegate
import com.meldalio.logbook.common.estimatedhba1c.android.DefaultEstimatedA1CExplanationProvider
import com.meldalio.logbook.common.estimatedhba1c.android.DmiResourceFormatter
import com.meldalio.logbook.common.estimatedhba1c.android.EA1cResourceFormatter
import com.meldalio.logbook.common.estimatedhba1c.android.EstimatedA1CExplanationProvider
import com.meldalio.logbook.common.estimatedhba1c.internal.LogEntryEstimatedHbA1CProviderImpl
import com.meldalio.logbook.common.estimatedhba1c.internal.ProvideEstimatedHbA1CResultUseCase
import com.meldalio.logbook.common.logentry.core.LogEntryRepo
import com.meldalio.logbook.common.resources.tools.LinkFormatter
import com.meldalio.markup.markdown.Markdown
import com.meldalio.resources.tools.ResourceProvider

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class EstimatedHbA1CModule {

    @Provides
    @Singleton
    fun providesLogEntryEstimatedHbA1CProvider(
        logEntryRepo: LogEntryRepo,
        provideEstimatedHbA1CResultUseCase: ProvideEstimatedHbA1CResultUseCase,
    ): LogEntryEstimatedHbA1CProvider {
        return LogEntryEstimatedHbA1CProviderImpl(logEntryRepo, provideEstimatedHbA1CResultUseCase)
    }

    @Provides
    fun providesA1cResourceFormatter(
        resourceProvider: ResourceProvider,
        enabledFeatureProvider: EnabledFeatureProvider,
    ): A1cResourceFormatter {
        val formatter = EA1cResourceFormatter(resourceProvider)
        val dmiFormatter = DmiResourceFormatter(resourceProvider)

        // Both formatters are created on each call from the same ResourceProvider and handed to
        // the delegate together with the EnabledFeatureProvider.
        return A1cResourceFormatterDelegate(
            formatter,
            dmiFormatter,
            enabledFeatureProvider,
        )
    }

    /**
     * The parameter named resourceProvider is the A1cResourceFormatter supplied by the method
     * above, not a ResourceProvider.
     */
    @Provides
    fun providesEstimatedA1CExplanationProvider(
        resourceProvider: A1cResourceFormatter,
        markdown: Markdown,
        linkFormatter: LinkFormatter,
    ): EstimatedA1CExplanationProvider {
        return DefaultEstimatedA1CExplanationProvider(resourceProvider, markdown, linkFormatter)
    }
}
