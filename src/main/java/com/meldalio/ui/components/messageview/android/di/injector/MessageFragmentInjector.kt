/*
 * Contract for filling a MessageFragment's dependencies through injection.
 */
package com.meldalio.ui.components.messageview.android.di.injector

import com.meldalio.ui.components.messageview.android.view.MessageFragment

internal interface MessageFragmentInjector {
    fun inject(messageFragment: MessageFragment)
}
