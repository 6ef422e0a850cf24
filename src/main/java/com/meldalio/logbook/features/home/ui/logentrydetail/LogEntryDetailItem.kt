/*
 * Immutable display models for one log entry's detail rows, each subtype carrying
 * already-formatted text and Android resource ids. Being sealed, a `when` over these subtypes can
 * be exhaustive.
 */
package com.meldalio.logbook.features.home.ui.logentrydetail

import android.net.Uri
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.meldalio.logbook.common.tag.Tag
import com.meldalio.logbook.features.home.ui.R

sealed class LogEntryDetailItem {

    data class Numbered(
        val valueText: String,
        val unitText: String?,
        val labelText: String,
        val verifiedText: String?,
        @DrawableRes val iconResourceId: Int,
        @ColorRes val iconTintColor: Int,
    ) : LogEntryDetailItem()

    /**
     * Percent and duration each keep their own unit string, so a value and its unit can be styled
     * apart.
     */
    data class TempBasal(
        val percentText: String,
        val durationText: String,
        val percentUnitText: String,
        val durationUnitText: String,
        val labelText: String,
        val verifiedText: String?,
        @DrawableRes val iconResourceId: Int,
        @ColorRes val iconTintColor: Int,
    ) : LogEntryDetailItem()

    data class Points(
        val formattedText: String,
    ) : LogEntryDetailItem()

    data class Tags(
        val tags: List<Tag>,
    ) : LogEntryDetailItem()

    /**
     * The tint default comes before the required fields, so callers who omit it must use named
     * arguments; titleText needs resolving through resources.
     */
    data class Note(
        @ColorRes val iconTintColor: Int = R.color.mytwilight,
        @StringRes val titleText: Int,
        val contentText: String,
    ) : LogEntryDetailItem()

    data class Image(
        val uriList: List<Uri>,
    ) : LogEntryDetailItem()

    data class Pill(
        val nameText: String,
        val quantityText: String,
    ) : LogEntryDetailItem()
}
