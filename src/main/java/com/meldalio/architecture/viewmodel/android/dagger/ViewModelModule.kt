/*
 * Supplies view-model objects from a single host, an activity or a fragment, chosen by which
 * public constructor was used. The store owner and saved-state owner prefer the fragment and fall
 * back to the activity. The view-model scope is derived from whichever store owner that choice
 * yields, so all providers agree on one host.
 */
package com.meldalio.architecture.viewmodel.android.dagger

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelStoreOwner
import androidx.savedstate.SavedStateRegistryOwner
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.android.getViewModelScopeOf

class ViewModelModule private constructor(
  private val activity: FragmentActivity?,
  private val fragment: Fragment?
) {

  constructor(activity: FragmentActivity) : this(activity = activity, fragment = null)

  constructor(fragment: Fragment) : this(activity = null, fragment = fragment)

  @FragmentScope
  fun providesViewModelScope(): ViewModelScope =
    getViewModelScopeOf(providesViewModelStoreOwner())

  @FragmentScope
  fun providesViewModelStoreOwner(): ViewModelStoreOwner =
    if (fragment != null) fragment
    else checkNotNull(activity) { "No ViewModelStoreOwner present" }

  /**
   * Throws IllegalStateException when the module was built from an activity, because fragment is
   * then null.
   */
  @FragmentScope
  fun providesFragment(): Fragment =
    checkNotNull(fragment)

  @FragmentScope
  fun providesSavedStateRegistryOwner(): SavedStateRegistryOwner =
    fragment ?: checkNotNull(activity) { "No SavedStateRegistryOwner present" }
}
