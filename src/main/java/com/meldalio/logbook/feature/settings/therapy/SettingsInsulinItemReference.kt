/*
 * Holds a property reference to SettingsInsulin's item, callable as a getter.
 */
package com.meldalio.logbook.feature.settings.therapy

import com.meldalio.logbook.common.therapydeviceconfiguration.generated.SettingsInsulin

internal val settingsInsulinItemReference =
    SettingsInsulin::item
