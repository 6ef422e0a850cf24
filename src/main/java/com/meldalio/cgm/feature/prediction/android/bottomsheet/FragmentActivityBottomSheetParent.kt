/*
 * Wraps a FragmentActivity so that CarbsAndInsulinBottomSheet.show can select its activity branch
 * by type.
 */
package com.meldalio.cgm.feature.prediction.android.bottomsheet

import androidx.fragment.app.FragmentActivity
import com.meldalio.cgm.common.bottomsheet.AndroidBottomSheetParent

public data class FragmentActivityBottomSheetParent(
    override val instance: FragmentActivity,
) : AndroidBottomSheetParent<FragmentActivity>
