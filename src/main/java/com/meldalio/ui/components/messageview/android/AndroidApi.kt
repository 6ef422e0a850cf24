/*
 * Extension entry points that show a MessageViewFactory as a standalone activity or hand it to a
 * new fragment for embedding.
 */
package com.meldalio.ui.components.messageview.android

import androidx.fragment.app.Fragment
import com.meldalio.ui.components.messageview.MessageViewFactory
import com.meldalio.ui.components.messageview.android.view.MessageActivity
import com.meldalio.ui.components.messageview.android.view.MessageFragment

fun MessageViewFactory.createAndShow() {
    MessageActivity.launch(messageViewFactory = this)
}

/**
 * Lets callers place the message view inside their own layout.
 */
fun MessageViewFactory.createFragment(): Fragment = MessageFragment.newInstance(messageViewFactory = this)
