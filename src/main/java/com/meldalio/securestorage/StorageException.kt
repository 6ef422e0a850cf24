/*
 * Error raised by storage operations, optionally carrying the underlying cause.
 */
package com.meldalio.securestorage

class StorageException(message: String, cause: Throwable? = null) : Exception(message, cause)
