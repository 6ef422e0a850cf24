package com.meldalio.logbook.common.connectionflow.shared.service

import com.meldalio.logbook.common.connectedservice.connection.ServiceConnector
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowRes

/**
 * Flow resource that carries a ServiceConnector. Because connector is a var, it can be replaced
 * after construction.
 */
class ServiceConnectorFlowRes(var connector: ServiceConnector) : FlowRes
