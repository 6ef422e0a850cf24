package com.meldalio.ui.components.messageview.android.di

interface MessageViewComponent {
    /**
     * Creates the component that injects MessageFragment.
     */
    fun newFragmentComponent(): MessageFragmentComponent
}
