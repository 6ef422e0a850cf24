/*
 * Wraps a reference and a string as a no-argument function whose kind number picks which static
 * helper receives them when invoked.
 */
package app.callbacks4

import com.braze.storage.q1_2
import com.braze.support.ReflectionUtils
import kotlin.jvm.internal.Ref
import records.EventRecord

class StringTaskCall(val b: Ref.ObjectRef<*>, val a: String, val kind: Int) : Function0<Any?> {

	/**
	 * This two-argument form swaps the argument order and fixes kind at 1, the ReflectionUtils
	 * branch.
	 */
	constructor(a: String, b: Ref.ObjectRef<*>) : this(b, a, 1)

	@Suppress("UNCHECKED_CAST")
	override fun invoke(): Any? = when (kind) {
		0 -> q1_2.a(b as Ref.ObjectRef<EventRecord?>, a)
		1 -> ReflectionUtils.e(a, b as Ref.ObjectRef<Class<*>?>)
		else -> com.braze.triggers.managers.a_2.a(b, a)
	}
}
