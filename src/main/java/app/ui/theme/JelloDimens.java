/*
 * Bundles thirty float dimensions into an immutable value object with field-by-field equality,
 * hashing and a text form. The fields are ten sizes, six spacings, seven border widths and seven
 * border radii. toString and equals go through DpUtils.dpToString and DpUtils.dpEquals for each
 * field, while hashCode works on the raw floats through Float.hashCode and
 * ComposableBlock.hashFloat. All three walk the fields in declaration order, so a new field has to
 * be added to the constructor and to each of them together. JelloDimensDefaults.create is one
 * shown way to build an instance.
 */
package app.ui.theme;

import com.google.crypto.tink.shaded.protobuf.s0_2;

import sa.StringBuilders;

import app.ui.util2.ComposableBlock;

import u3.DpUtils;

public final class JelloDimens {
   /**
    * Ten size values, listed alphabetically rather than by magnitude, so neighbouring fields are
    * not neighbouring sizes. For example, sizeExtraSmall sits between sizeExtraLarge and
    * sizeExtraTiny.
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
    * Six spacing values, also in alphabetical order: ExtraLarge, Huge, Large, Medium, Small, Tiny.
    */
   public final float spacingExtraLarge;
   public final float spacingHuge;
   public final float spacingLarge;
   public final float spacingMedium;
   public final float spacingSmall;
   public final float spacingTiny;
   /**
    * Seven border widths: five size steps in alphabetical order, then the two focus widths, inner
    * and outer, at the end.
    */
   public final float borderWidthHuge;
   public final float borderWidthLarge;
   public final float borderWidthMedium;
   public final float borderWidthSmall;
   public final float borderWidthTiny;
   public final float borderWidthFocusInner;
   public final float borderWidthFocusOuter;
   /**
    * Seven border radii, with Button and Input placed among the alphabetical size steps.
    * JelloDimensDefaults.create always fills these seven with fixed numbers that its caller cannot
    * override.
    */
   public final float borderRadiusButton;
   public final float borderRadiusHuge;
   public final float borderRadiusInput;
   public final float borderRadiusLarge;
   public final float borderRadiusMedium;
   public final float borderRadiusSmall;
   public final float borderRadiusTiny;

   /**
    * Each argument is stored in the field of the same name without validation. With thirty float
    * parameters in a row, swapped arguments compile and go unnoticed until something renders with
    * the wrong size.
    */
   public JelloDimens(float sizeExtraHuge, float sizeExtraLarge, float sizeExtraSmall, float sizeExtraTiny, float sizeHuge, float sizeLarge, float sizeMedium, float sizeMicro, float sizeSmall, float sizeTiny, float spacingExtraLarge, float spacingHuge, float spacingLarge, float spacingMedium, float spacingSmall, float spacingTiny, float borderWidthHuge, float borderWidthLarge, float borderWidthMedium, float borderWidthSmall, float borderWidthTiny, float borderWidthFocusInner, float borderWidthFocusOuter, float borderRadiusButton, float borderRadiusHuge, float borderRadiusInput, float borderRadiusLarge, float borderRadiusMedium, float borderRadiusSmall, float borderRadiusTiny) {
      this.sizeExtraHuge = sizeExtraHuge;
      this.sizeExtraLarge = sizeExtraLarge;
      this.sizeExtraSmall = sizeExtraSmall;
      this.sizeExtraTiny = sizeExtraTiny;
      this.sizeHuge = sizeHuge;
      this.sizeLarge = sizeLarge;
      this.sizeMedium = sizeMedium;
      this.sizeMicro = sizeMicro;
      this.sizeSmall = sizeSmall;
      this.sizeTiny = sizeTiny;
      this.spacingExtraLarge = spacingExtraLarge;
      this.spacingHuge = spacingHuge;
      this.spacingLarge = spacingLarge;
      this.spacingMedium = spacingMedium;
      this.spacingSmall = spacingSmall;
      this.spacingTiny = spacingTiny;
      this.borderWidthHuge = borderWidthHuge;
      this.borderWidthLarge = borderWidthLarge;
      this.borderWidthMedium = borderWidthMedium;
      this.borderWidthSmall = borderWidthSmall;
      this.borderWidthTiny = borderWidthTiny;
      this.borderWidthFocusInner = borderWidthFocusInner;
      this.borderWidthFocusOuter = borderWidthFocusOuter;
      this.borderRadiusButton = borderRadiusButton;
      this.borderRadiusHuge = borderRadiusHuge;
      this.borderRadiusInput = borderRadiusInput;
      this.borderRadiusLarge = borderRadiusLarge;
      this.borderRadiusMedium = borderRadiusMedium;
      this.borderRadiusSmall = borderRadiusSmall;
      this.borderRadiusTiny = borderRadiusTiny;
   }

