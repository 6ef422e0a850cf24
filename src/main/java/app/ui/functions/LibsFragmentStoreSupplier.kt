/*
 * Returns the host activity's ViewModelStore when caseId is 0 and its default creation extras for
 * any other caseId; requireActivity throws if the fragment is detached.
 */
package app.ui.functions

import com.mikepenz.aboutlibraries.ui.LibsSupportFragment

class LibsFragmentStoreSupplier(val fragment: LibsSupportFragment, val caseId: Int) : Function0<Any> {

  override fun invoke(): Any = when (caseId) {
    0 -> fragment.requireActivity().viewModelStore
    else -> fragment.requireActivity().defaultViewModelCreationExtras
  }
}
