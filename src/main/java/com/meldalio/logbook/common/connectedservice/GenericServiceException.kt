/*
 * Exception with no message or cause, so only its type carries meaning.
 */
package com.meldalio.logbook.common.connectedservice

class GenericServiceException : Exception()
