/*
 * A singleton caller with no parameters and no member. Reading its return type or invoking it
 * throws UnsupportedOperationException.
 */
package app.reflect

import java.lang.reflect.Member
import java.lang.reflect.Type
import app.reflect.h_2

// Caller without parameters that rejects every invocation.
internal object EmptyCallable : h_2 {
    override fun a(): List<Nothing> = emptyList()

    override fun b(): Boolean = false

    override val member: java.lang.reflect.Member?
        get() = null

    /**
     * Even asking for the return type throws, so callers cannot inspect this caller before
     * attempting a call.
     */
    override val returnType: java.lang.reflect.Type
        get() = throw UnsupportedOperationException("call/callBy are not supported for this declaration.")

    override fun call(args: Array<Any?>): Any? {
        throw UnsupportedOperationException("call/callBy are not supported for this declaration.")
    }
}