   /**
    * Produces JelloDimens(sizeExtraHuge=..., ..., borderRadiusTiny=...) with every value formatted
    * by DpUtils.dpToString. Unlike AgpColorScheme, the labels here match the field names exactly.
    */
   @Override
   public final String toString() {
      // All thirty strings are formatted before the builder is started, in the same order they are
      // later appended.
      String sizeExtraHugeText = DpUtils.dpToString(this.sizeExtraHuge);
      String sizeExtraLargeText = DpUtils.dpToString(this.sizeExtraLarge);
      String sizeExtraSmallText = DpUtils.dpToString(this.sizeExtraSmall);
      String sizeExtraTinyText = DpUtils.dpToString(this.sizeExtraTiny);
      String sizeHugeText = DpUtils.dpToString(this.sizeHuge);
      String sizeLargeText = DpUtils.dpToString(this.sizeLarge);
      String sizeMediumText = DpUtils.dpToString(this.sizeMedium);
      String sizeMicroText = DpUtils.dpToString(this.sizeMicro);
      String sizeSmallText = DpUtils.dpToString(this.sizeSmall);
      String sizeTinyText = DpUtils.dpToString(this.sizeTiny);
      String spacingExtraLargeText = DpUtils.dpToString(this.spacingExtraLarge);
      String spacingHugeText = DpUtils.dpToString(this.spacingHuge);
      String spacingLargeText = DpUtils.dpToString(this.spacingLarge);
      String spacingMediumText = DpUtils.dpToString(this.spacingMedium);
      String spacingSmallText = DpUtils.dpToString(this.spacingSmall);
      String spacingTinyText = DpUtils.dpToString(this.spacingTiny);
      String borderWidthHugeText = DpUtils.dpToString(this.borderWidthHuge);
      String borderWidthLargeText = DpUtils.dpToString(this.borderWidthLarge);
      String borderWidthMediumText = DpUtils.dpToString(this.borderWidthMedium);
      String borderWidthSmallText = DpUtils.dpToString(this.borderWidthSmall);
      String borderWidthTinyText = DpUtils.dpToString(this.borderWidthTiny);
      String borderWidthFocusInnerText = DpUtils.dpToString(this.borderWidthFocusInner);
      String borderWidthFocusOuterText = DpUtils.dpToString(this.borderWidthFocusOuter);
      String borderRadiusButtonText = DpUtils.dpToString(this.borderRadiusButton);
      String borderRadiusHugeText = DpUtils.dpToString(this.borderRadiusHuge);
      String borderRadiusInputText = DpUtils.dpToString(this.borderRadiusInput);
      String borderRadiusLargeText = DpUtils.dpToString(this.borderRadiusLarge);
      String borderRadiusMediumText = DpUtils.dpToString(this.borderRadiusMedium);
      String borderRadiusSmallText = DpUtils.dpToString(this.borderRadiusSmall);
      String borderRadiusTinyText = DpUtils.dpToString(this.borderRadiusTiny);
      // s0_2.u opens the builder with the class label and the first two pairs, and ends on the
      // sizeExtraSmall label whose value opens the next call.
      StringBuilder builder = s0_2.u("JelloDimens(sizeExtraHuge=", sizeExtraHugeText, ", sizeExtraLarge=", sizeExtraLargeText, ", sizeExtraSmall=");
      // Each s0_2.B call alternates value and label and ends on a label whose value starts the
      // following call. Adding a field therefore means editing two adjacent calls so no label
      // loses its value.
      s0_2.B(builder, sizeExtraSmallText, ", sizeExtraTiny=", sizeExtraTinyText, ", sizeHuge=");
      s0_2.B(builder, sizeHugeText, ", sizeLarge=", sizeLargeText, ", sizeMedium=");
      s0_2.B(builder, sizeMediumText, ", sizeMicro=", sizeMicroText, ", sizeSmall=");
      s0_2.B(builder, sizeSmallText, ", sizeTiny=", sizeTinyText, ", spacingExtraLarge=");
      s0_2.B(builder, spacingExtraLargeText, ", spacingHuge=", spacingHugeText, ", spacingLarge=");
      s0_2.B(builder, spacingLargeText, ", spacingMedium=", spacingMediumText, ", spacingSmall=");
      s0_2.B(builder, spacingSmallText, ", spacingTiny=", spacingTinyText, ", borderWidthHuge=");
      s0_2.B(builder, borderWidthHugeText, ", borderWidthLarge=", borderWidthLargeText, ", borderWidthMedium=");
      s0_2.B(builder, borderWidthMediumText, ", borderWidthSmall=", borderWidthSmallText, ", borderWidthTiny=");
      s0_2.B(builder, borderWidthTinyText, ", borderWidthFocusInner=", borderWidthFocusInnerText, ", borderWidthFocusOuter=");
      s0_2.B(builder, borderWidthFocusOuterText, ", borderRadiusButton=", borderRadiusButtonText, ", borderRadiusHuge=");
      s0_2.B(builder, borderRadiusHugeText, ", borderRadiusInput=", borderRadiusInputText, ", borderRadiusLarge=");
      s0_2.B(builder, borderRadiusLargeText, ", borderRadiusMedium=", borderRadiusMediumText, ", borderRadiusSmall=");
      // finishToString appends the last two pairs and the closing parenthesis, then returns the
      // String.
      return StringBuilders.finishToString(builder, borderRadiusSmallText, ", borderRadiusTiny=", borderRadiusTinyText, ")");
   }

