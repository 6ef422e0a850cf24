/*
 * Supplies MeldaLioBox defaults by translating Jello values. The radius is converted once, when
 * the object is first accessed. background() reads LocalJelloBackground, so it must be called
 * during composition and reflects whatever background the caller sits in.
 */
package com.meldalio.ui.base.component

import androidx.compose.runtime.Composable
import com.meldalio.ui.base.component.shared.MeldaLioComponentBackground
import com.meldalio.ui.base.component.shared.toMeldaLioComponentBackground
import jellocolors.LocalJelloBackground
import jelloradius.JelloBoxDefaults

public object MeldaLioBoxDefaults {
    public val radius: MeldaLioBoxRadius = JelloBoxDefaults.radius.toMeldaLioBoxRadius()

    @Composable
    public fun background(): MeldaLioComponentBackground =
        LocalJelloBackground.current.toMeldaLioComponentBackground()
}
