/*
 * Fetches a HostViewModel from a ViewModelProvider built on a host's store, factory and creation
 * extras; each holder instance also keeps an owner and a loaded flag.
 */
package app.viewmodel

import androidx.fragment.app.Fragment
import androidx.fragment.app.l1_2
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore

class FragmentViewModelHolder {
    companion object {
        fun resolveViewModel(fragment: Fragment, shared: Boolean): HostViewModel {
            // Shared lookups prefer the activity and fall back to the parent fragment, unshared
            // ones use only the parent fragment, and finding neither throws IllegalStateException.
            val app =
                (if (shared) fragment.activity else null) ?: fragment.parentFragment
                    ?: throw IllegalStateException("view model not found")
            val store: ViewModelStore = app.viewModelStore
            val factory = app.defaultViewModelProviderFactory
            val creationExtras = app.defaultViewModelCreationExtras
            val provider = ViewModelProvider(store, factory, creationExtras)
            val modelClass = HostViewModel::class
            val canonicalName = modelClass.qualifiedName
                ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
            // A fixed key for the class makes repeated calls on one store return the same
            // instance.
            return provider["androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName", modelClass]
        }
    }

    lateinit var owner: l1_2
    var isLoaded: Boolean = false
}
