/*
 * Gathers unrelated static helpers in one object: Compose intrinsic-measurement shims, a
 * composable that supplies theme values and caches a chain of content lambdas, a suspending loader
 * for animation compositions, a Room lookup that finds absent ids, locale-aware date formatting,
 * text reading, placeholder string formatting, and fixed-width unsigned arithmetic. The arithmetic
 * functions share one layout: a 160-bit value is an IntArray of five 32-bit limbs, least
 * significant first, with double-width results in ten limbs. They write into caller-supplied
 * arrays and return carries or borrows, so callers chain them by passing arrays between calls. The
 * other helpers keep no shared state apart from the nullable registry field.
 */
package app.common

import androidx.compose.runtime.internal.ComposableLambda
import crypto.provider.MultiTypeAdapter
import android.content.Context
import android.view.ViewConfiguration
import androidx.compose.runtime.Composer
import animation.AnimationSpecs
import animation.HelperSpecs
import animation.SizeSpecs
import animation.SpacingSpecs
import animation.TokenSpecs
import animation.TypeScaleSpecs
import animation.TypographySpecs
import app.callbacks.ActionDispatcher
import com.meldalio.logbook.feature.simplifiedsettings.page.SettingsPageLambda
import app.compose.components.DispatchLambda
import dao.DataPointDao
import datamodel.DataPointId
import coil.result.DelegatingAdapter
import app.dispatch6.b2_2
import app.dispatch6.c2_2
import app.flow.CommonHelpers
import jy.d0_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import measure.NodeAdapter
import measure.NodeWrapper
import app.motion.MotionSpecs
import app.theme.Typography
import picker.CompositionAssetBlock
import picker.CompositionAssetPairBlock
import picker.ContentSlotLambda
import app.picker.PickerLambda
import picker.ProviderContentLambda
import queries.IdLookupBlock
import registry.Registry
import app.settings.MultiTypeHelper
import styles.StyleSelector
import app.ui.compose2.StyledTextComposables
import app.theme.CornerSize
import app.theme.FadeRanges
import app.theme.Spacing
import theme.ThemeTokens
import app.theme.TypeScale
import androidx.compose.ui.layout.Measurable
import v9.c0_2
import v9.i_2
import v9.m_2
import w2.n1_2
import w2.o1_2
import w2.q0_2
import z9.n_2
import z9.o_2
import java.io.BufferedReader
import java.io.IOException
import java.io.StringWriter
import java.math.BigInteger
import java.time.format.DateTimeFormatter
import java.time.format.DecimalStyle
import java.util.Locale
import java.util.logging.Level
import java.util.logging.Logger
import androidx.compose.ui.graphics.Color

object AppUtils {
    @JvmField
    var registry: Registry? = null

    /**
     * Wraps the measurable together with n1_2.Max and o1_2.Height, builds a packed constraints
     * Long with w in the second position, makes a measure scope that carries layoutScope's layout
     * direction, then measures through the adapter's delegate and returns c() of the result; the
     * cast throws ClassCastException if the delegate is not a w2.x_2.
     */
    fun maxIntrinsicHeight(
        adapter: DelegatingAdapter,
        layoutScope: q0_2,
        measurable: Measurable,
        w: Int,
    ): Int {
        val intrinsic = u2.l_2(measurable, n1_2.Max, o1_2.Height, 2)
        val constraints: Long = u3.b_2.b(0, w, 0, 0, 13)
        val measureScope = u2.x_2(layoutScope, layoutScope.layoutDirection)
        return (adapter.delegate as w2.x_2).b(measureScope, intrinsic, constraints).c()
    }

    /**
     * Same four steps as above, but pairs Max with Width, passes h in the fourth constraints
     * position, takes the node from adapter.node and returns e() of the result.
     */
    fun maxIntrinsicWidth(
        adapter: NodeAdapter,
        layoutScope: q0_2,
        measurable: Measurable,
        h: Int,
    ): Int {
        val intrinsic = u2.l_2(measurable, n1_2.Max, o1_2.Width, 2)
        val constraints: Long = u3.b_2.b(0, 0, 0, h, 7)
        val measureScope = u2.x_2(layoutScope, layoutScope.layoutDirection)
        return (adapter.node as w2.x_2).b(measureScope, intrinsic, constraints).e()
    }

