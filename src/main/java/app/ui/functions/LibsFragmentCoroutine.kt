/*
 * Three suspend extensions nest in turn. collectLibsWhileStarted passes the view lifecycle and a
 * block calling collectLibsDispatch to androidx.lifecycle.v0_2, and that block runs on
 * Dispatchers.Main.immediate. collectLibsDispatch switches to Dispatchers.Main and calls
 * collectLibsFlow, which collects the flow read from c.value.
 */
package app.ui.functions

import com.mikepenz.aboutlibraries.ui.LibsSupportFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

suspend inline fun LibsSupportFragment.collectLibsFlow() {
  ((c.value) as si.a_2).f.flowOn(Dispatchers.Main).collect(androidx.lifecycle.n_2(this, 4))
}

suspend inline fun LibsSupportFragment.collectLibsDispatch() {
  withContext(Dispatchers.Main) {
    this@collectLibsDispatch.collectLibsFlow()
  }
}

// Runs the dispatching collection bound to the view lifecycle on the immediate main dispatcher.
suspend inline fun LibsSupportFragment.collectLibsWhileStarted() {
  // viewLifecycleOwner throws while the fragment has no view, so call this only while the view
  // exists.
  val lifecycle = this.viewLifecycleOwner.lifecycle
  withContext(
    Dispatchers.Main.immediate,
    androidx.lifecycle.v0_2(
      lifecycle,
      { this@collectLibsWhileStarted.collectLibsDispatch() },
      null
    ) as suspend CoroutineScope.() -> Unit
  )
}
