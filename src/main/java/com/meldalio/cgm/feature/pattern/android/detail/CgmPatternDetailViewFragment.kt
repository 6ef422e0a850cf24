package com.meldalio.cgm.feature.pattern.android.detail

import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import com.meldalio.architecture.navigation.destination.DestinationArgsProvider
import javax.inject.Inject

/**
 * Base class for UI that is part of Parent screen hierarchy
 */
abstract class CgmPatternDetailViewFragment(@LayoutRes contentLayoutId: Int) :
    Fragment(contentLayoutId) {

    @Inject
    internal lateinit var argsProvider: DestinationArgsProvider<CgmPatternDetailFragment.Args>

    /**
     * Resolved through argsProvider on each access. Reading it before a subclass has run injection
     * throws UninitializedPropertyAccessException.
     */
    val args: CgmPatternDetailFragment.Args
        get() = argsProvider.get()
}
