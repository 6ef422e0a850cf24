/*
 * Groups unrelated helpers in one object that holds no state. The Compose helpers read theme
 * composition locals to build a tab, and ProvideTheme sets values that content below it reads.
 * modInverse repacks its inputs into 30-bit limbs with repackTo30BitWords, runs rounds of 30 steps
 * on the low limbs, applies each round's matrix to the full numbers and reports through
 * isZeroWords; requireInverse throws on failure. Other helpers cover accessibility paging, child
 * measurables, and Java-style formatting, hashing and waiting.
 */
package app.ui

import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.ColorStateListDrawable
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.support.wearable.complications.f_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import b5.AccessibilityAction
import b5.Reply
import app.picker.LocalSpacing
import app.picker.TabContent
import icon.IconData
import e3.PageAction
import e3.PageInfo
import e3.SemanticsNodeWrapper
import androidx.compose.ui.semantics.SemanticsProperties
import e3.SemanticsPropertyKeys
import h0.padding
import kotlin.jvm.internal.o_2
import kotlin.math.min
import ui.modifier.withTestTag
import datamodel.NodeData
import app.theme2.JelloDimens
import app.ui.theme2.TabRowStyleDefaults
import app.paging.PagingSupport
import u2.PackedSizeHolder
import app.chip.ui.TabRowKt
import vs.BoundsKey
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.MeasureScopeWithLayoutNode
import app.ui.jellotext.JelloTextKt
import app.theme2.JelloDimensDefaults
import app.theme2.JelloThemeKey
import app.theme2.LocalJelloTheme
import java.util.Objects
import java.util.concurrent.Future
import java.util.logging.Level
import java.util.logging.Logger

object CommonUtils {
    /**
     * The label lambda is composed only inside AnimatingIconTabContent. The LocalSpacing padding
     * goes on start and top only, and is chained after the caller's modifier, so it sits inside
     * it.
     */
    @Composable
    fun JelloTab(
        text: String,
        enabled: Boolean,
        onClick: () -> Unit,
        modifier: Modifier,
        icon: IconData
    ) {
        val dimens = JelloDimensDefaults.current
        val tabStyle = TabRowKt.tabTransitionSpec.current
        val label: @Composable () -> Unit = { JelloTabLabel(icon, text) }
        val horizontalPadding = LocalSpacing.current
        TabContent(
            enabled = enabled,
            onClick = onClick,
            modifier = modifier
                .then(Modifier.padding(start = horizontalPadding, top = horizontalPadding))
                .withTestTag("test-tag-jello-tab", "cid-jello-tab"),
            selectedContentColor = JelloThemeKey.current.tabSelected,
            unselectedContentColor = JelloThemeKey.current.tabUnselected,
            content = {
                AnimatingIconTabContent(tabStyle, dimens, label)
            }
        )
    }

    /**
     * The text style follows the current theme and the tab row size is fixed to the small size;
     * both are visible only to composables inside content.
     */
    @Composable
    fun ProvideTheme(content: @Composable () -> Unit) {
        CompositionLocalProvider(
            JelloTextKt.defaultTextStyle provides LocalJelloTheme.current.textStyle,
            TabRowStyleDefaults provides JelloDimens.sizeSmall,
            content = content
        )
    }

    @Composable
    fun tabPadding(): Modifier {
        val dimens = JelloDimensDefaults.current
        val horizontalPadding = dimens.tabPaddingHorizontal
        val verticalPadding = dimens.tabPaddingVertical
        return Modifier.padding(horizontal = horizontalPadding, vertical = verticalPadding)
    }

    /**
     * Nothing is added unless PagingSupport treats the node as paged and its page info is absent
     * or has a value other than 8. Each page action is added only when its key holds a PageAction,
     * with that action's label.
     */
    fun addPageAccessibilityActions(info: Reply, node: SemanticsNodeWrapper) {
        val config = node.config
        val hierarchy = config.properties
        val p = SemanticsProperties.pageInfo
        val pageInfo = config.properties[p] as PageInfo?
        if (PagingSupport.isPagedNode(node) && (pageInfo == null || pageInfo.value != 8)) {
            val pageUp = hierarchy[SemanticsPropertyKeys.pageUp] as PageAction?
            if (pageUp != null) info.add(AccessibilityAction(android.R.id.accessibilityActionPageUp, pageUp.label))
            val pageDown = hierarchy[SemanticsPropertyKeys.pageDown] as PageAction?
            if (pageDown != null) info.add(AccessibilityAction(android.R.id.accessibilityActionPageDown, pageDown.label))
            val pageLeft = hierarchy[SemanticsPropertyKeys.pageLeft] as PageAction?
            if (pageLeft != null) info.add(AccessibilityAction(android.R.id.accessibilityActionPageLeft, pageLeft.label))
            val pageRight = hierarchy[SemanticsPropertyKeys.pageRight] as PageAction?
            if (pageRight != null) info.add(AccessibilityAction(android.R.id.accessibilityActionPageRight, pageRight.label))
        }
    }

