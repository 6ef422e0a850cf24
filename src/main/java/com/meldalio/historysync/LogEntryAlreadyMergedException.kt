package com.meldalio.historysync

/** Indicates that a log entry has already been merged. */
public class LogEntryAlreadyMergedException(
    message: String, cause: Throwable? = null
) : Exception(message, cause)
