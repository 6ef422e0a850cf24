package app.eldania

import com.braze.storage.q1_2
import com.braze.support.ReflectionUtils
import kotlin.jvm.internal.Ref

/**
 * Deferred call whose target is selected by [kind] and which receives [value] and [ref].
 */
public class ArgThunk(
    @JvmField public val ref: Ref.ObjectRef<*>,
    @JvmField public val value: String,
    @JvmField public val kind: Int,
) : Function0<Any?> {

    /**
     * This form always selects kind 1.
     */
    public constructor(value: String, ref: Ref.ObjectRef<*>) : this(ref, value, 1)

    override fun invoke(): Any? {
        // Any kind other than 0 or 1 takes the last branch.
        return when (kind) {
            0 -> q1_2.a(ref, value)
            1 -> ReflectionUtils.e(value, ref)
            else -> com.braze.triggers.managers.a_2.a(ref, value)
        }
    }
}
