/*
 * True only for a visible toolbar with a navigation icon; hidden toolbars never show one.
 */
package com.meldalio.ui.components.messageview.android.view

import com.meldalio.ui.components.messageview.internal.MessageViewToolbar

internal val MessageViewToolbar.showNavigationIcon: Boolean
    get() {
        return (this is MessageViewToolbar.Visible) && (navigationIcon != null)
    }
