/*
 * Collects unrelated top-level helpers whose only shared state is the icon cache fields. Each icon
 * getter builds its ImageVector on first read, stores it in a matching nullable field and returns
 * that field afterwards. parseCookies splits each Set-Cookie header into attributes and passes
 * expires values to parseCookieDate, which tokenizes with findDateTokenBoundary. The reflection
 * helpers turn bw.* records into annotations, classes and types: createAnnotation and
 * toAnnotationArgumentValue call each other recursively, both resolve names through toClassId and
 * findKClass, and toAbstractKType calls itself for outer and flexible upper-bound types. The
 * composable functions fold their arguments into change bitmasks, fill in defaults and delegate,
 * and findMethodBySignature matches methods against descriptors built by appendTypeDescriptor.
 */
package app.util2

import androidx.compose.ui.unit.Dp
import android.text.Spanned
import android.view.InputDevice
import android.view.MotionEvent
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.meldalio.android.domain.DomainUtils
import com.meldalio.numberinput.DispatchingLambda
import java.io.EOFException
import java.lang.reflect.Method
import java.util.Base64
import java.util.Calendar
import java.util.Collections
import java.util.GregorianCalendar
import java.util.Locale
import java.util.regex.Pattern
import java.util.stream.IntStream
import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.unit.Density
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.Alignment

@JvmField
var actionUndoIcon: ImageVector? = null

@JvmField
var chartBoxplotIcon: ImageVector? = null

@JvmField
var histogramIcon: ImageVector? = null

@JvmField
var locatorShareIcon: ImageVector? = null

@JvmField
var stepsThreeIcon: ImageVector? = null

@JvmField
var volumeMuteIcon: ImageVector? = null

@JvmField
var arrowForwardsIcon: ImageVector? = null

@JvmField
var circleSkipBackwardsIcon: ImageVector? = null

@JvmField
var indentIncreaseIcon: ImageVector? = null

@JvmField
var menuShowIcon: ImageVector? = null

@JvmField
var tableOfContentIcon: ImageVector? = null

@JvmField
var volumeUpIcon: ImageVector? = null

/**
 * Returns the cached icon, or builds a 24 by 24 dp icon on a 24 by 24 viewport from two
 * black-filled paths and caches it. The first path is a raw PathNode list; the second is built
 * through the object returned by es.a_2.r.
 */
val stepsThree: ImageVector
    get() {
        if (stepsThreeIcon != null) {
            return stepsThreeIcon!!
        }
        val builder = ImageVector.Builder("Rtl.Filled.StepsThree", Dp(24.0f), Dp(24.0f), 24.0f, 24.0f)
        val black = Color.Black
        val fill = SolidColor(black)
        // The path starts at the origin, so the leading RelativeMoveTo(20, 20) lands on absolute
        // (20, 20). VerticalTo(2) then goes to (20, 2), and the two relative steps go to (22, 2)
        // and (22, 20).
        val nodes = ArrayList<Any?>(32)
        nodes.add(PathNode.RelativeMoveTo(20.0f, 20.0f))
        nodes.add(PathNode.VerticalTo(2.0f))
        nodes.add(PathNode.RelativeHorizontalTo(2.0f))
        nodes.add(PathNode.RelativeVerticalTo(18.0f))
        f2.r_2.t(nodes, PathNode.RelativeArcTo(2.0f, 2.0f, 0.0f, false, true, -2.0f, 2.0f), 2.0f, -2.0f)
        nodes.add(PathNode.Close)
        j2.e_2.b(builder, nodes, 0, fill, null, 0.0f, 0, 4.0f)
        val secondFill = SolidColor(black)
        val path = es.a_2.r(11.0f, 13.0f, 3.0f, 8.0f, 4.0f)
        path.f0(6.0f)
        path.O(-6.0f)
        path.g0(5.0f)
        path.N(9.0f)
        path.g0(3.0f)
        path.N(4.0f)
        path.g0(2.0f)
        path.O(7.0f)
        path.w()
        j2.e_2.b(builder, path.b as ArrayList<*>, 0, secondFill, null, 0.0f, 0, 4.0f)
        // Storing the vector before returning sends every later read through the early return at
        // the top, so the nodes are built once per cache lifetime.
        stepsThreeIcon = builder.build()
        return stepsThreeIcon!!
    }

/**
 * Same cache-or-build pattern with one black path, assembled through helper calls that each take
 * the same path object and extend it before it is handed to j2.e_2.b.
 */
val tableOfContent: ImageVector
    get() {
        if (tableOfContentIcon != null) {
            return tableOfContentIcon!!
        }
        val builder = ImageVector.Builder("Rtl.Outlined.TableOfContent", Dp(24.0f), Dp(24.0f), 24.0f, 24.0f)
        val fill = SolidColor(Color.Black)
        val path = d1.x1_2.q(4.0f, 5.0f, 16.0f, 2.0f)
        d1.x1_2.y(path, 4.0f, 7.0f, 7.0f, 13.0f)
        es.a_2.n(path, 9.0f, 2.0f, 7.0f, 15.0f)
        DomainUtils.appendBoxSegment(path, 7.0f, 9.0f, 9.0f, 2.0f)
        d1.x1_2.y(path, 7.0f, 11.0f, 18.0f, 9.0f)
        d1.x1_2.h(path, 2.0f, 2.0f, -2.0f)
        DomainUtils.appendBoxSegment(path, 18.0f, 13.0f, 2.0f, 2.0f)
        d1.x1_2.x(path, -2.0f, 15.0f, 17.0f, 2.0f)
        es.a_2.t(path, 2.0f, -2.0f, 4.0f, 17.0f)
        es.a_2.n(path, 9.0f, 2.0f, 4.0f, 19.0f)
        j2.e_2.b(builder, path.b as ArrayList<*>, 0, fill, null, 0.0f, 0, 4.0f)
        tableOfContentIcon = builder.build()
        return tableOfContentIcon!!
    }

/**
 * Builds two black-filled paths. The first is passed with 1 as the third argument of j2.e_2.b and
 * the second with 0, as in most icons here.
 */
val volumeMute: ImageVector
    get() {
        if (volumeMuteIcon != null) {
            return volumeMuteIcon!!
        }
        val builder = ImageVector.Builder("Rtl.Filled.VolumeMute", Dp(24.0f), Dp(24.0f), 24.0f, 24.0f)
        val black = Color.Black
        val fill = SolidColor(black)
        val path = d1.x1_2.n(21.707f, 20.293f, -1.414f, 1.414f)
        path.R(-3.673f, -3.673f)
        path.Q(13.2f, 20.6f)
        path.y(-0.4f, 0.3f, -0.8f, 0.4f, -1.2f, 0.4f)
        path.y(-1.0f, 0.0f, -2.0f, -0.8f, -2.0f, -2.0f)
        path.g0(-7.586f)
        path.R(-2.0f, -2.0f)
        path.f0(17.0f)
        path.N(6.0f)
        path.f0(7.414f)
        path.R(-2.0f, -2.0f)
        path.f0(20.0f)
        path.N(2.0f)
        path.f0(4.0f)
        path.O(0.586f)
        DomainUtils.appendLinePair(path, -0.293f, -0.293f, 1.414f, -1.414f)
        j2.e_2.b(builder, path.b as ArrayList<*>, 1, fill, null, 0.0f, 0, 4.0f)
        val secondFill = SolidColor(black)
        val secondPath = d1.x1_2.a(12.0f, 3.0f)
        secondPath.y(0.4f, 0.0f, 0.8f, 0.1f, 1.2f, 0.4f)
        secondPath.Q(18.0f, 7.0f)
        secondPath.O(2.0f)
        secondPath.y(1.1f, 0.0f, 2.0f, 0.9f, 2.0f, 2.0f)
        secondPath.g0(6.0f)
        secondPath.y(0.0f, 0.83f, -0.514f, 1.546f, -1.24f, 1.847f)
        secondPath.Q(18.915f, 15.0f)
        secondPath.Q(12.0f, 8.086f)
        secondPath.R(-2.0f, -2.0f)
        secondPath.f0(5.0f)
        secondPath.y(0.0f, -1.2f, 1.0f, -2.0f, 2.0f, -2.0f)
        j2.e_2.b(builder, secondPath.b as ArrayList<*>, 0, secondFill, null, 0.0f, 0, 4.0f)
        volumeMuteIcon = builder.build()
        return volumeMuteIcon!!
    }

/**
 * One path started by d1.x1_2.q and then extended through member calls on the returned object,
 * passed with 0 as the third argument.
 */
val volumeUp: ImageVector
    get() {
        if (volumeUpIcon != null) {
            return volumeUpIcon!!
        }
        val builder = ImageVector.Builder("Rtl.Outlined.VolumeUp", Dp(24.0f), Dp(24.0f), 24.0f, 24.0f)
        val fill = SolidColor(Color.Black)
        val path = d1.x1_2.q(6.0f, 7.0f, 2.0f, 10.0f)
        d1.x1_2.y(path, 6.0f, 17.0f, 2.0f, 4.0f)
        es.a_2.n(path, 2.0f, 16.0f, 2.0f, 20.0f)
        path.S(12.0f, 5.0f)
        path.g0(14.0f)
        path.R(5.3f, -4.0f)
        path.Q(20.0f, 15.0f)
        es.a_2.w(path, 20.0f, 9.0f, -2.7f)
        path.S(12.0f, 3.0f)
        path.y(0.4f, 0.0f, 0.8f, 0.1f, 1.2f, 0.4f)
        path.Q(18.0f, 7.0f)
        path.O(2.0f)
        path.y(1.1f, 0.0f, 2.0f, 0.9f, 2.0f, 2.0f)
        path.g0(6.0f)
        path.y(0.0f, 1.1f, -0.9f, 2.0f, -2.0f, 2.0f)
        path.O(-2.0f)
        path.R(-4.8f, 3.6f)
        path.y(-0.4f, 0.3f, -0.8f, 0.4f, -1.2f, 0.4f)
        path.y(-1.0f, 0.0f, -2.0f, -0.8f, -2.0f, -2.0f)
        path.Q(10.0f, 5.0f)
        path.y(0.0f, -1.2f, 1.0f, -2.0f, 2.0f, -2.0f)
        j2.e_2.b(builder, path.b as ArrayList<*>, 0, fill, null, 0.0f, 0, 4.0f)
        volumeUpIcon = builder.build()
        return volumeUpIcon!!
    }

