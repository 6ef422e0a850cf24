/*
 * Exception with no message or cause, used as a pairing failure type.
 */
package com.meldalio.logbook.features.lilly.tsb.sdk

class LillyTsbPairingException : Exception()
