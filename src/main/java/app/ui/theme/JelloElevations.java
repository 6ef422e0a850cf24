/*
 * Holds four float shadow values as an immutable value object, with equality and text through
 * DpUtils and a hash over the raw floats. The fields run from Tiny to Large, and every method
 * visits them in that order.
 */
package app.ui.theme;

import com.google.crypto.tink.shaded.protobuf.s0_2;

import sa.StringBuilders;

import app.ui.util2.ComposableBlock;

import u3.DpUtils;

public final class JelloElevations {
   public final float boxShadowTiny;
   public final float boxShadowSmall;
   public final float boxShadowMedium;
   public final float boxShadowLarge;

   public JelloElevations(float boxShadowTiny, float boxShadowSmall, float boxShadowMedium, float boxShadowLarge) {
      this.boxShadowTiny = boxShadowTiny;
      this.boxShadowSmall = boxShadowSmall;
      this.boxShadowMedium = boxShadowMedium;
      this.boxShadowLarge = boxShadowLarge;
   }

   @Override
   public final String toString() {
      String tinyText = DpUtils.dpToString(this.boxShadowTiny);
      String smallText = DpUtils.dpToString(this.boxShadowSmall);
      String mediumText = DpUtils.dpToString(this.boxShadowMedium);
      String largeText = DpUtils.dpToString(this.boxShadowLarge);
      // The output has the form JelloElevations(boxShadowTiny=..., boxShadowSmall=...,
      // boxShadowMedium=..., boxShadowLarge=...). s0_2.u writes the opening and the first two
      // pairs, and finishToString writes the rest.
      return StringBuilders.finishToString(s0_2.u("JelloElevations(boxShadowTiny=", tinyText, ", boxShadowSmall=", smallText, ", boxShadowMedium="), mediumText,
            ", boxShadowLarge=", largeText, ")");
   }

   @Override
   public final int hashCode() {
      // The first float, times 31, seeds the hash. The middle two are folded in by hashFloat, and
      // the last is added without a multiply.
      int result = Float.hashCode(this.boxShadowTiny) * 31;
      result = ComposableBlock.hashFloat(result, this.boxShadowSmall, 31);
      result = ComposableBlock.hashFloat(result, this.boxShadowMedium, 31);
      return Float.hashCode(this.boxShadowLarge) + result;
   }

   @Override
   public final boolean equals(Object object) {
      if(this == object) {
         return true;
      } else if(!(object instanceof JelloElevations)) {
         return false;
      } else {
         JelloElevations other = (JelloElevations)object;
         // Each field is compared with DpUtils.dpEquals. The first mismatch returns false, and
         // later fields are not checked.
         if(!DpUtils.dpEquals(this.boxShadowTiny, other.boxShadowTiny)) {
            return false;
         } else if(!DpUtils.dpEquals(this.boxShadowSmall, other.boxShadowSmall)) {
            return false;
         } else if(!DpUtils.dpEquals(this.boxShadowMedium, other.boxShadowMedium)) {
            return false;
         } else {
            return DpUtils.dpEquals(this.boxShadowLarge, other.boxShadowLarge);
         }
      }
   }
}
