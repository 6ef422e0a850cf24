/*
 * Holds a status view binding so DefaultStatusViewUpdater can fill its views after casting.
 */
package com.meldalio.cgm.feature.status.statusupdater

import com.meldalio.cgm.common.currentstatus.UpdateableViews
import com.meldalio.cgm.feature.status.databinding.CgmStatusViewBinding

data class StatusView(
    internal val binding: CgmStatusViewBinding
) : UpdateableViews.OnScreenView
