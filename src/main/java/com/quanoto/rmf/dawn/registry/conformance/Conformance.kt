/*
 * Declares an empty singleton object with no members of its own.
 */
package com.quanoto.rmf.dawn.registry.conformance

object Conformance
