/*
 * Implements a Toolbar that swaps the framework title for its own marquee TextView child and
 * restyles itself from a ToolbarData value. adjustToolbar applies background, title and navigation
 * icon, title color, badge, shadow and width in that order: the badge wraps the navigation icon
 * set just before it, and the shadow step reads the alpha of the background set first. The title
 * getters and setters are overridden to go through the private TextView, which is null during the
 * superclass constructor, so each override uses safe calls.
 */
package com.meldalio.ui.components.toolbar

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Animatable2
import android.graphics.drawable.AnimatedVectorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.TextView

import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat

/**
 * The passed context is wrapped in a ContextThemeWrapper with the toolbar style, so
 * obtainThemeColor, which reads this view's context, resolves attributes against that style.
 */
class ToolbarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = com.meldalio.android.companion.R.attr.toolbarStyle,
) : Toolbar(
        ContextThemeWrapper(
            context,
            com.meldalio.resources.styles.R.style.Spring_View_Toolbar,
        ),
        attrs,
        defStyle,
    ) {
    // Still null while the Toolbar constructor calls the overridden title setters
    private var toolbarTitle: TextView? = null

    init {
        // The tag constants are public, so other code can use them to locate the toolbar and its
        // title view.
        tag = TOOLBAR_TAG
        toolbarTitle =
            TextView(context).apply {
                tag = TOOLBAR_TITLE_TAG
                gravity = Gravity.START or Gravity.CENTER_VERTICAL

                setTextAppearance(com.meldalio.resources.styles.R.style.ToolBarTitleAppearance)
                setTextColor(obtainThemeColor(com.meldalio.android.companion.R.attr.titleTextColor))
                background = null
            }
        // The title view is added as an ordinary child with wrap-content size, because the
        // overridden title setters never hand text to the superclass.
        addView(toolbarTitle, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    companion object {
        private const val BADGE_LAYOUT_INSET = 20

        const val TOOLBAR_TAG = "MS_TOOLBAR_TAG"
        const val TOOLBAR_TITLE_TAG = "MS_TOOLBAR_TITLE_TAG"
    }

    /**
     * Order matters: setBadge wraps the icon chosen in setToolbarContent, and setToolbarShadow
     * reads background.alpha, which setToolbarBackground has just made non-null.
     */
    fun adjustToolbar(data: ToolbarData) {
        setToolbarBackground(data)
        setToolbarContent(data)
        setTitleTextColor(data)
        setBadge(data)
        setToolbarShadow(data)
        setToolbarWidth(data)
    }

    private fun setToolbarBackground(data: ToolbarData) {
        val backgroundColor = data.backgroundColor
        // A null color resource falls back to the theme's colorPrimary.
        setBackgroundColor(
            backgroundColor?.let { context.getColor(it) }
                ?: obtainThemeColor(com.meldalio.android.companion.R.attr.colorPrimary),
        )
        // 'clear' ActionMenuView background by setting it to transparent
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // Any menu view is made transparent so the toolbar color shows through behind the
            // action items.
            if (child is ActionMenuView) {
                child.setBackgroundColor(Color.TRANSPARENT)
            }
        }
    }

    /**
     * Any title variant other than Text or Resource clears the title to an empty string.
     */
    private fun setToolbarContent(data: ToolbarData) {
        // Title
        when (data.title) {
            is ToolbarData.Title.Text -> title = data.title.text
            is ToolbarData.Title.Resource -> setTitle(data.title.resourceId)
            else -> title = ""
        }

        // Navigation Icon
        when (data.navigationIcon) {
            null -> navigationIcon = null
            else -> {
                setNavigationIcon(
                    when (data.navigationIcon) {
                        is ToolbarData.NavigationIcon.Back -> R.drawable.mstoolbar_ic_back
                        is ToolbarData.NavigationIcon.Close -> R.drawable.mstoolbar_ic_close
                        is ToolbarData.NavigationIcon.Menu -> R.drawable.mstoolbar_ic_menu
                    },
                )

                // mutate() gives this icon its own state, so the tint does not spread to other
                // drawables loaded from the same resource.
                data.navigationIcon.iconColor?.let { color ->
                    navigationIcon?.mutate()?.colorFilter =
                        BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                            context.getColor(color),
                            BlendModeCompat.SRC_ATOP,
                        )
                }
            }
        }
    }

    private fun setBadge(data: ToolbarData) {
        val badge = data.badge

        // A badge is only drawn over an existing navigation icon, because layer 0 of the badge
        // drawable is that icon.
        if (badge != null && data.navigationIcon != null) {
            if (badge.pulseAnimationEnabled) {
                setPulsatingBadgeDrawable()
            } else {
                setStaticBadgeDrawable()
            }
        }
    }

    private fun setPulsatingBadgeDrawable() {
        // The counter is a local captured by the callback, so each call to this method starts a
        // fresh count.
        var animationRepeated = 0

        val iconLayer = context.getDrawable(R.drawable.mstoolbar_ic_badge)
        val layerDrawable = LayerDrawable(arrayOf(navigationIcon, iconLayer))

        configureBadgeDrawableLayers(layerDrawable)

        // Attach the drawable to the NavigationIcon
        navigationIcon = layerDrawable

        val mainHandler = Handler(Looper.getMainLooper())
        // The cast throws if the badge resource is not an AnimatedVectorDrawable.
        val animatedVector = iconLayer as AnimatedVectorDrawable

        // Replays the animation until it has run three times, then stops listening
        animatedVector.registerAnimationCallback(object : Animatable2.AnimationCallback() {
            override fun onAnimationEnd(drawable: Drawable?) {
                mainHandler.post {
                    // The count rises on every end until it equals the limit. With a limit of 2,
                    // the ends of runs 1 and 2 raise it to 1 and 2 and restart the animation, and
                    // the end of run 3 resets it and unregisters. That makes limit + 1 runs in
                    // all.
                    if (animationRepeated == ToolbarData.Badge.NEW_CONTENT_ANIM_REPEAT) {
                        animationRepeated = 0
                        animatedVector.unregisterAnimationCallback(this)
                    } else {
                        animationRepeated += 1
                        animatedVector.start()
                    }
                }
            }
        })
        animatedVector.start()
    }

    private fun setStaticBadgeDrawable() {
        // Do the adjustment for the static drawable
        val iconLayer = context.getDrawable(R.drawable.mstoolbar_ic_badge)
        val layerDrawable = LayerDrawable(arrayOf(navigationIcon, iconLayer))

        configureBadgeDrawableLayers(layerDrawable)
        navigationIcon = layerDrawable

        (iconLayer as AnimatedVectorDrawable).reset()
    }

    private fun configureBadgeDrawableLayers(layerDrawable: LayerDrawable) {
        layerDrawable.apply {
            // LayerDrawable insets are in pixels. The icon is pushed 20 px in from the top and end
            // to leave a corner for the badge, which is pinned top-end.
            setLayerInsetEnd(NavigationIconLayer.ICON.index, BADGE_LAYOUT_INSET)
            setLayerInsetTop(NavigationIconLayer.ICON.index, BADGE_LAYOUT_INSET)
            setLayerGravity(NavigationIconLayer.BADGE.index, (Gravity.TOP or Gravity.END))
        }
    }

    /**
     * The indices match the array order passed to LayerDrawable in both badge methods.
     */
    enum class NavigationIconLayer(
        val index: Int,
    ) {
        ICON(0),
        BADGE(1),
    }

    private fun setToolbarShadow(data: ToolbarData) {
        val elevation = resources.getDimensionPixelSize(com.meldalio.resources.styles.R.dimen.elevation_appbar).toFloat()
        // Transparent backgrounds use the padded bounds as outline
        outlineProvider =
            if (data.dropShadow && background.alpha == 0) {
                ViewOutlineProvider.PADDED_BOUNDS
            } else if (data.dropShadow && background.alpha != 0) {
                ViewOutlineProvider.BACKGROUND
            } else {
                null
            }

        this@ToolbarView.elevation = if (data.dropShadow) elevation else 0f
    }

    private fun setToolbarWidth(data: ToolbarData) {
        // This throws if the view has no layout params yet, for example before it is added to a
        // parent. Assigning the params back makes the new width take effect.
        layoutParams =
            layoutParams.also {
                it.width = data.width.asAndroidLayoutParam()
            }
    }

    private fun ToolbarData.LayoutParam.asAndroidLayoutParam() =
        when (this) {
            is ToolbarData.LayoutParam.MatchParent -> ViewGroup.LayoutParams.MATCH_PARENT
            is ToolbarData.LayoutParam.WrapContent -> ViewGroup.LayoutParams.WRAP_CONTENT
        }

    override fun getTitle(): CharSequence {
        // An empty string is returned while the title view does not yet exist.
        return toolbarTitle?.text ?: ""
    }

    override fun setTitle(title: CharSequence?) {
        toolbarTitle?.apply {
            text = title?.toString() ?: ""

            // making element act as marquees
            ellipsize = TextUtils.TruncateAt.MARQUEE
            // A marquee only scrolls on a single-line TextView that is selected. A limit of -1
            // repeats it without end.
            marqueeRepeatLimit = -1
            isSingleLine = true
            isSelected = true
        }
    }

    override fun setTitleTextAppearance(
        context: Context?,
        resId: Int,
    ) {
        // The context argument is ignored. The appearance applies only to this view's own title
        // child.
        toolbarTitle?.setTextAppearance(resId)
    }

    override fun setTitleTextColor(color: Int) {
        toolbarTitle?.setTextColor(color)
    }

    override fun setTitleTextColor(color: ColorStateList) {
        toolbarTitle?.setTextColor(color)
    }

    private fun setTitleTextColor(data: ToolbarData) {
        if (data.titleTextColor != null) {
            // An explicit color resource wins. Otherwise the theme's titleTextColor is used, as in
            // init.
            setTitleTextColor(context.getColor(checkNotNull(data.titleTextColor)))
        } else {
            setTitleTextColor(obtainThemeColor(com.meldalio.android.companion.R.attr.titleTextColor))
        }
    }

    @ColorInt
    private fun obtainThemeColor(
        @AttrRes attrRes: Int,
    ): Int {
        val typedValue = TypedValue()
        // With resolveRefs true, a reference to a color is followed to its final value. If the
        // attribute is missing, data keeps its default of 0, which is fully transparent.
        context.theme.resolveAttribute(attrRes, typedValue, true)
        return typedValue.data
    }
}