/**
 * nextSpanTransition returns the first offset after the start where a span of clazz begins or
 * ends, or the limit when there is none. Starting at -1 lets a span beginning at offset 0 count.
 * Any result other than length therefore means a span of that type starts or ends inside the text.
 * Empty text always gives false.
 */
fun Spanned.hasSpan(clazz: Class<*>): Boolean =
    this.nextSpanTransition(-1, length, clazz) != length

/**
 * Returns 0 when the orientation cannot be told, 1 for mainly horizontal and 2 for mainly vertical
 * touch navigation. The require call throws IllegalArgumentException for events from any other
 * source, so callers must check the source first.
 */
fun MotionEvent.getTouchNavigationMode(): Int {
    require(isFromSource(InputDevice.SOURCE_TOUCH_NAVIGATION)) {
        "MotionEvent must be a touch navigation source"
    }

    // Without an InputDevice no axis ranges can be read, so the mode is unknown.
    val device = device ?: return 0
    val x = device.getMotionRange(MotionEvent.AXIS_X)
    val y = device.getMotionRange(MotionEvent.AXIS_Y)

    // When the device reports only one of the two axes, that axis decides the result directly,
    // with no ratio test.
    if (x != null && y == null) {
        return 1
    }
    if (x == null && y != null) {
        return 2
    }
    if (x == null || y == null) {
        return 0
    }
    // With both axes present, one range must be at least five times the other, or the other must
    // be zero. Example: x 1000 and y 100 gives a ratio of 10, so 1; x 300 and y 100 gives 3, so 0.
    val xRange = x.range
    val yRange = y.range
    // Primarily horizontal navigation
    if (xRange > yRange && (yRange == 0.0f || xRange / yRange >= 5.0f)) {
        return 1
    }
    // Primarily vertical navigation
    if (yRange > xRange && (xRange == 0.0f || yRange / xRange >= 5.0f)) {
        return 2
    }
    // Unable to determine this either way
    return 0
}

/**
 * True only when e() is false, i() yields a jv.d_2, and bv.a_2.F maps it to a non-null class other
 * than Void.TYPE. Every other combination yields false.
 */
internal fun jv.a0_2.isNonVoidClassType(): Boolean =
    !this.e() && (this.i() as? jv.d_2)?.let { bv.a_2.F(it) }?.takeIf { it != Void.TYPE } != null

/**
 * Checks up to the first 16 code points and answers false as soon as one is an ISO control
 * character that is not whitespace. If fewer than 16 are present, the loop ends when peek.a()
 * turns true and the answer is true. Tab and newline pass; a NUL byte fails.
 */
fun zz.g_2.isLikelyText(): Boolean {
    try {
        val peek = q4.f_2.f(zz.z_2(this))
        var count = 0L
        while (count < 16L && !peek.a()) {
            peek.K(1L)
            val buffer = peek.b
            val firstByte = buffer.l(0L).toInt()
            // Make sure the whole UTF-8 sequence is available before decoding it
            if ((firstByte and 0xe0) == 192) {
                peek.K(2L)
            } else if ((firstByte and 0xf0) == 224) {
                peek.K(3L)
            } else if ((firstByte and 0xf8) == 240) {
                peek.K(4L)
            }
            val codePoint = buffer.f0()
            if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                return false
            }
            count++
        }
        return true
    } catch (e: EOFException) {
        return false
    }
}

/**
 * False unless every element of b() has a() equal to jv.p_2.INSTANCE; an empty b() passes this
 * test. Then getName() is compared with the m value reached through u() as mv.r1_2 and Y(). If u()
 * is not an mv.r1_2 or Y() is null, the comparison is against null.
 */
fun mv.p3_2.matchesMetadataName(): Boolean {
    if (!(this.b() as Iterable<*>).all { (it as jv.q_2).a() == jv.p_2.INSTANCE }) {
        return false
    }
    val metadataName = (this.u() as? mv.r1_2)?.Y()?.m
    return this.getName() == metadataName
}

/**
 * Resolves name through toClassId and mv.d4_2.l, then wraps the result with bv.a_2.G. It returns
 * null when the lookup finds nothing, and the loader itself may be null.
 */
internal fun ClassLoader?.findKClass(name: String): jv.d_2? =
    mv.d4_2.l(this, name.toClassId(), 0)?.let { bv.a_2.G(it) }

/**
 * Parses every Set-Cookie value in headers independently. A value that fails any check yields no
 * cookie and is dropped silently rather than failing the whole call. The result list is allocated
 * only when the first cookie is accepted, and an unmodifiable view or emptyList is returned.
 */
fun parseCookies(url: iz.x_2, headers: iz.v_2): List<iz.o_2> {
    val setCookies = headers.j("Set-Cookie")
    val size = setCookies.size
    var cookies: MutableList<iz.o_2>? = null
    for (index in 0 until size) {
        val setCookie = setCookies[index] as String
        // The clock is read once per header and used as the base for max-age, so every attribute
        // of one header shares the same "now".
        val currentTimeMillis = System.currentTimeMillis()
        val cookie: iz.o_2? = run parse@{
            val cookiePairEnd = jz.e_2.e(setCookie, ';', 0, setCookie.length)
            val pairEqualsSign = jz.e_2.e(setCookie, '=', 0, cookiePairEnd)
            // When pairEqualsSign equals cookiePairEnd, the name=value pair has no separate value
            // part, and the header is dropped.
            if (pairEqualsSign == cookiePairEnd) {
                return@parse null
            }
            val cookieName = jz.e_2.p(0, pairEqualsSign, setCookie)
            // Empty names are rejected, as are names for which jz.e_2.h returns anything other
            // than -1. The value gets the same h test, but an empty value is allowed.
            if (cookieName.isEmpty() || jz.e_2.h(cookieName) != -1) {
                return@parse null
            }
            val cookieValue = jz.e_2.p(pairEqualsSign + 1, cookiePairEnd, setCookie)
            if (jz.e_2.h(cookieValue) != -1) {
                return@parse null
            }
            var pos = cookiePairEnd + 1
            val limit = setCookie.length
            var httpOnly = false
            var persistent = false
            var secureOnly = false
            // deltaSeconds stays -1 while no usable max-age was seen. Long.MIN_VALUE marks a
            // cookie that expires at once. expiresAt starts at the ceiling 253402300799999L, which
            // is also the upper clamp applied later.
            var deltaSeconds = -1L
            var expiresAt = 253402300799999L
            var path: String? = null
            var domain: String? = null
            var hostOnly = true
            var sameSite: String? = null
            // Attributes following the name=value pair
            while (pos < limit) {
                val attributePairEnd = jz.e_2.e(setCookie, ';', pos, limit)
                val attributeEqualsSign = jz.e_2.e(setCookie, '=', pos, attributePairEnd)
                val attributeName = jz.e_2.p(pos, attributeEqualsSign, setCookie)
                val attributeValue = if (attributeEqualsSign < attributePairEnd) {
                    jz.e_2.p(attributeEqualsSign + 1, attributePairEnd, setCookie)
                } else {
                    ""
                }
                // A malformed expires value leaves expiresAt and persistent untouched. A later
                // valid expires attribute in the same header overwrites an earlier one.
                if (attributeName.equals("expires", ignoreCase = true)) {
                    try {
                        expiresAt = parseCookieDate(attributeValue.length, attributeValue)
                        persistent = true
                    } catch (e: IllegalArgumentException) {
                    }
                } else if (attributeName.equals("max-age", ignoreCase = true)) {
                    // Zero or negative max-age becomes Long.MIN_VALUE, so the cookie is expired
                    // immediately. Example: max-age=0 or max-age=-5 both end with expiresAt =
                    // Long.MIN_VALUE.
                    try {
                        deltaSeconds = attributeValue.toLong()
                        if (deltaSeconds <= 0L) {
                            deltaSeconds = Long.MIN_VALUE
                        }
                        persistent = true
                    } catch (e: NumberFormatException) {
                        // Only digit strings too long for toLong reach this point. They saturate
                        // to Long.MIN_VALUE or Long.MAX_VALUE according to the "-" test. Anything
                        // else, such as "abc", is rethrown and swallowed by the inner catch, so
                        // max-age is ignored.
                        try {
                            val pattern = Pattern.compile("-?\\d+")
                            if (!pattern.matcher(attributeValue).matches()) {
                                throw e
                            }
                            deltaSeconds = if (ay.a0_2.t0(attributeValue, "-", false)) Long.MIN_VALUE else Long.MAX_VALUE
                            persistent = true
                        } catch (ignored: NumberFormatException) {
                        }
                    }
                } else if (attributeName.equals("domain", ignoreCase = true)) {
                    // Any failure here, whether the require, a null result from jz.d_2.b or the
                    // explicit throw, is caught. The domain then stays as before and hostOnly
                    // stays true.
                    try {
                        require(!ay.a0_2.l0(attributeValue, ".", false))
                        val canonicalDomain = jz.d_2.b(ay.s_2.P0(attributeValue, "."))
                            ?: throw IllegalArgumentException()
                        domain = canonicalDomain
                        hostOnly = false
                    } catch (e: IllegalArgumentException) {
                    }
                } else if (attributeName.equals("path", ignoreCase = true)) {
                    path = attributeValue
                } else if (attributeName.equals("secure", ignoreCase = true)) {
                    secureOnly = true
                } else if (attributeName.equals("httponly", ignoreCase = true)) {
                    httpOnly = true
                } else if (attributeName.equals("samesite", ignoreCase = true)) {
                    sameSite = attributeValue
                }
                // Moves past the ';' that ended this attribute. When no ';' remains,
                // attributePairEnd reaches limit and the loop ends.
                pos = attributePairEnd + 1
            }
            // Runs after all attributes, so a usable max-age always replaces any expires value,
            // whichever came first in the header.
            if (deltaSeconds == Long.MIN_VALUE) {
                expiresAt = Long.MIN_VALUE
            } else if (deltaSeconds != -1L) {
                // 9223372036854775 is Long.MAX_VALUE divided by 1000, the largest count of seconds
                // that can be turned into milliseconds without overflow. Larger counts saturate to
                // Long.MAX_VALUE.
                val deltaMilliseconds = if (deltaSeconds <= 9223372036854775L) deltaSeconds * 1000 else Long.MAX_VALUE
                val sum = currentTimeMillis + deltaMilliseconds
                // A sum smaller than currentTimeMillis means the addition wrapped around, so it is
                // clamped to the ceiling like any sum above it. Example: max-age=3600 gives now +
                // 3,600,000 ms.
                expiresAt = if (sum >= currentTimeMillis && sum <= 253402300799999L) sum else 253402300799999L
            }
            val urlHost = url.d
            // Without a domain attribute, the cookie is bound to url.d (urlHost) and hostOnly
            // stays true.
            if (domain == null) {
                domain = urlHost
            } else if (urlHost != domain) {
                if (!ay.a0_2.l0(urlHost, domain, false) || urlHost[urlHost.length - domain.length - 1] != '.') {
                    return@parse null
                }
                if (jz.d_2.a.e(urlHost)) {
                    return@parse null
                }
            }
            // Reached also for host-only cookies, where the lengths match and the check is
            // skipped. A different domain is rejected when vz.a_2.d.a returns null for it.
            if (urlHost.length != domain.length && vz.a_2.d.a(domain) == null) {
                return@parse null
            }
            // A missing path, or one that fails the "/" test, is derived from url.b() up to its
            // last '/'. Example: "/a/b/c" gives "/a/b", while "/x" has its last slash at 0 and
            // gives "/".
            var cookiePath = path
            if (cookiePath == null || !ay.a0_2.t0(cookiePath, "/", false)) {
                val encodedPath = url.b()
                val lastSlash = ay.s_2.L0(encodedPath, '/', 0, 6)
                cookiePath = if (lastSlash != 0) encodedPath.substring(0, lastSlash) else "/"
            }
            iz.o_2(cookieName, cookieValue, expiresAt, domain, cookiePath, secureOnly, httpOnly, persistent, hostOnly, sameSite)
        }
        if (cookie != null) {
            if (cookies == null) {
                cookies = ArrayList()
            }
            cookies.add(cookie)
        }
    }
    // Collections.unmodifiableList wraps the list without copying, but the list is local and not
    // reachable by callers any other way.
    return cookies?.let { Collections.unmodifiableList(it) } ?: emptyList()
}

