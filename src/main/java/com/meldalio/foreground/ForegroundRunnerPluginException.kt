/*
 * An exception that carries a message and an optional cause.
 */
package com.meldalio.foreground

public class ForegroundRunnerPluginException public constructor(message: String, cause: Throwable? = null) :
    Exception(message, cause) {
    /**
     * The copy keeps the message and nests this instance as its cause.
     */
    public fun createCopy(): ForegroundRunnerPluginException = ForegroundRunnerPluginException(
        message!!,
        this,
    )
}
