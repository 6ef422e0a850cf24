/*
 * Tag tile that draws the icon mapped to its current tag id, or a dash when no icon is mapped, and
 * fills the BaseTile description from a second map of string resources. Subclasses supply tagList
 * and tagDescriptionList, looked up by lowercased tag id. Setting isActive to true re-applies the
 * tag id, or switches to PRO and records a tracking event for pro tags, and any change redraws the
 * tile with the active or inactive tint.
 */
package com.meldalio.logbook.features.editentry.tilefamily.presentationtile

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.util.AttributeSet
import com.meldalio.android.track.Track
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.features.editentry.tilefamily.BaseTile
import com.meldalio.resources.styles.text.LocalisedPaintFont
import androidx.appcompat.content.res.AppCompatResources
import java.util.Locale
import kotlin.math.sqrt

/**
 * Tile to describe a tag: draws the tag's icon, or a dash if the tag has no icon.
 */
abstract class GenericTagTile @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : BaseTile(context, attrs, defStyle) {
    /**
     * Written only by setTagId; while it is null, draw paints nothing.
     */
    var currentTagId: String? = null
        private set

    open var isProTag = false

    var isActive = false
        set(value) {
            field = value

            // Only a change to true re-applies a tag id; setting false just redraws with the
            // inactive tint.
            if (field) {
                if (!isProTag) {
                    setTagId(currentTagId)
                } else {
                    // A pro tag is shown under the PRO id instead of its own, and every activation
                    // records a purchase hint event.
                    setTagId(PRO)
                    Track.Purchases.pairingHintAndPayment("Tag")
                }
            }

            invalidate()
        }

    var activeColor = context.getColor(com.meldalio.resources.colors.R.color.mytwilight)
    var inactiveColor = context.getColor(com.meldalio.resources.colors.R.color.mytwilight)

    private val paint = Paint().apply {
        isSubpixelText = true
        isAntiAlias = true
        textAlign = Paint.Align.CENTER
    }

    abstract val tagList: Map<String, Int>
    abstract val tagDescriptionList: Map<String, Int>

    private fun drawDash(canvas: Canvas, tileViewHeight: Int) {
        val scaleFactor = sqrt((width * tileViewHeight.toDouble())).toFloat() * 1.0f / 100
        paint.alpha = 50
        paint.textSize = 70 * scaleFactor
        paint.color = if (isActive) activeColor else inactiveColor

        paint.textSize = 35 * scaleFactor
        LocalisedPaintFont.Medium.applyTo(paint, context)
        paint.alpha = 50
        // A baseline offset of -(ascent + descent) / 2 centres the glyph vertically at half the
        // graphic height.
        canvas.drawText(
            "-",
            (width / 2).toFloat(),
            tileViewHeight / 2 - (paint.ascent() + paint.descent()) / 2,
            paint
        )
    }

    /**
     * The icon is 60% of the view width, and its height keeps the drawable's aspect ratio, centred
     * in the graphic area. For example, width 100 and a 24x48 drawable give imageSize 60 and
     * halfHeight 60, so the bounds are 20..80 across and middle-60..middle+60 down.
     */
    private fun drawIcon(canvas: Canvas, tileViewHeight: Int, resIcon: Int) {
        // Throws IllegalStateException when the resource id does not resolve to a drawable.
        val drawable = AppCompatResources.getDrawable(context, resIcon) ?: error(
            "Required value was null."
        )

        val descriptionHeight = drawable.intrinsicHeight
        val descriptionWidth = drawable.intrinsicWidth

        val imageSize = (width * 0.60f).toInt()

        val center = width / 2
        val middle = tileViewHeight / 2
        val halfWidth = imageSize / 2
        val halfHeight = (descriptionHeight * (imageSize.toFloat() / descriptionWidth)).toInt() / 2

        drawable.setBounds(
            center - halfWidth, middle - halfHeight, center + halfWidth, middle + halfHeight
        )
        // SRC_ATOP keeps the drawable's shape and replaces only the colour of its visible pixels.
        drawable.setTintMode(PorterDuff.Mode.SRC_ATOP)
        drawable.setTint(if (isActive) activeColor else inactiveColor)
        drawable.draw(canvas)
    }

    public override fun draw(canvas: Canvas, tileViewActualHeight: Int) {
        val tagId = currentTagId ?: return
        // Keys are looked up lowercased with the root locale, so tagList keys must be lowercase
        // to match.
        val resIcon = tagList[tagId.lowercase(Locale.ROOT)]

        if (resIcon == null) {
            drawDash(canvas, tileViewActualHeight)
        } else {
            drawIcon(canvas, tileViewActualHeight, resIcon)
        }
    }

    /**
     * A null id becomes DEFAULT. If the lowercased id has no description entry, the fallback reads
     * the DEFAULT key exactly as written, and the !! throws if that key is absent.
     */
    fun setTagId(id: String?) {
        val tagId = (id ?: DEFAULT).also { currentTagId = it }
        val descResId = tagDescriptionList[tagId.lowercase(Locale.ROOT)]
        description = if (descResId != null) {
            resources.getString(descResId)
        } else {
            resources.getString(tagDescriptionList[DEFAULT]!!)
        }
    }

    companion object {
        const val DEFAULT = "DEFAULT"
        const val PRO = "pro"

        /**
         * String resource ids that are not read anywhere in this class.
         */
        val DEFAULT_TAG_DESCRIPTION = R.string.entriesItemNameTags
        val PRO_TAG_DESCRIPTION = R.string.goProCallToAction
    }
}
