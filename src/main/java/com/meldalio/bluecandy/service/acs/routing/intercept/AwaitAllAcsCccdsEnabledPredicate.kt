/*
 * Returns the given CCCD state's allEnabled flag unchanged, checking nothing else.
 */
package com.meldalio.bluecandy.service.acs.routing.intercept

internal class AwaitAllAcsCccdsEnabledPredicate {
    suspend operator fun invoke(state: AcsInterceptor.AcsCccdState): Boolean = state.allEnabled
}
