/*
 * Throws an exception of the caller's chosen type when a condition is false. Because condition is
 * inline with a reified type, the exception class is known at the call site. exceptionFactory uses
 * the String constructor when a message is given, otherwise the no-argument one.
 */
package com.meldalio.android.boluscalculator

object Ensure {
    @JvmStatic
    @PublishedApi internal inline fun <reified E : Exception> exceptionFactory(message: String?): E {
        if (message != null) {
            val constructor = E::class.java
                .getDeclaredConstructor(String::class.java)
                .apply {
                    isAccessible = true
                }
            return constructor.newInstance(message)
        } else {
            // Class.newInstance requires an accessible no-argument constructor.
            return E::class.java.newInstance()
        }
    }

    @JvmStatic
    @Suppress("NON_PUBLIC_CALL_FROM_PUBLIC_INLINE")
    inline fun <reified E : RuntimeException> condition(condition: Boolean, message: String?) {
        if (!condition) {
            throw exceptionFactory<E>(message)
        }
    }
}
