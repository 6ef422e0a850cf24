/*
 * Holds one payload and an integer kind, and on each invocation runs the action selected by that
 * kind on the payload, returning its result. Kinds 0 to 14 each cast the payload to a specific
 * type before their call; any other kind, negative ones included, takes the photo-capture branch.
 * The cast happens only at invocation, so a payload that does not match its kind is accepted at
 * construction and fails with ClassCastException when invoked.
 */
package app.callbacks5

import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import az.i1_2
import com.braze.events.ContentCardsUpdatedEvent
import com.braze.events.internal.t_2
import com.braze.managers.b0_2
import com.braze.managers.c1_2
import com.braze.managers.g0_2
import com.braze.managers.i_2
import com.braze.managers.q0_2
import com.braze.managers.v_2
import com.braze.managers.y0_2
import com.braze.models.Banner
import com.braze.ui.contentcards.ContentCardsFragment
import com.meldalio.logbook.features.editentry.image.EditEntryPhotoAdapter
import common.ManagerPayload
import dispatch.DispatchCallable
import functions.FunctionAdapter
import kotlinx.coroutines.CoroutineScope

class DispatchingThunk(
    val payload: Any?,
    val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> b0_2.a(payload as com.braze.models.dust.d_2)
        1 -> c1_2.a(payload as y0_2)
        2 -> c1_2.a(payload as t_2)
        3 -> g0_2.a(payload as ManagerPayload)
        4 -> i_2.c(payload as Banner)
        5 -> i_2.a(payload as i_2)
        6 -> q0_2.a(payload as com.braze.models.push.a_2)
        7 -> v_2.a(payload as v_2)
        8 -> ContentCardsFragment.j(payload as ContentCardsUpdatedEvent)
        9 -> {
            val classDiscriminator = payload as wy.c_2
            // Builds a descriptor named "kotlinx.serialization.Polymorphic" with an empty
            // type-parameter array and the discriminator wrapped in a kind-24 FunctionAdapter,
            // then pairs it with the discriminator's a field.
            val descriptor = tx.f_2.e(
                "kotlinx.serialization.Polymorphic",
                yy.c_2.b,
                arrayOf<yy.h_2>(),
                FunctionAdapter(classDiscriminator, 24),
            )

            yy.b_2(descriptor, classDiscriminator.a)
        }

        // The callable's own result is dropped, so this branch always yields Unit.
        10 -> {
            (payload as DispatchCallable).invoke()
            Unit
        }

        11 -> {
            val descriptor = payload as yy.i_2
            i1_2.e(descriptor, descriptor.k)
        }

        12 -> z.d_2.q((payload as CoroutineScope).coroutineContext)
        13 -> {
            val view = (payload as z0.j).b as View
            view.context.getSystemService("input_method") as InputMethodManager
        }

        14 -> {
            val inputTarget = payload as z0.q_2
            // Passing false as the second argument creates a connection that is not in full-editor
            // mode.
            BaseInputConnection(inputTarget.a, false)
        }

        else -> EditEntryPhotoAdapter.invokeCapturePhoto(payload as EditEntryPhotoAdapter)
    }
}
