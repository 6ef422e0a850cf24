/*
 * Holds thirty float dimensions (sizes, spacings, border widths and border radii) that are
 * compared through Dp2.isEqual, hashed with BitUtils.hashFloat and printed with Dp2.toDpString.
 * The constructor takes them in the order sizes, spacings, border widths, border radii, which is
 * the reverse of the group order in which the fields are declared. equals, hashCode and toString
 * all follow the constructor order, and no field changes after construction.
 */
package app.theme2;

import hashing.BitUtils;

import ui.jello2.Dp2;

public final class JelloDimens
{

    /**
     * Seven border radii, declared first but taken as the last seven constructor arguments, f23 to
     * f29.
     */
    public final float borderRadiusButton;
    public final float borderRadiusHuge;
    public final float borderRadiusInput;
    public final float borderRadiusLarge;
    public final float borderRadiusMedium;
    public final float borderRadiusSmall;
    public final float borderRadiusTiny;
    /**
     * Seven border widths, ending with the two focus widths, taken as arguments f16 to f22.
     */
    public final float borderWidthFocusInner;
    public final float borderWidthFocusOuter;
    public final float borderWidthHuge;
    public final float borderWidthLarge;
    public final float borderWidthMedium;
    public final float borderWidthSmall;
    public final float borderWidthTiny;
    /**
     * Ten sizes, taken as the first ten constructor arguments, f to f9, in the order ExtraHuge,
     * ExtraLarge, ExtraSmall, ExtraTiny, Huge, Large, Medium, Micro, Small, Tiny.
     */
    public final float sizeExtraHuge;
    public final float sizeExtraLarge;
    public final float sizeExtraSmall;
    public final float sizeExtraTiny;
    public final float sizeHuge;
    public final float sizeLarge;
    public final float sizeMedium;
    public final float sizeMicro;
    public final float sizeSmall;
    public final float sizeTiny;
    /**
     * Six spacings, taken as arguments f10 to f15.
     */
    public final float spacingExtraLarge;
    public final float spacingHuge;
    public final float spacingLarge;
    public final float spacingMedium;
    public final float spacingSmall;
    public final float spacingTiny;

    /**
     * Every parameter is a float, so shifting one argument still yields a valid object with the
     * wrong dimensions. JelloDimensDefaults.createDefaults builds one from per-argument default
     * flags instead.
     */
    public JelloDimens(float f, float f1, float f2, float f3, float f4, float f5, float f6, 
            float f7, float f8, float f9, float f10, float f11, float f12, float f13, 
            float f14, float f15, float f16, float f17, float f18, float f19, 
            float f20, float f21, float f22, float f23, float f24, float f25, 
            float f26, float f27, float f28, float f29)
    {
        sizeExtraHuge = f;
        sizeExtraLarge = f1;
        sizeExtraSmall = f2;
        sizeExtraTiny = f3;
        sizeHuge = f4;
        sizeLarge = f5;
        sizeMedium = f6;
        sizeMicro = f7;
        sizeSmall = f8;
        sizeTiny = f9;
        spacingExtraLarge = f10;
        spacingHuge = f11;
        spacingLarge = f12;
        spacingMedium = f13;
        spacingSmall = f14;
        spacingTiny = f15;
        borderWidthHuge = f16;
        borderWidthLarge = f17;
        borderWidthMedium = f18;
        borderWidthSmall = f19;
        borderWidthTiny = f20;
        borderWidthFocusInner = f21;
        borderWidthFocusOuter = f22;
        borderRadiusButton = f23;
        borderRadiusHuge = f24;
        borderRadiusInput = f25;
        borderRadiusLarge = f26;
        borderRadiusMedium = f27;
        borderRadiusSmall = f28;
        borderRadiusTiny = f29;
    }

