package com.meldalio.logbook.common.pen.api

/**
 * Three states rather than a boolean, so a newly detected error is told apart from one already in
 * handling.
 */
enum class PenError {
    /** No pen error occurred */
    NOT_DETECTED,

    /** A new pen error was detected */
    DETECTED,

    /** The current pen error is being handled */
    HANDLED
}
