/*
 * Routes one untyped argument to one of many small behaviours, chosen by the integer fixed when
 * the object is built. Each branch casts the argument to the type it expects, so a wrong type
 * throws ClassCastException instead of returning null. Most branches forward to typography
 * selectors, semantics helpers, onboarding configurators, merge loggers or warning-content
 * builders. Two branches build a scroll state or a page state from a list, and others return
 * constants. Any kind outside 0 to 28 falls through to full-width sizing of a Modifier.
 */
package app.dispatch4

import androidx.compose.ui.Modifier
import blocks.ComposableBlock
import com.meldalio.cgm.feature.calibration.onboarding.CalibrationOnboardingArgsFactory
import com.meldalio.historysync.HistoryEvent
import com.meldalio.logbook.common.merge.core.logger.DefaultInsulinMergeLogger
import com.meldalio.logbook.common.merge.core.logger.InsulinMergeConsoleLogger
import com.meldalio.logbook.common.merge.logentry.InsulinMergeLogEntry
import com.meldalio.logbook.feature.dawntestsection.querymodifiedsince.QueryModifiedSinceViewModel
import com.meldalio.logbook.feature.dawntestsection.querymodifiedsince.filter.forwardFilterAction
import com.meldalio.logbook.feature.dawntestsection.querymodifiedsince.filter.handleFilterAction
import com.meldalio.logbook.feature.pen.virtual.ui.views.batteryLowWarningContent
import com.meldalio.logbook.feature.pen.virtual.ui.views.syncErrorWarningContent
import com.meldalio.ui.base.`ComposableSingletons$MeldaLioThemeKt`
import com.meldalio.ui.base.markSemanticsTrue
import com.meldalio.ui.base.selectBodyTypography
import com.meldalio.ui.base.selectButtonTypography
import com.meldalio.ui.base.selectCaptionTypography
import com.meldalio.ui.base.selectHeadlineTypography
import com.meldalio.ui.base.selectLabelTypography
import com.meldalio.ui.base.selectTitleTypography
import com.meldalio.ui.components.messageview.MessageViewContentBuilder
import com.meldalio.ui.components.onboarding.builder.OnboardingConfigBuilder
import com.meldalio.ui.components.onboarding.builder.page.DefaultOnboardingPageBuilder
import errors.ErrorFactory
import itemtypes.ItemTypes
import lambdas.ListLambda
import layout.SizeModifiers
import lazylist.ListScrollState
import owner.LambdaOwner
import pager.PageState
import semantics.ContentScope
import semantics.ScopeKeys

// Groups several one-argument lambdas; [kind] selects which one runs.
class FeatureDispatcher(val kind: Int) : Function1<Any?, Any?> {

    /**
     * The owner is not stored, and the object always gets kind 23, so every invoke on it throws
     * the error built from its argument.
     */
    constructor(owner: LambdaOwner) : this(23)

    override fun invoke(o: Any?): Any? {
        return when (kind) {
            0 -> `ComposableSingletons$MeldaLioThemeKt`.ignoreString(o as String)
            1 -> selectTitleTypography(o as ComposableBlock)
            2 -> selectHeadlineTypography(o as ComposableBlock)
            3 -> selectBodyTypography(o as ComposableBlock)
            4 -> selectLabelTypography(o as ComposableBlock)
            5 -> selectCaptionTypography(o as ComposableBlock)
            6 -> selectButtonTypography(o as ComposableBlock)
            7 -> markSemanticsTrue(o as ContentScope)
            // Kinds 8, 12 and 26 ignore the argument and return Unit, and kinds 9 and 10 always
            // return true.
            8 -> Unit
            9 -> true
            10 -> true
            11 -> {
                val receiver = o as ContentScope
                // Writes Unit under ScopeKeys.unitMarker into the given scope, then returns Unit
                // whatever the previous value was.
                receiver.set(ScopeKeys.unitMarker, Unit)
                Unit
            }
            12 -> Unit
            13 -> {
                val list = o as List<*>
                // Expects at least two numeric elements, index first and offset second: [3, 120]
                // gives ListScrollState(3, 120). A shorter list throws IndexOutOfBoundsException,
                // and toInt truncates, so 2.7 becomes 2.
                val index = (list[0] as Number).toInt()
                val offset = (list[1] as Number).toInt()
                ListScrollState(index, offset)
            }
            // Kinds 14 and 15 ignore the argument and return ItemTypes.DEFAULT and -1.
            14 -> ItemTypes.DEFAULT
            15 -> -1
            16 -> CalibrationOnboardingArgsFactory.configureOnboarding(o as OnboardingConfigBuilder)
            17 -> CalibrationOnboardingArgsFactory.configurePage(o as DefaultOnboardingPageBuilder)
            18 -> DefaultInsulinMergeLogger.describeHistoryEvent(o as HistoryEvent)
            19 -> DefaultInsulinMergeLogger.describeLogEntry(o as InsulinMergeLogEntry)
            // Unlike its neighbours, this branch passes the argument on without any cast.
            20 -> InsulinMergeConsoleLogger.formatEntry(o)
            21 -> batteryLowWarningContent(o as MessageViewContentBuilder)
            22 -> syncErrorWarningContent(o as MessageViewContentBuilder)
            // Kind 23 never returns; it throws whatever ErrorFactory.unexpectedValue builds from
            // the argument.
            23 -> throw ErrorFactory.unexpectedValue(o)
            24 -> 200
            25 -> {
                val list = o as List<*>
                // Unlike kind 13, the elements must already be exactly Int and Float, so a Double
                // offset throws ClassCastException. The whole list is also passed to ListLambda
                // together with 3.
                val page = list[0] as Int
                val pageOffset = list[1] as Float
                PageState(page, pageOffset, ListLambda(list, 3))
            }
            26 -> Unit
            27 -> handleFilterAction(o as QueryModifiedSinceViewModel.Action)
            28 -> forwardFilterAction(o as QueryModifiedSinceViewModel.Action)
            else -> SizeModifiers.fillWidth(o as Modifier, 1.0f)
        }
    }
}
