package sync.api

import bt.BoundaryInfo
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlin.LazyThreadSafetyMode

/**
 * The serializer reads only stateSerializers[0]. Slots 1 and 2 are null, so dereferencing them
 * with !! would throw.
 */
@Serializable(with = BackendStatePageSerializer::class)
public data class BackendStatePage(
  public val states: List<PushAction>,
  public val hasMore: Boolean,
  public val boundaryInfo: BoundaryInfo?,
) {
  public companion object {
    // Element serializers created on first use, indexed like the properties; null where not cached
    public val stateSerializers: Array<Lazy<KSerializer<List<PushAction>>>?> = arrayOf(
      lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(PushAction.serializer()) },
      null,
      null
    )
  }
}
