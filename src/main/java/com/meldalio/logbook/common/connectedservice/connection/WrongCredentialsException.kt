/*
 * Exception with a fixed message, used when entered credentials are rejected while connecting.
 */
package com.meldalio.logbook.common.connectedservice.connection

class WrongCredentialsException :
    Exception("Wrong credentials entered, while trying to connect to service.")
