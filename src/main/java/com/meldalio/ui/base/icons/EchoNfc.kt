package com.meldalio.ui.base.icons

import com.meldalio.logbook.feature.pen.ralnenex.R
import icon.DrawableIcon
import icon.IconData

/**
 * The Jello "echo NFC" icon (written from its callers: no file held it), on its drawable (whose id
 * the pen feature's R holds).
 */
val MeldaLioIcons.EchoNfc: IconData
    get() = DrawableIcon(R.drawable.ic_jello_echo_nfc, false)
