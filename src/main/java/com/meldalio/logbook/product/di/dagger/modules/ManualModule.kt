/*
 * Dagger module that provides the manual helpers: a DefaultManualShare built from the injected
 * Context, FileUriProvider, SystemLocaleResourceProvider and DispatcherProvider, and a
 * DefaultPrintHtmlManualUseCase that needs no dependencies. Neither provider is scoped, so every
 * injection site gets a new instance.
 */
package com.meldalio.logbook.product.di.dagger.modules

import android.content.Context
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.fileprovider.FileUriProvider
import com.meldalio.logbook.common.forceltr.SystemLocaleResourceProvider
import com.meldalio.logbook.feature.manual.DefaultPrintHtmlManualUseCase
import com.meldalio.logbook.feature.manual.PrintHtmlManualUseCase
import com.meldalio.manual.android.DefaultManualShare
import com.meldalio.manual.api.ManualShare
import dagger.Module
import dagger.Provides

@Module
class ManualModule {

    /**
     * Named arguments keep each dependency tied to its parameter even if DefaultManualShare's
     * constructor order changes.
     */
    @Provides
    fun provideManualShare(
        context: Context,
        fileUriProvider: FileUriProvider,
        resourceProvider: SystemLocaleResourceProvider,
        dispatcherProvider: DispatcherProvider
    ): ManualShare = DefaultManualShare(
        context = context,
        fileUriProvider = fileUriProvider,
        resourceProvider = resourceProvider,
        dispatcherProvider = dispatcherProvider
    )

    @Provides
    fun providePrintHtmlManualUseCase(): PrintHtmlManualUseCase = DefaultPrintHtmlManualUseCase()
}
