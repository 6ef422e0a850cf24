/*
 * Supplies one of two lambda bodies selected by variant, and the three slots mean different things
 * in each. Variant 0 draws a FloatingActionButton from a Modifier, JelloContainerColors and
 * IconData. Every other variant takes an index and a TypeArgumentStar and builds a KTypeProjection
 * using a ClassLoader, ContentDescriptor and KotlinTypeHelper.
 */
package app.compose

import androidx.compose.material3.FloatingActionButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Modifier
import app.common.toKVariance
import app.common.toKotlinType
import icon.IconData
import app.ui.theme2.JelloContainerColors
import app.reflect.LazyComputation
import app.metadata.TypeArgumentStar
import app.modifier.withTestTag
import app.theme2.JelloTheme
import icons3.ContentDescriptor
import icons3.ContentGenerator
import kotlin.jvm.internal.KotlinTypeHelper
import kotlin.reflect.KTypeProjection

/**
 * Shared lambda body: the Jello FAB content (variant 0) or the mapping of a type argument to a [KTypeProjection].
 */
@OptIn(InternalComposeApi::class)
class ComposeFabLambda(
    private val variant: Int,
    private val callback: (() -> Unit)?,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? = when (variant) {
        0 -> {
            val composer = p1 as Composer
            val changed = (p2 as Number).toInt()
            val jelloColors = second as JelloContainerColors
            // This is the usual Compose skip check. With changed = 2 and a skipping composer
            // nothing is emitted, while changed = 3 or a non-skipping composer composes the
            // button.
            if ((changed and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // callback must be non-null here or !! throws. The shape comes from
                // JelloTheme.local, and the icon content is wrapped by rememberComposableLambda so
                // it is remembered across recompositions.
                FloatingActionButton(
                    callback!!,
                    (first as Modifier).withTestTag("test-tag-jello-fab", "cid-jello-fab"),
                    composer.consume(JelloTheme.local).fabShape,
                    jelloColors.containerColor,
                    jelloColors.contentColor,
                    null,
                    rememberComposableLambda(251012255, FabIconLambda(jelloColors, third as IconData, 1), composer),
                    composer,
                    12582912,
                    96,
                )
            }
            Unit
        }

        else -> {
            val classLoader = first as ClassLoader
            val descriptor = second as ContentDescriptor
            val typeHelper = third as KotlinTypeHelper
            val intValue = (p1 as Number).toInt()
            val typeArgument = p2 as TypeArgumentStar
            // callback is never invoked in this branch; only whether it is null decides if a
            // ContentGenerator is built for toKotlinType.
            val generator = if (callback == null) null else ContentGenerator(LazyComputation(typeHelper, 11), intValue, 0)
            if (typeArgument == TypeArgumentStar.STAR) {
                KTypeProjection.STAR
            } else {
                // A null variance or type is passed on as null into KTypeProjection rather than
                // rejected.
                val variance = typeArgument.variance?.toKVariance()
                val type = typeArgument.type?.toKotlinType(classLoader, descriptor, generator)
                KTypeProjection(variance, type)
            }
        }
    }
}
