/*
 * Packs many one-argument functions into a single Function1 class. invoke switches on the kind
 * fixed at construction and passes the argument to the matching companion function. Each companion
 * function first casts its argument to the type it expects, so a wrong argument fails with
 * ClassCastException even where the value is then ignored. Some functions return fixed values,
 * some hand the argument to theme, onboarding or insulin log helpers, and two build objects from a
 * saved list of two numbers. Every kind outside 0 to 28 falls through to the console element
 * function.
 */
package app.ui.button

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import com.meldalio.architecture.navigation.android.destination.permission.PermissionResult
import com.meldalio.architecture.navigation.android.destination.permission.PermissionStates
import com.meldalio.cgm.feature.calibration.onboarding.CalibrationOnboardingArgsFactory
import com.meldalio.historysync.HistoryEvent
import com.meldalio.logbook.common.merge.core.logger.DefaultInsulinMergeLogger
import com.meldalio.logbook.common.merge.core.logger.InsulinMergeConsoleLogger
import com.meldalio.logbook.common.merge.logentry.InsulinMergeLogEntry
import com.meldalio.ui.base.`ComposableSingletons$MeldaLioThemeKt`
import com.meldalio.ui.base.applyThemeSemantics
import com.meldalio.ui.base.convertScales
import com.meldalio.ui.base.mapScales
import com.meldalio.ui.base.readScales
import com.meldalio.ui.base.resolveScales
import com.meldalio.ui.base.selectScales
import com.meldalio.ui.base.transformScales
import com.meldalio.ui.components.onboarding.builder.OnboardingConfigBuilder
import com.meldalio.ui.components.onboarding.builder.page.DefaultOnboardingPageBuilder
import app.motion.TypographyScales
import opacity.OpacityScope
import java.time.LocalDate
import java.time.Year

/**
 * Single-argument functions, chosen by [kind].
 */
internal class ComposeLambdas(private val kind: Int) : Function1<Any?, Any?> {

