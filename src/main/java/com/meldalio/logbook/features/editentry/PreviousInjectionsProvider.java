/*
 * Dispatches zero-argument actions to a PreviousInjectionsActivity by id. Id 0 triggers a save
 * through the bindExternalEffects helper, 1 handles back, 2 saves the injections, 3 shows the
 * picker, 4 dismisses it, and any other id closes the screen. Each instance fixes one action at
 * construction, so running several actions on one activity needs one provider per action.
 */
package com.meldalio.logbook.features.editentry;

import kotlin.jvm.functions.Function0;

public final class PreviousInjectionsProvider implements Function0 {
    public final int id;
    public final PreviousInjectionsActivity activity;

    public PreviousInjectionsProvider(PreviousInjectionsActivity previousInjectionsActivity, int i) {
        this.id = i;
        this.activity = previousInjectionsActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                // Ids 0 and 2 both lead to saving, but id 0 goes through the bindExternalEffects
                // helper while id 2 calls saveInjections directly.
                return PreviousInjectionsActivity$bindExternalEffects$1.triggerSave(this.activity);
            case 1:
                return PreviousInjectionsActivity.onBackClicked(this.activity);
            case 2:
                return PreviousInjectionsActivity.saveInjections(this.activity);
            case 3:
                return PreviousInjectionsActivity.showInjectionPicker(this.activity);
            case 4:
                return PreviousInjectionsActivity.dismissPicker(this.activity);
            default:
                return PreviousInjectionsActivity.closeScreen(this.activity);
        }
    }
}