/**
 * Reads the first time, day of month, month and year tokens found in input up to limit, and builds
 * an instant from them. It throws IllegalArgumentException when a part is missing or out of range;
 * parseCookies catches that and ignores the expires attribute.
 */
fun parseCookieDate(limit: Int, input: String): Long {
    // Skips any leading delimiters. Each loop round then takes the token up to the next delimiter
    // and afterwards skips the delimiters that follow it.
    var pos = findDateTokenBoundary(input, 0, limit, false)
    var year = -1
    var hour = -1
    var dayOfMonth = -1
    var month = -1
    var minute = -1
    var second = -1
    val matcher = iz.o_2.n.matcher(input)
    while (pos < limit) {
        val end = findDateTokenBoundary(input, pos + 1, limit, true)
        matcher.region(pos, end)
        // Patterns are tried in a fixed order, and each field is filled only once. A later token
        // that would match an already filled field falls through to the next pattern, and tokens
        // that match nothing are ignored.
        if (hour == -1 && matcher.usePattern(iz.o_2.n).matches()) {
            hour = matcher.group(1).toInt()
            minute = matcher.group(2).toInt()
            second = matcher.group(3).toInt()
        } else if (dayOfMonth == -1 && matcher.usePattern(iz.o_2.m).matches()) {
            dayOfMonth = matcher.group(1).toInt()
        } else if (month == -1 && matcher.usePattern(iz.o_2.l).matches()) {
            val monthString = matcher.group(1).lowercase(Locale.US)
            // The month comes from where the lowercased match sits in the text of iz.o_2.l's own
            // pattern, divided by 4. The result is later checked only against -1.
            month = ay.s_2.H0(iz.o_2.l.pattern(), monthString, 0, false, 6) / 4
        } else if (year == -1 && matcher.usePattern(iz.o_2.k).matches()) {
            year = matcher.group(1).toInt()
        }
        pos = findDateTokenBoundary(input, end + 1, limit, false)
    }
    // Two-digit years
    if (year in 70..99) {
        year += 1900
    }
    if (year in 0..69) {
        year += 2000
    }
    // Each require throws IllegalArgumentException. Day 1..31 is only a rough bound here.
    require(year >= 1601)
    require(month != -1)
    require(dayOfMonth in 1..31)
    require(hour in 0..23)
    require(minute in 0..59)
    require(second in 0..59)
    val calendar = GregorianCalendar(jz.g_2.a)
    // With lenient off, a date such as day 31 in a 30-day month makes timeInMillis throw
    // IllegalArgumentException instead of rolling into the next month.
    calendar.isLenient = false
    calendar.set(Calendar.YEAR, year)
    // Calendar months count from 0, while month is compared only against -1, so month - 1 is
    // stored here.
    calendar.set(Calendar.MONTH, month - 1)
    calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
    calendar.set(Calendar.HOUR_OF_DAY, hour)
    calendar.set(Calendar.MINUTE, minute)
    calendar.set(Calendar.SECOND, second)
    calendar.set(Calendar.MILLISECOND, 0)
    return calendar.timeInMillis
}

/**
 * Resolves the annotation class through toClassId, converts every argument with
 * toAnnotationArgumentValue and passes the class and the name-to-value map to
 * AnnotationInstances.create. A class that cannot be found throws bv.c_2 with its name.
 */
fun createAnnotation(annotation: bw.v_2, loader: ClassLoader?): Annotation {
    val className = annotation.a
    val annotationClass = mv.d4_2.l(loader, className.toClassId(), 0)
        ?: throw bv.c_2("Annotation class not found: $className")
    // Each map key is passed as the parameter name, which toAnnotationArgumentValue needs in order
    // to look up array parameter types.
    val values = (annotation.b as Map<*, *>).mapValues { (name, argument) ->
        toAnnotationArgumentValue(argument as bw.p0_2, className, name as String, loader)
    }
    return AnnotationInstances.create(annotationClass, values) as Annotation
}

/**
 * Dispatches on the concrete bw.p0_2 subtype and returns a value of the kind the runtime uses for
 * that argument. Nested annotations and array elements recurse back through createAnnotation or
 * this function, and any unresolvable name throws bv.c_2. A subtype not handled here throws
 * NoWhenBranchMatchedException.
 */
fun toAnnotationArgumentValue(
    value: bw.p0_2,
    annotationClassName: String,
    parameterName: String?,
    loader: ClassLoader?,
): Any? {
    if (value is bw.w_2) {
        return createAnnotation(value.a, loader)
    }
    if (value is bw.x_2) {
        val className = value.a
        val kClass = loader.findKClass(className) ?: throw bv.c_2("Unresolved class: $className")
        var resolvedClass = bv.a_2.D(kClass)
        // mv.d4_2.d is applied value.b times to the resolved class; when b is 0 the plain class is
        // returned.
        repeat(value.b) {
            resolvedClass = mv.d4_2.d(resolvedClass)
        }
        return resolvedClass
    }
    // Array element values carry no type of their own, so the component type is read from the
    // annotation constructor's parameter named parameterName. Zero or several parameters with that
    // name both end in bv.c_2.
    if (value is bw.y_2) {
        val annotationKClass = loader.findKClass(annotationClassName)?.takeIf { bv.a_2.D(it).isAnnotation }
            ?: throw bv.c_2("Not an annotation class: $annotationClassName")
        val constructor = mu.r_2.N1(annotationKClass.f()) as jv.g_2?
        val parameter = constructor?.getParameters()
            ?.singleOrNull { (it as jv.q_2).getName() == parameterName } as jv.q_2?
        val parameterType = parameter?.getType()
            ?: throw bv.c_2(d0.d2_2.m("No parameter ", parameterName, " found in annotation constructor of ", annotationClassName))
        val arrayKClass = parameterType.i() as? jv.d_2
            ?: throw bv.c_2("Array parameter type is not a class: $parameterType")
        val arrayClass = bv.a_2.D(arrayKClass)
        // A component type of jv.d_2 is swapped for Class, so arrays of class references are
        // created as Class arrays to match what the element conversion returns.
        val componentType = if (arrayClass.componentType == jv.d_2::class.java) Class::class.java else arrayClass.componentType
        val elements = value.a as List<*>
        val array = java.lang.reflect.Array.newInstance(componentType, elements.size)
        elements.forEachIndexed { index, element ->
            java.lang.reflect.Array.set(array, index, toAnnotationArgumentValue(element as bw.p0_2, annotationClassName, null, loader))
        }
        return array
    }
    // The enum constant is picked by name among enumConstants. No match or more than one match
    // throws bv.c_2 naming the class and entry.
    if (value is bw.d0_2) {
        val entryName = value.b
        val enumClassName = value.a
        val enumClass = mv.d4_2.l(loader, enumClassName.toClassId(), 0)
            ?: throw bv.c_2("Unresolved enum class: $enumClassName")
        return enumClass.enumConstants.singleOrNull { (it as Enum<*>).name == entryName }
            ?: throw bv.c_2("Unresolved enum entry: $enumClassName.$entryName")
    }
    if (value is bw.g0_2) {
        val className = value.a
        return mv.d4_2.l(loader, className.toClassId(), 0) ?: throw bv.c_2("Unresolved class: $className")
    }
    // The remaining handled case, bw.h0_2, returns a() as it is.
    if (value !is bw.h0_2) {
        throw NoWhenBranchMatchedException()
    }
    return value.a()
}

/**
 * A leading "." as tested by t0 sets the third constructor argument, and that character is dropped
 * before the two name parts are computed. The first part is built by g1 on '/' and then q0 with
 * '/' and '.'; the second part by c1 on '/', which is given the whole name as its fallback.
 */
fun String.toClassId(): ww.b_2 {
    val isLocal = ay.a0_2.t0(this, ".", false)
    val name = if (isLocal) substring(1) else this
    return ww.b_2(
        ww.c_2(ay.a0_2.q0(ay.s_2.g1('/', name, ""), '/', '.')),
        ww.c_2(ay.s_2.c1('/', name, name)),
        isLocal,
    )
}

/**
 * Returns a class only for a jv.d_2 classifier whose m() is true. It answers at once when k(type)
 * is false. Otherwise it also requires s(type) to be non-null, k to be false for it and
 * isNonVoidClassType to be false. Every other case returns null.
 */
fun resolveClassOfType(type: jv.a0_2?): Class<*>? {
    val kClass = type?.i() as? jv.d_2
    if (kClass != null && kClass.m()) {
        if (!mv.d4_2.k(type)) {
            return bv.a_2.D(kClass)
        }
        val underlyingType = mv.d4_2.s(type)
        if (underlyingType != null && !mv.d4_2.k(underlyingType) && !underlyingType.isNonVoidClassType()) {
            return bv.a_2.D(kClass)
        }
    }
    return null
}

