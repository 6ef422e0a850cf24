package app.textfield;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.meldalio.logbook.feature.intro.IntroDispatchLambda;

import app.picker.p5_2;
import app.picker.s9_2;

import ui.draw.r0_2;

import app.dispatch6.l0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

/**
 * Builds a value-change lambda from colors, enabled and callback, then passes the resulting
 * modifier with the other fields to p5_2.a.
 */
public final class IntroSwitchContent implements Function2 {
   public final boolean $enabled;
   public final r0_2 $colors;
   public final Function0 $callback;
   public final boolean $showIcon;
   public final boolean $error;
   public final f0.k $fieldState;
   public final s9_2 $colorsSpec;

   public IntroSwitchContent(boolean enabled, r0_2 colors, Function0 onClick, boolean showIcon, boolean error, f0.k fieldState, s9_2 colorsSpec) {
      $enabled = enabled;
      $colors = colors;
      $callback = onClick;
      $showIcon = showIcon;
      $error = error;
      $fieldState = fieldState;
      $colorsSpec = colorsSpec;
   }

   @Override
   public final Object invoke(Object $composer, Object $invalid) {
      Composer composer = (Composer) $composer;
      l0_2 skipping;
      if ((((Number) $invalid).intValue() & 3) == 2 && (skipping = (l0_2) composer).S()) {
         skipping.s0();
      } else {
         p5_2 defaults = p5_2.a;
         l0_2 impl = (l0_2) composer;
         // This A0 is matched by the v(false) after the cast.
         impl.A0(-1746271574);
         r0_2 colors = $colors;
         boolean colorsChanged = impl.g(colors);
         boolean enabled = $enabled;
         boolean enabledChanged = colorsChanged | impl.h(enabled);
         Function0 callback = $callback;
         // Bitwise | means impl.g, impl.h and impl.g all run on every pass. The lambda is rebuilt
         // if any of them returns true, or if k0 returns h1.k.a.
         boolean changed = enabledChanged | impl.g(callback);
         Object remembered = impl.k0();
         if (changed || remembered == h1.k.a) {
            remembered = new IntroDispatchLambda(colors, enabled, callback, 3);
            impl.M0(remembered);
         }
         Function1 onValueChange = (Function1) remembered;
         impl.v(false);
         Modifier modifier = tv.h_2.i(Modifier.Companion, enabled, onValueChange);
         defaults.a($showIcon, $error, $fieldState, modifier, $colorsSpec, $colors,
             0.0F, 0.0F, composer, 100663296, 192);
      }
      return Unit.INSTANCE;
   }
}