   /**
    * Folds the thirty raw floats into one int in declaration order. The first field seeds the
    * result, the twenty-eight middle fields go through ComposableBlock.hashFloat with multiplier
    * 31, and the last is added at the end. Only fields that equals also compares belong in this
    * chain.
    */
   @Override
   public final int hashCode() {
      // Float.hashCode is the float's IEEE bit pattern read as an int; for 1.0f that is
      // 1065353216. Multiplying by 31 overflows int and wraps around. Java defines that wrap, and
      // it does no harm to a hash.
      int result = Float.hashCode(this.sizeExtraHuge) * 31;
      // Keep these calls in field order so they are easy to check line by line against the equals
      // chain below.
      result = ComposableBlock.hashFloat(result, this.sizeExtraLarge, 31);
      result = ComposableBlock.hashFloat(result, this.sizeExtraSmall, 31);
      result = ComposableBlock.hashFloat(result, this.sizeExtraTiny, 31);
      result = ComposableBlock.hashFloat(result, this.sizeHuge, 31);
      result = ComposableBlock.hashFloat(result, this.sizeLarge, 31);
      result = ComposableBlock.hashFloat(result, this.sizeMedium, 31);
      result = ComposableBlock.hashFloat(result, this.sizeMicro, 31);
      result = ComposableBlock.hashFloat(result, this.sizeSmall, 31);
      result = ComposableBlock.hashFloat(result, this.sizeTiny, 31);
      result = ComposableBlock.hashFloat(result, this.spacingExtraLarge, 31);
      result = ComposableBlock.hashFloat(result, this.spacingHuge, 31);
      result = ComposableBlock.hashFloat(result, this.spacingLarge, 31);
      result = ComposableBlock.hashFloat(result, this.spacingMedium, 31);
      result = ComposableBlock.hashFloat(result, this.spacingSmall, 31);
      result = ComposableBlock.hashFloat(result, this.spacingTiny, 31);
      result = ComposableBlock.hashFloat(result, this.borderWidthHuge, 31);
      result = ComposableBlock.hashFloat(result, this.borderWidthLarge, 31);
      result = ComposableBlock.hashFloat(result, this.borderWidthMedium, 31);
      result = ComposableBlock.hashFloat(result, this.borderWidthSmall, 31);
      result = ComposableBlock.hashFloat(result, this.borderWidthTiny, 31);
      result = ComposableBlock.hashFloat(result, this.borderWidthFocusInner, 31);
      result = ComposableBlock.hashFloat(result, this.borderWidthFocusOuter, 31);
      result = ComposableBlock.hashFloat(result, this.borderRadiusButton, 31);
      result = ComposableBlock.hashFloat(result, this.borderRadiusHuge, 31);
      result = ComposableBlock.hashFloat(result, this.borderRadiusInput, 31);
      result = ComposableBlock.hashFloat(result, this.borderRadiusLarge, 31);
      result = ComposableBlock.hashFloat(result, this.borderRadiusMedium, 31);
      result = ComposableBlock.hashFloat(result, this.borderRadiusSmall, 31);
      // The final field is added without another multiply by 31.
      return Float.hashCode(this.borderRadiusTiny) + result;
   }

