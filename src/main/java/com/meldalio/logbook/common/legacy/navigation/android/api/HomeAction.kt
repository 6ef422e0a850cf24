/*
 * Models the choices for the home action: hide it, keep the default, or show an icon with optional
 * callbacks.
 */
package com.meldalio.logbook.common.legacy.navigation.android.api

import kotlin.jvm.functions.Function0

public sealed class HomeAction {

    public object Hide : HomeAction()

    public object Default : HomeAction()

    /**
     * Holds separate up and back callbacks, and either one may be null.
     */
    public data class UpAndBackAction(
        val icon: Icon,
        val upAction: (() -> Unit)?,
        val backAction: (() -> Unit)?
    ) : HomeAction()

    public data class Action(
        val icon: Icon,
        val action: (() -> Unit)?
    ) : HomeAction()

    /**
     * Has the same values as Router.Icon, but it is a separate type.
     */
    public enum class Icon {

        BACK,
        CLOSE
    }
}