    // Always selects the no-op item function, whatever is passed.
    constructor(kind: Int, state: j0.o_2) : this(6)

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> opacityLambda(p1)
            1 -> otherOpacityLambda(p1)
            2 -> permissionStateLambda(p1)
            3 -> emptySemanticsLambda(p1)
            4 -> emptyBlockLambda(p1)
            5 -> restoreFromListLambda(p1)
            6 -> emptyItemLambda(p1)
            7 -> themeTextLambda(p1)
            8 -> readScalesLambda(p1)
            9 -> mapScalesLambda(p1)
            10 -> resolveScalesLambda(p1)
            11 -> selectScalesLambda(p1)
            12 -> convertScalesLambda(p1)
            13 -> transformScalesLambda(p1)
            14 -> themeSemanticsLambda(p1)
            15 -> otherEmptySemanticsLambda(p1)
            // The argument is cast here and again inside the function, so a non-date fails before
            // the call is made.
            16 -> acceptDateLambda(p1 as LocalDate)
            17 -> acceptYearLambda(p1 as Year)
            18 -> oneSemanticsPartLambda(p1)
            19 -> parentLambda(p1)
            20 -> keyValueLambda(p1)
            21 -> otherEmptyBlockLambda(p1)
            22 -> restoreOtherFromListLambda(p1)
            23 -> emptyListLambda(p1)
            24 -> noIndexLambda(p1)
            25 -> configureOnboardingLambda(p1)
            26 -> configurePageLambda(p1)
            27 -> historyEventLambda(p1)
            28 -> logEntryLambda(p1)
            else -> consoleElementLambda(p1)
        }
    }

    companion object {
        /**
         * Returns 0.24 for every scope; the cast only checks the argument's type.
         */
        fun opacityLambda(p1: Any?) : Double
        {
            @Suppress("UNCHECKED_CAST")
            val p1 = (p1 as OpacityScope)
            return 0.24
        }

        /**
         * Returns the same fixed 0.24 as opacityLambda.
         */
        fun otherOpacityLambda(p1: Any?) : Double
        {
            @Suppress("UNCHECKED_CAST")
            val p1 = (p1 as OpacityScope)
            return 0.24
        }

        fun permissionStateLambda(p1: Any?) : Any?
        {
            @Suppress("UNCHECKED_CAST")
            val p1 = (p1 as PermissionResult)
            return PermissionStates.describeResult(p1)
        }

        /**
         * Does nothing beyond checking that the argument is a semantics receiver.
         */
        fun emptySemanticsLambda(p1: Any?) : Unit
        {
            @Suppress("UNCHECKED_CAST")
            val p1 = (p1 as SemanticsPropertyReceiver)
        }

        /**
         * The nullable cast lets null through, and any type other than u2.l1_2 throws.
         */
        fun emptyBlockLambda(p1: Any?) : Unit
        {
            @Suppress("UNCHECKED_CAST")
            val p1 = (p1 as u2.l1_2?)
        }

        /**
         * Expects at least two numbers, the first visible item index and then its scroll offset,
         * in the order LazyListState's constructor takes them. For example, [3, 40] gives index 3
         * scrolled by 40 pixels. A shorter list throws IndexOutOfBoundsException, and Long or
         * other Number values are narrowed with toInt.
         */
        fun restoreFromListLambda(p1: Any?) : androidx.compose.foundation.lazy.LazyListState
        {
            @Suppress("UNCHECKED_CAST")
            val p1 = (p1 as List<Any?>)
            return androidx.compose.foundation.lazy.LazyListState((p1[0] as Number).toInt(), (p1[1] as Number).toInt())
        }

        /**
         * The secondary constructor always selects this function, which accepts null or an l0.h1_2
         * and does nothing.
         */
        fun emptyItemLambda(p1: Any?) : Unit
        {
            @Suppress("UNCHECKED_CAST")
            val p1 = (p1 as l0.h1_2?)
        }

        fun themeTextLambda(p1: Any?) : Any?
        {
            @Suppress("UNCHECKED_CAST")
            val p1 = (p1 as String)
            return `ComposableSingletons$MeldaLioThemeKt`.c(p1)
        }

        /**
         * This function and the five after it each cast to TypographyScales and return whatever
         * their same-named helper returns.
         */
        fun readScalesLambda(p1: Any?) : Any?
        {
            @Suppress("UNCHECKED_CAST")
            val p1 = (p1 as TypographyScales)
            return readScales(p1)
        }

        fun mapScalesLambda(p1: Any?) : Any?
        {
            @Suppress("UNCHECKED_CAST")
            val p1 = (p1 as TypographyScales)
            return mapScales(p1)
        }

        fun resolveScalesLambda(p1: Any?) : Any?
        {
            @Suppress("UNCHECKED_CAST")
            val p1 = (p1 as TypographyScales)
            return resolveScales(p1)
        }

        fun selectScalesLambda(p1: Any?) : Any?
        {
            @Suppress("UNCHECKED_CAST")
            val p1 = (p1 as TypographyScales)
            return selectScales(p1)
        }

        fun convertScalesLambda(p1: Any?) : Any?
        {
            @Suppress("UNCHECKED_CAST")
            val p1 = (p1 as TypographyScales)
            return convertScales(p1)
        }

        fun transformScalesLambda(p1: Any?) : Any?
        {
            @Suppress("UNCHECKED_CAST")
            val p1 = (p1 as TypographyScales)
            return transformScales(p1)
        }

        fun themeSemanticsLambda(p1: Any?) : Any?
        {
            @Suppress("UNCHECKED_CAST")
            val p1 = (p1 as SemanticsPropertyReceiver)
            return applyThemeSemantics(p1)
        }

        fun otherEmptySemanticsLambda(p1: Any?) : Unit
        {
            @Suppress("UNCHECKED_CAST")
            val p1 = (p1 as SemanticsPropertyReceiver)
        }

        /**
         * Returns true for every date; only a null or non-date argument fails, at the cast.
         */
        fun acceptDateLambda(p1: Any?) : Boolean
        {
            @Suppress("UNCHECKED_CAST")
            val p1 = (p1 as LocalDate)
            return true
        }

        /**
         * Returns true for every year, failing only at the cast.
         */
        fun acceptYearLambda(p1: Any?) : Boolean
        {
            @Suppress("UNCHECKED_CAST")
            val p1 = (p1 as Year)
            return true
        }

        fun oneSemanticsPartLambda(p1: Any?) : Unit
        {
            @Suppress("UNCHECKED_CAST")
            val p1 = (p1 as SemanticsPropertyReceiver)
            // Sets the property e3.w_2.h with Unit as its value and nothing else.
            p1.set(e3.w_2.h, Unit)
        }

        fun parentLambda(p1: Any?) : jz.b_2?
        {
            @Suppress("UNCHECKED_CAST")
            val p1 = (p1 as jz.b_2)
            // Yields c only when it is itself a jz.b_2, and null when c is null or of any other
            // type.
            return p1.c as? jz.b_2
        }

        fun keyValueLambda(p1: Any?) : String
        {
            @Suppress("UNCHECKED_CAST")
            val p1 = (p1 as jz.b_2)
            // Joins a and b with an equals sign, so a = "x" and b = 5 give "x=5". A null field
            // prints as "null".
            return "${p1.a}=${p1.b}"
        }

        fun otherEmptyBlockLambda(p1: Any?) : Unit
        {
            @Suppress("UNCHECKED_CAST")
            val p1 = (p1 as u2.l1_2?)
        }

        fun restoreOtherFromListLambda(p1: Any?) : k0.t_2
        {
            @Suppress("UNCHECKED_CAST")
            val p1 = (p1 as List<Any?>)
            // Same two-number list layout as restoreFromListLambda, with the same failures on a
            // short or non-numeric list.
            return k0.t_2((p1[0] as Number).toInt(), (p1[1] as Number).toInt())
        }

        fun emptyListLambda(p1: Any?) : Any?
        {
            @Suppress("UNCHECKED_CAST")
            val p1 = (p1 as Int)
            // Ignores the index and returns mu.w_2.a for every value.
            return mu.w_2.a
        }

        fun noIndexLambda(p1: Any?) : Int
        {
            @Suppress("UNCHECKED_CAST")
            val p1 = (p1 as Int)
            // Returns -1 for every index.
            return -1
        }

        fun configureOnboardingLambda(p1: Any?) : Any?
        {
            @Suppress("UNCHECKED_CAST")
            val p1 = (p1 as OnboardingConfigBuilder)
            return CalibrationOnboardingArgsFactory.configureOnboarding(p1)
        }

        fun configurePageLambda(p1: Any?) : Any?
        {
            @Suppress("UNCHECKED_CAST")
            val p1 = (p1 as DefaultOnboardingPageBuilder)
            return CalibrationOnboardingArgsFactory.configurePage(p1)
        }

        fun historyEventLambda(p1: Any?) : CharSequence
        {
            @Suppress("UNCHECKED_CAST")
            val p1 = (p1 as HistoryEvent)
            // Hands the event to the logger's CSV formatter and returns its text unchanged.
            return DefaultInsulinMergeLogger.historyEventToCsv(p1)
        }

        fun logEntryLambda(p1: Any?) : CharSequence
        {
            @Suppress("UNCHECKED_CAST")
            val p1 = (p1 as InsulinMergeLogEntry)
            // Same as historyEventLambda, but for an insulin merge log entry.
            return DefaultInsulinMergeLogger.insulinLogEntryToCsv(p1)
        }

        fun consoleElementLambda(p1: Any?) : String
        {
            // Performs no cast, so any value, null included, reaches the logger. This is also the
            // result for every kind without its own branch.
            return InsulinMergeConsoleLogger.describeElement(p1)
        }
    }
}