    /**
     * Same as the max-height helper except that it passes n1_2.Min and takes its node from
     * wrapper.node.
     */
    fun minIntrinsicHeight(
        wrapper: NodeWrapper,
        layoutScope: q0_2,
        measurable: Measurable,
        w: Int,
    ): Int {
        val intrinsic = u2.l_2(measurable, n1_2.Min, o1_2.Height, 2)
        val constraints: Long = u3.b_2.b(0, w, 0, 0, 13)
        val measureScope = u2.x_2(layoutScope, layoutScope.layoutDirection)
        return (wrapper.node as w2.x_2).b(measureScope, intrinsic, constraints).c()
    }

    /**
     * Width counterpart of the min-height helper: Min with Width, h in the fourth position, the
     * node from adapter.value and e() as the result.
     */
    fun minIntrinsicWidth(
        adapter: MultiTypeAdapter,
        layoutScope: q0_2,
        measurable: Measurable,
        h: Int,
    ): Int {
        val intrinsic = u2.l_2(measurable, n1_2.Min, o1_2.Width, 2)
        val constraints: Long = u3.b_2.b(0, 0, 0, h, 7)
        val measureScope = u2.x_2(layoutScope, layoutScope.layoutDirection)
        return (adapter.value as w2.x_2).b(measureScope, intrinsic, constraints).e()
    }

    /**
     * Packs context, d0_2.DEFAULT and block into an ActionDispatcher and returns whatever u1.a_2.j
     * makes from it; block is passed through unchanged.
     */
    fun createWithContext(
        context: qu.i_2,
        block: Function2<Any?, Any?, Any?>,
    ): z3.k =
        u1.a_2.j(
            ActionDispatcher(
                context,
                d0_2.DEFAULT,
                block,
            ),
        )

    /**
     * ViewConfiguration gives these scaled values as whole pixels, and they are converted to Float
     * for callers that measure in floats.
     */
    fun getHandwritingGestureLineMargin(configuration: ViewConfiguration): Float =
        configuration.scaledHandwritingGestureLineMargin.toFloat()

    fun getHandwritingSlop(configuration: ViewConfiguration): Float =
        configuration.scaledHandwritingSlop.toFloat()

