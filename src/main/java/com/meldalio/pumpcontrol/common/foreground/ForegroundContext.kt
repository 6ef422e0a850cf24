/*
 * Bundles a PumpCommunicationServiceBinder with a ForegroundTag as one immutable value.
 */
package com.meldalio.pumpcontrol.common.foreground

import com.meldalio.foreground.ForegroundTag

data class ForegroundContext(
    val binder: PumpCommunicationServiceBinder,
    val tag: ForegroundTag,
)
