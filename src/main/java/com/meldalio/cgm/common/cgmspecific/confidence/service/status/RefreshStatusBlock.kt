/*
 * Wraps the provider's refreshStatus call as a suspending invokable block.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.service.status

internal class RefreshStatusBlock(
    private val provider: ConfidenceStatusFlowProvider,
) {
    suspend operator fun invoke() {
        provider.refreshStatus()
    }
}
