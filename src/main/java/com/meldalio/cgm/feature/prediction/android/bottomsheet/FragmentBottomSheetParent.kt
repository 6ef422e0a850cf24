/*
 * Wraps a Fragment so that CarbsAndInsulinBottomSheet.show can select its fragment branch by type.
 */
package com.meldalio.cgm.feature.prediction.android.bottomsheet

import androidx.fragment.app.Fragment
import com.meldalio.cgm.common.bottomsheet.AndroidBottomSheetParent

public data class FragmentBottomSheetParent(
    override val instance: Fragment,
) : AndroidBottomSheetParent<Fragment>
