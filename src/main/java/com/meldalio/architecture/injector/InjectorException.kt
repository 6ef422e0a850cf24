/*
 * Error raised when a store or provider cannot serve an injector request.
 */
package com.meldalio.architecture.injector

class InjectorException(message: String, cause: Throwable? = null) : Exception(message, cause)
