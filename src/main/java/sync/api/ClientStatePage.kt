/*
 * Holds one page of PushAction updates and ties it to ClientStatePageSerializer, which takes the
 * list serializer from updatesSerializers at index 0.
 */
package sync.api

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlin.LazyThreadSafetyMode

/**
 * Makes ClientStatePage.serializer() return ClientStatePageSerializer.
 */
@Serializable(with = ClientStatePageSerializer::class)
public data class ClientStatePage(
  public val updates: List<PushAction>,
) {
  public companion object {
    // Element serializers created on first use, indexed like the properties
    public val updatesSerializers: Array<Lazy<KSerializer<List<PushAction>>>?> = arrayOf(
      lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(PushAction.serializer()) }
    )
  }
}
