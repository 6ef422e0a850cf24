package com.meldalio.logbook.feature.simplifiedsettings.page

object DiabetesTypePageContent {
    /**
     * The trailing hyphen separates the appended part from the prefix.
     */
    const val DIABETES_TYPE_PREFIX = "test-tag-meldalio-logbook-simplified-settings-diabetes-type-prefix-"
}
