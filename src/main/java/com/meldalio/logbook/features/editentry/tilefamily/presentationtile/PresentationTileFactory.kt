/*
 * Builds presentation tiles. Each creator constructs a concrete tile, sets its hasDescription
 * flag, optionally sets its tag id, and returns it typed as GenericTagTile.
 */
package com.meldalio.logbook.features.editentry.tilefamily.presentationtile

import android.content.Context

object PresentationTileFactory {

    private fun applyHasDescriptionAndTagId(
        tile: GenericTagTile,
        withDescription: Boolean,
        tagIdentifier: String?
    ) = tile.also {
        it.hasDescription = withDescription
        // A null identifier leaves the tag id unset for the caller to assign later.
        tagIdentifier?.let { tagId ->
            it.setTagId(tagId)
        }
    }

    fun createMealTagTile(
        context: Context,
        hasDescription: Boolean,
        tagIdentifier: String?
    ): GenericTagTile {
        return applyHasDescriptionAndTagId(NutritionTagTile(context), hasDescription, tagIdentifier)
    }

    fun createTagTile(
        context: Context,
        hasDescription: Boolean,
        tagIdentifier: String?
    ): GenericTagTile {
        return applyHasDescriptionAndTagId(TagTile(context), hasDescription, tagIdentifier)
    }

}
