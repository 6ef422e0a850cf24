/*
 * Wraps one page of PushAction results and routes its serialization to
 * ClientChangesPageResultSerializer, which reads its list serializer from the companion array.
 */
package sync.api

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlin.LazyThreadSafetyMode

/**
 * Makes serializer() return ClientChangesPageResultSerializer.
 */
@Serializable(with = ClientChangesPageResultSerializer::class)
public data class ClientChangesPageResult(
  public val results: List<PushAction>,
) {
  public companion object {
    // Element serializers created on first use, indexed like the properties
    public val resultsSerializers: Array<Lazy<KSerializer<List<PushAction>>>?> = arrayOf(
      lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(PushAction.serializer()) }
    )
  }
}
