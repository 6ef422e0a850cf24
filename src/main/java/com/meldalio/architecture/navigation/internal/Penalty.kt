/*
 * Actions for a rejected callback call: do nothing, throw, or log.
 */
package com.meldalio.architecture.navigation.internal

enum class Penalty {
    IGNORE,
    THROW,
    LOG
}
