/*
 * Chooses how app resources are looked up. ResourceProvider resolves to the
 * AndroidResourceProvider made in the companion object, which becomes the locale-aware
 * SupportedLocaleResourceProvider only when the context supports right-to-left layout. A separate
 * SystemLocaleResourceProvider wraps a plain AndroidResourceProvider with the system locale. None
 * of these bindings is scoped, so each injection builds fresh instances.
 */
package com.meldalio.logbook.product.di.dagger.modules

import android.content.Context

import com.meldalio.locale.supportsRtl
import com.meldalio.logbook.common.forceltr.ForceLtrEnglishIfNeededUseCase
import com.meldalio.logbook.common.forceltr.SupportedLocaleResourceProvider
import com.meldalio.logbook.common.forceltr.SystemLocaleProvider
import com.meldalio.logbook.common.forceltr.SystemLocaleResourceProvider
import com.meldalio.markup.markdown.Markdown
import com.meldalio.resources.tools.AndroidResourceProvider
import com.meldalio.resources.tools.ResourceProvider

import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
interface ResourceProviderDaggerBindings {

    @Binds
    fun bindsResourceProvider(provider: AndroidResourceProvider): ResourceProvider

    companion object {

        @Provides
        protected fun providesDefaultLocaleResourceProvider(
            context: Context,
            markdown: Markdown,
            systemLocaleResourceProvider: SystemLocaleProvider,
        ): SystemLocaleResourceProvider {
            // The delegate is always the plain AndroidResourceProvider, never the right-to-left
            // variant, and the locale is read once per injection when this runs.
            return SystemLocaleResourceProvider(
                delegate = AndroidResourceProvider(context, markdown),
                systemLocale = systemLocaleResourceProvider.provide()
            )
        }

        @Provides
        protected fun providesResourceProvider(
            context: Context,
            markdown: Markdown,
            shouldForceLtrEnglish: ForceLtrEnglishIfNeededUseCase,
        ): AndroidResourceProvider {
            // Returning SupportedLocaleResourceProvider here requires it to be an
            // AndroidResourceProvider subtype, so it also serves every ResourceProvider request
            // through the binding above.
            return if (context.supportsRtl) {
                SupportedLocaleResourceProvider(context, markdown, shouldForceLtrEnglish)
            } else {
                AndroidResourceProvider(context, markdown)
            }
        }
    }
}
