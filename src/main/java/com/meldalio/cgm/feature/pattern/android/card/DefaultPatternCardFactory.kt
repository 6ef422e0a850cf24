/*
 * Builds the patterns home-screen widget card. createCard sets a fixed id and priority, puts a
 * title header on top, then fills the body from the pattern list. An empty list shows one
 * placeholder row, and which one depends on whether onboarding was shown. Tapping the card starts
 * the patterns screen through the intent provider. The two private patternItem overloads differ
 * only in whether the title is a string resource or ready text.
 */
package com.meldalio.cgm.feature.pattern.android.card

import android.content.Context
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.meldalio.cgm.common.navigation.CgmIntentProvider
import com.meldalio.cgm.common.strings.R
import com.meldalio.cgm.feature.pattern.android.data.Pattern
import com.meldalio.ui.components.cards.Card
import com.meldalio.ui.components.cards.CardId
import com.meldalio.ui.components.cards.CardPriority
import com.meldalio.ui.components.cards.CardVariant
import com.meldalio.ui.components.cards.builder.CardDataBuilder
import com.meldalio.ui.components.cards.builder.content.widgetbody.WidgetBodyBuilder

/**
 * The context is used to start the patterns activity from the click handler.
 */
class DefaultPatternCardFactory(
    private val cgmIntentProvider: CgmIntentProvider,
    private val context: Context,
) : PatternCardFactory {

    /**
     * Each call builds a new Widget card, one body row per pattern in list order.
     */
    override fun createCard(patterns: List<Pattern>, isOnboardingShown: Boolean): Card {
        val builder = CardDataBuilder<CardVariant.Widget>()
        with(builder) {
            id(PATTERN_CARD_ID.value)
            priority(CardPriority.M6)
            widgetContent {
                header {
                    title(R.string.CGM_patternsWidget_title)
                }

                body {
                    if (patterns.isEmpty()) {
                        // Before onboarding the row invites discovery with a description; after
                        // it, the row says no patterns today and has no description.
                        if (!isOnboardingShown) {
                            patternItem(
                                com.meldalio.cgm.feature.pattern.android.R.drawable.cgm_ic_pattern_generic,
                                R.string.CGM_patternsDiscover_header,
                                R.string.CGM_patternsDiscover_description
                            )
                        } else {
                            patternItem(
                                com.meldalio.cgm.feature.pattern.android.R.drawable.cgm_ic_pattern_none,
                                R.string.CGM_patternsNoneToday_header
                            )
                        }
                    } else {
                        // Pattern rows get the pattern's own background color, while the
                        // placeholder rows pass none.
                        patterns.forEach { patternItem(it.icon, it.title, backgroundColorRes = it.backgroundColorRes) }
                    }
                }
                onClick {
                    // Runs when the card is clicked, not while the card is built.
                    context.startActivity(cgmIntentProvider.createPatternsIntent())
                }
            }
        }
        return builder.build(CardVariant.Widget)
    }

    /**
     * Used for the placeholder rows, whose title is a string resource.
     */
    private fun WidgetBodyBuilder.patternItem(
        @DrawableRes iconRes: Int,
        @StringRes titleRes: Int,
        @StringRes descriptionRes: Int? = null,
        @ColorRes backgroundColorRes: Int? = null
    ) {
        descriptiveItem {
            image {
                drawableRes(iconRes)
                // The circle background drawable is always applied; backgroundColorRes may be
                // null, as for the placeholder rows.
                background(com.meldalio.cgm.feature.pattern.android.R.drawable.cgm_bg_circle, backgroundColorRes)
            }

            title(titleRes)

            descriptionRes?.let {
                description(descriptionRes)
            }
        }
    }

    /**
     * Used for the pattern rows, whose title is already text, so no string lookup is needed.
     */
    private fun WidgetBodyBuilder.patternItem(
        @DrawableRes iconRes: Int,
        title: CharSequence,
        @StringRes descriptionRes: Int? = null,
        @ColorRes backgroundColorRes: Int? = null
    ) {
        descriptiveItem {
            image {
                drawableRes(iconRes)
                background(com.meldalio.cgm.feature.pattern.android.R.drawable.cgm_bg_circle, backgroundColorRes)
            }

            title(title)

            descriptionRes?.let {
                description(descriptionRes)
            }
        }
    }

    companion object {
        /**
         * The fixed id identifies this card to the card framework; it is internal so other code in
         * the module can refer to the same id.
         */
        internal val PATTERN_CARD_ID = CardId("abc79ff3-baa4-313f-ac7a-003993335bc9")
    }
}