    /**
     * Two dimension sets are equal only when all thirty fields match; the order of checks only
     * affects how soon a mismatch is found.
     */
    @Override
    public final boolean equals(Object obj)
    {
        // Identity returns true at once; the while works as an if because its body returns
        // immediately.
        while(this == obj) 
            return true;
        // Null or an object of another type returns false.
        while(!(obj instanceof JelloDimens)) 
            return false;
        JelloDimens jellodimens = (JelloDimens)obj;
        // All thirty dimensions must match through Dp2.isEqual, checked in constructor order, and
        // the first mismatch ends the chain with false.
        if(!Dp2.isEqual(sizeExtraHuge, jellodimens.sizeExtraHuge) || !Dp2.isEqual(sizeExtraLarge, jellodimens.sizeExtraLarge) || !Dp2.isEqual(sizeExtraSmall, jellodimens.sizeExtraSmall) || !Dp2.isEqual(sizeExtraTiny, jellodimens.sizeExtraTiny) || !Dp2.isEqual(sizeHuge, jellodimens.sizeHuge) || !Dp2.isEqual(sizeLarge, jellodimens.sizeLarge) || !Dp2.isEqual(sizeMedium, jellodimens.sizeMedium) || !Dp2.isEqual(sizeMicro, jellodimens.sizeMicro) || !Dp2.isEqual(sizeSmall, jellodimens.sizeSmall) || !Dp2.isEqual(sizeTiny, jellodimens.sizeTiny) || !Dp2.isEqual(spacingExtraLarge, jellodimens.spacingExtraLarge) || !Dp2.isEqual(spacingHuge, jellodimens.spacingHuge) || !Dp2.isEqual(spacingLarge, jellodimens.spacingLarge) || !Dp2.isEqual(spacingMedium, jellodimens.spacingMedium) || !Dp2.isEqual(spacingSmall, jellodimens.spacingSmall) || !Dp2.isEqual(spacingTiny, jellodimens.spacingTiny) || !Dp2.isEqual(borderWidthHuge, jellodimens.borderWidthHuge) || !Dp2.isEqual(borderWidthLarge, jellodimens.borderWidthLarge) || !Dp2.isEqual(borderWidthMedium, jellodimens.borderWidthMedium) || !Dp2.isEqual(borderWidthSmall, jellodimens.borderWidthSmall) || !Dp2.isEqual(borderWidthTiny, jellodimens.borderWidthTiny) || !Dp2.isEqual(borderWidthFocusInner, jellodimens.borderWidthFocusInner) || !Dp2.isEqual(borderWidthFocusOuter, jellodimens.borderWidthFocusOuter) || !Dp2.isEqual(borderRadiusButton, jellodimens.borderRadiusButton) || !Dp2.isEqual(borderRadiusHuge, jellodimens.borderRadiusHuge) || !Dp2.isEqual(borderRadiusInput, jellodimens.borderRadiusInput) || !Dp2.isEqual(borderRadiusLarge, jellodimens.borderRadiusLarge) || !Dp2.isEqual(borderRadiusMedium, jellodimens.borderRadiusMedium) || !Dp2.isEqual(borderRadiusSmall, jellodimens.borderRadiusSmall) || !Dp2.isEqual(borderRadiusTiny, jellodimens.borderRadiusTiny)) 
            return false;
        return true;
    }

    @Override
    public final int hashCode()
    {
        // The hash starts from Float.hashCode(sizeExtraHuge) times 31. Each next field, up to
        // borderRadiusSmall, is folded in through BitUtils.hashFloat with 31 as its third
        // argument, and Float.hashCode(borderRadiusTiny) is added last. The fields read are the
        // same thirty that equals compares.
        return Float.hashCode(borderRadiusTiny) + BitUtils.hashFloat(BitUtils.hashFloat(BitUtils.hashFloat(BitUtils.hashFloat(BitUtils.hashFloat(BitUtils.hashFloat(BitUtils.hashFloat(
                BitUtils.hashFloat(BitUtils.hashFloat(BitUtils.hashFloat(BitUtils.hashFloat(BitUtils.hashFloat(BitUtils.hashFloat(BitUtils.hashFloat(
                BitUtils.hashFloat(BitUtils.hashFloat(BitUtils.hashFloat(BitUtils.hashFloat(BitUtils.hashFloat(BitUtils.hashFloat(BitUtils.hashFloat(
                BitUtils.hashFloat(BitUtils.hashFloat(BitUtils.hashFloat(BitUtils.hashFloat(BitUtils.hashFloat(BitUtils.hashFloat(BitUtils.hashFloat(
                Float.hashCode(sizeExtraHuge) * 31, sizeExtraLarge, 31), sizeExtraSmall, 31), sizeExtraTiny, 31), sizeHuge, 31), sizeLarge, 31), sizeMedium, 31), sizeMicro, 31), sizeSmall, 31), sizeTiny, 31), spacingExtraLarge, 31), spacingHuge, 31), spacingLarge, 31), spacingMedium, 31), spacingSmall, 31), spacingTiny, 31), borderWidthHuge, 31), borderWidthLarge, 31), borderWidthMedium, 31), borderWidthSmall, 31), borderWidthTiny, 31), borderWidthFocusInner, 31), borderWidthFocusOuter, 31), borderRadiusButton, 31), borderRadiusHuge, 31), borderRadiusInput, 31), borderRadiusLarge, 31), borderRadiusMedium, 31), borderRadiusSmall, 31);
    }

