/*
 * Exception for a broken identifier constraint, with an optional underlying cause.
 */
package com.meldalio.dawn.persistence

import com.quanoto.rmf.dawn.InternalDawnApi

@InternalDawnApi
public class IdConstraintViolationException(
  message: String,
  cause: Throwable? = null,
) : Exception(message, cause)
