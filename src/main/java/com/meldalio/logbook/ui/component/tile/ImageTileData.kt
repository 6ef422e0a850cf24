/*
 * Says what an image tile shows: either a drawable icon with an optional tint and an activated
 * flag, or a photo given by a Uri.
 */
package com.meldalio.logbook.ui.component.tile

import android.net.Uri

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

sealed class ImageTileData {

    data class Icon(

        @DrawableRes
        val iconResourceId: Int,

        @ColorInt
        val tintColor: Int? = null,

        val activated: Boolean = false,

    ) : ImageTileData()

    data class Photo(

        val uri: Uri,

        ) : ImageTileData()
}
