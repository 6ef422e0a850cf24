/*
 * Dagger module that answers requests for the connection-flow API interfaces with their default
 * integration classes; @Binds only aliases types, so each default class must itself be obtainable
 * from the graph.
 */
package com.meldalio.logbook.product.di.integration

import com.meldalio.logbook.common.connectionflow.shared.api.FlowDeviceScannerFactory
import com.meldalio.logbook.common.legacy.navigation.android.FlowViewFactory
import com.meldalio.logbook.integration.connectionflow.DefaultFlowDeviceScannerFactory
import com.meldalio.logbook.integration.connectionflow.DefaultFlowViewFactory
import dagger.Binds
import dagger.Module

/**
 * Integration layer of the connectionflow modules
 */
@Module
interface ConnectionFlowIntegrationModule {
    /**
     * Any injection of FlowViewFactory receives DefaultFlowViewFactory.
     */
    @Binds
    fun bindsFlowViewFactory(factory: DefaultFlowViewFactory): FlowViewFactory

    /**
     * Unscoped binding, so instance sharing follows whatever scope DefaultFlowDeviceScannerFactory
     * itself declares.
     */
    @Binds
    fun bindFlowDeviceScannerFactory(
        factory: DefaultFlowDeviceScannerFactory,
    ): FlowDeviceScannerFactory
}
