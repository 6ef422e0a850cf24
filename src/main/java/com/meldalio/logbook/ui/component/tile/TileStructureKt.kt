/*
 * Binds a TileData onto any TileStructure. The shared part sets the background and foreground
 * images, the badge, the bottom text and click handling. A type check on the concrete tile view
 * then fills the top image or top text and toggles the divider and progress bar. Two private
 * helpers style, resize and pad the badge for each badge kind. Since set() can run again on the
 * same view, several branches undo what an earlier call may have changed, such as hiding and
 * clearing the foreground image.
 */
package com.meldalio.logbook.ui.component.tile

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.isVisible

import com.meldalio.logbook.common.logentrytile.Badgeable

import kotlin.NoWhenBranchMatchedException

/**
 * Styles the badge as a tinted checkmark on a tinted background shape, at the verified size, with
 * dimen_2 padding on every side.
 */
private fun applyVerifiedBadgeLayout(
    structure: TileStructure,
    tileData: TileData
) {
    val badge = structure.badgeImageView
    // The badge background takes the text color when a foreground image is drawn, because that
    // image is also tinted with textColor. Otherwise it takes the tile background color.
    val backgroundColor =
        if (tileData.foregroundDrawableResource != null) tileData.textColor else tileData.backgroundColor

    badge.setImageResource(R.drawable.msti_ic_verifiedcheckmark)
    badge.setBackgroundResource(R.drawable.msti_background_verifiedcheckmark)
    // SRC_ATOP keeps the background drawable's shape and paints the color over its opaque pixels.
    badge.background.setColorFilter(PorterDuffColorFilter(backgroundColor, PorterDuff.Mode.SRC_ATOP))

    val resources = structure.root.context.resources
    val size = resources.getDimension(R.dimen.msti_size_verifiedbadge).toInt()
    // The existing layout params are edited in place, so the badge must already have params; a
    // null layoutParams would throw here.
    with(badge.layoutParams) {
        height = size
        width = size
    }
    val padding = resources.getDimension(com.meldalio.resources.dimens.R.dimen.dimen_2).toInt()
    badge.setPadding(padding, padding, padding, padding)
}

private fun applyErrorBadgeLayout(
    structure: TileStructure
) {
    val badge = structure.badgeImageView

    badge.setImageResource(R.drawable.msti_ic_logentry_error)
    // Clearing the background here, and the padding below, undoes what an earlier verified badge
    // left on a reused view.
    badge.background = null

    val resources = structure.root.context.resources
    val size = resources.getDimension(R.dimen.msti_size_errorbadge).toInt()
    with(badge.layoutParams) {
        height = size
        width = size
    }
    badge.setPadding(0, 0, 0, 0)
}

/**
 * Shared fields are bound before the type check, so an unsupported structure is already partly
 * updated when the exception is thrown.
 */
fun TileStructure.set(tileData: TileData) {
    // Background image
    backgroundImage.apply(tileData.backgroundDrawableResource, tileData.backgroundColor)

    // Foreground image
    foregroundImage.apply {
        // The hidden state also drops the drawable and tint, so a reused view shows nothing stale
        // if it is made visible later.
        if (tileData.foregroundDrawableResource != null) {
            visibility = View.VISIBLE
            apply(tileData.foregroundDrawableResource, tileData.textColor)
        } else {
            visibility = View.GONE
            setImageDrawable(null)
            clearColorFilter()
        }
    }

    // Badge image
    setBadgeLayout(tileData)

    // Bottom text
    bottomTextView.apply(tileData.bottomText, tileData.textColor)

    // Click action
    root.setClickAction(tileData)

    // requireNotNull throws IllegalArgumentException when the tile data lacks the top drawable or
    // top text that its view type needs. Structures other than these three views end in
    // NoWhenBranchMatchedException.
    when (this) {
        is DoubleDeckerImageTileView -> {
            topImage.setImageResource(requireNotNull(tileData.topDrawableResource))
            // While animating, the divider is hidden and the progress bar is shown instead;
            // otherwise the reverse.
            dividerView.apply(!tileData.isAnimating, tileData.textColor)
            progressBar.isVisible = tileData.isAnimating
        }
        is DoubleDeckerTileView -> {
            topTextView.apply(requireNotNull(tileData.topText), tileData.textColor)
            dividerView.apply(!tileData.isAnimating, tileData.textColor)
            progressBar.isVisible = tileData.isAnimating
        }
        is SimpleTileView -> {
            topTextView.apply(requireNotNull(tileData.topText), tileData.textColor)
        }
        else -> throw NoWhenBranchMatchedException()
    }
}

private fun TileStructure.setBadgeLayout(tileData: TileData) {
    // For VERIFIED and ERROR, visibility is set after styling. NONE only hides the view and leaves
    // any earlier styling in place.
    when (tileData.badge) {
        Badgeable.Badge.VERIFIED -> {
            applyVerifiedBadgeLayout(this, tileData)
            badgeImageView.isVisible = true
        }
        Badgeable.Badge.ERROR -> {
            applyErrorBadgeLayout(this)
            badgeImageView.isVisible = true
        }
        Badgeable.Badge.NONE -> badgeImageView.isVisible = false
    }
}

// Private

private fun ImageView.apply(backgroundResource: Int, color: Int) {
    // Sets the drawable and tints it with the color using SRC_ATOP, replacing any previous filter.
    setImageResource(backgroundResource)
    setColorFilter(PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP))
}

private fun TextView.apply(tileText: String, textColor: Int) {
    text = tileText
    setTextColor(textColor)
}

/**
 * Used for the divider: false hides it with GONE so it takes no space, and the color is applied
 * either way.
 */
private fun View.apply(isVisible: Boolean, color: Int) {
    visibility = if (isVisible) View.VISIBLE else View.GONE
    setBackgroundColor(color)
}

private fun View.setClickAction(tileData: TileData) {
    // The listener reads clickAction at click time; setting a listener also makes the view
    // clickable.
    if (tileData.clickAction != null) {
        setOnClickListener { tileData.clickAction!!.invoke() }
    } else {
        isClickable = false
    }
}
