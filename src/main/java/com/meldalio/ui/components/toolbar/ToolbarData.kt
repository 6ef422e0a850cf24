/*
 * Holds immutable toolbar settings, with the title kept as a sealed Title that is either literal
 * text or a string resource id. The two secondary constructors wrap a CharSequence or an Int into
 * the matching Title and pass every other argument unchanged to the primary constructor. Width and
 * navigation icon are limited to the fixed cases of their nested sealed types.
 */
package com.meldalio.ui.components.toolbar

import androidx.annotation.ColorInt
import androidx.annotation.StringRes

/**
 * Toolbar configuration: title, colors, shadow, navigation icon, width and badge.
 * Nullable fields may be null.
 */
data class ToolbarData @JvmOverloads constructor(
    val title: Title? = null,
    @ColorInt val titleTextColor: Int? = null,
    @ColorInt val backgroundColor: Int? = null,
    val dropShadow: Boolean = true,
    val navigationIcon: NavigationIcon? = null,
    val width: LayoutParam = LayoutParam.MatchParent,
    val badge: Badge? = null
) {
    /**
     * Wraps the text in Title.Text; its defaults repeat the primary constructor's so both paths
     * build equal objects.
     */
    constructor(
        title: CharSequence,
        @ColorInt titleTextColor: Int? = null,
        @ColorInt backgroundColor: Int? = null,
        dropShadow: Boolean = true,
        navigationIcon: NavigationIcon? = null,
        width: LayoutParam = LayoutParam.MatchParent,
        badge: Badge? = null,
    ) : this(
        title = Title.Text(title),
        titleTextColor = titleTextColor,
        backgroundColor = backgroundColor,
        dropShadow = dropShadow,
        navigationIcon = navigationIcon,
        width = width,
        badge = badge,
    )

    /**
     * The Int is always taken as a string resource id, never shown as a number.
     */
    constructor(
        @StringRes title: Int,
        @ColorInt titleTextColor: Int? = null,
        @ColorInt backgroundColor: Int? = null,
        dropShadow: Boolean = true,
        navigationIcon: NavigationIcon? = null,
        width: LayoutParam = LayoutParam.MatchParent,
        badge: Badge? = null,
    ) : this(
        title = Title.Resource(title),
        titleTextColor = titleTextColor,
        backgroundColor = backgroundColor,
        dropShadow = dropShadow,
        navigationIcon = navigationIcon,
        width = width,
        badge = badge,
    )

    /**
     * Sealed, so a when over Title can cover Text and Resource exhaustively without an else
     * branch.
     */
    sealed class Title {
        data class Text(val text: CharSequence) : Title()
        data class Resource(@StringRes val resourceId: Int) : Title()
    }

    /**
     * Only two width choices exist, both singletons, so equality checks compare identity.
     */
    sealed class LayoutParam {
        object MatchParent : LayoutParam()
        object WrapContent : LayoutParam()
    }

    sealed class NavigationIcon {
        /**
         * Each icon kind overrides this, and every one defaults to null.
         */
        abstract val iconColor: Int?

        data class Back(@ColorInt override val iconColor: Int? = null) : NavigationIcon()
        data class Close(@ColorInt override val iconColor: Int? = null) : NavigationIcon()
        data class Menu(@ColorInt override val iconColor: Int? = null) : NavigationIcon()
    }

    data class Badge(val pulseAnimationEnabled: Boolean) {
        companion object {
            const val NEW_CONTENT_ANIM_REPEAT = 2
        }
    }
}
