/*
 * Message-less exception type for service errors that carry no further detail.
 */
package com.meldalio.logbook.common.connectedservice.connection

class GenericServiceException: Exception()
