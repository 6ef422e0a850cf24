/*
 * A GlucometerTask whose run does nothing, holding only its name.
 */
package com.meldalio.logbook.hardware.glucometers

import com.meldalio.logbook.hardware.glucometers.glucometertasks.GlucometerTask

class NullTask(name: String) : GlucometerTask(name) {

    public override fun run() {}

}
