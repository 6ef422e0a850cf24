/*
 * Composes a control through p5_2.a whose modifier comes from tv.h_2.i, built from the enabled
 * flag and a remembered IntroDispatchLambda. invoke either skips its whole group or, inside a
 * replace group, reuses or rebuilds that lambda from colors, enabled and the callback. It then
 * emits the control with the stored icon flag, error flag, interaction source, colour spec and
 * colors.
 */
package app.textfield;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.meldalio.logbook.feature.intro.IntroDispatchLambda;

import app.picker.p5_2;
import app.picker.s9_2;

import ui.draw.r0_2;

import androidx.compose.runtime.ComposerImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.interaction.MutableInteractionSource;

public final class IntroSwitchContent implements Function2 {
   public final boolean $enabled;
   public final r0_2 $colors;
   public final Function0 $callback;
   public final boolean $showIcon;
   public final boolean $error;
   public final MutableInteractionSource $fieldState;
   public final s9_2 $colorsSpec;

   public IntroSwitchContent(boolean enabled, r0_2 colors, Function0 onClick, boolean showIcon, boolean error, MutableInteractionSource fieldState, s9_2 colorsSpec) {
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
      ComposerImpl skipping;
      // The group is skipped only when the two low bits of $invalid equal 2 and S() returns true;
      // for example $invalid 6 gives 6 & 3 = 2, while 3 or 1 always compose.
      if ((((Number) $invalid).intValue() & 3) == 2 && (skipping = (ComposerImpl) composer).S()) {
         skipping.skipToGroupEnd();
      } else {
         p5_2 defaults = p5_2.a;
         ComposerImpl impl = (ComposerImpl) composer;
         // The key identifies this group across passes; changing it makes Compose drop the
         // remembered lambda stored inside.
         impl.startReplaceGroup(-1746271574);
         r0_2 colors = $colors;
         // Each changed call compares against and updates its own slot, so these three checks must
         // run in the same order on every pass.
         boolean colorsChanged = impl.changed(colors);
         boolean enabled = $enabled;
         boolean enabledChanged = colorsChanged | impl.changed(enabled);
         Function0 callback = $callback;
         // Bitwise | means impl.g, impl.h and impl.g all run on every pass. The lambda is rebuilt
         // if any of them returns true, or if k0 returns Composer.Companion.getEmpty().
         boolean changed = enabledChanged | impl.changed(callback);
         Object remembered = impl.rememberedValue();
         if (changed || remembered == Composer.Companion.getEmpty()) {
            // The lambda captures colors, enabled and callback, so rebuilding it when any of them
            // changes keeps it from acting on old values.
            remembered = new IntroDispatchLambda(colors, enabled, callback, 3);
            impl.updateRememberedValue(remembered);
         }
         Function1 onValueChange = (Function1) remembered;
         // Closes the group opened with key -1746271574; it must be closed on the reuse path as
         // well as the rebuild path.
         impl.endReplaceGroup();
         // The same enabled value used to build the lambda is passed here, so the modifier and the
         // lambda agree on it.
         Modifier modifier = tv.h_2.i(Modifier.Companion, enabled, onValueChange);
         // $colors is passed both into the remembered lambda and directly to p5_2.a; the trailing
         // numbers are constants passed as given.
         defaults.a($showIcon, $error, $fieldState, modifier, $colorsSpec, $colors,
             0.0F, 0.0F, composer, 100663296, 192);
      }
      return Unit.INSTANCE;
   }
}
