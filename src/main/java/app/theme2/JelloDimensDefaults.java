/*
 * Provides a static composition local whose default comes from a DefaultsFactory, plus a builder
 * that creates a JelloDimens. A bitmask in the builder decides which arguments are replaced by
 * built-in defaults.
 */
package app.theme2;

import androidx.compose.runtime.StaticProvidableCompositionLocal;

import defaults.DefaultsFactory;

public abstract class JelloDimensDefaults
{

    /**
     * A StaticProvidableCompositionLocal calls its factory for a value only when no provider
     * higher in the composition supplies one.
     */
    public static final StaticProvidableCompositionLocal LocalJelloDimens;

    static 
    {
        DefaultsFactory factory = new DefaultsFactory(9);
        LocalJelloDimens = new StaticProvidableCompositionLocal(factory);
    }

    /**
     * Each set bit n of i replaces argument fn with a fixed default, while clear bits keep the
     * passed value. For example, i = 0x5 sets bits 0 and 2, so f becomes 120 and f2 becomes 24.
     * Bits above 0x400000 have no effect, and the seven border radii are always the constants
     * 9999, 9999, 8, 16, 8, 4 and 0.
     */
    public static JelloDimens createDefaults(float f, float f1, float f2, float f3, float f4, float f5, float f6, 
            float f7, float f8, float f9, float f10, float f11, float f12, float f13, 
            float f14, float f15, float f16, float f17, float f18, float f19, 
            float f20, float f21, float f22, int i)
    {
        if((i & 1) != 0)
            f = 120F;
        if((i & 2) != 0)
            f1 = 64F;
        if((i & 4) != 0)
            f2 = 24F;
        if((i & 8) != 0)
            f3 = 8F;
        if((i & 0x10) != 0)
            f4 = 88F;
        if((i & 0x20) != 0)
            f5 = 48F;
        if((i & 0x40) != 0)
            f6 = 40F;
        if((i & 0x80) != 0)
            f7 = 4F;
        if((i & 0x100) != 0)
            f8 = 32F;
        if((i & 0x200) != 0)
            f9 = 16F;
        if((i & 0x400) != 0)
            f10 = 24F;
        if((i & 0x800) != 0)
            f11 = 32F;
        if((i & 0x1000) != 0)
            f12 = 16F;
        if((i & 0x2000) != 0)
            f13 = 12F;
        if((i & 0x4000) != 0)
            f14 = 8F;
        if((i & 0x8000) != 0)
            f15 = 4F;
        if((i & 0x10000) != 0)
            f16 = 8F;
        if((i & 0x20000) != 0)
            f17 = 4F;
        if((i & 0x40000) != 0)
            f18 = 2F;
        if((i & 0x80000) != 0)
            f19 = 1.0F;
        if((i & 0x100000) != 0)
            f20 = 0F;
        if((i & 0x200000) != 0)
            f21 = 2F;
        if((i & 0x400000) != 0)
            f22 = 2F;
        return new JelloDimens(f, f1, f2, f3, f4, f5, f6, f7, f8, f9, f10, f11, f12, f13, f14, f15, f16, f17, f18, f19, f20, f21, f22, 9999F, 9999F, 8F, 16F, 8F, 4F, 0F);
    }
}
