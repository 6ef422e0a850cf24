package com.meldalio.architecture.navigation.link

/**
 * Exception thrown upon an invalid link.
 */
class LinkException(message: String, cause: Throwable? = null) : Exception(message, cause)
