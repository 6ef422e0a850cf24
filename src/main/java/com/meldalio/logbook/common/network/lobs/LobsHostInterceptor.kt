package com.meldalio.logbook.common.network.lobs

import iz.h0_2
import iz.n0_2
import iz.y_2
import iz.z_2
import nz.g_2

/**
 * An interceptor that adds the LOBS client key header to every request.
 */
class LobsHostInterceptor(private val lobClientKey: String) : z_2
{
    companion object
    {
        const val LOBS = "lobsInterceptor"
    }

    override fun intercept(chain: y_2): n0_2
    {
        // The cast assumes every chain passed in is a g_2; any other chain type throws
        // ClassCastException.
        val chainContentWrapper = chain as g_2
        val interceptedRequest = chainContentWrapper.e.c()

        // Every request through this interceptor carries the same key value given at construction.
        interceptedRequest.b("X-meldaLio-lobClientKey", lobClientKey)

        return chainContentWrapper.b(h0_2(interceptedRequest))
    }
}
