/*
 * Declares a page with no state or actions, tracked under the name "welcome".
 */
package com.meldalio.logbook.feature.simplifiedsettings.page

import com.meldalio.logbook.feature.simplifiedsettings.page.common.Page

class WelcomePage : Page {
    override val trackableName: String = "welcome"
}