/**
 * Builds a yx.a_2 from this bw.g1_2. It first converts the type arguments of this type and its
 * outer types, then resolves the classifier, then reads the flags. After that it may rewrite the
 * result as a suspend function type, and finally it may pair it with a converted upper bound as a
 * flexible type.
 */
fun bw.g1_2.toAbstractKType(
    loader: ClassLoader?,
    typeParameterTable: mv.b4_2,
    javaTypeProvider: Function0<Any?>?,
): yx.a_2 {
    // resultRef is handed to the argument converter before it holds any value. It is filled once
    // the type is built and replaced again for suspend types, so the later reads all go through
    // it.
    val resultRef = kotlin.jvm.internal.Ref.ObjectRef<yx.p_2?>()
    val outerTypes = zx.m_2.t0(mv.f_2.g, this)
    val argumentProtos = zx.i_2(outerTypes, mv.f_2.h, zx.o_2.a)
    val argumentConverter = ar.f_2(1, javaTypeProvider, loader, typeParameterTable, resultRef)
    val arguments = zx.m_2.z0(zx.f_2(argumentProtos, argumentConverter, 3))
    val kind = this.a()
    // The classifier depends on the kind: a class name, an s0 kind built through toClassId, or a
    // type parameter. A type parameter missing from typeParameterTable gets a new mv.u0_2 for its
    // id instead of failing.
    val classifier: jv.e_2? = if (kind is bw.r0_2) {
        val className = kind.t
        // For kotlin/Array, the classifier comes from the first converted argument. A null
        // argument type falls back to mv.y3_2.a.
        if (className == "kotlin/Array") {
            val elementType = (mu.r_2.M1(arguments) as jv.c0_2).b
            bv.a_2.G(mv.d4_2.d(bv.a_2.D(KTypeClasses.toKClass(elementType ?: mv.y3_2.a))))
        } else {
            loader.findKClass(className) ?: throw bv.c_2("Class not found: $className")
        }
    } else if (kind is bw.s0_2) {
        mv.x1_2(kind.t.toClassId().a())
    } else if (kind is bw.t0_2) {
        val id = kind.t
        typeParameterTable.a(id) ?: mv.u0_2(id)
    } else {
        throw NoWhenBranchMatchedException()
    }
    // Nullability, suspend and definitely-non-null are read through separate bw.s_2 delegates with
    // their own index into bw.s_2.a. isNothing is true only for the class name kotlin/Nothing.
    val isNullable = bw.s_2.z.s(this, bw.s_2.a[49])
    val annotations = fs.h_2.k(this).b.map { createAnnotation(it as bw.v_2, loader) }
    val outerType = this.d?.toAbstractKType(loader, typeParameterTable, null)
    val isDefinitelyNonNull = bw.s_2.B.s(this, bw.s_2.a[51])
    val isNothing = (this.a() as? bw.r0_2)?.t == "kotlin/Nothing"
    val isSuspend = bw.s_2.A.s(this, bw.s_2.a[50])
    // mappedClass is computed only for class kinds whose id is a key of rv.d_2.l, and is null
    // otherwise.
    val mappedClass: yx.k? = (this.a() as? bw.r0_2)?.t?.let { className ->
        val classId = className.toClassId()
        if (rv.d_2.l.containsKey(classId)) {
            zu.a_2.i(classifier as jv.d_2, classId.a())
        } else {
            null
        }
    }
    resultRef.element = yx.p_2(
        classifier, arguments, isNullable, annotations, outerType, isDefinitelyNonNull, isNothing, isSuspend,
        mappedClass, javaTypeProvider,
    )
    // Suspend types are rebuilt so their arguments end with the continuation's own type argument.
    // The rebuild requires result.i to be true. Any shape that yields no return type throws bv.c_2
    // naming the type.
    if (bw.s_2.A.s(this, bw.s_2.a[50])) {
        val result = resultRef.element
            ?: throw UninitializedPropertyAccessException("lateinit property result has not been initialized")
        val typeArguments = result.c
        require(result.i) { "Not a suspend function type: $result" }
        // The continuation is the second to last type argument; its own argument is the real return type
        val continuationType = (mu.r_2.j1(typeArguments.size - 2, typeArguments) as jv.c0_2?)?.b
        val returnType = if (continuationType != null && continuationType.i() == qu.d_2::class) {
            (mu.r_2.O1(continuationType.C()) as jv.c0_2?)?.b
        } else {
            null
        }
        // The rebuilt type copies every field of result except its arguments, which come from
        // a1(2, typeArguments) combined with L(returnType), and its suspend flag, which is passed
        // as true.
        val suspendType = if (returnType != null) {
            yx.p_2(
                result.b,
                mu.r_2.E1(mu.r_2.a1(2, typeArguments), l1.a_2.L(returnType)),
                result.d, result.e, result.f, result.g, result.h, true, result.j, javaTypeProvider,
            )
        } else {
            null
        }
        if (suspendType == null) {
            val current = resultRef.element
                ?: throw UninitializedPropertyAccessException("lateinit property result has not been initialized")
            throw bv.c_2("Invalid suspend function type: $current")
        }
        resultRef.element = suspendType
    }
    // Only an upper bound tagged kotlin.jvm.PlatformType makes a flexible type. Its upper bound is
    // converted with no java type provider.
    val flexibleUpperBound = this.f
    if (flexibleUpperBound != null && flexibleUpperBound.b == "kotlin.jvm.PlatformType") {
        val lowerBound: yx.a_2 = resultRef.element
            ?: throw UninitializedPropertyAccessException("lateinit property result has not been initialized")
        val upperBound = flexibleUpperBound.a.toAbstractKType(loader, typeParameterTable, null) as yx.p_2
        val isRaw = fs.h_2.k(this).a
        // When both bounds compare equal, the plain lower bound is returned, so no flexible
        // wrapper is made.
        if (lowerBound == upperBound) {
            return lowerBound
        }
        return yx.h_2(lowerBound, upperBound, isRaw, javaTypeProvider)
    }
    return resultRef.element
        ?: throw UninitializedPropertyAccessException("lateinit property result has not been initialized")
}

/**
 * Converts with no java type provider. Annotations and nested classifiers are resolved through
 * loader.
 */
fun toKType(type: bw.g1_2, loader: ClassLoader?, typeParameterTable: mv.b4_2): jv.a0_2 =
    type.toAbstractKType(loader, typeParameterTable, null)

/**
 * Maps by ordinal, so reordering bw.l1_2's entries changes the mapping. Any ordinal above 2
 * throws.
 */
internal fun bw.l1_2.toKVariance(): jv.d0_2 =
    when (this.ordinal) {
        0 -> jv.d0_2.INVARIANT
        1 -> jv.d0_2.IN
        2 -> jv.d0_2.OUT
        else -> throw NoWhenBranchMatchedException()
    }

/**
 * Ordinals 1 and 4 both map to PRIVATE, and ordinal 5 maps to null. Any higher ordinal throws.
 */
val bw.s1_2.kVisibility: jv.e0_2?
    get() = when (this.ordinal) {
        0 -> jv.e0_2.INTERNAL
        1 -> jv.e0_2.PRIVATE
        2 -> jv.e0_2.PROTECTED
        3 -> jv.e0_2.PUBLIC
        4 -> jv.e0_2.PRIVATE
        5 -> null
        else -> throw NoWhenBranchMatchedException()
    }

/**
 * Names passing the "." test with t0 are refused with IllegalArgumentException. The rest keeps
 * only what c1 returns after '/', then after '.', each time using its own input as the fallback.
 */
fun simpleClassName(name: String): String {
    require(!ay.a0_2.t0(name, ".", false)) { "Local class is not supported: $name" }
    val afterSlash = ay.s_2.c1('/', name, name)
    return ay.s_2.c1('.', afterSlash, afterSlash)
}

/**
 * For kind ordinal 0, any integrity data on either side makes the result NOT_INTEGRAL, and UNKNOWN
 * comes back only when both are empty. For ordinal 1, data must be present and equal to the
 * reference to be INTEGRAL. Example: ordinal 1 with "abc" against "abd" gives NOT_INTEGRAL.
 */
fun checkIntegrity(kind: rs.f_2, integrityData: String, referenceIntegrityData: String): qs.c_2 {
    return when (kind.ordinal) {
        0 -> {
            if (integrityData != "") {
                qs.c_2.NOT_INTEGRAL
            } else if (referenceIntegrityData != "") {
                qs.c_2.NOT_INTEGRAL
            } else {
                qs.c_2.UNKNOWN
            }
        }
        1 -> {
            if (integrityData == "") {
                qs.c_2.NOT_INTEGRAL
            } else if (integrityData == referenceIntegrityData) {
                qs.c_2.INTEGRAL
            } else {
                qs.c_2.NOT_INTEGRAL
            }
        }
        else -> throw NoWhenBranchMatchedException()
    }
}

/**
 * Never returns: it always throws IllegalArgumentException. The message names a parameter and a
 * method picked by index. Example: index 5 gives parameter "subtype" of assertSubtype; index 0 and
 * unlisted indices give "a" of assertEqualTypes.
 */
