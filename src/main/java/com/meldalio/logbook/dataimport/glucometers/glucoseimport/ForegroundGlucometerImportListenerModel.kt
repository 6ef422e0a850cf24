/*
 * Closed set of import outcomes, each holding an import message; ShowBgUnitsWarning also holds a
 * device name and bgUnit string.
 */
package com.meldalio.logbook.dataimport.glucometers.glucoseimport

sealed class ForegroundGlucometerImportListenerModel(val importMessage: String) {

    class Default(importMessage: String): ForegroundGlucometerImportListenerModel(importMessage = importMessage)

    class ShowBgUnitsWarning(
        importMessage: String,
        val deviceName: String,
        val bgUnit: String
    ): ForegroundGlucometerImportListenerModel(importMessage = importMessage)
}