    // Provides the theme values of the given specs as composition locals to the content.
    fun SettingsSection(
        specs: MotionSpecs,
        styleSelector: StyleSelector,
        enabled: Boolean,
        content: ComposableLambda,
        composer: Composer?,
        changed: Int,
    ) {
        // The composer parameter is nullable but is cast to non-null at once, so a null composer
        // throws here before any other work.
        composer as Composer
        composer.C0(
            1352060113,
        )
        // Each parameter owns a three-bit field in changed (masks 6, 48, 384 and 3072); only when
        // a field is zero is it filled from the composer's check, with the higher flag (4, 32,
        // 256, 2048) on true and the lower one (2, 16, 128, 1024) on false.
        val z0: Int =
            if ((changed and 6) == 0) {
                changed or (if (composer.i(specs)) 4 else 2)
            } else {
                changed
            }
        val z1: Int =
            if ((changed and 48) == 0) {
                z0 or (if (composer.i(styleSelector)) 32 else 16)
            } else {
                z0
            }
        val z2: Int =
            if ((changed and 384) == 0) {
                z1 or (if (composer.h(enabled)) 256 else 128)
            } else {
                z1
            }
        val z3: Int =
            if ((changed and 3072) == 0) {
                z2 or (if (composer.i(content)) 2048 else 1024)
            } else {
                z2
            }
        // Worked case with changed = 0: if every check is true, z3 = 4|32|256|2048 = 2340, and
        // 2340 and 1171 = 0, which differs from 1170, so the second argument is true; if every
        // check is false, z3 = 2|16|128|1024 = 1170 and the test gives false.
        if (composer.p0(z3 and 1, (z3 and 1171) != 1170)) {
            composer.startDefaults()
            // s0 is called here only when bit 0 of the incoming changed value is set and N()
            // returns false.
            if ((changed and 1) != 0 && !composer.N()) {
                composer.s0()
            }
            composer.endDefaults()
            // All seven theme values are read fresh from specs on every pass through this branch,
            // unlike the lambda chain below, which is built only once.
            val a2: Spacing = specs.spacing()
            // The selector is called with the spec's style key, and its result is cast to
            // Typography, so a selector that returns any other type throws ClassCastException.
            val a3: Typography = styleSelector.invoke(specs.styleKey()) as Typography
            val a4: ThemeTokens = specs.tokens()
            val a5: TypeScale = specs.typeScale()
            val multiTypeHelper: MultiTypeHelper = specs.multiTypeHelper()
            val fade: FadeRanges = specs.fadeRanges()
            val corner: CornerSize = specs.cornerSize()
            var objectU0: Any? = composer.k0()
            // The lambda chain is built only when k0 returns Composer.Empty, and is then stored with M0.
            // Later passes reuse the stored object.
            if (objectU0 === Composer.Empty) {
                // The chain nests from the inside out: content goes into a ContentSlotLambda, that
                // into a keyed composable, then a DispatchLambda, another keyed composable, an
                // h1.z0_2 wrapper, a SettingsPageLambda and a last keyed composable, which becomes
                // the stored object.
                val slot: ContentSlotLambda =
                    ContentSlotLambda(content, 7)
                val slotComposable: ComposableLambda =
                    r1.d_2(
                        slot,
                        true,
                        1573269289,
                    )
                val dispatchLambda: DispatchLambda =
                    DispatchLambda(
                        slotComposable,
                        1,
                    )
                val dispatchComposable: ComposableLambda =
                    r1.d_2(
                        dispatchLambda,
                        true,
                        -703201834,
                    )
                val wrapped: h1.z0_2 = h1.z0_2(dispatchComposable)
                val pageLambda: SettingsPageLambda =
                    SettingsPageLambda(
                        wrapped,
                        28,
                    )
                objectU0 =
                    r1.d_2(
                        pageLambda,
                        true,
                        -328108779,
                    )
                composer.M0(
                    objectU0,
                )
            }
            // Unchecked cast; it holds for the object built above, and for any object stored
            // earlier, only if that object also implements Function2.
            val function = objectU0 as Function2<Any?, Any?, Any?>
            // Passes eleven values in a fixed order (spacing, typography, tokens, type scale,
            // helper, fade ranges, corner size, text styles, the entry looked up from the
            // spacing's content color, and two entries built from Color.Unspecified and zeros),
            // together with content that gets enabled, the spacing and the cached function.
            h1.r_2.b(
                arrayOf<b2_2>(
                    SpacingSpecs.local.a(
                        a2,
                    ),
                    TypographySpecs.local.a(
                        a3,
                    ),
                    TokenSpecs.local.a(
                        a4,
                    ),
                    TypeScaleSpecs.local.a(
                        a5,
                    ),
                    HelperSpecs.local.a(
                        multiTypeHelper,
                    ),
                    AnimationSpecs.local.a(
                        fade,
                    ),
                    SizeSpecs.local.a(
                        corner,
                    ),
                    StyledTextComposables.local.a(
                        a3.textStyles(),
                    ),
                    CommonHelpers.lookupById(
                        a2.contentColor(),
                        d1.l0_2.a,
                    ),
                    d1.q6_2.a.a(
                        d1.p6_2(
                            Color.Unspecified,
                            c1.b_2(
                                0.0f,
                                0.0f,
                                0.0f,
                                0.0f,
                            ),
                        ),
                    ),
                    b0.i1_2.a.a(
                        d1.q6_2.b(
                            0.0f,
                            3,
                            Color.Unspecified,
                            false,
                        ),
                    ),
                ),
                r1.k.d(
                    -1671725039,
                    ProviderContentLambda(
                        enabled,
                        a2,
                        function,
                        4,
                    ),
                    composer,
                ),
                composer,
                56,
            )
        } else {
            composer.s0()
        }
        // When C() returns a scope, its d field gets a PickerLambda holding all five parameters;
        // it gets the caller's original changed value, not the widened z3.
        val scope: c2_2? = composer.C()
        if (scope != null) {
            scope.d =
                PickerLambda(
                    specs,
                    styleSelector,
                    enabled,
                    content,
                    changed,
                )
        }
    }

