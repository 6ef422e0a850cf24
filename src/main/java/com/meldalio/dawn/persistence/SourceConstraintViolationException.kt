/*
 * Exception for a broken source constraint, with an optional underlying cause.
 */
package com.meldalio.dawn.persistence

import com.quanoto.rmf.dawn.InternalDawnApi

@InternalDawnApi
public class SourceConstraintViolationException(
  message: String,
  cause: Throwable? = null,
) : Exception(message, cause)
