/*
 * Puts two callbacks used in title selection into one Function1 class. With id 0 it builds a
 * single-choice item from a captured Fragment. Any other id passes the selected index to a
 * captured Function1 through TitleKt.onTitleIndexSelected.
 */
package com.meldalio.logbook.feature.accuchekorder.order;

import androidx.fragment.app.Fragment;

import com.meldalio.ui.components.dialog.singlechoice.SingleChoiceItemBuilderScope;

import kotlin.jvm.functions.Function1;

public final class TitleLambda implements Function1 {
  public final int lambdaId;

  public final Object target;

  public TitleLambda(Object obj, int i) {
    this.lambdaId = i;
    this.target = obj;
  }

  @Override
  public final Object invoke(Object obj) {
    Object buildChoiceItem;
    int i = this.lambdaId;
    Object captured = this.target;
    // target is typed Object because its meaning depends on lambdaId; an id paired with the wrong
    // kind of target, or a wrong argument type, fails with ClassCastException inside invoke.
    switch (i) {
      case 0:
        buildChoiceItem = TitleKt.buildChoiceItem((Fragment) captured, (SingleChoiceItemBuilderScope) obj);
        break;
      default:
        buildChoiceItem = TitleKt.onTitleIndexSelected((Function1) captured, (Integer) obj);
        break;
    }
    return buildChoiceItem;
  }
}
