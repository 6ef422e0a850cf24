/*
 * Exception subclass that carries only a message text.
 */
package com.meldalio.logbook.common.legacy.navigation.android.api

public class InvalidActionInvokedException(
    message: String
) : Exception(message)