    /**
     * Builds the load task, suspends until one of the two callbacks registered on it resumes the
     * continuation, then runs the asset blocks on Dispatchers.IO, and only for whichever of the
     * result's d and e collections is non-empty.
     */
    suspend fun loadComposition(
        context: Context,
        request: n_2,
        name: String?,
        folder: String?,
        tag: String?,
        cacheKey: String?,
    ): i_2 {
        val task: c0_2 = createCompositionTask(
            context,
            request,
            cacheKey,
        )
        // Both callbacks wrap the same continuation and differ only in the tag 0 or 1, so
        // whichever of them the task invokes decides how this suspension ends; cancelling the
        // caller cancels the wait.
        val m1: i_2 = suspendCancellableCoroutine<i_2> { continuation ->
            task.b(
                o_2(continuation, 0),
            )
            task.a(
                o_2(continuation, 1),
            )
        }
        // The name-based asset block runs before the folder-and-tag block, and each runs only when
        // its collection has items, so a result with no assets returns with no switch to the IO
        // dispatcher.
        if (m1.d.isNotEmpty()) {
            withContext(
                Dispatchers.IO,
                CompositionAssetBlock(m1, context, name, null, 5),
            )
        }
        if (m1.e.isNotEmpty()) {
            withContext(
                Dispatchers.IO,
                CompositionAssetPairBlock(m1, context, folder, tag, null, 2),
            )
        }
        return m1
    }

    fun createCompositionTask(
        context: Context,
        request: n_2,
        cacheKey: String?,
    ): c0_2 {
        if (request !is n_2) {
            throw NoWhenBranchMatchedException()
        }
        // The Lottie default-key sentinel is not used as a key itself; m_2.j derives a key from
        // the context and the raw resource, and any other value, null included, is passed through
        // unchanged.
        if (cacheKey == "__LottieInternalDefaultCacheKey__") {
            val rawRes = request.a
            return m_2.e(context, m_2.j(context, rawRes), rawRes)
        }
        return m_2.e(context, cacheKey, request.a)
    }

    // Collects the ids for which the lookup returns nothing.
    suspend fun findMissingIds(
        dao: DataPointDao,
        ids: ArrayList<Long>,
    ): List<DataPointId> {
        // Runs one suspended database call per id, one after another, so n ids cost n calls; the
        // output keeps the input order and repeats duplicates, and an empty input returns an empty
        // list.
        val missing = ArrayList<Long>()
        for (id in ids) {
            val found = androidx.room.util.performSuspending(dao.database, true, false, IdLookupBlock(id, 17))
            if (found == null) {
                missing.add(id)
            }
        }
        return missing.map { DataPointId(it) }
    }

    /**
     * DateTimeFormatter is immutable, so each with-call returns a new formatter; adding
     * DecimalStyle.of(locale) makes digits, signs and the decimal point follow the locale as well
     * as month and day names.
     */
    fun formatterForLocale(
        formatter: DateTimeFormatter,
        locale: Locale,
    ): DateTimeFormatter =
        formatter
            .withLocale(
                locale,
            ).withDecimalStyle(
                DecimalStyle.of(
                    locale,
                ),
            )

    @Throws(IOException::class)
    fun readText(reader: BufferedReader): String {
        // Copies the reader in 8192-char chunks until read returns -1; for example, 20000 chars
        // take reads of 8192, 8192 and 3616 before the end. The reader is left open for the caller
        // to close.
        val writer = StringWriter()
        val buffer = CharArray(8192)
        var read: Int = reader.read(buffer)
        while (read >= 0) {
            writer.write(buffer, 0, read)
            read = reader.read(buffer)
        }
        return writer.toString()
    }

    fun formatMessage(
        template: String,
        vararg args: Any?,
    ): String {
        // The vararg array is overwritten in place, each element replaced by its string form,
        // before any formatting is done.
        @Suppress("UNCHECKED_CAST")
        val a1: Array<Any?> = args as Array<Any?>
        var num = 0
        while (num < a1.size) {
            val arg: Any? = a1[num]
            a1[num] =
                if (arg == null) {
                    "null"
                } else {
                    // If toString throws, the argument is shown as a marker such as "<Foo@1b6d3586
                    // threw java.lang.RuntimeException>" and a warning is logged, so one bad
                    // argument never aborts the whole message.
                    try {
                        arg.toString()
                    } catch (e: Exception) {
                        val s2: String =
                            arg.javaClass.name + '@' + Integer.toHexString(System.identityHashCode(arg))
                        Logger.getLogger("com.google.common.base.Strings").log(
                            Level.WARNING,
                            "Exception during lenientFormat for $s2",
                            e,
                        )
                        "<$s2 threw ${e.javaClass.name}>"
                    }
                }
            ++num
        }
        // The capacity guess allows about 16 chars per argument plus the template; the builder
        // still grows if that is too small.
        val indexedArg = StringBuilder(a1.size * 16 + template.length)
        num = 0
        var templateStart = 0
        while (num < a1.size) {
            // Each "%s" is replaced in order by the next argument; any placeholders left after the
            // arguments run out stay literal, so formatMessage("%s + %s", 1) gives "1 + %s".
            val placeholderStart: Int = template.indexOf("%s", templateStart)
            if (placeholderStart == -1) {
                break
            }
            indexedArg.append(template, templateStart, placeholderStart)
            indexedArg.append(a1[num++])
            templateStart = placeholderStart + 2
        }
        indexedArg.append(template, templateStart, template.length)
        // Arguments with no placeholder are appended in brackets, so formatMessage("x=%s", 1, 2,
        // 3) gives "x=1 [2, 3]".
        if (num < a1.size) {
            indexedArg.append(" [")
            indexedArg.append(a1[num++])
            while (num < a1.size) {
                indexedArg.append(", ")
                indexedArg.append(a1[num++])
            }
            indexedArg.append(']')
        }
        return indexedArg.toString()
    }

