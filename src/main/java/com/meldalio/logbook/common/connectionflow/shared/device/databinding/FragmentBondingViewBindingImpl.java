/*
 * Connects a LeBondingViewModel to the bonding screen and keeps its views in step with nine
 * observable properties of that view model. Each property owns one bit in mDirtyFlags, setVm owns
 * 0x200 and invalidateAll owns 0x400. Change callbacks set bits and request a rebind.
 * executeBindings later takes and clears the bits, rereads only the affected properties and pushes
 * them to the views. A confirm button click goes through mCallback1 to _internalCallbackOnClick,
 * which starts bonding on the current view model. Until setVm receives a non-null model, the views
 * get default values.
 */
package com.meldalio.logbook.common.connectionflow.shared.device.databinding;

import android.view.View;

import com.meldalio.logbook.common.connectionflow.shared.CustomBindings;
import com.meldalio.logbook.common.connectionflow.shared.device.BR;
import com.meldalio.logbook.common.connectionflow.shared.device.R;
import com.meldalio.logbook.common.connectionflow.shared.device.ui.bonding.LeBondingViewModel;

public class FragmentBondingViewBindingImpl extends FragmentBondingViewBinding implements com.meldalio.logbook.common.connectionflow.shared.device.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the button container is located by view id. It takes slot 8 of the nine-slot
        // bindings array, while mapBindings fills the other slots from the layout itself.
        sViewsWithIds.put(R.id.leBondingButtonContainer, 8);
    }
    // views
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * The one click listener for the confirm button. Its id 1 is what _internalCallbackOnClick
     * receives as sourceId.
     */
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces it with 0x400, so
     * the first pass reloads every property and attaches the click listener.
     */
    private long mDirtyFlags = -1L;
    /**
     * Maps the root's views into a nine-element array: 0 root scroll view, 1 title, 2 image, 3
     * instruction, 4 hint, 5 spinner, 6 spinner text, 7 confirm button, 8 button container.
     */
    public FragmentBondingViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentBondingViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 9
            , (android.widget.LinearLayout) bindings[8]
            , (com.meldalio.resources.styles.button.SpringButton) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        // The views are now held in fields, so the tags used to locate them are cleared.
        this.leBondingConfirmButton.setTag(null);
        this.leBondingHint.setTag(null);
        this.leBondingImage.setTag(null);
        this.leBondingInstruction.setTag(null);
        this.leBondingSpinner.setTag(null);
        this.leBondingSpinnerText.setTag(null);
        this.leBondingTitle.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Associates this binding with the root view so it can be looked up from the root.
        setRootTag(root);
        // listeners
        mCallback1 = new com.meldalio.logbook.common.connectionflow.shared.device.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback1 exists, because the full pass it requests attaches that listener
        // to the button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x400 is part of every mask in executeBindings, so this
                // single bit forces every property to be reread and every view to be set, which
                // makes any earlier bits redundant.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as a pending rebind, including 0x200 from setVm and 0x400 from
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the vm variable is known here. Any other id leaves the binding untouched and
        // returns false, so the caller can tell the value was not applied.
        if (BR.vm == variableId) {
            setVm((LeBondingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(LeBondingViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x200 is in every property mask, so a new view model makes the next pass reread all
            // nine properties and re-register listeners on the new model's observables.
            mDirtyFlags |= 0x200L;
        }
        // Notifies observers of this binding that vm changed, then schedules the rebind.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration in executeBindings: 0 for
        // title through 8 for spinnerText. Those slots and these cases must stay in step. Unknown
        // slots return false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitle((com.meldalio.logbook.common.legacy.databinding.ObservableString) object, fieldId);
            case 1 :
                return onChangeVmHint((com.meldalio.logbook.common.legacy.databinding.ObservableCharSequence) object, fieldId);
            case 2 :
                return onChangeVmShowHint((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVmButtonText((com.meldalio.logbook.common.legacy.databinding.ObservableString) object, fieldId);
            case 4 :
                return onChangeVmBondsWithoutPin((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeVmHasStartedBonding((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeVmPinCodeImage((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeVmInstruction((com.meldalio.logbook.common.legacy.databinding.ObservableCharSequence) object, fieldId);
            case 8 :
                return onChangeVmSpinnerText((com.meldalio.logbook.common.legacy.databinding.ObservableString) object, fieldId);
        }
        return false;
    }
    /**
     * Marks the title bit 0x1 only for a whole-object change (BR._all). Other field ids return
     * false and cause no rebind. Each handler below follows the same rule with its own bit, which
     * is 1 shifted left by its slot number.
     */
    private boolean onChangeVmTitle(com.meldalio.logbook.common.legacy.databinding.ObservableString VmTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHint(com.meldalio.logbook.common.legacy.databinding.ObservableCharSequence VmHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 tracks showHint, which drives only the hint's visibility, not its text.
     */
    private boolean onChangeVmShowHint(androidx.databinding.ObservableBoolean VmShowHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmButtonText(com.meldalio.logbook.common.legacy.databinding.ObservableString VmButtonText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 tracks bondsWithoutPin, which switches the button, image, spinner and spinner text
     * together.
     */
    private boolean onChangeVmBondsWithoutPin(androidx.databinding.ObservableBoolean VmBondsWithoutPin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 tracks hasStartedBonding, which controls whether the confirm button is enabled.
     */
    private boolean onChangeVmHasStartedBonding(androidx.databinding.ObservableBoolean VmHasStartedBonding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 tracks pinCodeImage, the image resource id shown in leBondingImage.
     */
    private boolean onChangeVmPinCodeImage(androidx.databinding.ObservableInt VmPinCodeImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmInstruction(com.meldalio.logbook.common.legacy.databinding.ObservableCharSequence VmInstruction, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 tracks spinnerText, the highest property bit. Together with 0x200 and 0x400, the
     * eleven bits make up the 0x7ff mask.
     */
    private boolean onChangeVmSpinnerText(com.meldalio.logbook.common.legacy.databinding.ObservableString VmSpinnerText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives while views are
        // being updated then sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass works against one model even if setVm runs
        // meanwhile.
        LeBondingViewModel vm = mVm;
        // These defaults are what the views receive when vm or one of its observables is null:
        // null text, false flags and resource id 0.
        com.meldalio.logbook.common.legacy.databinding.ObservableString vmTitle = null;
        boolean vmShowHintGet = false;
        com.meldalio.logbook.common.legacy.databinding.ObservableCharSequence vmHint = null;
        java.lang.String vmTitleGet = null;
        java.lang.String vmButtonTextGet = null;
        androidx.databinding.ObservableBoolean vmBondsWithoutPin = null;
        boolean vmBondsWithoutPinGet = false;
        java.lang.CharSequence vmHintGet = null;
        androidx.databinding.ObservableBoolean vmHasStartedBonding = null;
        boolean vmHasStartedBondingGet = false;
        com.meldalio.logbook.common.legacy.databinding.ObservableCharSequence vmInstruction = null;
        int vmPinCodeImageGet = 0;
        com.meldalio.logbook.common.legacy.databinding.ObservableString vmSpinnerText = null;
        com.meldalio.logbook.common.legacy.databinding.ObservableString vmButtonText = null;
        int vmBondsWithoutPinGetViewINVISIBLEViewVISIBLE = 0;
        java.lang.CharSequence vmInstructionGet = null;
        androidx.databinding.ObservableInt vmPinCodeImage = null;
        java.lang.String vmSpinnerTextGet = null;
        androidx.databinding.ObservableBoolean vmShowHint = null;

        // 0x7ff covers bits 0x1 through 0x400. If none are set, there is nothing to read.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Each block's mask is its own bit plus 0x200 and 0x400. Example: a title change alone
            // gives flags 0x1, and 0x1 & 0x601 is nonzero, so only this block and the title update
            // run. A new vm gives 0x200, which hits every block.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (vm != null) {
                        // read vm.title
                        vmTitle = vm.getTitle();
                    }
                    // Registers a listener on the current title observable in slot 0 and drops any
                    // registration on a previous one, so later changes reach onChangeVmTitle.
                    // Passing null clears the slot.
                    updateRegistration(0, vmTitle);


                    if (vmTitle != null) {
                        // read vm.title.get()
                        vmTitleGet = vmTitle.get();
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (vm != null) {
                        // read vm.hint
                        vmHint = vm.getHint();
                    }
                    // The same slot-to-bit pattern applies: slot 1 here is case 1 in onFieldChange
                    // and bit 0x2.
                    updateRegistration(1, vmHint);


                    if (vmHint != null) {
                        // read vm.hint.get()
                        vmHintGet = vmHint.get();
                    }
            }
            // The hint text comes from the 0x602 block above; this value only decides whether the
            // hint is shown.
            if ((dirtyFlags & 0x604L) != 0) {

                    if (vm != null) {
                        // read vm.showHint
                        vmShowHint = vm.getShowHint();
                    }
                    updateRegistration(2, vmShowHint);


                    if (vmShowHint != null) {
                        // read vm.showHint.get()
                        vmShowHintGet = vmShowHint.get();
                    }
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (vm != null) {
                        // read vm.buttonText
                        vmButtonText = vm.getButtonText();
                    }
                    updateRegistration(3, vmButtonText);


                    if (vmButtonText != null) {
                        // read vm.buttonText.get()
                        vmButtonTextGet = vmButtonText.get();
                    }
            }
            // When bondsWithoutPin is true, the button becomes INVISIBLE, which hides it but keeps
            // its space in the layout. False, or a null observable, gives VISIBLE.
            if ((dirtyFlags & 0x610L) != 0) {

                    if (vm != null) {
                        // read vm.bondsWithoutPin
                        vmBondsWithoutPin = vm.getBondsWithoutPin();
                    }
                    updateRegistration(4, vmBondsWithoutPin);


                    if (vmBondsWithoutPin != null) {
                        // read vm.bondsWithoutPin.get()
                        vmBondsWithoutPinGet = vmBondsWithoutPin.get();
                    }
                if((dirtyFlags & 0x610L) != 0) {
                    if(vmBondsWithoutPinGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read vm.bondsWithoutPin.get() ? View.INVISIBLE : View.VISIBLE
                    vmBondsWithoutPinGetViewINVISIBLEViewVISIBLE = ((vmBondsWithoutPinGet) ? (View.INVISIBLE) : (View.VISIBLE));
            }
            // After the read, the local is inverted in place, so it holds !hasStartedBonding and
            // the button is enabled only before bonding starts. With a null vm the read stays
            // false and the inversion gives true, so the button is enabled.
            if ((dirtyFlags & 0x620L) != 0) {

                    if (vm != null) {
                        // read vm.hasStartedBonding
                        vmHasStartedBonding = vm.getHasStartedBonding();
                    }
                    updateRegistration(5, vmHasStartedBonding);


                    if (vmHasStartedBonding != null) {
                        // read vm.hasStartedBonding.get()
                        vmHasStartedBondingGet = vmHasStartedBonding.get();
                    }


                    // read !vm.hasStartedBonding.get()
                    vmHasStartedBondingGet = !vmHasStartedBondingGet;
            }
            // pinCodeImage is an int resource id. With a null observable it stays 0, and 0 is what
            // reaches setImageResource.
            if ((dirtyFlags & 0x640L) != 0) {

                    if (vm != null) {
                        // read vm.pinCodeImage
                        vmPinCodeImage = vm.getPinCodeImage();
                    }
                    updateRegistration(6, vmPinCodeImage);


                    if (vmPinCodeImage != null) {
                        // read vm.pinCodeImage.get()
                        vmPinCodeImageGet = vmPinCodeImage.get();
                    }
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (vm != null) {
                        // read vm.instruction
                        vmInstruction = vm.getInstruction();
                    }
                    updateRegistration(7, vmInstruction);


                    if (vmInstruction != null) {
                        // read vm.instruction.get()
                        vmInstructionGet = vmInstruction.get();
                    }
            }
            // 0x700 is 0x100 | 0x200 | 0x400.
            if ((dirtyFlags & 0x700L) != 0) {

                    if (vm != null) {
                        // read vm.spinnerText
                        vmSpinnerText = vm.getSpinnerText();
                    }
                    updateRegistration(8, vmSpinnerText);


                    if (vmSpinnerText != null) {
                        // read vm.spinnerText.get()
                        vmSpinnerTextGet = vmSpinnerText.get();
                    }
            }
        }
        // Relies on the inverted value from the 0x620 block. Passing the raw observable value
        // would reverse the enabled state.
        if ((dirtyFlags & 0x620L) != 0) {

            this.leBondingConfirmButton.setEnabled(vmHasStartedBondingGet);
        }
        // The listener never changes, so it is attached only on a full invalidation (0x400), not
        // when vm or a property changes.
        if ((dirtyFlags & 0x400L) != 0) {

            this.leBondingConfirmButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leBondingConfirmButton, vmButtonTextGet);
        }
        // One flag drives four views: the button's visibility comes from the INVISIBLE/VISIBLE
        // value above, the image gets the negated flag, and the spinner and its text get the flag
        // itself. CustomBindings.visibility receives only the boolean.
        if ((dirtyFlags & 0x610L) != 0) {

            this.leBondingConfirmButton.setVisibility(vmBondsWithoutPinGetViewINVISIBLEViewVISIBLE);
            CustomBindings.visibility(this.leBondingImage, !vmBondsWithoutPinGet);
            CustomBindings.visibility(this.leBondingSpinner, vmBondsWithoutPinGet);
            CustomBindings.visibility(this.leBondingSpinnerText, vmBondsWithoutPinGet);
        }
        // The hint's text and its visibility use separate masks, so a showHint change leaves the
        // text untouched.
        if ((dirtyFlags & 0x602L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leBondingHint, vmHintGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            CustomBindings.visibility(this.leBondingHint, vmShowHintGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            // The image is updated even while bondsWithoutPin hides it, so the right picture is
            // ready when the flag turns false.
            CustomBindings.setImageResource(this.leBondingImage, vmPinCodeImageGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leBondingInstruction, vmInstructionGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leBondingSpinnerText, vmSpinnerTextGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leBondingTitle, vmTitleGet);
        }
    }
    /**
     * sourceId is not checked because mCallback1 with id 1 is the only click callback. A click
     * does nothing while no view model is set. Otherwise it calls startBonding on the model that
     * is current at click time.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        LeBondingViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;

        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {

            vm.startBonding();
        }
    }
}
