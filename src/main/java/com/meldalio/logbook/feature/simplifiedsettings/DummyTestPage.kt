/*
 * Minimal open Page whose trackable name is the fixed string dummy.
 */
package com.meldalio.logbook.feature.simplifiedsettings

import com.meldalio.logbook.feature.simplifiedsettings.page.common.Page

open class DummyTestPage : Page {
    override val trackableName: String = "dummy"
}
