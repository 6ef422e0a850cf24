/*
 * Maps three supported insulin types to the item text of their SettingsInsulin entries. Any other
 * InsulinType makes resolveInsulinTypeName throw IllegalArgumentException, so callers must pass
 * only these three.
 */
package com.meldalio.logbook.common.funnels.mapper

import com.meldalio.common.entity.insulin.InsulinType
import com.meldalio.logbook.common.therapydeviceconfiguration.generated.SettingsInsulin

class DefaultInsulinTypeNameResolver : InsulinTypeNameResolver {
	override fun resolveInsulinTypeName(insulinType: InsulinType): String {
		return when (insulinType) {
			InsulinType.LYUMJEV_U100 -> SettingsInsulin.BOLUS_LYUMJEV.getItem()
			InsulinType.HUMALOGU_100 -> SettingsInsulin.BOLUS_HUMALOG.getItem()
			InsulinType.BASAGLARU_100 -> SettingsInsulin.BASAL_ABASAGLAR.getItem()
			else -> throw IllegalArgumentException("Unsupported insulin type")
		}
	}
}
