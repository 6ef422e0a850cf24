/*
 * Routes a View click to one of two static handlers on LogbookMedicationItemView, both set up in
 * its initialize method. The captured item view and the clicked View are passed through unchanged.
 */
package com.meldalio.logbook.features.editentry.view;

import android.view.View;

public final class LogbookMedicationItemClickListener implements View.OnClickListener {
    // Selects which of the two click handlers this instance runs.
    public final int mode;
    public final LogbookMedicationItemView logbookMedicationItemView;

    public LogbookMedicationItemClickListener(LogbookMedicationItemView logbookMedicationItemView, int mode) {
        this.mode = mode;
        this.logbookMedicationItemView = logbookMedicationItemView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only mode 0 runs the first handler; 1 or any other value runs the second.
        switch (mode) {
            case 0:
                LogbookMedicationItemView.initialize$lambda$0(logbookMedicationItemView, view);
                return;
            default:
                LogbookMedicationItemView.initialize$lambda$1(logbookMedicationItemView, view);
                return;
        }
    }
}
