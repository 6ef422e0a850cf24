/*
 * Day variant of the pattern detail screen. It passes 0 to the base fragment and, during onCreate,
 * looks up the default PatternsInjector for itself through Injectors and injects its members.
 */
package com.meldalio.cgm.feature.pattern.android.detail

import android.os.Bundle
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.cgm.feature.pattern.android.PatternsInjector

class CgmPatternDetailDayViewFragment : CgmPatternDetailViewFragment(0) {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs only after the base onCreate returns, so injected members are still unset
        // while the base class's onCreate runs.
        super.onCreate(savedInstanceState)

        (Injectors.get(
            InjectorArgs(
                this,
                PatternsInjector::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null
            )
        ) as PatternsInjector).inject(this)
    }
}
