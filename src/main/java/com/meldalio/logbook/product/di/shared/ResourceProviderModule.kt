/*
 * Chooses how strings and resources are looked up. It supplies a plain PixelConverter and a
 * provider pinned to the system locale. The main AndroidResourceProvider is chosen by whether the
 * context supports right-to-left layout. bindsResourceProvider then exposes that chosen provider
 * as ResourceProvider.
 */
package com.meldalio.logbook.product.di.shared

import android.content.Context
import com.meldalio.locale.supportsRtl
import com.meldalio.logbook.common.forceltr.ForceLtrEnglishIfNeededUseCase
import com.meldalio.logbook.common.forceltr.SupportedLocaleResourceProvider
import com.meldalio.logbook.common.forceltr.SystemLocaleProvider
import com.meldalio.logbook.common.forceltr.SystemLocaleResourceProvider
import com.meldalio.logbook.common.forceltr.withLatinScriptForSerbian
import com.meldalio.markup.markdown.Markdown
import com.meldalio.resources.tools.AndroidResourceProvider
import com.meldalio.resources.tools.DefaultPixelConverter
import com.meldalio.resources.tools.PixelConverter
import com.meldalio.resources.tools.ResourceProvider
import java.util.Locale

interface ResourceProviderModule {

    fun bindsResourceProvider(provider: AndroidResourceProvider): ResourceProvider

    companion object {

        fun providesPixelConverter(context: Context): PixelConverter {
            return DefaultPixelConverter(context)
        }

        /**
         * Wraps a fresh AndroidResourceProvider together with the locale returned by
         * SystemLocaleProvider.provide(). provide() runs once per call of this factory.
         */
        fun providesDefaultLocaleResourceProvider(
            context: Context,
            markdown: Markdown,
            systemLocaleResourceProvider: SystemLocaleProvider,
        ): SystemLocaleResourceProvider {
            return SystemLocaleResourceProvider(
                AndroidResourceProvider(context, markdown),
                systemLocaleResourceProvider.provide(),
            )
        }

        /**
         * When the context supports RTL, returns SupportedLocaleResourceProvider, which receives
         * the force-LTR-English use case. Otherwise it returns AndroidResourceProvider with
         * Locale::withLatinScriptForSerbian passed as its third argument.
         */
        fun providesResourceProvider(
            context: Context,
            markdown: Markdown,
            shouldForceLtrEnglish: ForceLtrEnglishIfNeededUseCase,
        ): AndroidResourceProvider =
            if (context.supportsRtl) {
                SupportedLocaleResourceProvider(context, markdown, shouldForceLtrEnglish)
            } else {
                AndroidResourceProvider(context, markdown, Locale::withLatinScriptForSerbian)
            }
    }
}