    /**
     * A 0 from modInverse throws here; on -1 the inverse is left in c.
     */
    fun requireInverse(a: IntArray, b: IntArray, c: IntArray) {
        if (modInverse(a, b, c) == 0) {
            throw ArithmeticException("Inverse does not exist.")
        }
    }

    /**
     * 将 input 中的 32 位整数重新打包为 30 位的整数并填充到 output 中
     */
    fun repackTo30BitWords(bits: Int, input: IntArray, output: IntArray) {
        // Needs ceil(bits/32) input words and room for ceil(bits/30) limbs. For bits = 64, word 0
        // fills limb 0, word 1 is shifted in at bit 2, and limb 2 takes the last 4 bits. The mask
        // drops sign extension before the shift.
        var inIndex = 0
        var outIndex = 0
        var i = bits
        var l = 0L
        var nextPos = 0
        while (i > 0) {
            if (nextPos < min(30, i)) {
                l = l or (input[inIndex].toLong() and 0xffffffffL shl nextPos)
                inIndex++
                nextPos += 32
            }
            output[outIndex++] = (l and 0x3fffffff).toInt()
            l = l ushr 30
            nextPos -= 30
            i -= 30
        }
    }

    /**
     * 判断 x 是否等于 start（x[0] 等于 start，其余各数均为 0），相等返回 -1，否则返回 0
     * @param count x 中参与比较的数字个数
     * @param start 与 x[0] 比较的值
     * @param x int 数组
     */
    fun isZeroWords(count: Int, start: Int, x: IntArray): Int {
        // count must be at least 1, since x[0] is always read and compared with start.
        var nonZeroBits = start xor x[0]
        for (i in 1 until count) {
            nonZeroBits = nonZeroBits or x[i]
        }
        // The fold keeps the value non-negative, and it stays non-zero unless it was 0. So minus 1
        // is negative only for 0, and shr 31 gives -1 or 0 without branches. For example,
        // 0x80000000 folds to 0x40000000, which gives 0.
        return (((nonZeroBits ushr 1) or (nonZeroBits and 1)) - 1) shr 31
    }

    fun safeEquals(a: Any?, b: Any?): Boolean =
        Objects.equals(a, b)

    /**
     * Throws ClassCastException for any other scope. isVisibleInTree is checked once on the node,
     * so every child gets the same kind of measurables, in child order.
     */
    fun measuredChildren(scope: PackedSizeHolder): ArrayList<Any?> {
        val node = (scope as MeasureScopeWithLayoutNode).layoutNode()
        val childLookaheadMeasured = isVisibleInTree(node)
        val children = node.children()
        val result = ArrayList<Any?>(children.size)
        for (i in 0 until children.size) {
            val child = children[i]
            result.add(
                if (childLookaheadMeasured) child.childLookaheadMeasurables()
                else child.childMeasurables()
            )
        }
        return result
    }

    fun Drawable.toColorStateList(): ColorStateList? =
        when (this) {
            is ColorDrawable -> ColorStateList.valueOf(color)
            is ColorStateListDrawable -> colorStateList
            else -> null
        }

