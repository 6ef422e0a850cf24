/*
 * Stateless helpers gathered in one object: they register a monitoring HTTP interceptor, map event
 * codes to names, probe Conscrypt for a FIPS build through reflection, do small hash and rounding
 * arithmetic, build strings, create small collections, and issue composer calls. None of them
 * keeps state, so their only ordering need is inside applyConfig.
 */
package app.flow

import com.meldalio.logbook.common.network.factory.HttpServiceFactory
import composition.ProvidedEntry
import app.dispatch6.CompositionLocalHolder
import app.dispatch6.ComposerImpl
import protobuf.ProtobufConfig
import androidx.compose.ui.graphics.Color
import node.NodeUpdateKey
import security.ConscryptSupport
import support.ObjectChecks
import http.InterceptorRegistry
import java.util.Collections
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.jvm.internal.o0_2

object CommonHelpers {
    fun installMonitoringInterceptor(
        provider: HttpServiceFactory,
        interceptorRegistry: InterceptorRegistry,
    ) {
        // The interceptor comes from the factory's monitoring provider, and the registry receives
        // whatever provide() returns.
        interceptorRegistry.add(provider.monitoringHttpLoggingInterceptorProvider.provide())
    }

    fun appendAll(builder: StringBuilder, a: String?, b: String?, c: String?, d: String?) {
        builder.append(a)
        builder.append(b)
        builder.append(c)
        builder.append(d)
    }

    /**
     * Unknown codes return the four-letter text "null", not a null reference; for example, 3
     * yields "null".
     */
    fun eventName(type: Int): String = when (type) {
        1 -> "ChangeConsentCall"
        2 -> "DeviceIDChangedNotMerged"
        else -> "null"
    }

    /**
     * The type argument is ignored; the result is true exactly when ConscryptSupport reports that
     * Conscrypt is unavailable.
     */
    fun isConscryptDisabled(type: Int): Boolean = !ConscryptSupport.isAvailable()

    fun isFipsAvailable(type: Int): Boolean {
        // With Conscrypt unavailable, this returns true without probing.
        if (!ConscryptSupport.isAvailable()) return true

        // isBoringSslFIPSBuild is static, so it is invoked with a null receiver. Any exception
        // from the lookup or the call is logged and counted as false.
        val fips = try {
            Class.forName("org.conscrypt.Conscrypt")
                .getMethod("isBoringSslFIPSBuild")
                .invoke(null) as Boolean?
        } catch (t: Exception) {
            ConscryptSupport.logger.info(
                "Conscrypt is not available or does not support checking for FIPS build."
            )
            false
        }
        // If the reflective call returns null, this throws NullPointerException.
        return fips!!
    }

    /**
     * Example: acc 1.2, step 0.3 and factor 10 give 15.0, which rounds to 15. Math.round rounds
     * halves upward, so 2.5 becomes 3.
     */
    fun roundScaledSum(acc: Float, step: Float, factor: Float): Int =
        Math.round((acc + step) * factor)

    /**
     * Example: a list hash of 7, type1 of 3 and type3Hash of 31 give (7+3)*31 = 310. Int overflow
     * wraps silently.
     */
    fun combineHash(list: List<*>, type1: Int, type3Hash: Int): Int =
        (list.hashCode() + type1) * type3Hash

    /**
     * The Long is reinterpreted as unsigned bits and used as the packed Color value.
     */
    fun lookupById(id: Long, holder: CompositionLocalHolder): ProvidedEntry =
        holder.provide(Color(id.toULong()))

    fun getFromEnd(index: Int, list: ArrayList<Any?>): Any? {
        // Counts from the end, so index 1 gives the last element. Index 0 equals the size and
        // throws IndexOutOfBoundsException.
        return list.get((list.size - index))
    }

    fun joinWithLong(num: Long, start: String, end: String?): String {
        return start + num + end
    }

    fun joinWithObject(num: Any?, start: String): String {
        // Kotlin string templates render a null num as "null".
        return start + num
    }

    fun concatWithInts(start: String, int1: Int, middle: String?, int2: Int): String {
        return start + int1 + middle + int2
    }

    fun concatMixed(start: String, int1: Int, middle: String?, str1: String?, int2: Int): String {
        // The output puts int2 before str1: ("a",1,"-","x",2) gives "a1-2x".
        return start + int1 + middle + int2 + str1
    }

    fun concat(a: String?, b: String?): String {
        return a + b
    }

    fun concatThree(a: String?, b: String?, c: String?): String {
        return a + b + c
    }

    fun concatFour(a: String, b: String?, c: String?, d: String?): String {
        return a + b + c + d
    }

    fun appendChar(builder: StringBuilder, prefix: String?, char: Char): String {
        // The builder is mutated in place, and the returned text includes anything it already
        // held.
        val append = builder.append(prefix).append(char).toString()

        return append
    }

    fun appendThree(builder: StringBuilder, a: String?, b: String?, c: String?): String {
        val append = builder.append(a).append(b).append(c).toString()

        return append
    }

    fun appendBoolean(sb: StringBuilder, prefix: String?, flag: Boolean): String {
        // The flag comes before the prefix: (sb,"p",true) appends "truep".
        val append = sb.append(flag).append(prefix).toString()
        return append
    }

    fun appendKotlinClassName(reflection: o0_2, clazz: Class<*>, builder: StringBuilder): String {
        val append = builder.append(reflection.b(clazz)).toString()

        return append
    }

    fun startBuilderWithLong(num: Long, prefix: String, sep: String?, middle: String?): StringBuilder {
        // num is appended last: (5,"a","-","b") gives "a-b5".
        val append = StringBuilder(prefix).append(sep).append(middle).append(num)

        return append
    }

    fun startBuilder(x: String?): StringBuilder {
        val append = StringBuilder().append(x)

        return append
    }

    fun startBuilderWithTwo(a: String, b: String?, c: String?): StringBuilder {
        val append = StringBuilder(a).append(b).append(c)
        return append
    }

    fun startBuilderWithFour(
        first: String,
        second: String?,
        third: String?,
        fourth: String?,
        fifth: String?
    ): StringBuilder {
        val append = StringBuilder(first).append(second).append(third).append(fourth).append(fifth)
        return append
    }

    inline fun newNonNullList(template: Any?): ArrayList<Any?> {
        // The template is only passed to the check; the returned list starts empty.
        ObjectChecks.check(template)
        val arrayList = ArrayList<Any?>()

        return arrayList
    }

    inline fun singletonMap(key: Class<*>, value: ProtobufConfig): HashMap<Class<*>, ProtobufConfig> {
        val hashMap = HashMap<Class<*>, ProtobufConfig>()

        hashMap.put(key, value)
        return hashMap
    }

    inline fun copyAsUnmodifiableMap(source: HashMap<Any?, Any?>): Map<Any?, Any?> {
        // Copying first means later changes to source do not show through the unmodifiable view.
        var map = Collections.unmodifiableMap(HashMap(source))

        return map
    }

    inline fun newRefHolder(x: Any?): ObjectRef<Any?> {
        ObjectChecks.check(x)
        // The new holder's element starts as null; x is not stored in it.
        val holder = ObjectRef<Any?>()

        return holder
    }

    fun applyConfig(x0: Int, composer: ComposerImpl, x1: Int, key: NodeUpdateKey) {
        // The group must be started before the node is recorded into it. This method does not end
        // the group.
        composer.startGroup(x0)
        composer.recordNode(x1, key)
    }
}
