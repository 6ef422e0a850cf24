/*
 * Maps each text style to a style resource and applies it to a TextView. applyTo sets the style as
 * the text appearance. It then reads four more attributes from the same style and sets each one
 * the style defines on the view.
 */
package com.meldalio.resources.styles.text

import android.content.res.TypedArray
import android.view.View
import android.widget.TextView
import androidx.annotation.StyleRes
import androidx.core.util.Preconditions
import androidx.core.widget.TextViewCompat

import com.meldalio.resources.styles.R

enum class SpringTextStyle(
    @StyleRes private val styleResource: Int,
) {

    @Suppress("unused")
    H1(R.style.Spring_Text_H1),
    H2(R.style.Spring_Text_H2),
    H3(R.style.Spring_Text_H3),
    @Suppress("unused")
    H4(R.style.Spring_Text_H4),
    @Suppress("unused")
    Body1(R.style.Spring_Text_Body1),
    Body2(R.style.Spring_Text_Body2),
    @Suppress("unused")
    Body3(R.style.Spring_Text_Body3),
    @Suppress("unused")
    Little1(R.style.Spring_Text_Little1),
    @Suppress("unused")
    Little2(R.style.Spring_Text_Little2),
    @Suppress("unused")
    Little3(R.style.Spring_Text_Little3),
    Caption1(R.style.Spring_Text_Caption1),
    @Suppress("unused")
    Caption2(R.style.Spring_Text_Caption2),
    Caption3(R.style.Spring_Text_Caption3),
    Tiny2(R.style.Spring_Text_Tiny2),
    Footnote(R.style.Spring_Text_Footnote),
    Atom(R.style.Spring_Text_Atom),
    Button(R.style.Spring_Text_Button),

    ;

    fun applyTo(textView: TextView) {
        // Runs first, so the attributes applied below are set on top of the text appearance.
        textView.setTextAppearance(styleResource)

        // Attributes that the text appearance does not apply, with the action applying each of them
        val attributes = mapOf<Int, (Int, TypedArray) -> Unit>(
            android.R.attr.firstBaselineToTopHeight to { index, array ->
                array.runIfPixelsNonZero(index) {
                    Preconditions.checkArgumentNonnegative(it)
                    textView.setFirstBaselineToTopHeight(it)
                }
            },
            android.R.attr.lineHeight to { index, array ->
                array.runIfPixelsNonZero(index) {
                    TextViewCompat.setLineHeight(textView, it)
                }
            },
            android.R.attr.lastBaselineToBottomHeight to { index, array ->
                array.runIfPixelsNonZero(index) {
                    TextViewCompat.setLastBaselineToBottomHeight(textView, it)
                }
            },
            android.R.attr.textDirection to { index, array ->
                textView.textDirection = array.getInteger(
                    index,
                    View.TEXT_DIRECTION_ANY_RTL
                )
            },
        )

        // The keys, in a fixed ascending order, become the attribute array. A typed array index is
        // a position in this array, which is how a found attribute maps back to its action.
        val attributesKeys = attributes.keys.sorted().toIntArray()

        val typedArray: TypedArray = textView.context.obtainStyledAttributes(
            styleResource,
            attributesKeys
        )
        // indexCount and getIndex cover only the attributes the style actually defines, so an
        // attribute missing from the style leaves the view's current value untouched.
        for (index in 0 until typedArray.indexCount) {
            val attrIndex = typedArray.getIndex(index)
            attributes[attributesKeys[attrIndex]]?.invoke(attrIndex, typedArray)
        }
        typedArray.recycle()
    }

    /**
     * Reads the dimension in pixels, defaulting to -1, and calls transform only for a positive
     * value. Zero or negative sizes, such as 0px, skip the setter and return null.
     */
    private fun TypedArray.runIfPixelsNonZero(index: Int, transform: (Int) -> Unit): Unit? {
        val pixels = getDimensionPixelSize(index, -1)
        return if (pixels > 0) {
            transform(pixels)
        } else {
            null
        }
    }
}
