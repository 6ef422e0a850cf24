/*
 * Provides stateless static helpers grouped in a single object: vector path steps on a
 * PathBuilder, hash-code folding steps, string building, Compose layout and node updates, fragment
 * lifecycle scope lookup, HTTP client and Retrofit builder setup, and resource shutdown. No helper
 * keeps state between calls, so each call depends only on its arguments and on the receiver
 * objects it mutates. Path helpers append commands in the order written, so callers build one path
 * by chaining helpers whose start matches the previous end point. Hash helpers each perform one
 * step of an add-then-multiply fold and return the running hash for the next step.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy

import android.content.res.Resources
import android.util.TypedValue
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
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
import cv.FloatMath
import dr.DrawableIcon
import gz.HttpClientBuilder
import h0.SizeModifiers
import h0.Spacers
import h1.ComposeHelpersKt
import androidx.compose.runtime.ComposerImpl
import java.text.NumberFormat
import java.time.OffsetDateTime
import java.time.ZonedDateTime
import java.util.concurrent.ExecutorService
import java.util.concurrent.ForkJoinPool
import java.util.concurrent.TimeUnit
import kotlin.NoWhenBranchMatchedException
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.ReflectionFactory
import calladapter.PlainConverterFactory
import w2.ComposeNodeCallback
import w2.ComposeNodeSetter
import retrofit2.Retrofit

/**
 * Shared helpers for path drawing, hash codes, string building, Compose layout and HTTP client setup.
 */
object SettingsUtils {

    /**
     * Draws two absolute segments from the current point and then closes the subpath back to its
     * start, giving a triangle when the path was just moved.
     */
    @JvmStatic
    fun lineToTwiceAndClose(path: PathBuilder, x1: Float, y1: Float, x2: Float, y2: Float) {
        path.lineTo(x1, y1)
        path.lineTo(x2, y2)
        path.close()
    }

    /**
     * Starts a new subpath and draws an axis-aligned corner: horizontal first, then vertical.
     */
    @JvmStatic
    fun moveAndDrawCorner(path: PathBuilder, x: Float, y: Float, horizontal: Float, vertical: Float) {
        path.moveTo(x, y)
        path.horizontalLineTo(horizontal)
        path.verticalLineTo(vertical)
    }

    /**
     * Draws a corner from the current point, closes that subpath, then moves to begin the next
     * one.
     */
    @JvmStatic
    fun drawCornerCloseAndMove(path: PathBuilder, horizontal: Float, vertical: Float, x: Float, y: Float) {
        path.horizontalLineTo(horizontal)
        path.verticalLineTo(vertical)
        path.close()
        path.moveTo(x, y)
    }

    /**
     * Converts a value in a TypedValue COMPLEX_UNIT_* unit to pixels using the system display
     * metrics rather than a context's metrics, then passes the float through FloatMath.roundToInt;
     * for example, 16 dp at density 2.0 gives 32f and then 32.
     */
    @JvmStatic
    fun dimensionToPixels(value: Float, unit: Int): Int {
        return FloatMath.roundToInt(TypedValue.applyDimension(unit, value, Resources.getSystem().displayMetrics))
    }

    /**
     * Folds the raw float bits into the hash; 0.0f adds nothing, so (hash 3, 0.0f, 31) gives 93,
     * while -0.0f has different bits and gives a different result; overflow wraps silently.
     */
    @JvmStatic
    fun hashWithFloat(hash: Int, value: Float, multiplier: Int): Int {
        return (value.toBits() + hash) * multiplier
    }

    /**
     * Adds the value's hashCode to the running hash and multiplies; for example, a hashCode of 5
     * with hash 1 and multiplier 31 gives (5 + 1) * 31 = 186. The same add-then-multiply step is
     * repeated in the helpers below.
     */
    @JvmStatic
    fun hashWithOffsetDateTime(hash: Int, multiplier: Int, time: OffsetDateTime): Int {
        return (time.hashCode() + hash) * multiplier
    }

    @JvmStatic
    fun hashWithProvider(provider: Bluecandy.Provider, hash: Int, multiplier: Int): Int {
        return (provider.hashCode() + hash) * multiplier
    }

    @JvmStatic
    fun hashWithValidationResult(result: ValidationResult, hash: Int, multiplier: Int): Int {
        return (result.hashCode() + hash) * multiplier
    }

    @JvmStatic
    fun hashWithGlucoseConcentration(concentration: GlucoseConcentration, hash: Int, multiplier: Int): Int {
        return (concentration.hashCode() + hash) * multiplier
    }

