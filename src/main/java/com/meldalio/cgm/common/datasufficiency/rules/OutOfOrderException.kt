/*
 * Signals that a measurement's time comes before the time of the reading preceding it.
 */
package com.meldalio.cgm.common.datasufficiency.rules

class OutOfOrderException : IllegalArgumentException("List is not sorted by date.")
