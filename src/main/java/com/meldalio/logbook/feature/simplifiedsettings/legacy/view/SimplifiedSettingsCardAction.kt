/*
 * Empty marker interface giving card actions a common type.
 */
package com.meldalio.logbook.feature.simplifiedsettings.legacy.view

interface SimplifiedSettingsCardAction
