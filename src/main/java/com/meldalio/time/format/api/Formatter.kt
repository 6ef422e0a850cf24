package com.meldalio.time.format.api

/**
 * A common type for all classes that provide a formatting mechanism, such as
 * [DateFormatter], [DateTimeFormatter] and [DurationFormatter].
 * It declares no format function itself, since each kind formats a different input type.
 */
interface Formatter
