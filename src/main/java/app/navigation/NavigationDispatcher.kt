/*
 * Each NavigationDispatcher is fixed to one branch by its `kind`, and invoke casts all three
 * arguments to that branch's types before making a single call. Kinds 0, 7 and the fallback each
 * take an Int, an optional Intent and an args object and hand them to a destination's handler.
 * Kinds 1 and 3 pass a Context, an ActivityNotFoundException and DestinationArgs to
 * rethrowActivityNotFound. Kinds 2, 4 and 6 render composable content and need the caller's
 * Composer. Kind 5 is a measure step that widens a child into a layout that is at least square.
 */
package app.navigation

import alignment.AlignmentLinesHolder
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composer
import com.meldalio.architecture.navigation.android.destination.ActivityDestinationProcessor
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.navigation.destination.rethrowActivityNotFound
import com.meldalio.logbook.common.accuchekaccount.theme.`ComposableSingletons$AccuChekAccountThemeKt`
import com.meldalio.logbook.feature.healthconnect.destination.HealthConnectPlayStoreDestination
import com.meldalio.logbook.feature.healthconnect.destination.HealthConnectPlayStoreDestinationArgs
import com.meldalio.logbook.feature.healthconnect.destination.HealthConnectSettingsArgs
import com.meldalio.logbook.feature.healthconnect.destination.HealthConnectSettingsDestination
import com.meldalio.logbook.feature.location.navigation.LocationSettingsArgs
import com.meldalio.logbook.feature.location.navigation.LocationSettingsDestination
import com.meldalio.ui.base.`ComposableSingletons$MeldaLioThemeKt`
import com.meldalio.ui.base.icons.`ComposableSingletons$MeldaLioIconsKt`
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import material.ContentPadding
import material.IconsContentScope
import app.ui.compose.LayoutOffsetLambda
import ui.jello2.Constraints

// Several three-argument lambdas merged into one class; `kind` selects the body.
class NavigationDispatcher(val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? =
        when (kind) {
            0 ->
                LocationSettingsDestination.onSettingsResult(
                    p1 as Int,
                    p2 as Intent?,
                    p3 as LocationSettingsArgs
                )

            // Kinds 1 and 3 forward the same three arguments but reach rethrowActivityNotFound
            // through different owners, so changing one branch does not change the other.
            1 ->
                ActivityDestinationProcessor.rethrowActivityNotFound(
                    p1 as Context,
                    p2 as ActivityNotFoundException,
                    p3 as DestinationArgs
                )

            // p2 must be the Composer of the current composition, or the cast fails before
            // rendering starts.
            2 -> { `ComposableSingletons$MeldaLioThemeKt`.renderThemePreview(p1 as ContentPadding, p2 as Composer, p3 as Int)
            }
            3 -> rethrowActivityNotFound(
                p1 as Context,
                p2 as ActivityNotFoundException,
                p3 as DestinationArgs
            )

            4 ->
                { `ComposableSingletons$MeldaLioIconsKt`.renderIcons(p1 as IconsContentScope, p2 as Composer, p3 as Int)
                }
            5 -> {
                val scope = p1 as MeasureScope
                val measurable = p2 as Measurable
                val constraints = p3 as Constraints
                // The child is measured with the raw value held by the Constraints wrapper, not
                // with the wrapper itself.
                val placeable = measurable.measure(constraints.value)
                val width = placeable.width
                // Integer division rounds down, so an odd width of 31 gives 15.
                val halfW = width / 2
                // The layout is at least as wide as the child is tall; the child is shifted by half the extra width.
                val size = maxOf(placeable.height, width)
                val halfSize = size / 2
                // For a child 30 wide and 50 tall, size is 50, halfSize 25, halfW 15 and diffPx
                // 10, which centres the child. For a child at least as wide as it is tall, size
                // equals width and diffPx is 0.
                val diffPx = halfSize - halfW
                val layoutFn = LayoutOffsetLambda(placeable, diffPx, 2)
                // Only the width grows; the layout's height always stays the child's measured
                // height.
                scope.layout(size, placeable.height, AlignmentLinesHolder.lines, layoutFn)
            }

            6 -> `ComposableSingletons$AccuChekAccountThemeKt`.renderPreviewContent(p1 as ContentPadding, p2 as Composer, p3 as Int)
            // Here p3 is cast as nullable, so null args get through, unlike kind 0 and the
            // fallback, where a null throws.
            7 ->
                HealthConnectPlayStoreDestination.handlePlayStoreResult(
                    p1 as Int,
                    p2 as Intent?,
                    p3 as HealthConnectPlayStoreDestinationArgs?
                )

            else ->
                HealthConnectSettingsDestination.handleSettingsResult(
                    p1 as Int,
                    p2 as Intent?,
                    p3 as HealthConnectSettingsArgs
                )
        }
}
