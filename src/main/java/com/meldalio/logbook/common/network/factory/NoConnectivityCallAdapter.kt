package com.meldalio.logbook.common.network.factory

import calladapter.e_2
import calladapter.g_2
import java.lang.reflect.Type

internal class NoConnectivityCallAdapter(
    private val delegate: g_2<Any, Any>
) : g_2<Any, e_2<*>> {

    override fun responseType(): Type = delegate.responseType()

    /**
     * The call is wrapped before the delegate adapts it, so the adapted result uses the mapping.
     */
    override fun adapt(call: e_2<Any>): e_2<*> =
        delegate.adapt(NoConnectivityCall(call)) as e_2<*>
}
