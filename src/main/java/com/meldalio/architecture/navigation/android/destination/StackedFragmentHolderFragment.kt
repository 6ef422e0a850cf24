/*
 * Supplies a fragment that inflates the navigation container layout and makes its root view
 * clickable, so touches on it are consumed instead of reaching views stacked beneath it.
 */
package com.meldalio.architecture.navigation.android.destination

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.meldalio.architecture.navigation.android.R
import com.meldalio.architecture.navigation.internal.InternalNavigationApi

@InternalNavigationApi
public class StackedFragmentHolderFragment : Fragment(R.layout.navigation_fragment_container) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.isClickable = true // Prevent all input from passing through
    }
}