fun reportNullArgument(index: Int) {
    val args = arrayOfNulls<Any>(3)
    args[0] = when (index) {
        1, 4 -> "b"
        2, 7 -> "typeCheckingProcedure"
        5, 10 -> "subtype"
        6, 11 -> "supertype"
        8 -> "type"
        9 -> "typeProjection"
        else -> "a"
    }
    args[1] = "kotlin/reflect/jvm/internal/impl/types/checker/TypeCheckerProcedureCallbacksImpl"
    args[2] = when (index) {
        3, 4 -> "assertEqualTypeConstructors"
        5, 6, 7 -> "assertSubtype"
        8, 9 -> "capture"
        10, 11 -> "noCorrespondingSupertype"
        else -> "assertEqualTypes"
    }
    throw IllegalArgumentException(String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", *args))
}

/**
 * Turns its arguments into per-parameter change bits, supplies defaults for the parameters flagged
 * in defaultFlags, and delegates to jf.a_2.c. When nothing has changed, it skips that call and
 * keeps the values passed in. Either way the resolved values and both flag words are stored
 * through the scope from C(), if there is one.
 */
fun verticalPager(
    spacing: Float,
    extraPageCount: Int,
    changedFlags: Int,
    defaultFlags: Int,
    composer: Composer,
    modifier: Modifier,
    overscroll: b0.k,
    fling: e0.g_2,
    snapPosition: e0.n_2,
    padding: PaddingValues,
    pageSize: m0.g_2,
    state: m0.y_2,
    nestedScroll: p2.a_2,
    content: ComposableLambda,
    alignment: x1.h_2,
    scrollEnabled: Boolean,
) {
    val composerImpl = composer as h1.l0_2
    composerImpl.C0(1860873769)
    // Each parameter owns a 3-bit slot. When changedFlags leaves a slot's bits zero, the slot gets
    // 4 if the composer's g, e or h check returns true for that argument, else 2; a nonzero slot
    // from the caller is kept. Example: changedFlags 0 and g(state) true give the state slot 4.
    var dirty = if ((changedFlags and 6) == 0) (if (composerImpl.g(state)) 4 else 2) or changedFlags else changedFlags
    if ((changedFlags and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.g(modifier)) 32 else 16)
    }
    var dirty2 = dirty or 0x180
    val pageSizeDefault = defaultFlags and 8
    // A defaulted pageSize ORs into dirty rather than dirty2, so 0xd80 brings back the 0x180 set
    // just before and adds 0xc00 for its own slot. 0x1b0000 does the same for alignment.
    if (pageSizeDefault != 0) {
        dirty2 = dirty or 0xd80
    } else if ((changedFlags and 0xc00) == 0) {
        dirty2 = dirty2 or (if (composerImpl.g(pageSize)) 2048 else 1024)
    }
    val extraPageCountDefault = defaultFlags and 0x10
    if (extraPageCountDefault != 0) {
        dirty2 = dirty2 or 0x6000
    } else if ((changedFlags and 0x6000) == 0) {
        dirty2 = dirty2 or (if (composerImpl.e(extraPageCount)) 16384 else 8192)
    }
    var dirty3 = dirty2 or 0x30000
    val alignmentDefault = defaultFlags and 0x40
    var currentAlignment = alignment
    if (alignmentDefault != 0) {
        dirty3 = dirty2 or 0x1b0000
    } else if ((0x180000 and changedFlags) == 0) {
        dirty3 = dirty3 or (if (composerImpl.g(alignment)) 1048576 else 524288)
    }
    if ((0xc00000 and changedFlags) == 0) {
        dirty3 = dirty3 or 0x400000
    }
    val scrollEnabledDefault = defaultFlags and 0x100
    if (scrollEnabledDefault != 0) {
        dirty3 = dirty3 or 0x6000000
    } else if ((changedFlags and 0x6000000) == 0) {
        dirty3 = dirty3 or (if (composerImpl.h(scrollEnabled)) 67108864 else 33554432)
    }
    val dirty4 = dirty3 or 0x30000000
    var currentSpacing = spacing
    var currentExtraPageCount = extraPageCount
    var currentScrollEnabled = scrollEnabled
    val resolvedOverscroll: b0.k
    val resolvedFling: e0.g_2
    val resolvedSnapPosition: e0.n_2
    val resolvedPadding: PaddingValues
    val resolvedPageSize: m0.g_2
    val resolvedNestedScroll: p2.a_2
    // 0x12492493 selects bit 0 plus the bit worth 2 in each of ten slots, and 306783378 is
    // 0x12492492. p0's second argument is therefore false only when all those slot bits are set
    // and bit 0 is clear.
    if (composerImpl.p0(dirty4 and 1, (dirty4 and 0x12492493) != 306783378)) {
        composerImpl.u0()
        val flags: Int
        // When changedFlags bit 0 is set and N() is false, the caller's values are used as they
        // stand and no defaults are computed.
        if ((changedFlags and 1) != 0 && !composerImpl.N()) {
            composerImpl.s0()
            // 0xfe3fffff clears bits 22-24, the slot that was filled with 0x400000 without
            // checking any argument, before the flags are repacked.
            flags = dirty4 and 0xfe3fffff.toInt()
            resolvedOverscroll = overscroll
            resolvedFling = fling
            resolvedSnapPosition = snapPosition
            resolvedPadding = padding
            resolvedPageSize = pageSize
            resolvedNestedScroll = nestedScroll
        } else {
            val zero = 0f
            val defaultPadding = h0.l2_2(zero, zero, zero, zero)
            resolvedPageSize = if (pageSizeDefault != 0) m0.g_2.a else pageSize
            if (extraPageCountDefault != 0) {
                currentExtraPageCount = 0
            }
            currentSpacing = 0f
            currentAlignment = if (alignmentDefault != 0) Alignment.CenterHorizontally else currentAlignment
            val flingFlags = (dirty4 and 0xe) or 0x30000
            val snapState = m0.t_2()
            val decay = y.g1_2.a(composerImpl)
            val snapSpec = z.d_2.u(0.0f, 400.0f, 1f, 1)
            val density = composerImpl.m(x2.l1_2.h) as Density
            val layoutDirection = composerImpl.m(x2.l1_2.n) as u3.m_2
            // The state slot forces a new fling when it holds 4. When it holds 0, g(state)
            // decides; when it holds 2, only the other inputs can. Example: 2 xor 6 is 4, which is
            // not greater than 4, so the state is not rechecked.
            val flingInvalid = (((flingFlags and 0xe) xor 6) > 4 && composerImpl.g(state) || (flingFlags and 6) == 4) or
                composerImpl.g(decay) or composerImpl.g(snapSpec) or composerImpl.g(snapState) or
                composerImpl.g(density) or composerImpl.e(layoutDirection.ordinal)
            var cachedFling = composerImpl.k0()
            val empty = Composer.Empty
            // k0() returns the remembered slot value, and Composer.Empty marks an empty slot. The first
            // composition therefore always builds a new fling and stores it with M0; later ones
            // reuse it unless an input changed.
            if (flingInvalid || cachedFling === empty) {
                val snapCallback = DispatchingLambda(7, state, layoutDirection)
                val snapLayout = z0.j(state, snapCallback, snapState)
                val newFling = e0.g_2(snapLayout, decay, snapSpec)
                composerImpl.M0(newFling)
                cachedFling = newFling
            }
            resolvedFling = cachedFling as e0.g_2
            flags = dirty4 and 0xfe3fffff.toInt()
            if (scrollEnabledDefault != 0) {
                currentScrollEnabled = true
            }
            // Uses the same state-slot test as the fling. The nested scroll object depends on
            // state alone, so it is kept across compositions until state changes.
            val nestedScrollFlags = (dirty4 and 0xe) or 0x1b0
            val nestedScrollInvalid =
                ((nestedScrollFlags and 0xe) xor 6) > 4 && composerImpl.g(state) || (nestedScrollFlags and 6) == 4
            var cachedNestedScroll = composerImpl.k0()
            if (nestedScrollInvalid || cachedNestedScroll === empty) {
                cachedNestedScroll = m0.a_2(state)
                composerImpl.M0(cachedNestedScroll)
            }
            val defaultNestedScroll = cachedNestedScroll as m0.a_2
            val defaultSnapPosition = e0.m_2.c
            resolvedOverscroll = b0.d2_2.a(composerImpl)
            resolvedNestedScroll = defaultNestedScroll
            resolvedSnapPosition = defaultSnapPosition
            resolvedPadding = defaultPadding
        }
        composerImpl.w()
        val shiftedRight = flags shr 6
        val shiftedLeft = flags shl 12
        // The flag words are repacked so each slot lands at the position of its argument in
        // jf.a_2.c's order. Example: (flags shr 3) and 0xe moves the modifier slot from bits 4-6
        // to bits 1-3, and (flags shl 3) and 0x70 moves state the other way.
        jf.a_2.c(
            currentSpacing,
            currentExtraPageCount,
            ((flags shr 3) and 0xe) or 0x6000 or ((flags shl 3) and 0x70) or (flags and 0x380) or
                ((flags shr 18) and 0x1c00) or (0x380000 and shiftedRight) or (0xe000000 and shiftedLeft) or
                (shiftedLeft and 0x70000000),
            ((flags shr 9) and 0xe) or 0xd80 or (0xe000 and shiftedRight) or 0x1b0000,
            composerImpl,
            modifier,
            resolvedOverscroll,
            resolvedFling,
            resolvedSnapPosition,
            resolvedPadding,
            resolvedPageSize,
            state,
            resolvedNestedScroll,
            content,
            currentAlignment,
            currentScrollEnabled,
        )
    } else {
        // The skip path calls nothing else and keeps every argument as passed, so the scope
        // receives the caller's own values.
        composerImpl.s0()
        resolvedOverscroll = overscroll
        resolvedSnapPosition = snapPosition
        resolvedPadding = padding
        resolvedPageSize = pageSize
        resolvedNestedScroll = nestedScroll
        resolvedFling = fling
    }
    // The scope gets all resolved values plus the original changedFlags and defaultFlags, not the
    // computed dirty bits.
    val scope = composerImpl.C()
    if (scope != null) {
        scope.d = m0.d_2(
            state, modifier, resolvedPadding, resolvedPageSize, currentExtraPageCount, currentSpacing,
            currentAlignment, resolvedFling, currentScrollEnabled, resolvedNestedScroll, resolvedSnapPosition,
            resolvedOverscroll, content, changedFlags, defaultFlags,
        )
    }
}

/**
 * Computes change bits for its eight arguments and, unless they are unchanged and S() is true,
 * delegates to jr.k.a. The toggle slot is wrapped through r1.k.d together with checked. The click
 * handler is remembered and rebuilt only when checked or onCheckedChange changes; it is null when
 * there is no onCheckedChange.
 */
