/*
 * Supplies density values by reading them from a replaceable provider and keeps the most recent
 * draw-block holder it created.
 */
package ui.modifiers;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.unit.Density;

public final class DensityDelegate implements Density {
    public DrawBlockHolder drawBlock;
    /**
     * Both getters read the density anew from this provider on each call, so replacing it takes
     * effect on the next read.
     */
    public b2.a_2 densityProvider = b2.m_2.a;

    @Override
    public final float getDensity() {
        return this.densityProvider.getDensity().getDensity();
    }

    @Override
    public final float e0() {
        return this.densityProvider.getDensity().e0();
    }

    /**
     * Each call replaces the previously stored holder.
     */
    public final DrawBlockHolder createDrawBlock(Function1 block) {
        DrawBlockHolder drawBlockHolder = new DrawBlockHolder();
        drawBlockHolder.drawBlock = block;
        this.drawBlock = drawBlockHolder;
        return drawBlockHolder;
    }
}
