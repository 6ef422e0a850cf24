/*
 * Holds unrelated top-level extension helpers that share no state. They include PathBuilder
 * helpers that pass floats to builder calls in a fixed order, a dimension-to-pixel conversion,
 * hash folding steps of the form (value hash + running hash) * multiplier, string concatenation,
 * and setup for HTTP clients, Retrofit and Compose. closeQuietly is the only one that branches: it
 * closes an AutoCloseable, shuts down an ExecutorService and rejects anything else.
 */
package com.meldalio.android.domain

import android.content.res.Resources
import android.util.TypedValue
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import app.util.o_2
import androidx.compose.ui.graphics.vector.PathBuilder
import com.j256.ormlite.dao.CloseableIterator
import com.meldalio.bluecandy.android.Bluecandy
import com.meldalio.cgm.feature.pattern.core.repository.data.Pattern
import com.meldalio.logbook.common.network.factory.AuthorizedHttpServiceUserConfiguration
import com.meldalio.logbook.common.network.factory.HttpServiceFactory
import com.meldalio.logbook.common.network.factory.NoConnectivityCallAdapterFactory
import com.meldalio.logbook.common.network.factory.authenticator.HttpServiceAuthenticator
import com.meldalio.logbook.common.network.factory.json.createConverterFactory
import com.meldalio.logbook.common.validation.ValidationResult
import com.meldalio.measurement.glucose.GlucoseConcentration
import com.meldalio.ui.base.icons.MeldaLioIcons
import h0.h2_2
import h0.w2_2
import app.dispatch6.r_2
import iz.d0_2
import java.text.NumberFormat
import java.time.OffsetDateTime
import java.time.ZonedDateTime
import java.util.concurrent.ExecutorService
import java.util.concurrent.ForkJoinPool
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.o0_2
import w2.f_2
import retrofit2.Retrofit
import kotlin.math.roundToInt

/**
 * Like the other PathBuilder helpers here, this appends to the receiver in place and returns
 * nothing, and the calls run in the order written, so reordering them changes the path.
 */
fun PathBuilder.appendRelativeLinesClosed(p1: Float, p2: Float, p3: Float, p4: Float) {
    R(p1, p2)
    R(p3, p4)
    close()
}

fun PathBuilder.appendMoveLineCurve(p1: Float, p2: Float, p3: Float, p4: Float) {
    S(p1, p2)
    O(p3)
    g0(p4)
}

fun PathBuilder.appendLineCurveClosedMove(p1: Float, p2: Float, p3: Float, p4: Float) {
    O(p1)
    g0(p2)
    close()
    S(p3, p4)
}

fun PathBuilder.appendRelativeCurveLineClose(p1: Float, p2: Float, p3: Float, p4: Float) {
    Q(p1, p2)
    O(p3)
    g0(p4)
    close()
}

/**
 * Converts this value in the given TypedValue unit using the system display metrics, not a
 * Context's, then rounds to the nearest Int; 1.5f in dip units at density 2.0 gives 3.0 and so 3.
 */
fun Float.toPixelSize(unit: Int): Int {
    val metrics = Resources.getSystem().getDisplayMetrics()
    val dimensionApplied =
        TypedValue.applyDimension(unit, this, metrics)
    return dimensionApplied.roundToInt()
}

/**
 * Uses the raw float bits, so 0.0f and -0.0f give different results; with this = 1, extra = 0f and
 * multiplier = 31 the result is (0 + 1) * 31 = 31, and Int overflow wraps silently.
 */
fun Int.combineFloatHash(extra: Float, multiplier: Int): Int {
    return (extra.toBits() + this) * multiplier
}

fun Int.combineOffsetDateTimeHash(multiplier: Int, time: OffsetDateTime): Int {
    return (time.hashCode() + this) * multiplier
}

fun Bluecandy.Provider.combineProviderHash(hash: Int, multiplier: Int): Int {
    return (hashCode() + hash) * multiplier
}

fun ValidationResult.combineValidationResultHash(hash: Int, multiplier: Int): Int {
    return (hashCode() + hash) * multiplier
}

fun GlucoseConcentration.combineConcentrationHash(hash: Int, multiplier: Int): Int {
    return (hashCode() + hash) * multiplier
}

fun ZonedDateTime.combineZonedDateTimeHash(hash: Int, multiplier: Int): Int {
    return (hashCode() + hash) * multiplier
}

/**
 * Only target and paddingValue decide the returned Modifier; the call with composer and dpadding
 * runs first and its result is discarded.
 */
fun Modifier.Companion.applyPaddedModifier(
    dpadding: Float,
    composer: Composer,
    target: Modifier.Companion,
    paddingValue: Float
): Modifier {
    h2_2.e(composer, w2_2.d(this, dpadding))
    return w2_2.c(target, paddingValue)
}

/**
 * getViewLifecycleOwner throws IllegalStateException when the fragment has no view, so call this
 * only while the view exists; the returned scope's coroutines are cancelled when the view is
 * destroyed.
 */
fun Fragment.getViewLifecycleScope(fragmentName: String, ownerName: String): LifecycleCoroutineScope {
    val viewLifecycleOwner = getViewLifecycleOwner()
    return viewLifecycleOwner.lifecycleScope
}

