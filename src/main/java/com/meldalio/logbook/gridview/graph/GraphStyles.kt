/*
 * Gathers the pixel sizes, bitmaps, colours and font setup that graph drawing code reads from one
 * object. Each group is built from the same Context unless a caller passes its own. Sizes are
 * computed when the object is created, while bitmaps and colours are resolved on first read and
 * then kept for the object's lifetime. Bitmaps takes its target dimensions from Sizes, so the two
 * describe the same scale.
 */
package com.meldalio.logbook.gridview.graph

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Paint
import androidx.core.content.ContextCompat
import com.meldalio.logbook.R
import com.meldalio.logbook.gridview.graph.util.ColorHelper
import com.meldalio.android.util.GuiUtil
import com.meldalio.resources.styles.text.LocalisedPaintFont

/**
 * The default for bitmaps refers to sizes, which works only because sizes comes earlier in the
 * parameter list; passing a custom Sizes also changes the dimensions of the default bitmaps.
 */
class GraphStyles(
    context: Context,
    val sizes: Sizes = Sizes(context),
    val bitmaps: Bitmaps = Bitmaps(context, sizes),
    val colors: Colors = Colors(context),
    val fonts: Fonts = Fonts(context)
) {
    /**
     * Every dp value is converted to pixels once, when the object is built, so later density
     * changes are not reflected. As a data class, its equality also compares the context.
     */
    data class Sizes(
        val context: Context,
        val bgSquareSize: Int = GuiUtil.getPixelFromDp(context, 12),
        val carbBolusSquareSize: Int = GuiUtil.getPixelFromDp(context, 10),
        val smallRadius: Int = GuiUtil.getPixelFromDp(context, 1),
        val smallStrokeWidth: Float = GuiUtil.getPixelFromDp(context, 1f),
        val mediumRadius: Int = GuiUtil.getPixelFromDp(context, 6),
        val barLength: Float = GuiUtil.getPixelFromDp(context, 4f),
        val waveHeight: Float = GuiUtil.getPixelFromDp(context, 5f),
        val bottomHeight: Float = GuiUtil.getPixelFromDp(context, 2f)
    )

    /**
     * Each property decodes its resource only on first access through Kotlin's lazy delegate, and
     * later reads return that same Bitmap instance.
     */
    class Bitmaps(
        private val context: Context,
        private val sizes: Sizes
    ) {
        val timeDash: Bitmap by lazy {
            BitmapFactory.decodeResource(context.resources, R.drawable.asset_timeseperator)
        }
        val greenDot: Bitmap by lazy {
            // The decoded drawable is rescaled to bgSquareSize on both sides, for example 12 dp
            // becomes 36 px at a 3.0 density, and filtering is on to smooth the dot's edges.
            Bitmap.createScaledBitmap(
                BitmapFactory.decodeResource(context.resources, R.drawable.dot_green),
                sizes.bgSquareSize,
                sizes.bgSquareSize,
                true
            )
        }

        val orangeDot: Bitmap by lazy {
            Bitmap.createScaledBitmap(
                BitmapFactory.decodeResource(context.resources, R.drawable.dot_orange),
                sizes.bgSquareSize,
                sizes.bgSquareSize,
                true
            )
        }

        val redDot: Bitmap by lazy {
            Bitmap.createScaledBitmap(
                BitmapFactory.decodeResource(context.resources, R.drawable.dot_red),
                sizes.bgSquareSize,
                sizes.bgSquareSize,
                true
            )
        }

        val carbSquare: Bitmap by lazy {
            // Filtering is off here, so scaling samples nearest pixels and the square keeps hard
            // edges.
            Bitmap.createScaledBitmap(
                BitmapFactory.decodeResource(context.resources, R.drawable.square_ocher),
                sizes.carbBolusSquareSize,
                sizes.carbBolusSquareSize,
                false
            )
        }

        val bolusSquare: Bitmap by lazy {
            Bitmap.createScaledBitmap(
                BitmapFactory.decodeResource(context.resources, R.drawable.square_bolus),
                sizes.carbBolusSquareSize,
                sizes.carbBolusSquareSize,
                false
            )
        }

        val basalSquare: Bitmap by lazy {
            Bitmap.createScaledBitmap(
                BitmapFactory.decodeResource(context.resources, R.drawable.square_turquois),
                sizes.carbBolusSquareSize,
                sizes.carbBolusSquareSize,
                false
            )
        }

        val activityBar: Bitmap by lazy {
            // With inScaled off, the bar keeps the drawable's own pixel size instead of being
            // scaled for screen density, unlike timeDash, which uses the default options.
            val options = BitmapFactory.Options().apply {
                inScaled = false
            }
            BitmapFactory.decodeResource(context.resources, R.drawable.bar_activity, options)
        }
    }

    class Colors(private val context: Context) {
        /**
         * Each colour is looked up through ContextCompat on first read and then reused.
         */
        val lineColor by lazy {
            ContextCompat.getColor(context, R.color.landscape_graph_dot_line)
        }
        val lineStroke by lazy {
            ContextCompat.getColor(context, R.color.landscape_graph_stroke)
        }
        val lineBulks by lazy {
            ContextCompat.getColor(context, R.color.landscape_graph_bulk)
        }
        val bloodTargetRangeRegion by lazy {
            ContextCompat.getColor(context, R.color.landscape_graph_goal)
        }
        val darkBackground by lazy {
            ContextCompat.getColor(context, R.color.landscape_graph_time_label_background)
        }
        val cgmPoint by lazy {
            ContextCompat.getColor(context, R.color.ms_disco_90)
        }
        val grey by lazy {
            ContextCompat.getColor(context, R.color.ui_grey_7)
        }

        /**
         * This is not cached: every call asks ColorHelper again with the given value.
         */
        fun bloodGlucoseColor(value: Float): Int {
            return ColorHelper.getBloodGlucoseColor(context, value)
        }
    }

    data class Fonts(
        private val context: Context,
        val applyRegular: (Paint) -> Unit = { LocalisedPaintFont.Regular.applyTo(it, context) }
    )
}