fun checkableItem(
    checked: Boolean,
    modifier: Modifier,
    variant: qr.c_2?,
    onCheckedChange: Function1<Any?, Any?>?,
    firstSlot: Function2<*, *, *>,
    secondSlot: Function2<*, *, *>,
    thirdSlot: Function2<*, *, *>,
    toggleSlot: Function2<*, *, *>,
    composer: Composer,
    changedFlags: Int,
) {
    val composerImpl = composer as h1.l0_2
    composerImpl.C0(-602490465)
    var dirty = if ((changedFlags and 6) == 0) (if (composerImpl.h(checked)) 4 else 2) or changedFlags else changedFlags
    if ((changedFlags and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.g(modifier)) 32 else 16)
    }
    if ((changedFlags and 0x180) == 0) {
        // A null variant is compared as ordinal -1, so switching between null and a value is still
        // seen by e.
        dirty = dirty or (if (composerImpl.e(variant?.ordinal ?: -1)) 256 else 128)
    }
    if ((changedFlags and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.i(onCheckedChange)) 2048 else 1024)
    }
    if ((changedFlags and 0x6000) == 0) {
        dirty = dirty or (if (composerImpl.i(firstSlot)) 16384 else 8192)
    }
    if ((changedFlags and 0x30000) == 0) {
        dirty = dirty or (if (composerImpl.i(secondSlot)) 131072 else 65536)
    }
    if ((0x180000 and changedFlags) == 0) {
        dirty = dirty or (if (composerImpl.i(thirdSlot)) 1048576 else 524288)
    }
    if ((0xc00000 and changedFlags) == 0) {
        dirty = dirty or (if (composerImpl.i(toggleSlot)) 8388608 else 4194304)
    }
    // 0x492493 covers bit 0 and the bit worth 2 in eight slots, and 4793490 is 0x492492. Skipping
    // therefore needs all of those bits set, bit 0 clear and S() true.
    if ((0x492493 and dirty) == 4793490 && composerImpl.S()) {
        composerImpl.s0()
    } else {
        composerImpl.u0()
        if ((changedFlags and 1) != 0 && !composerImpl.N()) {
            composerImpl.s0()
        }
        composerImpl.w()
        // Each A0 call is matched by a v(false) on every path, the inner pair only inside the
        // non-null branch. A new branch here has to keep them paired.
        composerImpl.A0(827286598)
        val onClick: Function0<Any?>?
        if (onCheckedChange == null) {
            onClick = null
        } else {
            composerImpl.A0(-1633490746)
            // (dirty and 0x1c00) == 2048 means the onCheckedChange slot, bits 10-12, holds 4.
            // (dirty and 0xe) == 4 means the same for checked. Either one forces a new handler
            // instead of the remembered one.
            val invalid = ((dirty and 0x1c00) == 2048) or ((dirty and 0xe) == 4)
            var cached = composerImpl.k0()
            if (invalid || cached === Composer.Empty) {
                cached = d1.y_2(2, checked, onCheckedChange)
                composerImpl.M0(cached)
            }
            onClick = cached as Function0<Any?>
            composerImpl.v(false)
        }
        composerImpl.v(false)
        val toggle = r1.k.d(-495898038, jr.e_2(toggleSlot, checked, 0), composerImpl)
        // The shifts align this function's slots with jr.k.a's argument order. Example: shr 3
        // moves the modifier slot from bits 4-6 into 0xe, because jr.k.a takes modifier first.
        val shiftedBy3 = dirty shr 3
        val shiftedBy6 = dirty shr 6
        jr.k.a(
            modifier, variant, firstSlot, secondSlot, thirdSlot, toggle, onClick, composerImpl,
            (shiftedBy3 and 0x70) or (0x30000 or (shiftedBy3 and 0xe)) or (shiftedBy6 and 0x380) or
                (shiftedBy6 and 0x1c00) or (shiftedBy6 and 0xe000),
        )
    }
    val scope = composerImpl.C()
    if (scope != null) {
        scope.d = jr.c_2(checked, modifier, variant, onCheckedChange, firstSlot, secondSlot, thirdSlot, toggleSlot, changedFlags, 0)
    }
}

/**
 * Computes change bits for four arguments. Unless they are unchanged and S() is true, it passes
 * hostState.b, a test-tagged modifier and a lambda that captures offset and alternateStyle to
 * d1.m_2.l.
 */
fun snackbarHost(
    hostState: sr.i_2,
    modifier: Modifier,
    alternateStyle: Boolean,
    offset: Float,
    composer: Composer,
    changedFlags: Int,
) {
    val composerImpl = composer as h1.l0_2
    composerImpl.C0(1099250864)
    var dirty = if ((changedFlags and 6) == 0) (if (composerImpl.g(hostState)) 4 else 2) or changedFlags else changedFlags
    if ((changedFlags and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.g(modifier)) 32 else 16)
    }
    if ((changedFlags and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.h(alternateStyle)) 256 else 128)
    }
    if ((changedFlags and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.d(offset)) 2048 else 1024)
    }
    // 0x493 covers bit 0 and the bit worth 2 in four slots, and 1170 is 0x492, so skipping needs
    // all four slots unchanged, bit 0 clear and S() true.
    if ((dirty and 0x493) == 1170 && composerImpl.S()) {
        composerImpl.s0()
    } else {
        composerImpl.u0()
        if ((changedFlags and 1) != 0 && !composerImpl.N()) {
            composerImpl.s0()
        }
        composerImpl.w()
        // The fixed tag strings are attached through kr.a_2.b on every composition that is not
        // skipped.
        val taggedModifier = kr.a_2.b(modifier, "test-tag-jello-snackbar-host", "cid-jello-snackbar-host", null, 12)
        d1.m_2.l(
            hostState.b,
            taggedModifier,
            r1.k.d(1849752067, sr.f_2(offset, alternateStyle), composerImpl),
            composerImpl,
            384,
        )
    }
    val scope = composerImpl.C()
    if (scope != null) {
        scope.d = sr.e_2(hostState, modifier, alternateStyle, offset, changedFlags)
    }
}

/**
 * Appends type in JVM descriptor form: one "[" per array dimension, a single letter for primitives
 * and void, and "L...;" around the name after q0 with '.' and '/'. Example: int[][] gives "[[I".
 */
fun appendTypeDescriptor(builder: StringBuilder, type: Class<*>) {
    var current = type
    while (current.isArray) {
        builder.append("[")
        current = current.componentType
    }
    when (current) {
        Void.TYPE -> builder.append("V")
        java.lang.Integer.TYPE -> builder.append("I")
        java.lang.Long.TYPE -> builder.append("J")
        java.lang.Short.TYPE -> builder.append("S")
        java.lang.Byte.TYPE -> builder.append("B")
        java.lang.Boolean.TYPE -> builder.append("Z")
        java.lang.Character.TYPE -> builder.append("C")
        java.lang.Float.TYPE -> builder.append("F")
        java.lang.Double.TYPE -> builder.append("D")
        else -> {
            builder.append("L")
            builder.append(ay.a0_2.q0(current.name, '.', '/'))
            builder.append(";")
        }
    }
}

/**
 * Returns an empty string for rs.c_2.b. For rs.b_2 it returns the Base64 of a 4-byte checksum over
 * the encoded text of input. Any other receiver throws NoWhenBranchMatchedException.
 */
fun rs.d_2.computeIntegrityData(input: dt.f_2): String {
    if (this == rs.c_2.b) {
        return ""
    }
    if (this !is rs.b_2) {
        throw NoWhenBranchMatchedException()
    }
    // b belongs to the receiver and is reset before each update, so its value reflects only this
    // input. Calls on the same receiver all share this one object.
    val crc32 = this.b
    val bytes = at.c_2.b.b(rs.a_2.a, input).toByteArray(ay.b_2.a)
    crc32.reset()
    crc32.update(bytes, 0, bytes.size)
    // Only the low 32 bits are kept. Example: 0x12345678 gives the bytes 78 56 34 12 and the
    // string "eFY0Eg==". Four bytes always encode to eight characters ending in "==".
    val value = crc32.value.toInt()
    // Little-endian bytes of the checksum
    val checksum = byteArrayOf(
        (value and 0xff).toByte(),
        ((value ushr 8) and 0xff).toByte(),
        ((value ushr 16) and 0xff).toByte(),
        ((value ushr 24) and 0xff).toByte(),
    )
    return Base64.getEncoder().encodeToString(checksum)
}

/**
 * chars yields UTF-16 units, so a character outside the BMP appears as two surrogate values.
 */
fun charStream(sequence: CharSequence): IntStream = sequence.chars()

/**
 * codePoints joins surrogate pairs, so an emoji counts once here but twice in charStream.
 */
fun codePointStream(sequence: CharSequence): IntStream = sequence.codePoints()

/**
 * Uses the stored signature from j(property).c when there is one. Otherwise it returns null
 * without a getter, or builds name, suffix, "()" and getter.E. Example shape: the getter name,
 * then "$" plus the module name for internal properties, then "()" and the descriptor.
 */
fun propertyGetterSignature(property: bw.e1_2, container: mv.t1_2): String? {
    fs.h_2.j(property).c?.toString()?.let { return it }
    val getter = fs.h_2.j(property).b ?: return null
    val builder = StringBuilder().append(gw.x_2.a(getter.D))
    // The "$" suffix applies only to INTERNAL properties in an mv.r1_2 container, using "main"
    // when no module name is found, and to PRIVATE ones in a multifile class part. Every other
    // property gets no suffix.
    val suffix = if (bw.s_2.b(property) == bw.s1_2.INTERNAL && container is mv.r1_2) {
        val moduleName = container.Y()?.let { fs.h_2.i(it).b } ?: "main"
        "\$" + ww.f_2.a.f(moduleName, "_")
    } else if (bw.s_2.b(property) == bw.s1_2.PRIVATE && container is mv.w1_2) {
        val binaryClass = ((container.c as lu.h_2).getValue() as mv.v1_2).b()
        if ((binaryClass?.b?.d as qw.b_2?) == qw.b_2.MULTIFILE_CLASS_PART) {
            "\$" + container.b.simpleName
        } else {
            ""
        }
    } else {
        ""
    }
    return builder.append(suffix).append("()").append(getter.E).toString()
}

/**
 * Builds a qv.e_2 whose value parameters come from the leading IN_VARIANCE type parameters of
 * functionClass, with the q1 type parameter as the return type. The result is abstract, has no
 * type parameters, and has w set to true.
 */
fun createFunctionInterfaceDescriptor(
    functionClass: qv.c_2,
    hasBigArity: Boolean
): qv.e_2 {
    val typeParameters = functionClass.k
    val functionInterface = qv.e_2(functionClass, null, 1, hasBigArity)
    val receiver = functionClass.p0()
    // takeWhile stops at the first type parameter without IN_VARIANCE, so an IN parameter after it
    // is not turned into a value parameter.
    val inVariantTypeParams = typeParameters.takeWhile {
        (it as sv.t0_2).u() == nx.b1_2.IN_VARIANCE
    }
    val valueParameters = mu.r_2.g2(inVariantTypeParams).map { entry ->
        val indexedValue = entry as mu.z_2
        val index = indexedValue.a
        val typeParam = indexedValue.b as sv.t0_2
        val typeParamName = typeParam.getName().b()
        // Parameter names: "T" becomes "instance", "E" becomes "receiver", and other names are
        // lowercased with Locale.ROOT so the result does not depend on the device locale. Example:
        // "P1" gives "p1".
        val name = when (typeParamName) {
            "T" -> "instance"
            "E" -> "receiver"
            else -> typeParamName.lowercase(Locale.ROOT)
        }
        vv.r0_2(
            functionInterface, null, index, tv.g_2.a, ww.e_2.e(name), typeParam.j(),
            false, false, false, null, sv.o0_2.c0,
        )
    }
    val returnType = (mu.r_2.q1(typeParameters) as sv.t0_2).j()
    functionInterface.L0(
        null,
        receiver,
        emptyList(),
        emptyList(),
        valueParameters,
        returnType,
        sv.z_2.ABSTRACT,
        sv.q_2.e,
    )
    functionInterface.w = true
    return functionInterface
}