fun createPath(p1: Float, p2: Float, p3: Float, p4: Float, p5: Float): PathBuilder {
    val pathBuilder = PathBuilder()
    pathBuilder.S(p1, p2)
    pathBuilder.Q(p3, p4)
    pathBuilder.g0(p5)
    return pathBuilder
}

fun createAuthenticator(builder: d0_2, configuration: AuthorizedHttpServiceUserConfiguration): HttpServiceAuthenticator {
    builder.d()
    builder.c()
    return configuration.httpServiceAuthenticator
}

fun drawableIcon(meldaLioIcons: MeldaLioIcons, defaultName: String, id: Int, shouldCache: Boolean): dr.b_2 {
    meldaLioIcons.Default
    return dr.b_2(id, shouldCache)
}

/**
 * Invokes the factory's sharedOkHttpClient function on every call and returns that client's
 * newBuilder() result rather than the client itself.
 */
fun provideOkHttpClient(
    configuration: AuthorizedHttpServiceUserConfiguration,
    configurationName: String,
    serviceFactory: HttpServiceFactory,
    factoryName: String
): d0_2 {
    return serviceFactory.sharedOkHttpClient.invoke().newBuilder()
}

/**
 * Grouping follows the given format's locale, e.g. 1234 occurrences become 1,234 with a US-English
 * format.
 */
fun formatOccurrenceCount(pattern: Pattern, numberFormat: NumberFormat, resultName: String): String {
    return numberFormat.format(pattern.occurrences.size)
}

/**
 * Result is this, then the supplier's value, then suffix: "a".concatWithSupplier("c") { "b" }
 * gives "abc", and a null value appears as the text null.
 */
fun String.concatWithSupplier(suffix: String, supplier: kotlin.jvm.functions.Function0<*>): String {
    return StringBuilder(this).append(supplier.invoke()).append(suffix).toString()
}

fun String.concatWithThrowable(suffix: String, throwable: Throwable): String {
    return StringBuilder(this).append(throwable).append(suffix).toString()
}

/**
 * Mutates the receiver and returns its whole content; on an empty builder, true and ',' give
 * "true,".
 */
fun StringBuilder.appendBooleanAndChar(flag: Boolean, ch: Char): String {
    append(flag)
    append(ch)
    return toString()
}

fun o0_2.describeClass(type: Class<*>): String {
    return b(type).x().toString()
}

fun Composer.noWhenBranchMatched(key: Int, flag: Boolean): NoWhenBranchMatchedException {
    A0(key)
    v(flag)
    return NoWhenBranchMatchedException()
}

fun applyComposerNodes(key: Int, composer: Composer, setter: f_2, nodeComposer: Composer, update: w2.e_2) {
    r_2.w(composer, key, setter)
    r_2.u(nodeComposer, update)
}

fun o_2.addAllStrings(str: String, str2: String, str3: String, str4: String) {
    x(str)
    x(str2)
    x(str3)
    x(str4)
}

fun PathBuilder.appendMoveCurveClose(p1: Float, p2: Float, p3: Float, p4: Float) {
    close()
    S(p1, p2)
    Q(p3, p4)
}

/**
 * A null receiver, or one that is neither AutoCloseable nor an ExecutorService, ends in
 * IllegalArgumentException; an AutoCloseable is just closed.
 */
fun CloseableIterator<*>?.closeQuietly() {
    if (this is AutoCloseable) {
        close()
        return
    }
    if (this !is ExecutorService) {
        throw IllegalArgumentException()
    }
    // Shuts the executor down and waits until it has terminated, restoring the interrupt flag afterwards.
    if (this !== ForkJoinPool.commonPool()) {
        // Reached only for executors other than ForkJoinPool.commonPool(), whose shutdown has no
        // effect; an already terminated executor skips the wait.
        var terminated = isTerminated
        if (!terminated) {
            shutdown()
            var interrupted = false
            while (!terminated) {
                try {
                    // Waits in one-day steps; the first interrupt triggers shutdownNow once, and
                    // later interrupts are swallowed while the loop keeps waiting.
                    terminated = awaitTermination(1L, TimeUnit.DAYS)
                } catch (e: InterruptedException) {
                    if (!interrupted) {
                        shutdownNow()
                        interrupted = true
                    }
                }
            }
            if (interrupted) {
                Thread.currentThread().interrupt()
            }
        }
    }
}

/**
 * Retrofit asks converter factories in the order they were added, so the t30.c_2(2) factory gets
 * the first chance at each type before the JSON factory built from the configuration.
 */
fun HttpServiceFactory.configureServiceBuilder(builder: Retrofit.Builder, configuration: AuthorizedHttpServiceUserConfiguration) {
    builder.baseUrl(baseUrlPlaceholder)
    builder.addConverterFactory(t30.c_2(2))
    builder.addConverterFactory(createConverterFactory(configuration.jsonHttpServiceConfiguration))
    builder.addCallAdapterFactory(NoConnectivityCallAdapterFactory())
}

fun PathBuilder.appendLineCurveLine(p1: Float, p2: Float, p3: Float, p4: Float) {
    O(p1)
    Q(p2, p3)
    O(p4)
}

fun PathBuilder.appendRelativeCurveClose(p1: Float, p2: Float, p3: Float, p4: Float) {
    R(p1, p2)
    Q(p3, p4)
    close()
}