    /**
     * 等待 future 完成，期间忽略中断，结束后恢复线程的中断状态
     */
    fun <Value> Future<Value>.getUninterruptibly(): Value {
        // Only InterruptedException retries. Any other exception from get escapes, and the finally
        // block still restores the interrupt flag if an interrupt was caught.
        var interrupted = false
        try {
            while (true) {
                try {
                    return get()
                } catch (e: InterruptedException) {
                    interrupted = true
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt()
            }
        }
    }

    /**
     * Order-sensitive; nulls hash as 0, and no arguments give 1.
     */
    fun hashAll(vararg objects: Any?): Int =
        Objects.hash(*objects)

    inline val ConnectivityManager.isMeteredNetwork: Boolean
        get() = isActiveNetworkMetered

    /**
     * True only when the BoundsKey values built from start and end through f_2.G, width and height
     * are equal.
     */
    fun sameBounds(a: NodeData, b: NodeData): Boolean =
        BoundsKey(f_2.G(a.start), f_2.G(a.end), a.width, a.height) ==
            BoundsKey(f_2.G(b.start), f_2.G(b.end), b.width, b.height)

    /**
     * 按布局状态的序号判断：1、3 为 true，0、2 为 false，4 时沿父节点判断
     */
    fun isVisibleInTree(node: LayoutNode): Boolean {
        // The result depends on the order of layoutState's constants, not their names. Ordinal 4
        // recurses until an ancestor decides, throwing if a node on the way has no parent; any
        // other ordinal throws.
        val lookaheadAlignmentLinesOwner = node.layoutDelegate
        return when (lookaheadAlignmentLinesOwner.layoutState.ordinal) {
            0 -> false
            1 -> true
            2 -> false
            3 -> true
            4 -> {
                val parent = node.parent()
                    ?: throw IllegalArgumentException(
                        "no parent for idle node"
                    )
                isVisibleInTree(parent)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * 计算 b 模 a 的乘法逆元并写入 c（各数以 32 位整数数组表示）。
     * 逆元存在时返回 -1，否则返回 0。
     */
    fun modInverse(a: IntArray, b: IntArray, c: IntArray): Int {
        // a must be odd for k below to exist; b needs ceil(m/32) words, and c needs room for as
        // many.
        val intLen = a.size
        // For eight words with the top bit set, m = 256 and n = 9 limbs.
        val m = (intLen shl 5) - a[intLen - 1].countLeadingZeroBits()

        val n = (m + 29) / 30
        // u and s start as 0 and 1 and get the same matrices as r (a copy of a) and t (b), which
        // keeps u·b ≡ r and s·b ≡ t modulo a.
        val u = IntArray(n)
        val s = IntArray(n)
        val r = IntArray(n)
        val t = IntArray(n)
        val e = IntArray(n)
        s[0] = 1

        repackTo30BitWords(m, b, t)

        repackTo30BitWords(m, a, e)

        System.arraycopy(e, 0, r, 0, n)
        val x = e[0]
        // 牛顿迭代求 x 模 2^32 的乘法逆元，每次迭代有效位数翻倍
        var k = (2 - x * x) * x
        k *= 2 - x * k
        k *= 2 - x * k
        k *= 2 - x * k

        // For m = 256 this is 591, so 20 rounds of 30 steps run.
        val kbits = ((m * 150964L + 99243L) ushr 16).toInt()
        var minShl = 0
        for (iteration in 0 until kbits step 30) {
            // 对 r、t 的最低位连续做 30 步，得到变换矩阵 (mu, mv, mq, mr)
            var fLow = r[0]
            var gLow = t[0]
            // Starting as the identity scaled by 2^30, the matrix records each step taken on fLow
            // and gLow. It can then be replayed on all limbs with a multiply and a shift by 30.
            var mu = 1 shl 30
            var mv = 0
            var mq = 0
            var mr = 1 shl 30
            for (i in 0 until 30) {
                // When gLow is odd, fLow is added to it if minShl is negative and subtracted
                // otherwise. In the subtract case fLow takes the old gLow and minShl is negated;
                // in every other case minShl grows by 1. gLow always halves.
                val deltaSign = minShl shr 31
                val gOdd = -(gLow and 1)
                val gNext = gLow - ((fLow xor deltaSign) and gOdd)
                val qNext = mq - ((mu xor deltaSign) and gOdd)
                val rNext = mr - ((mv xor deltaSign) and gOdd)
                val swap = gOdd and deltaSign.inv()
                minShl = (minShl xor swap) + 1
                fLow += gNext and swap
                mu += qNext and swap
                mv += swap and rNext
                gLow = gNext shr 1
                mq = qNext shr 1
                mr = rNext shr 1
            }

            // 用变换矩阵更新 u、s（模 a 意义下）
            val last = n - 1
            // md and me apply the matrix as if a were added to whichever of u and s is negative.
            val signD = u[last] shr 31
            val signE = s[last] shr 31
            val md = (mu and signD) + (mv and signE)
            val me = (mq and signD) + (mr and signE)
            val m0 = e[0].toLong()
            val d0 = u[0].toLong()
            val e0 = s[0].toLong()
            val cdStart = mv * e0 + mu * d0
            val ceStart = mr * e0 + d0 * mq
            // dAdjust ≡ -cdStart·k mod 2^30, so adding dAdjust times a clears the low 30 bits of
            // limb 0 and the shift by 30 divides exactly.
            val dAdjust = (md - ((cdStart.toInt() * k + md) and 0x3fffffff)).toLong()
            val eAdjust = (me - ((ceStart.toInt() * k + me) and 0x3fffffff)).toLong()
            var cd = (m0 * dAdjust + cdStart) shr 30
            var ce = (m0 * eAdjust + ceStart) shr 30
            for (i in 1 until n) {
                val mi = e[i].toLong()
                val di = u[i].toLong()
                val ei = s[i].toLong()
                val nextD = o_2.b(mi, dAdjust, mv * ei + mu * di, cd)
                val nextE = o_2.b(mi, eAdjust, ei * mr + mq * di, ce)
                // Storing each result one limb lower divides by 2^30; the top limb keeps the sign.
                u[i - 1] = nextD.toInt() and 0x3fffffff
                s[i - 1] = nextE.toInt() and 0x3fffffff
                ce = nextE shr 30
                cd = nextD shr 30
            }
            u[last] = cd.toInt()
            s[last] = ce.toInt()

            // 用变换矩阵更新 r、t
            val f0 = r[0].toLong()
            val g0 = t[0].toLong()
            var gc = (g0 * mr + mq * f0) shr 30
            var fc = (mv * g0 + mu * f0) shr 30
            for (i in 1 until n) {
                val fi = r[i].toLong()
                val gi = t[i].toLong()
                val nextF = o_2.b(mv.toLong(), gi, mu * fi, fc)
                val nextG = o_2.b(mr.toLong(), gi, mq * fi, gc)
                r[i - 1] = nextF.toInt() and 0x3fffffff
                t[i - 1] = nextG.toInt() and 0x3fffffff
                gc = nextG shr 30
                fc = nextF shr 30
            }
            r[last] = fc.toInt()
            t[last] = gc.toInt()
        }

        // 按 r 的符号规范化 r 与 u，并把 u 调整到 [0, a) 内
        val last = n - 1
        // When r is negative, xor with signF and then subtracting it negates r limb by limb with
        // carry, so a final -1 becomes 1.
        val signF = r[last] shr 31
        var carry = 0
        for (i in 0 until last) {
            val value = (r[i] xor signF) - signF + carry
            r[i] = value and 0x3fffffff
            carry = value shr 30
        }
        r[last] = (r[last] xor signF) - signF + carry

        // u is first raised by a if negative, then negated along with r, so u·b still matches r
        // modulo a. The next pass adds a again if u is still negative.
        val signD = u[last] shr 31
        carry = 0
        for (i in 0 until last) {
            val value = ((u[i] + (e[i] and signD)) xor signF) - signF + carry
            u[i] = value and 0x3fffffff
            carry = value shr 30
        }
        u[last] = ((u[last] + (signD and e[last])) xor signF) - signF + carry
        val signU = u[last] shr 31
        carry = 0
        for (i in 0 until last) {
            val value = u[i] + (e[i] and signU) + carry
            u[i] = value and 0x3fffffff
            carry = value shr 30
        }
        u[last] = u[last] + (signU and e[last]) + carry

        // 将 30 位的 u 重新打包为 32 位整数写入 c
        var bits = 0L
        var bitCount = 0
        var inIndex = 0
        var outIndex = 0
        var remaining = m
        while (remaining > 0) {
            while (bitCount < min(32, remaining)) {
                bits = bits or (u[inIndex].toLong() shl bitCount)
                bitCount += 30
                inIndex++
            }
            c[outIndex] = bits.toInt()
            bits = bits ushr 32
            bitCount -= 32
            remaining -= 32
            outIndex++
        }
        // -1 only when r is exactly 1 and t is 0.
        return isZeroWords(n, 1, r) and isZeroWords(n, 0, t)
    }

    /**
     * The template becomes the exception message unformatted.
     */
    fun checkNotNull(reference: Any?, template: String) {
        if (reference == null) {
            throw NullPointerException(template)
        }
    }

    /**
     * Only %s is replaced, left to right. Extra arguments are appended in brackets and unused
     * placeholders stay: "a %s %s".lenientFormat(1) gives "a 1 %s", and "a %s".lenientFormat(1, 2,
     * 3) gives "a 1 [2, 3]".
     */
    fun String.lenientFormat(vararg args: Any?): String {
        val builder = StringBuilder(this.length + args.size * 16)
        var templateStart = 0
        var i = 0
        while (i < args.size) {
            val placeholderStart = this.indexOf("%s", templateStart)
            if (placeholderStart == -1) {
                break
            }
            builder.append(this, templateStart, placeholderStart)
            builder.append(lenientToString(args[i]))
            templateStart = placeholderStart + 2
            i++
        }
        builder.append(this, templateStart, this.length)
        if (i < args.size) {
            var separator = " ["
            while (i < args.size) {
                builder.append(separator)
                builder.append(lenientToString(args[i]))
                i++
                separator = ", "
            }
            builder.append(']')
        }
        return builder.toString()
    }

    /**
     * If toString throws an Exception, a WARNING is logged. The class name and identity hash are
     * then returned in angle brackets with the exception's class; Errors pass through.
     */
    fun lenientToString(o: Any?): String = if (o === null) "null" else try {
        o.toString()
    } catch (e: Exception) {

        val objectToString =
            o.javaClass.name + '@' + Integer.toHexString(System.identityHashCode(o))

        val logger = Logger.getLogger("com.google.common.base.Strings")
        logger.logp(
            Level.WARNING,
            "com.google.common.base.Strings",
            "lenientToString",
            "Exception during lenientFormat for " + objectToString,
            e
        )
        "<" + objectToString + " threw " + e.javaClass.name + ">"
    }
}
