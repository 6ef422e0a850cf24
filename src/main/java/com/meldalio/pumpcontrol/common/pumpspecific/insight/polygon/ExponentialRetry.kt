package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon

import kotlin.reflect.KClass
import kotlin.reflect.full.isSuperclassOf
import kotlinx.coroutines.delay

/**
 * execute [block] for [numberOfTries] times, if [exceptionClass] exception thrown
 * blocks execution is delayed if this is not the last try.
 * **Don't call this with [numberOfTries] = 0** :-)
 */
internal suspend fun <T> exponentialRetry(
	exceptionClass: KClass<out Throwable>,
	numberOfTries: Int,
	delay: Long,
	block: suspend () -> T,
): T {
	var tries = 0
	do {
		try {
			return block()
		} catch (exception: Exception) {
			tries += 1
			if (tries < numberOfTries && exceptionClass.isSuperclassOf(exception::class)) {
				// Wait grows linearly with tries: delay 100 waits 100, then 200, then 300 ms. With
				// numberOfTries of 1 or less, the first failure is rethrown.
				delay(tries * delay)
			} else {
				throw exception
			}
		}
	} while (true)
}
