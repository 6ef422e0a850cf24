/*
 * Supplies the three manual use cases; only Show needs a dependency, and the dialog builders take
 * none.
 */
package com.meldalio.android.boluscalculator.manual

class ManualModule {
    fun provideShowUseCase(manualShare: BolusCalculatorManualShare) = ManualShareUseCase.Show(manualShare)

    fun provideNoPdfDetectedUseCase() = ManualShareUseCase.NoPdfDetected()

    fun provideIoErrorUseCase() = ManualShareUseCase.IoError()
}
