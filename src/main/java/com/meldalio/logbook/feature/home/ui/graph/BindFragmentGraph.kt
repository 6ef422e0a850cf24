/*
 * Wraps FragmentGraphBinding.bind as a function from View to binding, with one shared stateless
 * instance kept in INSTANCE.
 */
package com.meldalio.logbook.feature.home.ui.graph

import android.view.View
import com.meldalio.logbook.feature.home.ui.databinding.FragmentGraphBinding

public class BindFragmentGraph () : Function1<View, FragmentGraphBinding> {
   override fun invoke(view: View): FragmentGraphBinding {
      return FragmentGraphBinding.bind(`view`)
   }

   companion object {
      @JvmField
      val INSTANCE = BindFragmentGraph()
   }
}
