/*
 * Closed set of user actions that can be attached to a MessageView tracking event, each carrying
 * the string sent under the Action key.
 */
package com.meldalio.ui.components.messageview.android

public sealed class TrackingAction {
    internal abstract val value: String


    public data object Secondary : TrackingAction() {
        override val value: String = "secondary"
    }

    public data object Primary : TrackingAction() {
        override val value: String = "primary"
    }

    public data object Back : TrackingAction() {
        override val value: String = "back"
    }

    public data object Close : TrackingAction() {
        override val value: String = "close"
    }
}
