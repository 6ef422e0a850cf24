/*
 * Builds a DawnInstances whose store, sync, pruner and configurator are all this package's
 * disabled variants, paired with the generated meldaLioRegistry and a do-nothing onMigration
 * callback.
 */
package com.meldalio.logbook.common.dawn.disabled

import com.meldalio.dawn.registry.generated.meldaLioRegistry
import com.meldalio.logbook.common.dawn.DawnFactory
import com.meldalio.logbook.common.dawn.DawnInstances

class DisabledDawnFactory : DawnFactory {
    override suspend fun create(): DawnInstances =
        DawnInstances(
            registry = meldaLioRegistry,
            dawn = DisabledDawn(),
            sync = DisabledLorneLin(),
            pruner = DisabledDawnPruner(),
            configurator = DisabledDawnConfigurator(),
            onMigration = { },
        )
}
