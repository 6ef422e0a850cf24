/*
 * Measures the children of the layout it serves by handing the constraints, layout direction,
 * offsets provider and children to s_2.f. It then returns a result sized from the long that f
 * produces, with placement done by an a2.h_2 block built over the same helper and children.
 */
package app.textfield;

import app.layout.measure.o_2;
import app.layout.measure.s_2;

import androidx.compose.runtime.MutableState;

import java.util.LinkedHashMap;
import java.util.List;

import mu.x_2;

import u2.v0_2;
import u2.w0_2;
import u2.x0_2;

public final class TextFieldMeasurePolicy implements v0_2 {

    public final MutableState contentState;
    public final s_2 measureHelper;
    public final o_2 offsetsProvider;
    public final MutableState intrinsicsState;

    public TextFieldMeasurePolicy(MutableState contentState, s_2 measureHelper, o_2 offsetsProvider, MutableState intrinsicsState) {
        this.contentState = contentState;
        this.measureHelper = measureHelper;
        this.offsetsProvider = offsetsProvider;
        this.intrinsicsState = intrinsicsState;
    }

   @Override
   public final w0_2 measure_3p2s80s(x0_2 scope, List measurables, long constraints) {
      // A fresh map per measure pass; f and the placement block receive the same instance.
      LinkedHashMap alignmentLines = new LinkedHashMap<>();
      // The state reads only register this measurement as dependent on them.
      this.contentState.getValue();
      u3.m_2 layoutDirection = scope.getLayoutDirection();
      o_2 offsetsProvider = this.offsetsProvider;
      // JelloInputTextContent also passes 257 to changed when deciding whether to rebuild this
      // policy.
      int flags = 257;
      // For example, a width of 300 and a height of 120 come back as (300L << 32) | 120.
      long layoutSize = this.measureHelper.f(constraints, layoutDirection, offsetsProvider, measurables, alignmentLines, flags);
      this.intrinsicsState.getValue();
      a2.h_2 placementBlock = new a2.h_2(2, this.measureHelper, measurables, alignmentLines);
      // The packed size holds the width in the high and the height in the low 32 bits.
      return scope.f0(
          (int)(layoutSize >> 32), (int)(layoutSize & 0xFFFFFFFFL),
          x_2.a,
          placementBlock);
   }
}
