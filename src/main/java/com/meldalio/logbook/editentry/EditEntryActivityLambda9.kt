/*
 * Adapts a two-argument Kotlin function to an RxJava Func2 and returns the function's result
 * unchanged.
 */
package com.meldalio.logbook.editentry

import rx.functions.Func2

internal class EditEntryActivityLambda9(
	private val function:(Any?, Any?) -> Any?) :
	Func2<Any?, Any?, Any?> {
	override fun call(o:Any?, o2:Any?):Any? {
		return function.invoke(o, o2)
	}
}
