/*
 * Holds four shadow elevations as floats: Tiny, Small, Medium and Large. Equality goes through
 * Dp2.isEqual, the hash is built with BitUtils.hashFloat, and toString uses Dp2.toDpString, all
 * walking the fields from tiny to large.
 */
package app.theme2;

import hashing.BitUtils;

import ui.jello2.Dp2;

public final class JelloElevations
{

    public final float boxShadowLarge;
    public final float boxShadowMedium;
    public final float boxShadowSmall;
    public final float boxShadowTiny;

    /**
     * Arguments go in ascending order (tiny, small, medium, large), which is the opposite of the
     * order in which the fields are declared.
     */
    public JelloElevations(float f, float f1, float f2, float f3)
    {
        boxShadowTiny = f;
        boxShadowSmall = f1;
        boxShadowMedium = f2;
        boxShadowLarge = f3;
    }

    @Override
    public final boolean equals(Object obj)
    {
        while(this == obj) 
            return true;
        while(!(obj instanceof JelloElevations)) 
            return false;
        JelloElevations jelloelevations = (JelloElevations)obj;
        // All four values must match through Dp2.isEqual, and the first mismatch returns false.
        if(!Dp2.isEqual(boxShadowTiny, jelloelevations.boxShadowTiny) || !Dp2.isEqual(boxShadowSmall, jelloelevations.boxShadowSmall) || !Dp2.isEqual(boxShadowMedium, jelloelevations.boxShadowMedium) || !Dp2.isEqual(boxShadowLarge, jelloelevations.boxShadowLarge)) 
            return false;
        return true;
    }

    @Override
    public final int hashCode()
    {
        // The hash starts from Float.hashCode(boxShadowTiny) times 31, folds in small and then
        // medium through hashFloat with 31, and adds Float.hashCode(boxShadowLarge) last.
        return Float.hashCode(boxShadowLarge) + BitUtils.hashFloat(BitUtils.hashFloat(Float.hashCode(boxShadowTiny) * 31, boxShadowSmall, 31), boxShadowMedium, 31);
    }

    @Override
    public final String toString()
    {
        String s;
        String s1;
        String s2;
        String s3;
        s = Dp2.toDpString(boxShadowTiny);
        s1 = Dp2.toDpString(boxShadowSmall);
        s2 = Dp2.toDpString(boxShadowMedium);
        s3 = Dp2.toDpString(boxShadowLarge);
        return (new StringBuilder("JelloElevations(boxShadowTiny=")).append(s).append(", boxShadowSmall=").append(s1).append(", boxShadowMedium=").append(s2).append(", boxShadowLarge=").append(s3).append(")").toString();
    }
}