/**
 * Fails with bv.c_2 reporting the parameter count and container when es.n_2.x yields no signature,
 * instead of returning a function without one.
 */
fun createConstructorFunction(constructor: bw.u0_2, container: mv.t1_2): mv.b2_2 {
    val signature = es.n_2.x(constructor)?.toString()
        ?: throw bv.c_2("No signature for constructor (${constructor.b.size} parameters, declared in $container)")
    return mv.b2_2(container, signature, kotlin.jvm.internal.g_2.NO_RECEIVER, constructor)
}

/**
 * Wraps caller in nv.a0_2 when mv.d4_2.i is true for any parameter type or for the return type.
 * Otherwise it returns caller unchanged, and that may be null.
 */
fun wrapCallerIfNeeded(list: List<*>?, callable: mv.j3_2, caller: nv.g_2?, flag: Boolean): nv.g_2? {
    if (callable.getParameters().any { mv.d4_2.i((it as jv.q_2).getType()) } || mv.d4_2.i(callable.getReturnType())) {
        return nv.a0_2(list, callable, caller, flag)
    }
    return caller
}

/**
 * With invert false, returns the first index holding a date character; with true, the first index
 * holding a delimiter; limit if neither is found. Date characters are digits, letters, ':',
 * characters from 0x7f up, and control characters other than tab. Example: in "Wed, 21 Oct"
 * starting at 0, the token ends at the ',' at index 3.
 */
fun findDateTokenBoundary(input: String, pos: Int, limit: Int, invert: Boolean): Int {
    for (i in pos until limit) {
        val c = input[i]
        val dateCharacter = (c < ' ' && c != '\t') || c >= '\u007f' || c in '0'..'9' ||
            c in 'a'..'z' || c in 'A'..'Z' || c == ':'
        if (dateCharacter == !invert) {
            return i
        }
    }
    return limit
}

fun xv.b_2.findBinaryClass(classId: ww.b_2, metadataVersion: tw.f_2): xv.c_2? =
    this.a(classId, metadataVersion)?.b as xv.c_2?

fun findMethodBySignature(container: jv.f_2?, signature: String): Method? {
    // Only h_2 containers are searched; every other container gives null. The name is taken with
    // e1 at '(' and a "<init>" name throws. Each declared method with that name gets a full
    // descriptor built, and the first one equal to signature is returned. Example:
    // "foo(ILjava/lang/String;)V". Inherited methods are not in declaredMethods.
    if (container is kotlin.jvm.internal.h_2) {
        val name = ay.s_2.e1(signature, '(')
        if (name == "<init>") {
            throw UnsupportedOperationException("Generic Java constructors are not supported: $container/$signature")
        }
        for (method in container.k().declaredMethods) {
            if (method.name == name) {
                val builder = StringBuilder()
                builder.append(method.name)
                builder.append("(")
                for (parameterType in method.parameterTypes) {
                    appendTypeDescriptor(builder, parameterType)
                }
                builder.append(")")
                appendTypeDescriptor(builder, method.returnType)
                if (builder.toString() == signature) {
                    return method
                }
            }
        }
    }
    return null
}

fun createSeededKey(
    parameters: h20.k,
    extraParameters: h20.d_2,
    index: Int,
    identifier: ByteArray?,
    rootSeed: ByteArray?,
): h20.h_2 {
    // A null seed and a seed shorter than parameters.b both throw IllegalArgumentException before
    // any key is built.
    if (rootSeed == null || rootSeed.size < parameters.b) {
        throw IllegalArgumentException("root seed is less than ${parameters.b}")
    }
    // Example: c = 10 gives 1024. Int shifts use only the low five bits of the count, so 1 shl c
    // fits as a positive Int only for c up to 30.
    val maxIndex = 1 shl parameters.c
    return h20.h_2(parameters, extraParameters, index, identifier, maxIndex, rootSeed)
}

/**
 * Single black path, drawn with two arcs of radius 5 and 7 and the line helpers between them.
 */
val actionUndo: ImageVector
    get() {
        if (actionUndoIcon != null) {
            return actionUndoIcon!!
        }
        val builder = ImageVector.Builder("Rtl.Filled.ActionUndo", Dp(24.0f), Dp(24.0f), 24.0f, 24.0f)
        val fill = SolidColor(Color.Black)
        val path = d1.x1_2.q(10.0f, 6.5f, 7.0f, -3.0f)
        path.R(4.0f, 4.0f)
        d1.x1_2.s(path, -4.0f, 4.0f, -3.0f, -7.0f)
        path.v(5.0f, 5.0f, true, false, 0.0f, 10.0f)
        d1.x1_2.l(path, 7.0f, 2.0f, -7.0f)
        path.v(7.0f, 7.0f, true, true, 0.0f, -14.0f)
        j2.e_2.b(builder, path.b as ArrayList<*>, 0, fill, null, 0.0f, 0, 4.0f)
        actionUndoIcon = builder.build()
        return actionUndoIcon!!
    }

/**
 * Starts from a fresh bd.e_2 object instead of a helper-created path. Like volumeMute's first
 * path, it is passed with 1 as the third argument.
 */
val arrowForward: ImageVector
    get() {
        if (arrowForwardsIcon != null) {
            return arrowForwardsIcon!!
        }
        val builder = ImageVector.Builder("Rtl.Outlined.ArrowForwards", Dp(24.0f), Dp(24.0f), 24.0f, 24.0f)
        val fill = SolidColor(Color.Black)
        val path = bd.e_2()
        path.S(20.0f, 13.0f)
        path.N(7.83f)
        path.R(5.0f, 5.0f)
        path.R(-1.42f, 1.41f)
        path.Q(4.0f, 12.0f)
        path.R(7.41f, -7.41f)
        path.Q(12.83f, 6.0f)
        path.R(-5.0f, 5.0f)
        path.N(20.0f)
        path.w()
        j2.e_2.b(builder, path.b as ArrayList<*>, 1, fill, null, 0.0f, 0, 4.0f)
        arrowForwardsIcon = builder.build()
        return arrowForwardsIcon!!
    }

fun createValue(value: Double): o6.n0_2 = o6.n0_2(value)

/**
 * Opens with the same raw node list as stepsThree and histogram; the second path is built from a
 * fresh bd.e_2.
 */
val chartBoxplot: ImageVector
    get() {
        if (chartBoxplotIcon != null) {
            return chartBoxplotIcon!!
        }
        val builder = ImageVector.Builder("Rtl.Filled.ChartBoxplot", Dp(24.0f), Dp(24.0f), 24.0f, 24.0f)
        val black = Color.Black
        val fill = SolidColor(black)
        val nodes = ArrayList<Any?>(32)
        nodes.add(PathNode.RelativeMoveTo(20.0f, 20.0f))
        nodes.add(PathNode.VerticalTo(2.0f))
        nodes.add(PathNode.RelativeHorizontalTo(2.0f))
        nodes.add(PathNode.RelativeVerticalTo(18.0f))
        f2.r_2.t(nodes, PathNode.RelativeArcTo(2.0f, 2.0f, 0.0f, false, true, -2.0f, 2.0f), 2.0f, -2.0f)
        nodes.add(PathNode.Close)
        j2.e_2.b(builder, nodes, 0, fill, null, 0.0f, 0, 4.0f)
        val secondFill = SolidColor(black)
        val path = bd.e_2()
        path.S(10.0f, 6.0f)
        path.N(8.0f)
        path.f0(4.0f)
        path.N(6.0f)
        path.g0(2.0f)
        path.N(4.0f)
        path.g0(8.0f)
        path.O(2.0f)
        es.a_2.i(path, 2.0f, 2.0f, -2.0f, 2.0f)
        path.S(18.0f, 8.0f)
        path.O(-2.0f)
        path.f0(6.0f)
        d1.x1_2.v(path, -2.0f, 2.0f, -2.0f, 8.0f)
        d1.x1_2.v(path, 2.0f, 2.0f, 2.0f, -2.0f)
        path.O(2.0f)
        path.w()
        j2.e_2.b(builder, path.b as ArrayList<*>, 0, secondFill, null, 0.0f, 0, 4.0f)
        chartBoxplotIcon = builder.build()
        return chartBoxplotIcon!!
    }

/**
 * The first path is built with helpers from d1.x1_2, es.a_2 and DomainUtils; the second is two
 * rings drawn from raw PathNode arcs.
 */
val circleSkipBackwards: ImageVector
    get() {
        if (circleSkipBackwardsIcon != null) {
            return circleSkipBackwardsIcon!!
        }
        val builder = ImageVector.Builder("Rtl.Outlined.CircleSkipBackwards", Dp(24.0f), Dp(24.0f), 24.0f, 24.0f)
        val black = Color.Black
        val fill = SolidColor(black)
        val path = d1.x1_2.n(8.006f, 8.0f, 4.0f, 4.0f)
        es.a_2.k(path, -4.0f, 4.0f, 14.006f, 16.0f)
        DomainUtils.appendMoveAndLines(path, 14.006f, 8.0f, 2.0f, 8.0f)
        j2.e_2.b(builder, path.b as ArrayList<*>, 0, fill, null, 0.0f, 0, 4.0f)
        val secondFill = SolidColor(black)
        val nodes = ArrayList<Any?>(32)
        nodes.add(PathNode.RelativeMoveTo(12.006f, 4.0f))
        // A full circle is drawn as two arcs because an arc whose endpoints coincide draws
        // nothing. The 0.013 offset keeps each half's endpoints distinct: from (12.006, 4) to
        // (12.019, 20) and back.
        nodes.add(PathNode.RelativeArcTo(8.0f, 8.0f, 0.0f, true, false, 0.013f, 16.0f))
        nodes.add(PathNode.RelativeArcTo(8.0f, 8.0f, 0.0f, false, false, -0.013f, -16.0f))
        // From (12.006, 4), moving up 2 reaches the top of the radius-10 ring at y = 2. That ring
        // is traced with sweep true, opposite to the radius-8 ring drawn just before with sweep
        // false.
        nodes.add(PathNode.RelativeMoveTo(0.0f, -2.0f))
        nodes.add(PathNode.RelativeArcTo(10.0f, 10.0f, 0.0f, true, true, -0.012f, 20.0f))
        nodes.add(PathNode.RelativeArcTo(10.0f, 10.0f, 0.0f, false, true, 0.012f, -20.0f))
        j2.e_2.b(builder, nodes, 0, secondFill, null, 0.0f, 0, 4.0f)
        circleSkipBackwardsIcon = builder.build()
        return circleSkipBackwardsIcon!!
    }

