/*
 * Holds a reusable composable for the first benefit list item, pairing the user icon with the
 * first upgrade info string and the ICON_USER test tag.
 */
package com.meldalio.logbook.feature.accuchekaccountmigration.details

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.meldalio.android.companion.R
import com.meldalio.android.domain.DomainUtils
import com.meldalio.ui.base.icons.MeldaLioIcons

/**
 * As a top-level val, one lambda instance is shared by every caller; stringResource resolves the
 * text each time the lambda is composed.
 */
private val benefitListItemContent: @Composable () -> Unit = {
    BenefitListItem(
        DomainUtils.drawableIcon(MeldaLioIcons, "<this>", R.drawable.ic_jello_user, false),
        stringResource(com.meldalio.logbook.common.strings.R.string.ACA_upgradeInfo_list_1),
        AccuChekAccountMigrationDetailsViewTestTag.ICON_USER,
    )
}
