/*
 * Title choices: keep the default, use an Int id, or set literal text.
 */
package com.meldalio.logbook.common.legacy.navigation.android.api

sealed class Title {

    object Default : Title()

    data class TitleRes(val id: Int) : Title()
    data class TitleText(val value: String = ""): Title()
}
