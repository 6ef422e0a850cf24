/*
 * Signals a violated ID constraint and carries only a message.
 */
package com.quanoto.rmf.dawn.persistence

class IdConstraintViolationException(
    message: String
) : Exception(message, null)
