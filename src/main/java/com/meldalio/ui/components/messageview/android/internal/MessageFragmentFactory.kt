/*
 * Contract that builds a new androidx Fragment from a given MessageViewFactory.
 */
package com.meldalio.ui.components.messageview.android.internal

import androidx.fragment.app.Fragment
import com.meldalio.ui.components.messageview.MessageViewFactory

internal interface MessageFragmentFactory {

    fun newInstance(messageViewFactory: MessageViewFactory): Fragment
}
