/*
 * Names two internal modes, VIEW_MODEL_CLASS and MESSAGE_DATA.
 */
package com.meldalio.ui.components.messageview.android.view

internal enum class Mode {
    VIEW_MODEL_CLASS, MESSAGE_DATA
}
