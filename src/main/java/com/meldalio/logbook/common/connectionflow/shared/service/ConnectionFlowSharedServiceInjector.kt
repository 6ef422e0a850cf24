/*
 * Declares an inject overload per view type; the compiler picks the overload from the argument's
 * static type.
 */
package com.meldalio.logbook.common.connectionflow.shared.service

import com.meldalio.logbook.common.connectionflow.shared.service.disconnectserviceprompt.DisconnectServicePromptView
import com.meldalio.logbook.common.connectionflow.shared.service.serviceoverview.ServiceOverviewView

interface ConnectionFlowSharedServiceInjector {
    fun inject(fragment: ServiceOverviewView)
    fun inject(fragment: DisconnectServicePromptView)
    /**
     * Named in full because this view type has no import.
     */
    fun inject(fragment: com.meldalio.logbook.common.connectionflow.shared.service.webviewserviceconnection.WebViewServiceConnectionView)
}
