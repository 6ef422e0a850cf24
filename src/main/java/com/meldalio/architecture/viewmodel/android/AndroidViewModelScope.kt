/*
 * A coroutine scope held in an Android ViewModelStore, so its coroutines run until that store
 * clears it.
 */
package com.meldalio.architecture.viewmodel.android

import androidx.lifecycle.ViewModel as AndroidViewModel
import com.meldalio.architecture.viewmodel.ViewModelScope
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.SupervisorJob

internal class AndroidViewModelScope(baseContext: CoroutineContext) : AndroidViewModel(), ViewModelScope {
    /**
     * With a SupervisorJob, one failing child coroutine does not cancel its siblings or the scope.
     */
    private val job = SupervisorJob()
    override val coroutineContext: CoroutineContext = baseContext + job

    override fun onCleared() {
        super.onCleared()

        job.cancel()
    }
}