   /**
    * Compares the thirty fields in declaration order with DpUtils.dpEquals and returns false at
    * the first pair that differs.
    */
   @Override
   public final boolean equals(Object object) {
      // The same reference is equal without any field being read.
      if(this == object) {
         return true;
      } else if(!(object instanceof JelloDimens)) {
         // null and objects of other types fail the instanceof test and end here.
         return false;
      } else {
         JelloDimens other = (JelloDimens)object;
         // Because this is an else-if chain, a later field is compared only after every earlier
         // one has matched.
         if(!DpUtils.dpEquals(this.sizeExtraHuge, other.sizeExtraHuge)) {
            return false;
         } else if(!DpUtils.dpEquals(this.sizeExtraLarge, other.sizeExtraLarge)) {
            return false;
         } else if(!DpUtils.dpEquals(this.sizeExtraSmall, other.sizeExtraSmall)) {
            return false;
         } else if(!DpUtils.dpEquals(this.sizeExtraTiny, other.sizeExtraTiny)) {
            return false;
         } else if(!DpUtils.dpEquals(this.sizeHuge, other.sizeHuge)) {
            return false;
         } else if(!DpUtils.dpEquals(this.sizeLarge, other.sizeLarge)) {
            return false;
         } else if(!DpUtils.dpEquals(this.sizeMedium, other.sizeMedium)) {
            return false;
         } else if(!DpUtils.dpEquals(this.sizeMicro, other.sizeMicro)) {
            return false;
         } else if(!DpUtils.dpEquals(this.sizeSmall, other.sizeSmall)) {
            return false;
         } else if(!DpUtils.dpEquals(this.sizeTiny, other.sizeTiny)) {
            return false;
         } else if(!DpUtils.dpEquals(this.spacingExtraLarge, other.spacingExtraLarge)) {
            return false;
         } else if(!DpUtils.dpEquals(this.spacingHuge, other.spacingHuge)) {
            return false;
         } else if(!DpUtils.dpEquals(this.spacingLarge, other.spacingLarge)) {
            return false;
         } else if(!DpUtils.dpEquals(this.spacingMedium, other.spacingMedium)) {
            return false;
         } else if(!DpUtils.dpEquals(this.spacingSmall, other.spacingSmall)) {
            return false;
         } else if(!DpUtils.dpEquals(this.spacingTiny, other.spacingTiny)) {
            return false;
         } else if(!DpUtils.dpEquals(this.borderWidthHuge, other.borderWidthHuge)) {
            return false;
         } else if(!DpUtils.dpEquals(this.borderWidthLarge, other.borderWidthLarge)) {
            return false;
         } else if(!DpUtils.dpEquals(this.borderWidthMedium, other.borderWidthMedium)) {
            return false;
         } else if(!DpUtils.dpEquals(this.borderWidthSmall, other.borderWidthSmall)) {
            return false;
         } else if(!DpUtils.dpEquals(this.borderWidthTiny, other.borderWidthTiny)) {
            return false;
         } else if(!DpUtils.dpEquals(this.borderWidthFocusInner, other.borderWidthFocusInner)) {
            return false;
         } else if(!DpUtils.dpEquals(this.borderWidthFocusOuter, other.borderWidthFocusOuter)) {
            return false;
         } else if(!DpUtils.dpEquals(this.borderRadiusButton, other.borderRadiusButton)) {
            return false;
         } else if(!DpUtils.dpEquals(this.borderRadiusHuge, other.borderRadiusHuge)) {
            return false;
         } else if(!DpUtils.dpEquals(this.borderRadiusInput, other.borderRadiusInput)) {
            return false;
         } else if(!DpUtils.dpEquals(this.borderRadiusLarge, other.borderRadiusLarge)) {
            return false;
         } else if(!DpUtils.dpEquals(this.borderRadiusMedium, other.borderRadiusMedium)) {
            return false;
         } else if(!DpUtils.dpEquals(this.borderRadiusSmall, other.borderRadiusSmall)) {
            return false;
         } else {
            // Reached only when the first twenty-nine fields have matched, so this last comparison
            // decides the result.
            return DpUtils.dpEquals(this.borderRadiusTiny, other.borderRadiusTiny);
         }
      }
   }
}
