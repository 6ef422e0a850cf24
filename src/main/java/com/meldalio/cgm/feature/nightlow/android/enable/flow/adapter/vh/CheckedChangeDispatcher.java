/*
 * Routes one shared CompoundButton check-change callback to one of four handlers, chosen by the
 * integer type fixed at construction, so a single listener class serves several switch and chip
 * holders. Types 0, 1 and every other value pass the stored target, the button and the new state
 * to a static handler. Type 2 treats the target as a Chip, runs its holder step, and then forwards
 * the event to the listener held in the chip's field i.
 */
package com.meldalio.cgm.feature.nightlow.android.enable.flow.adapter.vh;

import af.a_2;
import af.i_2;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;
import com.meldalio.cgm.feature.nightlow.android.enable.flow.adapter.NightLowFlowItem;
import com.meldalio.logbook.feature.settings.adapter.SettingSwitchViewHolder;
import com.meldalio.logbook.feature.settings.adapter.SettingsAdapterItem;

import events.p0_2;

/**
 * Shared check-change listener; {@code type} selects which target handles the event.
 */
public final class CheckedChangeDispatcher implements CompoundButton.OnCheckedChangeListener {
    /**
     * Selects the branch in onCheckedChanged. 0, 1 and 2 are matched exactly, and every other
     * value falls to the default branch.
     */
    public final int type;
    /**
     * Cast to a different class for each type, so it must match the type given, or the cast throws
     * ClassCastException when the first event arrives.
     */
    public final Object target;

    public CheckedChangeDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * The branch depends only on type, never on which button is passed in.
     */
    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (this.type) {
            case 0:
                NightLowItemNotificationVH.onNotificationSwitchChanged((NightLowFlowItem.NotificationSettingItem) this.target, compoundButton, isChecked);
                return;
            case 1:
                SettingSwitchViewHolder.notifyChecked((SettingsAdapterItem.SettingSwitch) this.target, compoundButton, isChecked);
                return;
            case 2:
                Chip chip = (Chip) this.target;
                i_2 chipCheckHolder = chip.j;
                // With no holder in field j, the group step is skipped and only the listener
                // forwarding below runs.
                if (chipCheckHolder != null) {
                    // Update the owning group's selection, then notify it if the state changed
                    a_2 chipCheckController = (a_2) ((p0_2) chipCheckHolder).b;
                    // A checked chip goes through a(chip) and an unchecked one through m(chip, b);
                    // k() runs only when that call returns true.
                    boolean selectChip = isChecked ? chipCheckController.a(chip) : chipCheckController.m(chip, chipCheckController.b);
                    if (selectChip) {
                        chipCheckController.k();
                    }
                }
                CompoundButton.OnCheckedChangeListener onCheckedChangeListener = chip.i;
                // Forwarding comes after the group step, so the chip's own listener sees the state
                // after the group has been updated; a null listener ends the event here.
                if (onCheckedChangeListener != null) {
                    onCheckedChangeListener.onCheckedChanged(compoundButton, isChecked);
                    return;
                }
                return;
            default:
                // Reached for any value outside 0 to 2, including negatives.
                com.meldalio.cgm.feature.settings.alarms.sensor.adapter.SettingSwitchViewHolder.onSwitchChecked((com.meldalio.cgm.feature.settings.alarms.sensor.adapter.SettingsAdapterItem.SettingSwitch) this.target, compoundButton, isChecked);
                return;
        }
    }
}
