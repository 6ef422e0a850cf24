package com.meldalio.architecture.viewmodel.android

import androidx.lifecycle.ViewModel as AndroidViewModel
import androidx.lifecycle.ViewModelStoreOwner
import javax.inject.Provider

public class RetainedViewModel<ViewModel : Any> {
    public companion object {
        // Private keys for a view model stored in a view model store
        private const val KEY_RETAINED_VIEWMODEL = "com.meldalio.architecture.viewmodel.android.RetainedViewModel:InstanceHolder"
        /**
         * A separate key, so the Android registration does not overwrite the holder stored under
         * KEY_RETAINED_VIEWMODEL.
         */
        private const val KEY_RETAINED_ANDROID_VIEWMODEL = "com.meldalio.architecture.viewmodel.android.RetainedViewModel:androidx.lifecycle.ViewModel"

        /**
         * Wraps the instance directly without touching any view model store.
         */
        public fun <ViewModel : Any> createInitialized(providedInstance: ViewModel): RetainedViewModel<ViewModel> =
            RetainedViewModel(providedInstance)

        /**
         * Leaves instance unset; get() on the result throws UninitializedPropertyAccessException,
         * since only constructors assign instance.
         */
        public fun <ViewModel : Any> createUninitialized(): RetainedViewModel<ViewModel> =
            RetainedViewModel()
    }

    /**
     * lateinit lets the no-argument constructor leave it unassigned.
     */
    private lateinit var instance: ViewModel

    /**
     * Creates a retained view model that can be used during composition to access any type of view model.
     * If the view model is a Android view model, it will be registered a second time with the view model
     * storage owner to allow access by other android view model frameworks like compose's 'viewModel'.
     *
     * Note that due to the internal fields this method should only be used during composition
     * and not be remembered in order to be certain that there is always an eligible view model retained.
     * Otherwise, there is a chance that the instance will be a different one after configuration changes.
     */
    public constructor(viewModelStoreOwner: ViewModelStoreOwner, viewModelProvider: Provider<ViewModel>) {
        // The key is fixed, so every RetainedViewModel for the same owner shares one slot, and the
        // first provider's instance is returned to all.
        val retainedViewModel = getRetainedViewModel(KEY_RETAINED_VIEWMODEL, viewModelStoreOwner, viewModelProvider)

        // Only Android view models are registered a second time; other types live in the holder
        // alone.
        if (retainedViewModel is AndroidViewModel) {
            // Stores the same object under a second key so lookups by its own class find it.
            addAndroidViewModelToStore(viewModelStoreOwner, KEY_RETAINED_ANDROID_VIEWMODEL, retainedViewModel)
        }

        instance = retainedViewModel
    }

    private constructor(providedInstance: ViewModel) {
        instance = providedInstance
    }

    /**
     * Assigns nothing.
     */
    private constructor()

    /**
     * Throws UninitializedPropertyAccessException when built through createUninitialized.
     */
    public fun get(): ViewModel = instance
}
