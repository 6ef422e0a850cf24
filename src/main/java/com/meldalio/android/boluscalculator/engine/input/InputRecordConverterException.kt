/*
 * An Exception subclass that carries only a message, with no cause attached.
 */
package com.meldalio.android.boluscalculator.engine.input

class InputRecordConverterException(message: String) : Exception(message)
