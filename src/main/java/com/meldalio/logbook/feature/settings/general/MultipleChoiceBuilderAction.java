/*
 * Implements one Function1 that either fills a multiple-choice dialog section or places layout
 * items, depending on id. Ids 0 and 1 pass both captured lists and the item builder scope to a
 * settings-general or a therapy helper. Any other id treats input as a LayoutScope and places the
 * pairs of both lists in order.
 */
package com.meldalio.logbook.feature.settings.general;

import com.meldalio.logbook.feature.settings.therapy.SettingsTherapyDialogsKt;
import com.meldalio.ui.components.dialog.multiplechoice.MultipleChoiceDialogDataBuilderScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;

import u2.LayoutItem;
import u2.LayoutScope;

import ui.jello2.ButtonType;

public final class MultipleChoiceBuilderAction implements Function1 {

    /**
     * 0 and 1 select the dialog helpers, and every other value selects the layout-placing branch.
     */
    public final int id;
    /**
     * In the layout branch this is a list of Pair values of LayoutItem and ButtonType. It may be
     * null, in which case it is skipped.
     */
    public final List firstList;
    /**
     * In the layout branch this is a list of Pair values of LayoutItem and a Function0 that yields
     * a ButtonType. It may be null, in which case it is skipped.
     */
    public final List secondList;

    /**
     * The lists come before id here, unlike the other adapters in this package.
     */
    public MultipleChoiceBuilderAction(List firstList, List secondList, int id) {
        this.id = id;
        this.firstList = firstList;
        this.secondList = secondList;
    }

    @Override
    public final Object invoke(Object input) {
        switch (this.id) {
            case 0:
                MultipleChoiceDialogDataBuilderScope.MultipleChoiceSectionBuilderScope.MultipleChoiceItemBuilderScope MultipleSelection = (MultipleChoiceDialogDataBuilderScope.MultipleChoiceSectionBuilderScope.MultipleChoiceItemBuilderScope) input;
                return SettingsGeneralDialogsKt.buildMultipleSelectionItems(this.firstList, this.secondList, MultipleSelection);
            case 1:
                MultipleChoiceDialogDataBuilderScope.MultipleChoiceSectionBuilderScope.MultipleChoiceItemBuilderScope MultipleSelection2 = (MultipleChoiceDialogDataBuilderScope.MultipleChoiceSectionBuilderScope.MultipleChoiceItemBuilderScope) input;
                return SettingsTherapyDialogsKt.buildTherapyMultipleSelectionItems(this.firstList, this.secondList, MultipleSelection2);
            default:
                LayoutScope ListItems = (LayoutScope) input;
                List list = this.firstList;
                // All pairs of firstList are placed before any of secondList, each with its button
                // type's content color. For example, two entries in each list give four placeItem
                // calls in list order.
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        Pair pair = (Pair) list.get(i);
                        LayoutScope.placeItem(ListItems, (LayoutItem) pair.component1(), ((ButtonType) pair.component2()).contentColor);
                    }
                }
                List list2 = this.secondList;
                if (list2 != null) {
                    int size = list2.size();
                    for (int i = 0; i < size; i++) {
                        Pair pair2 = (Pair) list2.get(i);
                        LayoutItem layoutItem = (LayoutItem) pair2.component1();
                        Function0 function0 = (Function0) pair2.component2();
                        // A missing supplier places the item with 0
                        LayoutScope.placeItem(ListItems, layoutItem, function0 != null ? ((ButtonType) function0.invoke()).contentColor : 0L);
                    }
                }
                // Returns Unit because this branch only acts on the scope.
                return Unit.INSTANCE;
        }
    }
}
