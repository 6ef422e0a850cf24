/*
 * Feeds each state emission from the fragment's view model to onCollected on the main thread, but
 * only while the view lifecycle is at least started.
 */
package app.about

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.mikepenz.aboutlibraries.ui.LibsSupportFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

public suspend fun LibsSupportFragment.LibsFragmentJob() {
    // Collection is cancelled below STARTED and restarted on return.
    viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        withContext(Dispatchers.Main) {
            viewModel.value.state.flowOn(Dispatchers.Main).collect {
                onCollected(it)
            }
        }
    }
}
