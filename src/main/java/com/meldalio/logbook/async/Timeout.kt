/*
 * Holds a duration amount together with the TimeUnit it is measured in.
 */
package com.meldalio.logbook.async

import java.util.concurrent.TimeUnit

data class Timeout(val timeout: Long, val timeUnit: TimeUnit)
