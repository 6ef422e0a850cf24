/*
 * Marks which channel delivered an incoming message; UNKNOWN serves as the default.
 */
package com.meldalio.bluecandy.service.acs.crypto.exchange

enum class AcsDataOutSource {
    NOTIFY,
    INDICATE,
    UNKNOWN,
}
