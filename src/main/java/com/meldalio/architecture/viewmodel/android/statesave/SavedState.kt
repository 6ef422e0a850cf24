package com.meldalio.architecture.viewmodel.android.statesave

import android.os.Parcelable
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelStoreOwner
import androidx.savedstate.SavedStateRegistry
import androidx.savedstate.SavedStateRegistryOwner
import com.meldalio.architecture.viewmodel.android.getRetainedViewModel

/**
 * Holds a Parcelable value that is restored from the [SavedStateRegistry] of its owner and
 * written back to it when the owner saves its state.
 *
 * The instance is retained across recreations of its owner and reconnects itself to the
 * recreated owner. Use [onSave] to provide the value that is saved.
 */
public class SavedState<T> where T : Parcelable {

  public var value: T? = null
    private set

  private var lastReconnectedToHashCode: Int? = null

  /**
   * Must be set through onSave before the owner saves its state, or the provider throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var onSave: () -> T?

  public fun onSave(onSave: () -> T?) {
    this.onSave = onSave
  }

  public constructor(savedStateRegistryOwner: SavedStateRegistryOwner) {
    // Retains this instance in the owner's view model store so FragmentRestartReconnector can find
    // it after recreation. The owner must also be a ViewModelStoreOwner or the cast fails.
    getRetainedViewModel(
      FragmentRestartReconnector.KEY_SAVED_STATE_INSTANCE,
      savedStateRegistryOwner as ViewModelStoreOwner
    ) { this }
    reconnect(savedStateRegistryOwner)
  }

  /**
   * This instance is never registered with any registry, so value stays as given.
   */
  public constructor(value: T?) {
    this.value = value
  }

  // May be called multiple times
  internal fun reconnect(savedStateRegistryOwner: SavedStateRegistryOwner) {
    // Repeat calls for the same owner are skipped, so its saved state provider key is not
    // registered twice.
    if (savedStateRegistryOwner.hashCode() == lastReconnectedToHashCode) return

    lastReconnectedToHashCode = savedStateRegistryOwner.hashCode()
    // Restored state is consumed here and is null when nothing was saved for this key.
    value = getSavedValue(savedStateRegistryOwner)
    registerForSaving(savedStateRegistryOwner)
    registerForRecreation(savedStateRegistryOwner)
  }

  private fun registerForSaving(
    savedStateRegistryOwner: SavedStateRegistryOwner
  ) {
    savedStateRegistryOwner.savedStateRegistry.run {
      registerSavedStateProvider(KEY_SAVED_STATE_PROVIDER) {
        bundleOf(
          KEY_SAVED_STATE_BUNDLE to onSave.invoke()
        )
      }
    }
  }

  private fun getSavedValue(owner: SavedStateRegistryOwner): T? =
    owner.savedStateRegistry
      .consumeRestoredStateForKey(KEY_SAVED_STATE_PROVIDER)
      ?.getParcelable<T>(KEY_SAVED_STATE_BUNDLE)

  private fun registerForRecreation(savedStateRegistryOwner: SavedStateRegistryOwner) {
    // Lets FragmentRestartReconnector reconnect this instance once the owner is recreated.
    savedStateRegistryOwner.savedStateRegistry.runOnNextRecreation(FragmentRestartReconnector::class.java)
  }

  // Created by the SavedStateRegistry after recreation; reconnects the retained SavedState
  // to the new owner.
  public class FragmentRestartReconnector : SavedStateRegistry.AutoRecreated {
    override fun onRecreated(owner: SavedStateRegistryOwner) {
      // The instance must already be retained under this key; otherwise the factory raises an
      // error.
      val savedState: SavedState<*> = getRetainedViewModel(
        KEY_SAVED_STATE_INSTANCE,
        owner as ViewModelStoreOwner
      ) { error("this must never happen") }
      savedState.reconnect(owner)
    }

    public companion object {
      public const val KEY_SAVED_STATE_INSTANCE =
        "com.meldalio.architecture.viewmodel.android.statesave.SavedState.FragmentRestartReconnector:InstanceHolder"
    }
  }

  private companion object {
    private const val KEY_SAVED_STATE_PROVIDER =
        "com.meldalio.architecture.viewmodel.android:SavedStateProvider"

    private const val KEY_SAVED_STATE_BUNDLE = "com.meldalio.architecture.viewmodel.android:SavedStateBundle"
  }
}
