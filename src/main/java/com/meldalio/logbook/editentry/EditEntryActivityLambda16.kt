/*
 * Adapts a Throwable Consumer to an RxJava Action1; null passes through the cast, but any other
 * non-Throwable argument throws ClassCastException.
 */
package com.meldalio.logbook.editentry

import androidx.core.util.Consumer
import rx.functions.Action1

internal class EditEntryActivityLambda16(
	private val consumer:Consumer<Throwable>) : Action1<Any?> {
	override fun call(`object`:Any?) {
		consumer.accept(`object` as Throwable?)
	}
}
