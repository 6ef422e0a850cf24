/*
 * Supplies the ManualShare implementation by constructing DefaultManualShare from the Android
 * context, a file URI provider, a system-locale resource provider and a dispatcher provider.
 */
package com.meldalio.logbook.product.di.feature

import android.content.Context
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.fileprovider.FileUriProvider
import com.meldalio.logbook.common.forceltr.SystemLocaleResourceProvider
import com.meldalio.manual.android.DefaultManualShare
import com.meldalio.manual.api.ManualShare

internal interface ManualModule {

    public companion object {
        public fun provideManualShare(
            context: Context,
            fileUriProvider: FileUriProvider,
            resourceProvider: SystemLocaleResourceProvider,
            dispatcherProvider: DispatcherProvider,
        ): ManualShare {
            // No scope annotation is applied, so every request for ManualShare runs this
            // constructor again.
            return DefaultManualShare(context, fileUriProvider, resourceProvider, dispatcherProvider)
        }
    }

}
