/*
 * Holds two unrelated two-argument lambdas in one class selected by id. Id 0 composes a floating
 * action button: it tags the modifier in first, takes the colors from the pair in second and the
 * shape from the shape composition local, and passes action as the click handler to j3_2.b. Any
 * other id resolves one type argument into a c0_2 projection, using the class loader, owner and
 * ObjectRef from the fields and the index and argument from p1 and p2.
 */
package app.jello

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.feature.support.j3_2
import dr.JelloIconSource
import ui.icons.c0_2
import kotlin.jvm.internal.Ref
import kr.TestTagModifier
import app.vector.b4_2
import app.vector.g_2
import qr.JelloColorPair
import app.ui.theme.JelloShapes
import app.ui.theme.ShapeLocals
import zv.f1_2

/** Shared two-argument lambda; [id] selects the floating action button content or the type argument resolution. */
class JelloFabContent(
    @JvmField val id: Int,
    @JvmField val action: Function0<*>?,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (id) {
            0 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                val colors = second as JelloColorPair
                if ((changed and 3) == 2 && (composer as Composer).skipping) {
                    composer.s0()
                } else {
                    val modifier = TestTagModifier.withTestTag(first as Modifier, "test-tag-jello-fab", "cid-jello-fab", null, 12)
                    val contentColor = colors.contentColor
                    val containerColor = colors.containerColor
                    val local = ShapeLocals.local
                    val shape = ((composer as Composer).consume(local) as JelloShapes).fabShape
                    val icon = third as JelloIconSource
                    // The button content is a FabContentLambda over the same color pair and the
                    // icon in third, wrapped through r1.k.d with a fixed key.
                    val content = r1.k.d(251012255, FabContentLambda(colors, icon, 1), composer)
                    j3_2.b(action, modifier, shape, containerColor, contentColor, null, content, composer, 12582912, 96)
                }
                return Unit
            }
            else -> {
                val classLoader = first as ClassLoader
                val owner = second as b4_2
                val ref = third as Ref.ObjectRef<*>
                val index = (p1 as Number).toInt()
                val typeArgument = p2 as f1_2
                val action = this.action
                val computation: g_2?
                if (action == null) {
                    computation = null
                } else {
                    val lambda = ex.h_2(ref, 10)
                    computation = g_2(lambda, index, 0)
                }
                val projection: c0_2
                // The sentinel f1_2.c maps directly to c0_2.c, and otherwise a null variance or
                // type in the argument stays null in the resulting projection.
                if (typeArgument == f1_2.c) {
                    projection = c0_2.c
                } else {
                    val variance = typeArgument.a
                    val resolvedVariance = if (variance != null) ga.d_2.a0(variance) else null
                    val type = typeArgument.b
                    val resolvedType = if (type != null) ga.d_2.Y(type, classLoader, owner, computation) else null
                    projection = c0_2(resolvedType, resolvedVariance)
                }
                return projection
            }
        }
    }
}
