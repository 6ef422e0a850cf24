/*
 * Supplies a single function value that binds an already inflated root view to
 * FragmentHomeBinding, usable wherever a (View) -> FragmentHomeBinding is expected.
 */
package com.meldalio.logbook.feature.home.ui

import android.view.View
import com.meldalio.logbook.feature.home.ui.databinding.FragmentHomeBinding
import kotlin.jvm.internal.FunctionReferenceImpl

// Reference to FragmentHomeBinding.bind used to create the view binding.
internal object HomeFragmentBinding2 : FunctionReferenceImpl(
    1,
    FragmentHomeBinding::class.java,
    "bind",
    "bind(Landroid/view/View;)Lcom/meldalio/logbook/feature/home/ui/databinding/FragmentHomeBinding;",
    0,
),
    Function1<View, FragmentHomeBinding> {
    /**
     * Calls bind directly on the given view; being an object, the same reference instance is
     * shared by every caller.
     */
    override operator fun invoke(p0: View): FragmentHomeBinding = FragmentHomeBinding.bind(p0)
}
