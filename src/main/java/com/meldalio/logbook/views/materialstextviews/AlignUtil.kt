package com.meldalio.logbook.views.materialstextviews

import android.widget.TextView

class AlignUtil {

    companion object {

        /**
         *  Aligns the text of the view on a baseline grid by adjusting its line spacing and vertical paddings
         *  @param view the view to align
         *  @param firstLineLeading the space in pixels between the top of the view and the first line of text, ascent inclusive
         *  @param interlineLeading the interline spacing in pixels for the text
         *  @param lastLineDescent the space in pixels between the last line descent and the bottom of the view
         */
        fun alignOnGrid(view: TextView, firstLineLeading: Int, interlineLeading: Int, lastLineDescent: Int) {
            // Font padding is turned off so the spacing below comes only from the font metrics.
            view.includeFontPadding = false

            val fontMetrics = view.paint.fontMetricsInt

            // ascent is negative, so descent - ascent is the default line height. Example: ascent
            // -16, descent 4, interline 24 gives extra 4.
            val extra = interlineLeading - (fontMetrics.descent - fontMetrics.ascent)
            view.setLineSpacing(extra.toFloat(), 1f)

            // Example: leading 16 with ascent -16 adds 0 top padding. Negative results shrink the
            // existing padding. Each call adds to the current padding again.
            val remainiglineHeightTop = firstLineLeading + fontMetrics.ascent
            val remainingLineHeightBottom = lastLineDescent - fontMetrics.descent

            val left = view.paddingLeft
            val right = view.paddingRight

            view.setPadding(left, view.paddingTop + remainiglineHeightTop, right, view.paddingBottom + remainingLineHeightBottom)
        }
    }
}