    @JvmStatic
    fun hashWithZonedDateTime(time: ZonedDateTime, hash: Int, multiplier: Int): Int {
        return (time.hashCode() + hash) * multiplier
    }

    /**
     * Emits a Spacer of the given height into the composition right away and returns a width
     * modifier for the caller to apply to the next element, so the spacer always comes before that
     * element.
     */
    @JvmStatic
    fun addSpacerAndSize(
        spacerModifier: Modifier.Companion,
        spacerHeight: Float,
        composer: Composer,
        sizeModifier: Modifier.Companion,
        width: Float,
    ): Modifier {
        Spacers.spacer(composer, SizeModifiers.height(spacerModifier, spacerHeight))
        return SizeModifiers.width(sizeModifier, width)
    }

    /**
     * The name arguments only label the null-check failures. Reading viewLifecycleOwner throws if
     * the fragment has no view, so this helper is only valid between onCreateView and
     * onDestroyView.
     */
    @JvmStatic
    fun viewLifecycleScope(fragment: Fragment?, fragmentName: String, ownerName: String): LifecycleCoroutineScope {
        Intrinsics.checkNotNullParameter(fragment, fragmentName)
        val viewLifecycleOwner = fragment!!.viewLifecycleOwner
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, ownerName)
        return viewLifecycleOwner.lifecycleScope
    }

    /**
     * Creates a fresh builder; for example, (0, 0, 4, 2, 10) moves to (0,0), steps to (4,2), then
     * goes vertically to (4,10).
     */
    @JvmStatic
    fun startPath(x: Float, y: Float, dx: Float, dy: Float, vertical: Float): PathBuilder {
        val path = PathBuilder()
        path.moveTo(x, y)
        path.lineToRelative(dx, dy)
        path.verticalLineTo(vertical)
        return path
    }

    /**
     * Calls the builder's two interceptor accessors without using their results, then returns the
     * authenticator held by the configuration.
     */
    @JvmStatic
    fun prepareAuthenticator(
        builder: HttpClientBuilder,
        configuration: AuthorizedHttpServiceUserConfiguration,
    ): HttpServiceAuthenticator {
        builder.interceptors()
        builder.networkInterceptors()
        return configuration.httpServiceAuthenticator
    }

    /**
     * Fails if icons.default is null, using defaultName as the parameter name in the message;
     * otherwise builds an icon only from resId and flag.
     */
    @JvmStatic
    fun defaultIcon(icons: MeldaLioIcons, defaultName: String, resId: Int, flag: Boolean): DrawableIcon {
        Intrinsics.checkNotNullParameter(icons.default, defaultName)
        return DrawableIcon(resId, flag)
    }

    /**
     * Both inputs are null-checked, but only the factory is used; the returned builder derives
     * from the factory's shared client, so clients built from it can reuse that client's
     * configuration.
     */
    @JvmStatic
    fun newSharedClientBuilder(
        configuration: AuthorizedHttpServiceUserConfiguration?,
        configurationName: String,
        factory: HttpServiceFactory?,
        factoryName: String,
    ): HttpClientBuilder {
        Intrinsics.checkNotNullParameter(configuration, configurationName)
        Intrinsics.checkNotNullParameter(factory, factoryName)
        return factory!!.sharedOkHttpClient.invoke().newBuilder()
    }

    /**
     * Formats the occurrence count with the supplied NumberFormat; for example, 1234 occurrences
     * with a US grouping format gives "1,234", and an empty list gives "0".
     */
    @JvmStatic
    fun formatOccurrenceCount(pattern: Pattern, format: NumberFormat, resultName: String): String {
        val formatted = format.format(pattern.occurrences.size as Any)
        Intrinsics.checkNotNullExpressionValue(formatted, resultName)
        return formatted
    }

    /**
     * Appends the function object's string form between prefix and suffix; the function itself is
     * not invoked.
     */
    @JvmStatic
    fun concatWithFunction(prefix: String, suffix: String, function: Function0<*>): String {
        return StringBuilder(prefix).append(function).append(suffix).toString()
    }

    @JvmStatic
    fun concatWithThrowable(prefix: String, suffix: String, error: Throwable): String {
        return StringBuilder(prefix).append(error).append(suffix).toString()
    }

    /**
     * Mutates the caller's builder, so repeated calls keep growing it; for example, an empty
     * builder with true and ';' returns "true;".
     */
    @JvmStatic
    fun appendBooleanAndChar(builder: StringBuilder, value: Boolean, character: Char): String {
        builder.append(value)
        builder.append(character)
        return builder.toString()
    }

    /**
     * Returns the simple name of the Kotlin class for the given Java class, as text.
     */
    @JvmStatic
    fun kotlinClassName(factory: ReflectionFactory, type: Class<*>): String {
        return factory.getOrCreateKotlinClass(type).simpleName.toString()
    }

    @JvmStatic
    fun builderWithTwoFunctions(
        prefix: String,
        first: Function0<*>,
        separator: String,
        second: Function0<*>,
        suffix: String,
    ): StringBuilder {
        return StringBuilder(prefix).append(first).append(separator).append(second).append(suffix)
    }

    /**
     * Opens and immediately closes a replace group so the composer's group nesting stays balanced,
     * then returns the exception for the caller to throw; it does not throw it itself.
     */
    @JvmStatic
    fun noWhenBranchMatched(composer: ComposerImpl, key: Int, flag: Boolean): NoWhenBranchMatchedException {
        composer.startReplaceGroup(key)
        composer.endGroup(flag)
        return NoWhenBranchMatchedException()
    }

    /**
     * Sets the composite key hash on the first composer before applying the node update through
     * the second composer.
     */
    @JvmStatic
    fun applyNodeUpdates(
        key: Int,
        composer: Composer,
        callback: ComposeNodeCallback,
        updaterComposer: Composer,
        setter: ComposeNodeSetter,
    ) {
        ComposeHelpersKt.setCompositeKeyHash(composer, key, callback)
        ComposeHelpersKt.updateNode(updaterComposer, setter)
    }

    /**
     * Closes the current subpath, then starts a new one with a single relative segment.
     */
    @JvmStatic
    fun closeMoveAndLine(path: PathBuilder, x: Float, y: Float, dx: Float, dy: Float) {
        path.close()
        path.moveTo(x, y)
        path.lineToRelative(dx, dy)
    }

    /**
     * Closes the iterator; an executor service is shut down and awaited instead,
     * restoring the interrupt flag if the wait was interrupted.
     */
    @JvmStatic
    fun closeResource(iterator: CloseableIterator<*>) {
        // This check runs first, so any iterator that is AutoCloseable is closed directly and
        // never reaches the executor branch.
        if (iterator is AutoCloseable) {
            iterator.close()
            return
        }
        if (iterator !is ExecutorService) {
            throw IllegalArgumentException()
        }
        val service = iterator as ExecutorService
        // The shared common pool is left running and is never shut down here.
        if (service !== ForkJoinPool.commonPool()) {
            var terminated = service.isTerminated
            if (!terminated) {
                service.shutdown()
                var interrupted = false
                // Waits in one-day slices until termination; only the first interrupt escalates to
                // shutdownNow, and later interrupts just continue the wait.
                while (!terminated) {
                    try {
                        terminated = service.awaitTermination(1L, TimeUnit.DAYS)
                    } catch (e: InterruptedException) {
                        if (!interrupted) {
                            service.shutdownNow()
                            interrupted = true
                        }
                    }
                }
                // Re-asserts the interrupt that was swallowed while waiting, so callers further up
                // can still observe it.
                if (interrupted) {
                    Thread.currentThread().interrupt()
                }
            }
        }
    }

    /**
     * Sets a placeholder base URL. Retrofit asks converter factories in the order they were added,
     * so the plain converter gets the first chance before the JSON converter; calls also pass
     * through the no-connectivity call adapter.
     */
    @JvmStatic
    fun configureServiceBuilder(
        factory: HttpServiceFactory,
        builder: Retrofit.Builder,
        configuration: AuthorizedHttpServiceUserConfiguration,
    ) {
        builder.baseUrl(factory.baseUrlPlaceholder)
        builder.addConverterFactory(PlainConverterFactory(2))
        builder.addConverterFactory(createConverterFactory(configuration.jsonHttpServiceConfiguration))
        builder.addCallAdapterFactory(NoConnectivityCallAdapterFactory())
    }

    /**
     * Draws a horizontal line, a relative jog, then another horizontal line, for example the step
     * in an outline.
     */
    @JvmStatic
    fun horizontalLineAroundRelative(path: PathBuilder, first: Float, dx: Float, dy: Float, second: Float) {
        path.horizontalLineTo(first)
        path.lineToRelative(dx, dy)
        path.horizontalLineTo(second)
    }

    @JvmStatic
    fun lineToRelativeAndClose(path: PathBuilder, x: Float, y: Float, dx: Float, dy: Float) {
        path.lineTo(x, y)
        path.lineToRelative(dx, dy)
        path.close()
    }
}
