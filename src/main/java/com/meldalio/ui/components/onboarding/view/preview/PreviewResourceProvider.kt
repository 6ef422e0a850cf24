/*
 * Answers every ResourceProvider call with a fixed value, so onboarding composables can be
 * previewed without Android resources or a context. Each lookup ignores its resource id, quantity
 * and format arguments. Plain strings, formatted strings and plain markdown return their own
 * preview text, while text, quantity and formatted-markdown lookups all return one shared
 * placeholder. The locale is always US, and the 24-hour and right-to-left flags are always false.
 */
package com.meldalio.ui.components.onboarding.view.preview

import androidx.annotation.ColorRes
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import com.meldalio.resources.tools.ResourceProvider
import java.util.Locale

internal class PreviewResourceProvider : ResourceProvider {
    override val packageName: String = "preview.resources.provider"
    override val locale: Locale = Locale.US
    /**
     * Both flags are constant, so the two query methods below always report false.
     */
    private val is24HourFormat = false
    private val isRightToLeftLayout = false

    override fun is24HourFormat(): Boolean = is24HourFormat
    override fun isRightToLeftLayout(): Boolean = isRightToLeftLayout

    override fun getText(@StringRes stringResId: Int): CharSequence {
        return NOT_USED
    }

    override fun getString(@StringRes stringResId: Int): String {
        return "Preview  string"
    }

    override fun getString(@StringRes stringResId: Int, vararg formatArgs: Any): String {
        return "Preview formatted string"
    }

    override fun getQuantityText(@PluralsRes stringResId: Int, quantity: Int): CharSequence {
        return NOT_USED
    }

    override fun getQuantityString(@PluralsRes stringResId: Int, quantity: Int): String {
        return NOT_USED
    }

    override fun getQuantityString(
        @PluralsRes stringResId: Int,
        quantity: Int,
        vararg formatArgs: Any,
    ): String {
        return NOT_USED
    }

    /**
     * Every colour id yields the same int, so previewed colours never depend on the id passed.
     */
    override fun getColor(@ColorRes colorResId: Int): Int {
        return 123
    }

    override fun getMarkdown(@StringRes stringResId: Int): CharSequence {
        return "Preview markdown string"
    }

    override fun getMarkdown(@StringRes stringResId: Int, vararg formatArgs: Any): CharSequence {
        return NOT_USED
    }

    companion object {
        private const val NOT_USED: String = "Not used"
    }
}
