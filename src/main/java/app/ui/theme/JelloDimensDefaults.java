/*
 * Provides the composition key for dimensions and a factory that builds JelloDimens with
 * per-argument defaults. create takes twenty-three of the thirty values plus a bit mask; the seven
 * border radii are always fixed.
 */
package app.ui.theme;

import h1.CompositionKey;

import v8.DefaultValueFactory;

public abstract class JelloDimensDefaults {
   /**
    * Built once in the static initializer from a DefaultValueFactory constructed with 8.
    */
   public static final CompositionKey localDimens;

   static {
      DefaultValueFactory factory = new DefaultValueFactory(8);
      localDimens = new CompositionKey(factory);
   }

   // Each set bit of defaultMask replaces the matching argument with its default value.
   public static JelloDimens create(float sizeExtraHuge, float sizeExtraLarge, float sizeExtraSmall, float sizeExtraTiny, float sizeHuge, float sizeLarge, float sizeMedium, float sizeMicro, float sizeSmall, float sizeTiny, float spacingExtraLarge, float spacingHuge, float spacingLarge, float spacingMedium, float spacingSmall, float spacingTiny, float borderWidthHuge, float borderWidthLarge, float borderWidthMedium, float borderWidthSmall, float borderWidthTiny, float borderWidthFocusInner, float borderWidthFocusOuter, int defaultMask) {
      // Bit 0 (value 1) covers the first parameter, and each following parameter takes the next
      // bit, up to 0x400000 for borderWidthFocusOuter. For example, defaultMask 3 gives
      // sizeExtraHuge 120 and sizeExtraLarge 64 and keeps every other argument, while 0x7FFFFF
      // replaces all twenty-three. Bits above 0x400000 change nothing.
      sizeExtraHuge = (defaultMask & 1) != 0 ? 120 : sizeExtraHuge;
      sizeExtraLarge = (defaultMask & 2) != 0 ? 64 : sizeExtraLarge;
      sizeExtraSmall = (defaultMask & 4) != 0 ? 24 : sizeExtraSmall;
      sizeExtraTiny = (defaultMask & 8) != 0 ? 8 : sizeExtraTiny;
      sizeHuge = (defaultMask & 0x10) != 0 ? 88 : sizeHuge;
      sizeLarge = (defaultMask & 0x20) != 0 ? 48 : sizeLarge;
      sizeMedium = (defaultMask & 0x40) != 0 ? 40 : sizeMedium;
      sizeMicro = (defaultMask & 0x80) != 0 ? 4 : sizeMicro;
      sizeSmall = (defaultMask & 0x100) != 0 ? 32 : sizeSmall;
      sizeTiny = (defaultMask & 0x200) != 0 ? 16 : sizeTiny;
      spacingExtraLarge = (defaultMask & 0x400) != 0 ? 24 : spacingExtraLarge;
      spacingHuge = (defaultMask & 0x800) != 0 ? 32 : spacingHuge;
      spacingLarge = (defaultMask & 0x1000) != 0 ? 16 : spacingLarge;
      spacingMedium = (defaultMask & 0x2000) != 0 ? 12 : spacingMedium;
      spacingSmall = (defaultMask & 0x4000) != 0 ? 8 : spacingSmall;
      spacingTiny = (defaultMask & 0x8000) != 0 ? 4 : spacingTiny;
      borderWidthHuge = (defaultMask & 0x10000) != 0 ? 8 : borderWidthHuge;
      borderWidthLarge = (defaultMask & 0x20000) != 0 ? 4 : borderWidthLarge;
      borderWidthMedium = (defaultMask & 0x40000) != 0 ? 2 : borderWidthMedium;
      borderWidthSmall = (defaultMask & 0x80000) != 0 ? 1 : borderWidthSmall;
      borderWidthTiny = (defaultMask & 0x100000) != 0 ? 0 : borderWidthTiny;
      borderWidthFocusInner = (defaultMask & 0x200000) != 0 ? 2 : borderWidthFocusInner;
      borderWidthFocusOuter = (defaultMask & 0x400000) != 0 ? 2 : borderWidthFocusOuter;
      // The last seven constructor arguments are the border radii in field order: Button 9999,
      // Huge 9999, Input 8, Large 16, Medium 8, Small 4, Tiny 0.
      return new JelloDimens(sizeExtraHuge, sizeExtraLarge, sizeExtraSmall, sizeExtraTiny, sizeHuge, sizeLarge, sizeMedium, sizeMicro, sizeSmall, sizeTiny, spacingExtraLarge, spacingHuge, spacingLarge, spacingMedium, spacingSmall, spacingTiny, borderWidthHuge, borderWidthLarge, borderWidthMedium, borderWidthSmall, borderWidthTiny, borderWidthFocusInner, borderWidthFocusOuter, 9999, 9999, 8, 16, 8, 4, 0);
   }
}
