/*
 * Pairs one spec with one request, the unit sent downward.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer

data class Command<TRequest : Any, TResponse>(
    val spec: CommandSpec<TRequest, TResponse>,
    val request: TRequest
)
