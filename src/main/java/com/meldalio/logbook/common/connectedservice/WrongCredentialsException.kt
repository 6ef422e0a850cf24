/*
 * Exception with a fixed message, reporting wrong credentials entered while connecting to a
 * service.
 */
package com.meldalio.logbook.common.connectedservice

class WrongCredentialsException : Exception("Wrong credentials entered, while trying to connect to service.")
