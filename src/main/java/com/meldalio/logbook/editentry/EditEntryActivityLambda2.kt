/*
 * Adapts a Kotlin function to an RxJava Func1 and returns the function's result unchanged.
 */
package com.meldalio.logbook.editentry

import rx.functions.Func1

internal class EditEntryActivityLambda2 (private val function: (Any?) -> Any?) : Func1<Any?, Any?> {
	override fun call(t:Any?):Any? {
		return function.invoke(t)
	}
}
