package com.meldalio.logbook.common.network.factory

import java.io.IOException

/**
 * Thrown if there is no network connection
 */
class NoConnectivityException(cause: Throwable? = null) : IOException("No network connection.", cause)
