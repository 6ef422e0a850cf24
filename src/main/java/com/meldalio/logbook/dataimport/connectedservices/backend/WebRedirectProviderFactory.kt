/*
 * Creates the web view that shows backend connection flows, bound to whichever activity the app's
 * lifecycle helper currently tracks.
 */
package com.meldalio.logbook.dataimport.connectedservices.backend

import android.content.Context

import com.meldalio.logbook.dataimport.connectedservices.providers.WebRedirectProvider
import com.meldalio.logbook.dataimport.connectedservices.view.ConnectedServicesWebView
import com.meldalio.logbook.objectgraph.Injector

public class WebRedirectProviderFactory {

    /** Creates the default WebRedirectProvider for backend based connected services */
    fun create(): WebRedirectProvider {
        // A null current activity makes this cast throw, so create must be called while an
        // activity is current.
        val currentActivity = Injector.appComponent.activityLifeCycleHelper.currentActivity as Context
        return ConnectedServicesWebView(currentActivity)

    }
}
