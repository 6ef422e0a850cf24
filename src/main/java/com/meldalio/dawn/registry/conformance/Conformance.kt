/*
 * Declares an empty singleton object with no members, named Conformance.
 */
package com.meldalio.dawn.registry.conformance

object Conformance
