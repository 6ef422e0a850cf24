/*
 * Stands in for enum entries during Java serialization, storing only the enum class and rebuilding
 * the entries when read back.
 */
package enums.serialization

import java.io.Serializable
import enumentries.EnumEntriesFactory

/**
 * Holder for serializing the enums entries.
 */
internal class EnumEntriesHolder(
  entries: Array<Enum<*>>
) : Serializable {
  /**
   * The array's component type is the enum class itself, so only that class is serialized, not the
   * constants.
   */
  private val enumClass: Class<*> = entries.javaClass.componentType

  /**
   * Java serialization calls readResolve reflectively, which is why it looks unused to the
   * compiler.
   */
  @Suppress("UNUSED")
  private fun readResolve(): Any {
    return EnumEntriesFactory.createEntries(
      enumClass.enumConstants as Array<Enum<*>>
    )
  }
}
