/*
 * A text view that shows the current CGM mode as a labelled chip. The init block sets the text
 * style, color and icon padding once. setMode then writes the mode text from toFormattedString and
 * chooses the icon, background and visibility based on the mode.
 */
package com.meldalio.common.currentstatus

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.meldalio.cgm.common.entity.cgm.Mode
import com.meldalio.cgm.common.timeformatter.RemainingDurationFormatter
import com.meldalio.resources.styles.R
import com.meldalio.resources.tools.ResourceProvider

class CgmModeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(
    context,
    attrs,
    defStyleAttr
) {

    /**
     * The style is applied before the color because setTextAppearance can carry its own text
     * color, and the later setTextColor call must win over it.
     */
    init {
        setTextAppearance(R.style.Spring_Text_Little1)
        setTextColor(ContextCompat.getColor(context, com.meldalio.resources.colors.R.color.mymidnight))
        compoundDrawablePadding =
            resources.getDimensionPixelSize(com.meldalio.resources.dimens.R.dimen.dimen_8)
    }

    fun setMode(mode: Mode, remainingDurationFormatter: RemainingDurationFormatter, resourceProvider: ResourceProvider) {
        // The text is set for every mode before the branch runs; for Unknown it becomes an empty
        // string.
        text = mode.toFormattedString(remainingDurationFormatter, resourceProvider)
        when {
            // Both therapy variants share one icon and one background; only the text differs,
            // since a pending therapy mode also shows the remaining time.
            mode is Mode.TherapyExpected || mode is Mode.Therapy-> {
                visibility = VISIBLE
                setCompoundDrawablesRelativeWithIntrinsicBounds(
                    AppCompatResources.getDrawable(
                        context,
                        com.meldalio.cgm.common.currentstatus.R.drawable.cgm_ic_therapy_mode
                    ),
                    null,
                    null,
                    null
                )
                setBackgroundResource(com.meldalio.cgm.common.currentstatus.R.drawable.cgm_therapy_bkg)
            }
            mode == Mode.Trend -> {
                visibility = VISIBLE
                setBackgroundResource(com.meldalio.cgm.common.currentstatus.R.drawable.cgm_trend_bkg)
                setCompoundDrawablesRelativeWithIntrinsicBounds(
                    AppCompatResources.getDrawable(
                        context,
                        com.meldalio.cgm.common.currentstatus.R.drawable.cgm_ic_trend_mode
                    ),
                    null,
                    null,
                    null
                )
            }
            // Only visibility changes here, so the icon and background from an earlier call stay
            // on the hidden view until a later Therapy or Trend call shows it again.
            mode == Mode.Unknown -> {
                visibility = GONE
            }
        }
    }

}