    // The functions below work on 160-bit unsigned values stored as five 32-bit limbs,
    // least significant limb first.

    fun multiply(
        x: IntArray,
        y: IntArray,
        zz: IntArray,
    ) {
        // Masking with 4294967295L reads each limb as unsigned; without it, a limb with its top
        // bit set would sign-extend and corrupt every product that uses it.
        val y0: Long = y[0].toLong() and 4294967295L
        val y1: Long = y[1].toLong() and 4294967295L
        val y2: Long = y[2].toLong() and 4294967295L
        val y3: Long = y[3].toLong() and 4294967295L
        val y4: Long = y[4].toLong() and 4294967295L
        val x0: Long = x[0].toLong() and 4294967295L
        // The first row writes x0 times y straight into zz[0..5], so zz needs no clearing
        // beforehand, and zz must have at least ten elements.
        var c: Long = x0 * y0
        zz[0] = c.toInt()
        c = (c ushr 32) + x0 * y1
        zz[1] = c.toInt()
        c = (c ushr 32) + x0 * y2
        zz[2] = c.toInt()
        c = (c ushr 32) + x0 * y3
        zz[3] = c.toInt()
        c = x0 * y4 + (c ushr 32)
        zz[4] = c.toInt()
        zz[5] = (c ushr 32).toInt()
        // Row i adds xi times y into zz[i..i+4] and stores its carry in zz[i+5], a limb that no
        // earlier row has written. Each step is at most (2^32-1)^2 + 2(2^32-1) = 2^64-1, so
        // unsigned shifts keep every sum exact.
        for (i in 1 until 5) {
            val xi: Long = x[i].toLong() and 4294967295L
            var t: Long = xi * y0 + (zz[i].toLong() and 4294967295L)
            zz[i] = t.toInt()
            t = xi * y1 + (zz[i + 1].toLong() and 4294967295L) + (t ushr 32)
            zz[i + 1] = t.toInt()
            t = xi * y2 + (zz[i + 2].toLong() and 4294967295L) + (t ushr 32)
            zz[i + 2] = t.toInt()
            t = xi * y3 + (zz[i + 3].toLong() and 4294967295L) + (t ushr 32)
            zz[i + 3] = t.toInt()
            t = xi * y4 + (zz[i + 4].toLong() and 4294967295L) + (t ushr 32)
            zz[i + 4] = t.toInt()
            zz[i + 5] = (t ushr 32).toInt()
        }
    }

