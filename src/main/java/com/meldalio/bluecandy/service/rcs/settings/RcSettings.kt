/*
 * Holds the set of active setting flags in an inline value class that wraps a Set.
 */
package com.meldalio.bluecandy.service.rcs.settings

@JvmInline
value class RcSettings(val settings: Set<Setting>)
