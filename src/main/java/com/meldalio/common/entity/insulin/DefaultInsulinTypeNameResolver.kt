/*
 * Maps each InsulinType to its display name: three types read a generated SettingsInsulin item,
 * the others a localized string through the injected ResourceProvider. The when expression ends in
 * an else branch, so any type not listed here, such as UNKNOWN_BOLUS or UNKNOWN_BASAL, raises
 * IllegalArgumentException instead of returning a name.
 */
package com.meldalio.common.entity.insulin

import com.meldalio.common.entity.insulin.InsulinType.*
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.common.therapydeviceconfiguration.generated.SettingsInsulin
import com.meldalio.resources.tools.ResourceProvider

class DefaultInsulinTypeNameResolver(
    private val resourceProvider: ResourceProvider
) : InsulinTypeNameResolver {

    override fun resolveInsulinTypeName(insulinType: InsulinType): String {
        return when (insulinType) {
            // These three types are named from SettingsInsulin items. InsulinDetailsProvider gives
            // them null name resources, so they cannot use ResourceProvider.
            LYUMJEV_U100 -> SettingsInsulin.BOLUS_LYUMJEV.getItem()
            HUMALOGU_100 -> SettingsInsulin.BOLUS_HUMALOG.getItem()
            BASAGLARU_100 -> SettingsInsulin.BASAL_ABASAGLAR.getItem()
            // String ids come from the strings module's R, imported here without an alias.
            LEVEMIR -> resourceProvider.getString(R.string.Levemir)
            NOVORAPID -> resourceProvider.getString(R.string.NovoRapid)
            FIASP -> resourceProvider.getString(R.string.Fiasp)
            TRESIBA -> resourceProvider.getString(R.string.Tresiba)
            ACTRAPID -> resourceProvider.getString(R.string.Actrapid)
            INSULATARD -> resourceProvider.getString(R.string.insulatard)
            PROTAPHANE -> resourceProvider.getString(R.string.Protaphane)
            else -> throw IllegalArgumentException("Unsupported insulin type")
        }
    }
}
