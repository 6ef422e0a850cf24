/*
 * Signals a deep link string that could not be parsed; parseDeepLink catches it.
 */
package com.meldalio.logbook.common.deeplink.parsing

class DeepLinkParseException(message: String) : Exception(message)
