/*
 * Wraps upstream so each value it yields is decrypted through AcsDecryptCollector before it
 * reaches the caller's collector.
 */
package com.meldalio.bluecandy.service.acs.routing.intercept

import ju.s_2
import ky.j
import ky.k

internal class AcsDecryptFlow(
    private val upstream: j<s_2>,
    private val interceptor: AcsInterceptor,
) : j<s_2> {
    override suspend fun collect(collector: k<s_2>) {
        upstream.collect(AcsDecryptCollector(collector, interceptor))
    }
}