    /**
     * Unlike multiply, this reads zz[0..9] as an addend and adds x times y onto it; the carry out
     * of zz[9] is returned as 0 or 1.
     */
    fun multiplyAccumulate(
        x: IntArray,
        y: IntArray,
        zz: IntArray,
    ): Int {
        val y0: Long = y[0].toLong() and 4294967295L
        val y1: Long = y[1].toLong() and 4294967295L
        val y2: Long = y[2].toLong() and 4294967295L
        val y3: Long = y[3].toLong() and 4294967295L
        val y4: Long = y[4].toLong() and 4294967295L
        var carry = 0L
        for (i in 0 until 5) {
            val xi: Long = x[i].toLong() and 4294967295L
            var t: Long = xi * y0 + (zz[i].toLong() and 4294967295L)
            zz[i] = t.toInt()
            t = xi * y1 + (zz[i + 1].toLong() and 4294967295L) + (t ushr 32)
            zz[i + 1] = t.toInt()
            t = xi * y2 + (zz[i + 2].toLong() and 4294967295L) + (t ushr 32)
            zz[i + 2] = t.toInt()
            t = xi * y3 + (zz[i + 3].toLong() and 4294967295L) + (t ushr 32)
            zz[i + 3] = t.toInt()
            t = xi * y4 + (zz[i + 4].toLong() and 4294967295L) + (t ushr 32)
            zz[i + 4] = t.toInt()
            // Adds the row's top carry into zz[i+5] along with the carry held over from the
            // previous row; the sum is below 2^33, so carry stays 0 or 1.
            t = (t ushr 32) + (zz[i + 5].toLong() and 4294967295L) + carry
            zz[i + 5] = t.toInt()
            carry = t ushr 32
        }
        return carry.toInt()
    }

    /**
     * Computes the square of x into zz[0..9], using the identity that the square equals the
     * squares of the limbs plus twice each cross product; zz needs no clearing beforehand, since
     * every limb it reads was written earlier in the call.
     */
    fun square(
        x: IntArray,
        zz: IntArray,
    ) {
        val x0: Long = x[0].toLong() and 4294967295L
        var j = 10
        var c = 0
        var i = 4
        // Halved squares of the upper limbs; the cross products are added and doubled below.
        while (true) {
            val next: Int = i - 1
            val xi: Long = x[i].toLong() and 4294967295L
            val p: Long = xi * xi
            // For i = 4, 3, 2, 1, the square of x[i] shifted right by one goes into zz[2i+1] and
            // zz[2i], and c carries the bit shifted out of each pair into the top of the word
            // below.
            zz[j - 1] = (c shl 31) or (p ushr 33).toInt()
            j -= 2
            zz[j] = (p ushr 1).toInt()
            c = p.toInt()
            if (next <= 0) {
                break
            }
            i = next
        }
        // The low word of x0's square is stored without halving; its bit 32 is kept through
        // (x0Squared ushr 32) and 1 so the doubling below can start at bit 33.
        val x0Squared: Long = x0 * x0
        zz[0] = x0Squared.toInt()
        val x1: Long = x[1].toLong() and 4294967295L
        val zz2: Long = zz[2].toLong() and 4294967295L
        val sum1: Long = x1 * x0 + ((x0Squared ushr 33) or ((c shl 31).toLong() and 4294967295L))
        val word1: Int = sum1.toInt()
        zz[1] = ((x0Squared ushr 32).toInt() and 1) or (word1 shl 1)
        val x2: Long = x[2].toLong() and 4294967295L
        val zz3: Long = zz[3].toLong() and 4294967295L
        val zz4: Int = zz[4]
        val sum2: Long = x2 * x0 + (zz2 + (sum1 ushr 32))
        val word2: Int = sum2.toInt()
        zz[2] = (word2 shl 1) or (word1 ushr 31)
        val sum3: Long = kotlin.jvm.internal.o_2.b(x2, x1, sum2 ushr 32, zz3)
        val sum4: Long = (zz4.toLong() and 4294967295L) + (sum3 ushr 32)
        val x3: Long = x[3].toLong() and 4294967295L
        val sum5: Long = (zz[5].toLong() and 4294967295L) + (sum4 ushr 32)
        val sum6: Long = (zz[6].toLong() and 4294967295L) + (sum5 ushr 32)
        val sum7: Long = x3 * x0 + (sum3 and 4294967295L)
        val word3: Int = sum7.toInt()
        zz[3] = (word2 ushr 31) or (word3 shl 1)
        val sum8: Long = kotlin.jvm.internal.o_2.b(x3, x1, sum7 ushr 32, sum4 and 4294967295L)
        val sum9: Long = kotlin.jvm.internal.o_2.b(x3, x2, sum8 ushr 32, sum5 and 4294967295L)
        val sum10: Long = sum6 + (sum9 ushr 32)
        val x4: Long = x[4].toLong() and 4294967295L
        val sum11: Long = (zz[7].toLong() and 4294967295L) + (sum10 ushr 32)
        val sum12: Long = (zz[8].toLong() and 4294967295L) + (sum11 ushr 32)
        val sum13: Long = x4 * x0 + (sum8 and 4294967295L)
        val word4: Int = sum13.toInt()
        zz[4] = (word3 ushr 31) or (word4 shl 1)
        val sum14: Long = kotlin.jvm.internal.o_2.b(x4, x1, sum13 ushr 32, sum9 and 4294967295L)
        val sum15: Long = kotlin.jvm.internal.o_2.b(x4, x2, sum14 ushr 32, sum10 and 4294967295L)
        val sum16: Long = kotlin.jvm.internal.o_2.b(x4, x3, sum15 ushr 32, sum11 and 4294967295L)
        val sum17: Long = sum12 + (sum16 ushr 32)
        val word5: Int = sum14.toInt()
        zz[5] = (word5 shl 1) or (word4 ushr 31)
        val word6: Int = sum15.toInt()
        zz[6] = (word5 ushr 31) or (word6 shl 1)
        val word7: Int = sum16.toInt()
        zz[7] = (word6 ushr 31) or (word7 shl 1)
        val word8: Int = sum17.toInt()
        zz[8] = (word7 ushr 31) or (word8 shl 1)
        // The last doubling step adds the final carry into zz[9] before shifting, and brings in
        // word8's top bit as bit 0.
        zz[9] = ((zz[9] + (sum17 ushr 32).toInt()) shl 1) or (word8 ushr 31)
    }

