/*
 * Extension functions that show a MessageViewFactory either as its own screen through
 * MessageActivity.launch or as an embeddable Fragment from MessageFragment.newInstance.
 */
@file:JvmName("AndroidApiKt")

package com.meldalio.ui.components.messageview.android

import androidx.fragment.app.Fragment
import com.meldalio.ui.components.messageview.MessageViewFactory
import com.meldalio.ui.components.messageview.android.view.MessageActivity
import com.meldalio.ui.components.messageview.android.view.MessageFragment

fun MessageViewFactory.createAndShow() {
    MessageActivity.launch(this)
}

fun MessageViewFactory.createFragment(): Fragment {
    return MessageFragment.newInstance(this)
}
