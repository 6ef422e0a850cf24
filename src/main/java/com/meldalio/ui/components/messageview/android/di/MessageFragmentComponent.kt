/*
 * Fragment-level component contract that restates MessageFragmentInjector.inject, so injection
 * into MessageFragment is declared on this component type.
 */
package com.meldalio.ui.components.messageview.android.di

import com.meldalio.ui.components.messageview.android.di.injector.MessageFragmentInjector
import com.meldalio.ui.components.messageview.android.view.MessageFragment

internal interface MessageFragmentComponent : MessageFragmentInjector {
    override fun inject(fragment: MessageFragment)
}
