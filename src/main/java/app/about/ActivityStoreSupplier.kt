/*
 * Hands a libraries fragment its host activity's view-model store and creation extras, so view
 * models scope to the activity.
 */
package app.about

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import com.mikepenz.aboutlibraries.ui.LibsSupportFragment

inline fun LibsSupportFragment.ActivityStoreSupplier(): ViewModelStore =
    requireActivity().viewModelStore

inline fun LibsSupportFragment.ActivityExtrasSupplier(): CreationExtras =
    requireActivity().defaultViewModelCreationExtras
