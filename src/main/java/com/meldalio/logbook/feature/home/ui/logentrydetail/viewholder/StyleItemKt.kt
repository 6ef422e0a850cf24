/*
 * Builds spannable text for the detail rows. getBoldStyle and getRegularStyle wrap a string in a
 * StyleItem with fixed style and color resources. withStyles then applies every given item to the
 * receiver string.
 */
@file:JvmName("StyleItemKt")

package com.meldalio.logbook.feature.home.ui.logentrydetail.viewholder

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import com.meldalio.resources.styles.R
import com.meldalio.resources.styles.text.BoldSpringTypeFaceSpan
import com.meldalio.resources.styles.text.RegularSpringTypeFaceSpan

internal fun String.getBoldStyle() = StyleItem(
    R.style.Spring_Text_H4,
    com.meldalio.resources.colors.R.color.mymidnight,
    this,
    true,
)

internal fun String.getRegularStyle() = StyleItem(
    R.style.Spring_Text_Little1,
    com.meldalio.resources.colors.R.color.mytwilight,
    this,
)

// Styles the first occurrence of each item's text; the text must be present
internal fun String.withStyles(ctx: Context, vararg stylesItems: StyleItem): Spannable {
    val text = SpannableString.valueOf(this)
    stylesItems.forEach { item ->
        val begin = text.indexOf(item.text)
        if (begin < 0) {
            throw IndexOutOfBoundsException("Invalid Span index $begin for item $item within \"$text\"")
        }
        // The range's last value is one past the text, which fits setSpan's exclusive end. For "5
        // U" with item "U", begin is 2 and the spans cover 2 to 3.
        val range = begin..begin + item.text.length
        text.setSpan(
            TextAppearanceSpan(ctx, item.style),
            range.first,
            range.last,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        text.setSpan(
            ForegroundColorSpan(ctx.getColor(item.color)),
            range.first,
            range.last,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Each item gets exactly one typeface span, bold or regular, next to its appearance and
        // color spans.
        if (item.bold) {
            text.setSpan(
                BoldSpringTypeFaceSpan(ctx),
                range.first,
                range.last,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } else {
            text.setSpan(
                RegularSpringTypeFaceSpan(ctx),
                range.first,
                range.last,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    return text
}
