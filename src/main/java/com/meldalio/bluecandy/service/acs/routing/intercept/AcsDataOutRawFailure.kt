/*
 * Passes a failed raw ACS Data Out cause to emitFailure, tagged "AcsDataOut".
 */
package com.meldalio.bluecandy.service.acs.routing.intercept

import com.meldalio.bluecandy.service.acs.emitFailure
import ky.k

internal suspend fun k<Any>.acsDataOutRawFailure(cause: Throwable) =
    emitFailure("AcsDataOut", cause)
