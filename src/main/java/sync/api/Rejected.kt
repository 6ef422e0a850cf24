package sync.api

import bt.BackendState
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlin.LazyThreadSafetyMode

@Serializable(with = RejectedSerializer::class)
public data class Rejected(
  public val reason: RejectionType,
  public val backendState: BackendState?,
) : PushAction() {
  /**
   * Only slot 0 is read by RejectedSerializer. Slot 1 is null because backendState's serializer is
   * referenced directly.
   */
  public companion object {
    // Element serializers created on first use, indexed like the properties; null where not cached
    public val reasonSerializers: Array<Lazy<KSerializer<RejectionType>>?> = arrayOf(
      lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<RejectionType>() },
      null
    )
  }
}
