/*
 * Models the rows of a log entry detail view as a closed set of immutable item types, each holding
 * pre-formatted text plus Android resource ids for icons, tints and labels. The nested sealed
 * groups Toggle and Simple let code read shared fields through the parent type while each concrete
 * class adds its own. Verification is not a row; it is an optional value shared by Duration, the
 * Simple subclasses and Activity. Because the hierarchy is sealed, a when expression over
 * LogEntryDetailItem can be exhaustive without an else branch.
 */
package com.meldalio.logbook.feature.home.ui.logentrydetail

import android.net.Uri
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.meldalio.logbook.common.tag.Tag
import com.meldalio.resources.colors.R

sealed class LogEntryDetailItem {
    data class Text(
        val text: String,
    ) : LogEntryDetailItem()

    /**
     * iconTintColor defaults to R.color.mytwilight, so callers usually pass only titleText, a
     * string resource id, and contentText.
     */
    data class Note(
        @ColorRes val iconTintColor: Int = R.color.mytwilight,
        @StringRes val titleText: Int,
        val contentText: String,
    ) : LogEntryDetailItem()

    data class Image(
        val uriList: List<Uri>,
    ) : LogEntryDetailItem()

    data class Points(
        val formattedText: String,
    ) : LogEntryDetailItem()

    /**
     * Does not extend LogEntryDetailItem, so it can never be a row by itself, only a nullable
     * field inside other items.
     */
    data class Verification(
        val verifiedText: String?,
    )

    /**
     * Toggle has one concrete case, AirshotToggle, whose icon, text and checked state are read
     * through these abstract properties.
     */
    sealed class Toggle : LogEntryDetailItem() {
        abstract val iconResourceId: Int
        abstract val text: String
        abstract val checked: Boolean

        data class AirshotToggle(
            @DrawableRes override val iconResourceId: Int,
            override val text: String,
            override val checked: Boolean,
        ) : Toggle()
    }

    data class Tags(
        val tags: List<Tag>,
    ) : LogEntryDetailItem()

    data class DateAndPlace(
        val dateTimeText: String,
        val locationName: String?,
        val address: String?,
    ) : LogEntryDetailItem()

    data class Duration(
        val timeText: String,
        val labelText: String,
        val verification: Verification?,
        val iconResourceId: Int,
    ) : LogEntryDetailItem()

    /**
     * Shared display code can read value, unit, label, verification and icon here without checking
     * which subclass it holds.
     */
    sealed class Simple : LogEntryDetailItem() {
        abstract val valueText: String
        abstract val valueUnitText: String?
        abstract val labelText: String
        abstract val verification: Verification?
        abstract val iconResourceId: Int

        data class Numbered(
            override val valueText: String,
            override val valueUnitText: String?,
            override val labelText: String,
            override val verification: Verification?,
            override val iconResourceId: Int,
            @ColorRes val iconTintColor: Int,
        ) : Simple()

        /**
         * Unlike Numbered, valueUnitText narrows the nullable parent type to non-null, and
         * isAnimating defaults to false, so an item stays static unless a caller sets it.
         */
        data class NumberedAnimated(
            override val valueText: String,
            override val valueUnitText: String,
            val timeText: String?,
            val timeUnitText: String,
            override val labelText: String,
            override val verification: Verification?,
            override val iconResourceId: Int,
            @ColorRes val progressTintColor: Int,
            val isAnimating: Boolean = false,
        ) : Simple()
    }

    data class Pill(
        val nameText: String,
        val quantityText: String,
    ) : LogEntryDetailItem()

    /**
     * durationText is required while descriptionText and intensityText are nullable, so every
     * Activity carries a duration string.
     */
    data class Activity(
        val titleText: String,
        val descriptionText: String?,
        val durationText: String,
        val intensityText: String?,
        val verification: Verification?,
        @DrawableRes val iconResourceId: Int,
        @ColorRes val iconTintColor: Int,
    ) : LogEntryDetailItem()
}
