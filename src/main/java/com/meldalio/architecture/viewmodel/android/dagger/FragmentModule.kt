/*
 * Dagger module that exposes one fragment and its optional ViewModelArgs as fragment-scoped
 * bindings. Both args-derived bindings go through requireViewModelArgs, so the module can be built
 * without args but fails when a graph asks for ViewModelArgs or ViewModelId. The scope binding is
 * built from the fragment on Dispatchers.Default.
 */
package com.meldalio.architecture.viewmodel.android.dagger

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import com.meldalio.architecture.viewmodel.ViewModelArgs
import com.meldalio.architecture.viewmodel.ViewModelId
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.android.getViewModelScopeOf
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.Dispatchers

@Module
@Deprecated(
    "Use ViewModelModule instead. ⚠️ ViewModelModule uses `Dispatchers.Main` instead of `Dispatchers.Default` for `ViewModelScope`. Use Navigation `DestinationArgs` instead of `ViewModelArgs`.",
    ReplaceWith("ViewModelModule", imports = ["com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule"])
)
public class FragmentModule(private val fragment: Fragment, private val viewModelArgs: ViewModelArgs? = null) {

    /**
     * Shared guard that throws IllegalStateException when the module was created without args.
     */
    private fun requireViewModelArgs(): ViewModelArgs =
        viewModelArgs ?: throw IllegalStateException(
            "Cannot provide, because no ViewModelArgs specified. Make sure to initialize FragmentModule " +
                    "with ViewModelArgs in your Dagger setup."
        )

    @Provides
    @FragmentScope
    public fun providesFragment(): Fragment = fragment

    @Provides
    @FragmentScope
    public fun providesViewModelArgs(): ViewModelArgs = requireViewModelArgs()

    @Provides
    @FragmentScope
    public fun providesViewModelId(): ViewModelId = requireViewModelArgs().id

    @Provides
    @FragmentScope
    public fun providesViewModelScope(): ViewModelScope =
        getViewModelScopeOf(fragment, Dispatchers.Default)

    /**
     * androidx Fragment already implements ViewModelStoreOwner, so this cast only narrows the
     * bound type.
     */
    @Provides
    @FragmentScope
    public fun providesViewModelStoreOwner(): ViewModelStoreOwner = fragment as ViewModelStoreOwner
}
