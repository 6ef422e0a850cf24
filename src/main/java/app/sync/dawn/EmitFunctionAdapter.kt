/*
 * Wraps a DawnEvents target so that events given to dispatch go to its emit method, and lets
 * adapters be compared through a function reference to emit that is bound to that target. The
 * stored index plays no part in dispatching, equality or hashing.
 */
package app.sync.dawn

import com.quanoto.rmf.dawn.events.DawnEvent
import com.quanoto.rmf.dawn.events.DawnEvents
import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.FunctionReferenceImpl

/** Forwards events to [DawnEvents.emit] and compares equal by that function reference. */
class EmitFunctionAdapter(target: DawnEvents, index: Int) : FunctionAdapter {
	private val index:Int
	private val target:DawnEvents

	init {
		this.index = index
		this.target = target
	}
	fun dispatch(event: DawnEvent) {
		target.emit(event)
	}
	override fun equals(other: Any?): Boolean {
		return other is EmitFunctionAdapter && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
	}

	/**
	 * A new reference is built on each call, so equals and hashCode rely on the reference's own
	 * value equality, derived from target and the emit signature, rather than on object identity.
	 */
	override fun getFunctionDelegate(): Function<*> {
		return FunctionReferenceImpl(1, target, DawnEvents::class.java,
			"emit", "emit(Lcom/quanoto/rmf/dawn/events/DawnEvent;)V", 0)
	}

	override fun hashCode(): Int {
		return getFunctionDelegate().hashCode()
	}
}
