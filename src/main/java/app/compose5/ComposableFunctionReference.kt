/*
 * Exposes a bound function reference as a two-argument composer callback whose invoke hands its
 * arguments to the receiver.
 */
package app.compose5

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.a_2

internal class ComposableFunctionReference(
    arity: Int,
    flags: Int,
    owner: Class<*>?,
    receiver: Any?,
    name: String,
    signature: String,
) : a_2(arity, flags, owner, receiver, name, signature),
    Function2<Composer, Int, Unit> {
    /**
     * The cast throws if the receiver is null or not a ComposableLambda.
     */
    override fun invoke(composer: Composer, changed: Int) {
        (receiver as ComposableLambda).invoke(composer, changed)
    }
}