    /**
     * The output lists all thirty fields as name=value pairs.
     */
    @Override
    public final String toString()
    {
        // Locals s to s28 hold the first twenty-nine fields, formatted in constructor order;
        // borderRadiusTiny has no local and is formatted inline in the final append.
        String s;
        String s1;
        String s2;
        String s3;
        String s4;
        String s5;
        String s6;
        String s7;
        String s8;
        String s9;
        String s10;
        String s11;
        String s12;
        String s13;
        String s14;
        String s15;
        String s16;
        String s17;
        String s18;
        String s19;
        String s20;
        String s21;
        String s22;
        String s23;
        String s24;
        String s25;
        String s26;
        String s27;
        String s28;
        // Sizes come first, s to s9, matching the first ten constructor arguments.
        s = Dp2.toDpString(sizeExtraHuge);
        s1 = Dp2.toDpString(sizeExtraLarge);
        s2 = Dp2.toDpString(sizeExtraSmall);
        s3 = Dp2.toDpString(sizeExtraTiny);
        s4 = Dp2.toDpString(sizeHuge);
        s5 = Dp2.toDpString(sizeLarge);
        s6 = Dp2.toDpString(sizeMedium);
        s7 = Dp2.toDpString(sizeMicro);
        s8 = Dp2.toDpString(sizeSmall);
        s9 = Dp2.toDpString(sizeTiny);
        // Spacings follow in s10 to s15.
        s10 = Dp2.toDpString(spacingExtraLarge);
        s11 = Dp2.toDpString(spacingHuge);
        s12 = Dp2.toDpString(spacingLarge);
        s13 = Dp2.toDpString(spacingMedium);
        s14 = Dp2.toDpString(spacingSmall);
        s15 = Dp2.toDpString(spacingTiny);
        // Border widths occupy s16 to s22, with the two focus widths last.
        s16 = Dp2.toDpString(borderWidthHuge);
        s17 = Dp2.toDpString(borderWidthLarge);
        s18 = Dp2.toDpString(borderWidthMedium);
        s19 = Dp2.toDpString(borderWidthSmall);
        s20 = Dp2.toDpString(borderWidthTiny);
        s21 = Dp2.toDpString(borderWidthFocusInner);
        s22 = Dp2.toDpString(borderWidthFocusOuter);
        // Border radii occupy s23 to s28; the seventh radius is handled in the return statement.
        s23 = Dp2.toDpString(borderRadiusButton);
        s24 = Dp2.toDpString(borderRadiusHuge);
        s25 = Dp2.toDpString(borderRadiusInput);
        s26 = Dp2.toDpString(borderRadiusLarge);
        s27 = Dp2.toDpString(borderRadiusMedium);
        s28 = Dp2.toDpString(borderRadiusSmall);
        // The output reads JelloDimens(sizeExtraHuge=..., ..., borderRadiusTiny=...), with each
        // name joined to its formatted value and pairs separated by a comma and a space.
        return (new StringBuilder("JelloDimens(sizeExtraHuge=")).append(s).append(", sizeExtraLarge=").append(s1).append(", sizeExtraSmall=").append(s2).append(", sizeExtraTiny=").append(s3).append(", sizeHuge=").append(s4).append(", sizeLarge=").append(s5).append(", sizeMedium=").append(s6).append(", sizeMicro=").append(s7).append(", sizeSmall=").append(s8).append(", sizeTiny=").append(s9).append(", spacingExtraLarge=").append(s10).append(", spacingHuge=").append(s11).append(", spacingLarge=").append(s12).append(", spacingMedium=").append(s13).append(", spacingSmall=").append(s14).append(", spacingTiny=").append(s15).append(", borderWidthHuge=").append(s16).append(", borderWidthLarge=").append(s17).append(", borderWidthMedium=").append(s18).append(", borderWidthSmall=").append(s19).append(", borderWidthTiny=").append(s20).append(", borderWidthFocusInner=").append(s21).append(", borderWidthFocusOuter=").append(s22).append(", borderRadiusButton=").append(s23).append(", borderRadiusHuge=").append(s24).append(", borderRadiusInput=").append(s25).append(", borderRadiusLarge=").append(s26).append(", borderRadiusMedium=").append(s27).append(", borderRadiusSmall=").append(s28).append(", borderRadiusTiny=").append(Dp2.toDpString(borderRadiusTiny)).append(")").toString();
    }
}
