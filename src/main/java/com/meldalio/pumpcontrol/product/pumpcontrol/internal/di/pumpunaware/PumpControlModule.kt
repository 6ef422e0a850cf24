/*
 * Supplies shared dependencies built from one Context and one paired-pump repository: time, time
 * formatting, resources, activity-result handling, API version, pixel conversion and the
 * repository itself. Every call except providesContext and providesPairedPumpRepository constructs
 * a new object. Those two return what the module holds. Construction is chained: the resource
 * provider needs a Markdown from outside this module, and the time formatter needs that resource
 * provider. A caller must therefore resolve Markdown, then ResourceProvider, then TimeFormatter.
 */
package com.meldalio.pumpcontrol.product.pumpcontrol.internal.di.pumpunaware

import android.content.Context
import com.meldalio.markup.markdown.Markdown
import com.meldalio.pumpcontrol.common.appobserver.ActivityResultHandler
import com.meldalio.pumpcontrol.common.appobserver.ApiVersionProvider
import com.meldalio.pumpcontrol.common.appobserver.DefaultApiVersionProvider
import com.meldalio.pumpcontrol.common.appobserver.DefaultAppObserver
import com.meldalio.pumpcontrol.common.pumprepository.PairedPumpRepository
import com.meldalio.resources.tools.AndroidResourceProvider
import com.meldalio.resources.tools.DefaultPixelConverter
import com.meldalio.resources.tools.PixelConverter
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.time.core.CurrentTimeProvider
import com.meldalio.time.core.CurrentTimeProviderImpl
import com.meldalio.time.format.android.DefaultTimeFormatter
import com.meldalio.time.format.android.configuration.DefaultFormatterConfigurationFactory
import com.meldalio.time.format.api.TimeFormatter

internal class PumpControlModule(
    context: Context,
    private val pairedPumpRepository: PairedPumpRepository,
) {

    /**
     * Only the application context is kept, so an Activity or other short-lived Context given to
     * the constructor is not retained; every provider below uses this one.
     */
    private val context = context.applicationContext

    fun providesCurrentTimeProvider(): CurrentTimeProvider {
        return CurrentTimeProviderImpl()
    }

    fun providesTimeFormatter(resourceProvider: ResourceProvider): TimeFormatter {
        return DefaultTimeFormatter(DefaultFormatterConfigurationFactory(), resourceProvider)
    }

    fun providesResourceProvider(markdown: Markdown): ResourceProvider {
        return AndroidResourceProvider(context, markdown)
    }

    fun providesActivityResultHandler(): ActivityResultHandler {
        // DefaultAppObserver serves as the ActivityResultHandler, and each call yields a separate
        // instance.
        return DefaultAppObserver()
    }

    fun providesApiVersionProvider(): ApiVersionProvider {
        return DefaultApiVersionProvider(context)
    }

    /**
     * Returns the application context, not the Context object given to the constructor.
     */
    fun providesContext(): Context {
        return context
    }

    fun providesPairedPumpRepository(): PairedPumpRepository {
        return pairedPumpRepository
    }

    fun providesPixelConverter(): PixelConverter {
        return DefaultPixelConverter(context)
    }
}
