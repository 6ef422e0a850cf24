/*
 * Declares a serializable pair holding library and license values.
 */
package licenses

import kotlinx.serialization.Serializable

@Serializable
data class Libs(
    val libraries: ey.b_2,
    val licenses: ey.c_2,
)
