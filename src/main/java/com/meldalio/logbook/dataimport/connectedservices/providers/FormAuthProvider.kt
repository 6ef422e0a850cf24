/*
 * Declares a class that has no members.
 */
package com.meldalio.logbook.dataimport.connectedservices.providers

class FormAuthProvider {
}
