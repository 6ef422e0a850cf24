package com.meldalio.architecture.navigation.debug

import com.meldalio.architecture.navigation.internal.InternalNavigationApi

/**
 * Singleton, so the enabled flag and the engines are shared by the whole process.
 */
public object NavigationLog {

  // MARK: - Events

  public enum class Event {

    /**
     * Arbitrary debug log
     */
    DEBUG,

    POTENTIALLY_LEAKING_ARGS,

    CALLBACK_CALLED_OUT_OF_SCOPE,

    VIEW_RESTORE_ALLOWED,

    VIEW_RESTORE_PREVENTED,

    GOT_UNASSOCIATED_ACTIVITY_RESULT,

    GOT_UNASSOCIATED_PERMISSION_RESULT,

    /**
     * The location stack state changed. The data describes the current location tree.
     */
    STACK_LOCATION_STATE_CHANGED,

    LOCATION_NOT_FINISHABLE,

    FINISHED_FRAGMENT_NOT_FOUND,

    FINISHING_FRAGMENT_SKIPPED,

    PREMATURE_DIALOG_BACK_PRESS,

    ARGS_CONTRACT_VIOLATION,

    LINK_DATA_IGNORED,

    FRAGMENT_CREATION_SKIPPED,

    PENDING_FRAGMENT_TRANSACTIONS_EXECUTED,

    /**
     * A dialog fragment destination was created with `stacked = false`. The data is the name of
     * the dialog fragment factory.
     */
    DIALOG_FRAGMENT_CAN_ONLY_BE_STACKED,

    FRAGMENT_GOT_ACTIVITYRESULT_BEFORE_ONCREATE
  }

  // MARK: - Engine definition

  /**
   * Logging engine type.
   */
  public interface Engine {

    /**
     * Logs an event emitted by [source] together with optional [data].
     */
    public fun log(
      source: Any,
      event: Event,
      data: Any?,
    )
  }

  // MARK: - Engine registration

  private val engines: MutableList<Engine> = mutableListOf()

  /**
   * Engines can't be removed. Adding one while disabled throws, so set enabled first.
   */
  public fun addEngine(engine: Engine) {
    if (!enabled) throw IllegalStateException("Logging is disabled.")
    engines.add(engine)
  }

  /**
   * Controls whether [navLog] forwards events to the registered engines. Engines can only be added
   * while logging is enabled.
   */
  public var enabled: Boolean = false

  /**
   * Forwards an event, with this receiver as its source, to all registered engines if logging is
   * enabled.
   */
  @InternalNavigationApi
  public fun Any.navLog(
    event: Event,
    data: Any?,
  ) {
    // Events raised while disabled are dropped, not queued, even if engines were registered
    // earlier.
    if (!enabled) return
    // Engines get each event in registration order. An engine that throws stops delivery to the
    // engines after it.
    engines.forEach {
      it.log(this, event, data)
    }
  }

  /**
   * Same as [navLog] with [participant] as the receiver, for callers outside this object's scope.
   */
  @InternalNavigationApi
  @JvmName("navLogFrom")
  public fun navLog(
    participant: Any,
    event: Event,
    contextInfo: Any?,
  ): Unit = participant.navLog(event, contextInfo)
}