    fun isGreaterOrEqual(
        arr: IntArray,
        other: IntArray,
    ): Boolean {
        var num = 4
        while (num >= 0) {
            // Flipping the sign bit with xor Int.MIN_VALUE makes signed comparison match unsigned
            // order: 0x80000000 against 1 becomes 0 against -2147483647, so it ranks higher. Limbs
            // are scanned from the most significant down, and equal values return true.
            val i1: Int = arr[num] xor Int.MIN_VALUE
            val i2: Int = Int.MIN_VALUE xor other[num]
            if (i1 < i2) {
                return false
            }
            if (i1 > i2) {
                break
            }
            num--
        }
        return true
    }

    /**
     * Compares from the top limb down and returns at the first limb that differs.
     */
    fun isEqual(
        x: IntArray,
        y: IntArray,
    ): Boolean {
        var num = 4
        while (num >= 0) {
            if (x[num] != y[num]) {
                return false
            }
            num--
        }
        return true
    }

    fun isOne(x: IntArray): Boolean {
        if (x[0] != 1) {
            return false
        }
        for (num in 1 until 5) {
            if (x[num] != 0) {
                return false
            }
        }
        return true
    }

    fun isZero(x: IntArray): Boolean {
        for (num in 0 until 5) {
            if (x[num] != 0) {
                return false
            }
        }
        return true
    }

    /**
     * Returns 1 when the value is odd and 0 when it is even, since only limb 0 holds bit 0.
     */
    fun lowBit(x: IntArray): Int = x[0] and 1

    fun toBigInteger(arr: IntArray): BigInteger {
        val b = ByteArray(20)
        for (num in 0 until 5) {
            val i8: Int = arr[num]
            if (i8 != 0) {
                // Limb num is written at byte offset (4 - num) * 4, so limb 4 lands at offset 0
                // and limb 0 at offset 16, matching the big-endian magnitude BigInteger(1, b)
                // reads; zero limbs are skipped because the new buffer is already zero.
                o30.d_2.l(i8, b, (4 - num) shl 2)
            }
        }
        return BigInteger(1, b)
    }

    fun toLimbs(x: BigInteger): IntArray {
        var big: BigInteger = x
        // Negative values and values wider than 160 bits throw IllegalArgumentException, because
        // five limbs cannot hold them.
        if (big.signum() < 0 || big.bitLength() > 160) {
            throw IllegalArgumentException()
        }
        val i = IntArray(5)
        for (num: Int in 0..4) {
            // toInt keeps the low 32 bits and the shift moves the next 32 bits down, so 2^32 + 5
            // becomes [5, 1, 0, 0, 0].
            i[num] = big.toInt()
            big = big.shiftRight(32)
        }
        return i
    }

