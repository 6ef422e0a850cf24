/*
 * Builds an AndroidConnectivityStateProvider from the Context and the DefaultCoroutineScope,
 * exposing it only as ConnectivityStateProvider.
 */
package com.meldalio.logbook.product.di.shared

import android.content.Context
import com.meldalio.async.coroutine.DefaultCoroutineScope
import com.meldalio.connectivity.android.AndroidConnectivityStateProvider
import com.meldalio.connectivity.api.ConnectivityStateProvider

class ConnectivityModule {

    fun providesConnectivityStateProvider(
        context: Context,
        coroutineScope: DefaultCoroutineScope,
    ): ConnectivityStateProvider {
        return AndroidConnectivityStateProvider(
            context,
            coroutineScope
        )
    }
}
