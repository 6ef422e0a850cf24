package com.meldalio.logbook.feature.singleconsentdialog

interface SingleConsentDialogInjector {
    fun inject(fragment: SingleConsentDialogFragment)
}