    fun subtractInPlace(
        subtrahend: IntArray,
        target: IntArray,
    ) {
        // Subtracts subtrahend from target limb by limb; the signed shr 32 of each difference is
        // -1 after a borrow and 0 otherwise. For example, [0, 1, ...] minus [1, 0, ...] gives limb
        // 0 = 0xFFFFFFFF and limb 1 = 0. A borrow out of the top limb is dropped, so the result
        // wraps modulo 2^160.
        var c: Long = (target[0].toLong() and 4294967295L) - (subtrahend[0].toLong() and 4294967295L)
        target[0] = c.toInt()
        c = (target[1].toLong() and 4294967295L) - (subtrahend[1].toLong() and 4294967295L) + (c shr 32)
        target[1] = c.toInt()
        c = (target[2].toLong() and 4294967295L) - (subtrahend[2].toLong() and 4294967295L) + (c shr 32)
        target[2] = c.toInt()
        c = (target[3].toLong() and 4294967295L) - (subtrahend[3].toLong() and 4294967295L) + (c shr 32)
        target[3] = c.toInt()
        target[4] =
            ((target[4].toLong() and 4294967295L) - (4294967295L and subtrahend[4].toLong()) + (c shr 32)).toInt()
    }

    /**
     * Writes x minus y into zz and returns the final borrow, -1 when y is greater than x and 0
     * otherwise; each limb is read before it is written, so zz may be the same array as x or y.
     */
    fun subtract(
        x: IntArray,
        y: IntArray,
        zz: IntArray,
    ): Int {
        var c: Long = (x[0].toLong() and 4294967295L) - (y[0].toLong() and 4294967295L)
        zz[0] = c.toInt()
        c = (x[1].toLong() and 4294967295L) - (y[1].toLong() and 4294967295L) + (c shr 32)
        zz[1] = c.toInt()
        c = (x[2].toLong() and 4294967295L) - (y[2].toLong() and 4294967295L) + (c shr 32)
        zz[2] = c.toInt()
        c = (x[3].toLong() and 4294967295L) - (y[3].toLong() and 4294967295L) + (c shr 32)
        zz[3] = c.toInt()
        c = (x[4].toLong() and 4294967295L) - (y[4].toLong() and 4294967295L) + (c shr 32)
        zz[4] = c.toInt()
        return (c shr 32).toInt()
    }

    /**
     * Writes x plus y into zz and returns the carry out of limb 4, 0 or 1; zz may be the same
     * array as x or y.
     */
    fun addInto(
        x: IntArray,
        y: IntArray,
        zz: IntArray,
    ): Int {
        var c: Long = (x[0].toLong() and 4294967295L) + (y[0].toLong() and 4294967295L)
        zz[0] = c.toInt()
        c = (x[1].toLong() and 4294967295L) + (y[1].toLong() and 4294967295L) + (c ushr 32)
        zz[1] = c.toInt()
        c = (x[2].toLong() and 4294967295L) + (y[2].toLong() and 4294967295L) + (c ushr 32)
        zz[2] = c.toInt()
        c = (x[3].toLong() and 4294967295L) + (y[3].toLong() and 4294967295L) + (c ushr 32)
        zz[3] = c.toInt()
        c = (x[4].toLong() and 4294967295L) + (y[4].toLong() and 4294967295L) + (c ushr 32)
        zz[4] = c.toInt()
        return (c ushr 32).toInt()
    }

    /**
     * Adds x and y onto zz's current contents; each limb sum is at most 3(2^32-1) + 2, so the
     * returned carry can be 0, 1 or 2.
     */
    fun addBothInto(
        x: IntArray,
        y: IntArray,
        zz: IntArray,
    ): Int {
        var c: Long =
            (x[0].toLong() and 4294967295L) + (y[0].toLong() and 4294967295L) + (zz[0].toLong() and 4294967295L)
        zz[0] = c.toInt()
        c = (x[1].toLong() and 4294967295L) + (y[1].toLong() and 4294967295L) +
            (zz[1].toLong() and 4294967295L) + (c ushr 32)
        zz[1] = c.toInt()
        c = (x[2].toLong() and 4294967295L) + (y[2].toLong() and 4294967295L) +
            (zz[2].toLong() and 4294967295L) + (c ushr 32)
        zz[2] = c.toInt()
        c = (x[3].toLong() and 4294967295L) + (y[3].toLong() and 4294967295L) +
            (zz[3].toLong() and 4294967295L) + (c ushr 32)
        zz[3] = c.toInt()
        c = (x[4].toLong() and 4294967295L) + (y[4].toLong() and 4294967295L) +
            (zz[4].toLong() and 4294967295L) + (c ushr 32)
        zz[4] = c.toInt()
        return (c ushr 32).toInt()
    }
}
