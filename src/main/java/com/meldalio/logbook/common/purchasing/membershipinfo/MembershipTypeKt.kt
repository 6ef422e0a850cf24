/*
 * Extension properties that map each membership tier to a colour, a text colour and a label string
 * resource. The when expressions must cover every enum constant, so adding a tier breaks
 * compilation until each mapping is extended.
 */
package com.meldalio.logbook.common.purchasing.membershipinfo

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import com.meldalio.logbook.common.purchasing.membershipinfo.MembershipType.Basic
import com.meldalio.logbook.common.purchasing.membershipinfo.MembershipType.Pro
import com.meldalio.resources.colors.R

@get:ColorRes
val MembershipType.colorResource
    get() = when (this) {
        Basic -> R.color.mybranddark
        Pro -> R.color.mycarrotdark
    }

@get:ColorRes
val MembershipType.textColorResource
    get() = when (this) {
        Basic -> R.color.mybrandnight
        Pro -> R.color.mycarrotshade
    }

@get:StringRes
val MembershipType.textResource
    get() = when (this) {
        // String resources come from a different R class than the imported colours, hence the full
        // qualification.
        Basic -> com.meldalio.logbook.common.strings.R.string.settings_overview_membership_text_basic
        Pro -> com.meldalio.logbook.common.strings.R.string.settings_overview_membership_text_pro
    }
