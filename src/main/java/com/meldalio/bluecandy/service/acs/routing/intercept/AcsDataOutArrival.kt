/*
 * Holds a data-out source together with a sequence number, compared by value as a data class.
 */
package com.meldalio.bluecandy.service.acs.routing.intercept

import com.meldalio.bluecandy.service.acs.crypto.exchange.AcsDataOutSource

data class AcsDataOutArrival(val source: AcsDataOutSource, val sequenceNumber: Long)
