package com.meldalio.foreground

/**
 * To be thrown if adding intent factories fails, e.g. if a destination path is just a prefix of another.
 */
public class AmbiguousDestinationPathException public constructor(message: String, cause: Throwable? = null) :
    Exception(message, cause) {
    /**
     * Returns a new instance with the same message, chaining this one as its cause.
     */
    public fun createCopy(): AmbiguousDestinationPathException = AmbiguousDestinationPathException(
        message!!,
        this,
    )
}
