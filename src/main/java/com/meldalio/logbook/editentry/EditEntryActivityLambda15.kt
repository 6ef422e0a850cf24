/*
 * Adapts a Kotlin function to an RxJava Action1 and discards the function's result.
 */
package com.meldalio.logbook.editentry

import rx.functions.Action1

internal class EditEntryActivityLambda15(private val function:(Any?) -> Any?) : Action1<Any?> {
	override fun call(arg:Any?) {
		function.invoke(arg)
	}
}
