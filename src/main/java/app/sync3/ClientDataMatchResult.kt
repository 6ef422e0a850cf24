/*
 * Carries three lists: client-side points, points missing from the client, and matched input.
 */
package app.sync3

data class ClientDataMatchResult(
    val onClient: List<ClientDataPoint>,
    val notOnClient: List<DataPoint>,
    val matchedInput: List<DataPoint>
)
