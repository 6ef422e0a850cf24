/*
 * Plain Exception subclass carrying only a message, with no cause.
 */
package com.meldalio.logbook.feature.pen.lillytsb.core

class LillyTsbConnectionException(
    message: String
) : Exception(message)
