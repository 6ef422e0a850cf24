/*
 * A generic callback that takes one object of type T and returns nothing.
 */
package com.meldalio.logbook.util;

public interface Executable<T> {
	void execute(T object);
}
