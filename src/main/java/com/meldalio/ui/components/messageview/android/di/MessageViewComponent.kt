/*
 * Parent component contract that hands out MessageFragmentComponent instances through
 * newFragmentComponent.
 */
package com.meldalio.ui.components.messageview.android.di

internal interface MessageViewComponent {
    fun newFragmentComponent(): MessageFragmentComponent
}