/**
 * Same opening node list as stepsThree. The second path is built from es.a_2.g and the helper
 * calls after it.
 */
val histogram: ImageVector
    get() {
        if (histogramIcon != null) {
            return histogramIcon!!
        }
        val builder = ImageVector.Builder("Rtl.Filled.Histogram", Dp(24.0f), Dp(24.0f), 24.0f, 24.0f)
        val black = Color.Black
        val fill = SolidColor(black)
        val nodes = ArrayList<Any?>(32)
        nodes.add(PathNode.RelativeMoveTo(20.0f, 20.0f))
        nodes.add(PathNode.VerticalTo(2.0f))
        nodes.add(PathNode.RelativeHorizontalTo(2.0f))
        nodes.add(PathNode.RelativeVerticalTo(18.0f))
        f2.r_2.t(nodes, PathNode.RelativeArcTo(2.0f, 2.0f, 0.0f, false, true, -2.0f, 2.0f), 2.0f, -2.0f)
        nodes.add(PathNode.Close)
        j2.e_2.b(builder, nodes, 0, fill, null, 0.0f, 0, 4.0f)
        val secondFill = SolidColor(black)
        val path = es.a_2.g(13.0f, 6.0f, -3.0f, 10.0f, 3.0f)
        DomainUtils.appendBoxSegment(path, 18.0f, 12.0f, -3.0f, 4.0f)
        d1.x1_2.t(path, 3.0f, 8.0f, 9.0f)
        es.a_2.e(path, 5.0f, 9.0f, 7.0f, 3.0f)
        j2.e_2.b(builder, path.b as ArrayList<*>, 0, secondFill, null, 0.0f, 0, 4.0f)
        histogramIcon = builder.build()
        return histogramIcon!!
    }

val indentIncrease: ImageVector
    get() {
        if (indentIncreaseIcon != null) {
            return indentIncreaseIcon!!
        }
        val builder = ImageVector.Builder("Rtl.Outlined.IndentIncrease", Dp(24.0f), Dp(24.0f), 24.0f, 24.0f)
        val black = Color.Black
        val fill = SolidColor(black)
        val nodes = ArrayList<Any?>(32)
        // Starts with an absolute MoveTo to (6, 15), unlike the relative first moves of the raw
        // lists in the other icons, and is passed with 1 as the third argument.
        nodes.add(PathNode.MoveTo(6.0f, 15.0f))
        nodes.add(PathNode.RelativeLineTo(-3.0f, -3.0f))
        d1.x1_2.f(3.0f, -3.0f, nodes)
        nodes.add(PathNode.Close)
        j2.e_2.b(builder, nodes, 1, fill, null, 0.0f, 0, 4.0f)
        val secondFill = SolidColor(black)
        val path = d1.x1_2.q(3.0f, 5.0f, 18.0f, 2.0f)
        d1.x1_2.y(path, 3.0f, 7.0f, 3.0f, 17.0f)
        es.a_2.n(path, 18.0f, 2.0f, 3.0f, 19.0f)
        DomainUtils.appendBoxSegment(path, 9.0f, 13.0f, 12.0f, 2.0f)
        d1.x1_2.y(path, 9.0f, 15.0f, 9.0f, 9.0f)
        es.a_2.n(path, 12.0f, 2.0f, 9.0f, 11.0f)
        j2.e_2.b(builder, path.b as ArrayList<*>, 0, secondFill, null, 0.0f, 0, 4.0f)
        indentIncreaseIcon = builder.build()
        return indentIncreaseIcon!!
    }

/**
 * Looks up the declared no-argument method "unbox-impl" on inlineClass. A missing method becomes
 * bv.c_2 naming both the class and callable.
 */
fun unboxMethod(inlineClass: Class<*>, callable: mv.j3_2): Method {
    try {
        return inlineClass.getDeclaredMethod("unbox-impl")
    } catch (e: NoSuchMethodException) {
        throw bv.c_2("No unbox method found in inline class: $inlineClass (calling $callable)")
    }
}

/**
 * Two black paths, each started by d1.x1_2.a at a point and closed with w(). Most of their
 * segments are arcs passed to v and t with explicit flags.
 */
val locatorShare: ImageVector
    get() {
        if (locatorShareIcon != null) {
            return locatorShareIcon!!
        }
        val builder = ImageVector.Builder("Rtl.Filled.LocatorShare", Dp(24.0f), Dp(24.0f), 24.0f, 24.0f)
        val black = Color.Black
        val fill = SolidColor(black)
        val path = d1.x1_2.a(13.968f, 7.909f)
        path.v(1.539f, 1.539f, false, true, 1.891f, 0.14f)
        path.R(2.32f, -1.305f)
        path.v(1.6f, 1.6f, false, true, -0.055f, -0.4f)
        path.y(0.0f, -0.14f, 0.022f, -0.27f, 0.055f, -0.399f)
        path.Q(15.86f, 4.64f)
        path.y(-0.286f, 0.259f, -0.648f, 0.4f, -1.033f, 0.4f)
        path.v(1.5f, 1.5f, false, true, -0.858f, -0.26f)
        path.v(1.493f, 1.493f, false, true, -0.66f, -1.553f)
        path.y(0.056f, -0.291f, 0.21f, -0.561f, 0.418f, -0.777f)
        path.y(0.21f, -0.216f, 0.495f, -0.356f, 0.792f, -0.41f)
        path.a0(0.605f, -0.032f, 0.89f, 0.087f)
        path.v(1.527f, 1.527f, false, true, 0.957f, 1.402f)
        path.y(0.0f, 0.13f, -0.022f, 0.248f, -0.055f, 0.367f)
        path.Q(18.64f, 5.2f)
        path.v(1.5f, 1.5f, false, true, 1.012f, -0.378f)
        path.y(0.198f, 0.0f, 0.407f, 0.043f, 0.594f, 0.119f)
        path.v(1.505f, 1.505f, false, true, 0.946f, 1.392f)
        path.y(0.0f, 0.205f, -0.044f, 0.399f, -0.121f, 0.582f)
        path.v(1.505f, 1.505f, false, true, -0.825f, 0.809f)
        path.v(1.55f, 1.55f, false, true, -1.605f, -0.259f)
        path.R(-2.33f, 1.306f)
        path.y(0.032f, 0.118f, 0.054f, 0.248f, 0.054f, 0.366f)
        path.y(0.0f, 0.302f, -0.088f, 0.594f, -0.264f, 0.842f)
        path.v(1.53f, 1.53f, false, true, -0.692f, 0.56f)
        path.v(1.58f, 1.58f, false, true, -1.683f, -0.323f)
        path.v(1.43f, 1.43f, false, true, -0.417f, -0.777f)
        path.v(1.5f, 1.5f, false, true, 0.088f, -0.873f)
        path.y(0.12f, -0.28f, 0.319f, -0.507f, 0.571f, -0.68f)
        path.w()
        j2.e_2.b(builder, path.b as ArrayList<*>, 0, fill, null, 0.0f, 0, 4.0f)
        val secondFill = SolidColor(black)
        val secondPath = d1.x1_2.a(11.17f, 2.014f)
        secondPath.v(6.72f, 6.72f, false, false, -1.518f, 5.32f)
        secondPath.t(2.997f, 2.997f, false, false, 11.0f, 13.012f)
        secondPath.y(0.745f, 0.0f, 1.457f, -0.28f, 2.007f, -0.776f)
        secondPath.v(6.737f, 6.737f, false, false, 5.554f, 0.498f)
        secondPath.v(8.2f, 8.2f, false, true, -1.69f, 2.872f)
        secondPath.y(-5.613f, 6.202f, -5.796f, 6.4f, -5.802f, 6.406f)
        secondPath.y(0.0f, 0.0f, -0.007f, -0.011f, -6.023f, -6.645f)
        secondPath.v(7.855f, 7.855f, false, true, 0.313f, -10.9f)
        secondPath.R(0.245f, -0.242f)
        secondPath.v(7.78f, 7.78f, false, true, 5.465f, -2.213f)
        secondPath.w()
        j2.e_2.b(builder, secondPath.b as ArrayList<*>, 0, secondFill, null, 0.0f, 0, 4.0f)
        locatorShareIcon = builder.build()
        return locatorShareIcon!!
    }

/**
 * The first path, started by d1.x1_2.b, ends by calling T, N, g0 and O before closing with w().
 * The second comes from es.a_2.g and ends with DomainUtils.appendLineSegments.
 */
val menuShow: ImageVector
    get() {
        if (menuShowIcon != null) {
            return menuShowIcon!!
        }
        val builder = ImageVector.Builder("Rtl.Outlined.MenuShow", Dp(24.0f), Dp(24.0f), 24.0f, 24.0f)
        val black = Color.Black
        val fill = SolidColor(black)
        val path = d1.x1_2.b(4.0f, 3.0f, 16.0f)
        path.y(1.1f, 0.0f, 2.0f, 0.9f, 2.0f, 2.0f)
        path.g0(14.0f)
        path.y(0.0f, 1.1f, -0.9f, 2.0f, -2.0f, 2.0f)
        path.N(4.0f)
        path.y(-1.1f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f)
        path.f0(5.0f)
        path.y(0.0f, -1.1f, 0.9f, -2.0f, 2.0f, -2.0f)
        path.T(16.0f, 2.0f)
        path.N(4.0f)
        path.g0(14.0f)
        path.O(16.0f)
        path.w()
        j2.e_2.b(builder, path.b as ArrayList<*>, 0, fill, null, 0.0f, 0, 4.0f)
        val secondFill = SolidColor(black)
        val secondPath = es.a_2.g(17.4f, 5.0f, -2.0f, 14.0f, 2.0f)
        secondPath.S(12.4f, 15.6f)
        secondPath.Q(11.0f, 17.0f)
        secondPath.R(-5.0f, -5.0f)
        secondPath.R(5.0f, -5.0f)
        DomainUtils.appendLineSegments(secondPath, 1.4f, 1.4f, 8.8f, 12.0f)
        j2.e_2.b(builder, secondPath.b as ArrayList<*>, 0, secondFill, null, 0.0f, 0, 4.0f)
        menuShowIcon = builder.build()
        return menuShowIcon!!
    }
