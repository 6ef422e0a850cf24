/*
 * Pushes the values of a ServiceOverviewViewModel into a scrollable screen of headings, body
 * texts, an image, three buttons and a pro-info row, and refreshes only the parts whose data
 * changed. The model is held in mVm, and thirteen observable properties of it each own one bit of
 * the mask mDirtyFlags. Bit 13 marks a new model and bit 14 a full invalidation, and both are part
 * of every section mask. setVm, invalidateAll and the onChange handlers set bits under the lock on
 * this. executeBindings then takes and clears the mask, re-reads and re-registers each flagged
 * observable, and writes the results to their views.
 */
package com.meldalio.logbook.common.connectionflow.shared.service.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meldalio.logbook.common.connectionflow.shared.service.BR;
import com.meldalio.logbook.common.connectionflow.shared.service.R;

public class FragmentServiceOverviewViewBindingImpl extends FragmentServiceOverviewViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Tells mapBindings to put the view whose id is itemFoundDevice into slot 12 of the bindings
     * array; the other slots are found by the tags the layout gives its bound views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.itemFoundDevice, 12);
    }
    /**
     * The text view in slot 2 that gets the pro text, a start drawable and a visibility, each from
     * a separate flag.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    /**
     * The row in slot 3 whose visibility follows vm.isConnected together with the secondary
     * button.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    /**
     * mapBindings walks root once and fills a 13-element array, slots 0 to 12, which the private
     * constructor unpacks.
     */
    public FragmentServiceOverviewViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentServiceOverviewViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 13 passed here is the number of observable fields the base class tracks, matching
        // local ids 0 to 12 used with updateRegistration. The array entries go to the base in a
        // fixed order, so an index here must match the slot that mapBindings assigned. Slot 12 is
        // wrapped with ViewItemFoundDeviceBinding.bind only when that view exists and is null
        // otherwise, and slot 0 is the ScrollView root.
        super(bindingComponent, root, 13
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (com.meldalio.resources.styles.button.SpringButton) bindings[5]
            , (com.meldalio.resources.styles.button.SpringButton) bindings[4]
            , (com.meldalio.resources.styles.button.SpringButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , bindings[12] != null ? com.meldalio.logbook.common.connectionflow.shared.databinding.ViewItemFoundDeviceBinding.bind((android.view.View) bindings[12]) : null
            , (android.widget.ScrollView) bindings[0]
            );
        // Clears the tag that mapBindings used to find each bound view, so the tag is free again
        // once the view is held in a field.
        this.flowServiceInfoBodyImport.setTag(null);
        this.flowServiceInfoBodyUsage.setTag(null);
        this.flowServiceInfoDescription.setTag(null);
        this.flowServiceInfoImageHeader.setTag(null);
        this.flowServiceInfoPrimaryButton.setTag(null);
        this.flowServiceInfoSecondaryButton.setTag(null);
        this.flowServiceInfoSkipButton.setTag(null);
        this.flowServiceInfoTitleImport.setTag(null);
        this.flowServiceInfoTitleUsage.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.serviceDetailParent.setTag(null);
        // Marks root as belonging to this binding, and must come before the first rebind is
        // requested.
        setRootTag(root);
        // Runs after every view field is assigned, so the first executeBindings can write to all
        // of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment of bit 14 rather than OR; because 0x4000 is inside every
                // section mask (0x6001 through 0x7000), the next pass re-reads all thirteen
                // observables.
                mDirtyFlags = 0x4000L;
        }
        // Schedules executeBindings instead of running it here, so several changes made in a row
        // collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet consumed it, because only that
            // method clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable belongs to this layout. Any other id returns false without storing
        // anything, and a vm value of the wrong type fails the cast with ClassCastException.
        if (BR.vm == variableId) {
            setVm((com.meldalio.logbook.common.connectionflow.shared.service.serviceoverview.ServiceOverviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.meldalio.logbook.common.connectionflow.shared.service.serviceoverview.ServiceOverviewViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 13 (0x2000) is in every section mask, so swapping the model makes the next pass
            // read and re-register all thirteen observables of the new one, or clear them all when
            // Vm is null.
            mDirtyFlags |= 0x2000L;
        }
        // Lets observers of this binding know that vm changed, separately from the view refresh
        // requested next.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings, and it equals the
        // bit position each handler sets; for example, id 7 is the image and sets 0x80. Ids
        // outside 0 to 12 return false and request nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeVmUsageBody((com.meldalio.logbook.common.legacy.databinding.ObservableCharSequence) object, fieldId);
            case 1 :
                return onChangeVmDisconnectButtonText((com.meldalio.logbook.common.legacy.databinding.ObservableString) object, fieldId);
            case 2 :
                return onChangeVmDescription((com.meldalio.logbook.common.legacy.databinding.ObservableCharSequence) object, fieldId);
            case 3 :
                return onChangeVmUsageTitle((com.meldalio.logbook.common.legacy.databinding.ObservableCharSequence) object, fieldId);
            case 4 :
                return onChangeVmImportTitle((com.meldalio.logbook.common.legacy.databinding.ObservableCharSequence) object, fieldId);
            case 5 :
                return onChangeVmIncludesProVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeVmImportBody((com.meldalio.logbook.common.legacy.databinding.ObservableCharSequence) object, fieldId);
            case 7 :
                return onChangeVmImage((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeVmIsConnected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeVmIsSkipPossible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeVmConnectButtonText((com.meldalio.logbook.common.legacy.databinding.ObservableString) object, fieldId);
            case 11 :
                return onChangeVmProText((com.meldalio.logbook.common.legacy.databinding.ObservableCharSequence) object, fieldId);
            case 12 :
                return onChangeVmImagePro((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to fieldId BR._all, the id reported when the whole observable value is replaced.
     * It then marks bit 0 and returns true so a rebind follows. Any other fieldId leaves the mask
     * untouched and returns false.
     */
    private boolean onChangeVmUsageBody(com.meldalio.logbook.common.legacy.databinding.ObservableCharSequence VmUsageBody, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDisconnectButtonText(com.meldalio.logbook.common.legacy.databinding.ObservableString VmDisconnectButtonText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDescription(com.meldalio.logbook.common.legacy.databinding.ObservableCharSequence VmDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUsageTitle(com.meldalio.logbook.common.legacy.databinding.ObservableCharSequence VmUsageTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmImportTitle(com.meldalio.logbook.common.legacy.databinding.ObservableCharSequence VmImportTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIncludesProVisible(androidx.databinding.ObservableBoolean VmIncludesProVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmImportBody(com.meldalio.logbook.common.legacy.databinding.ObservableCharSequence VmImportBody, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmImage(androidx.databinding.ObservableInt VmImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8 drives three views at once in executeBindings: the primary and secondary buttons and
     * mboundView3.
     */
    private boolean onChangeVmIsConnected(androidx.databinding.ObservableBoolean VmIsConnected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsSkipPossible(androidx.databinding.ObservableBoolean VmIsSkipPossible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmConnectButtonText(com.meldalio.logbook.common.legacy.databinding.ObservableString VmConnectButtonText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmProText(com.meldalio.logbook.common.legacy.databinding.ObservableCharSequence VmProText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 12 is the highest observable bit, so its section mask is 0x7000, which is 0x1000 plus
     * the vm and invalidate bits.
     */
    private boolean onChangeVmImagePro(androidx.databinding.ObservableInt VmImagePro, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the mask in one locked step. A change that arrives while this pass
        // runs sets a fresh bit and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when vm or one of its observables is null: null text, false flags
        // and 0 for the image ids.
        java.lang.String VmDisconnectButtonTextGet = null;
        boolean VmIsConnectedGet = false;
        boolean VmIsSkipPossibleGet = false;
        java.lang.CharSequence VmUsageBodyGet = null;
        java.lang.CharSequence VmUsageTitleGet = null;
        java.lang.String VmConnectButtonTextGet = null;
        boolean VmIsConnectedGet$ = false;
        int VmImagePro = 0;
        // Reads mVm once so that every section of this pass uses the same model instance.
        com.meldalio.logbook.common.connectionflow.shared.service.serviceoverview.ServiceOverviewViewModel vm = mVm;
        java.lang.CharSequence VmImportBodyGet = null;
        java.lang.CharSequence VmDescriptionGet = null;
        boolean VmIncludesProVisibleGet = false;
        java.lang.CharSequence VmImportTitleGet = null;
        java.lang.CharSequence VmProTextGet = null;
        int VmImage = 0;

        // 0x7fff covers all fifteen bits, so with an empty mask no model property is read.
        if ((dirtyFlags & 0x7fffL) != 0) {


            // Each section mask is its own bit plus 0x2000 and 0x4000. A usageBody change alone
            // gives dirtyFlags 0x1: 0x1 & 0x6001 is nonzero, so this section runs, while 0x1 &
            // 0x6002 is 0, so the disconnect section is skipped.
            if ((dirtyFlags & 0x6001L) != 0) {
                    // read vm.usageBody
                    com.meldalio.logbook.common.legacy.databinding.ObservableCharSequence VmUsageBody = null;
                if (vm != null) {
                    // read vm.usageBody
                    VmUsageBody = vm.getUsageBody();
                }
                // Moves the listener for local id 0 onto the observable currently held by vm. This
                // drops the one from an earlier model, and only removes it when the value is null.
                updateRegistration(0, VmUsageBody);


                if (VmUsageBody != null) {
                    // read vm.usageBody.get()
                    VmUsageBodyGet = VmUsageBody.get();
                }
            }
            if ((dirtyFlags & 0x6002L) != 0) {
                    // read vm.disconnectButtonText
                    com.meldalio.logbook.common.legacy.databinding.ObservableString VmDisconnectButtonText = null;
                if (vm != null) {
                    // read vm.disconnectButtonText
                    VmDisconnectButtonText = vm.getDisconnectButtonText();
                }
                updateRegistration(1, VmDisconnectButtonText);


                if (VmDisconnectButtonText != null) {
                    // read vm.disconnectButtonText.get()
                    VmDisconnectButtonTextGet = VmDisconnectButtonText.get();
                }
            }
            if ((dirtyFlags & 0x6004L) != 0) {
                    // read vm.description
                    com.meldalio.logbook.common.legacy.databinding.ObservableCharSequence VmDescription = null;
                if (vm != null) {
                    // read vm.description
                    VmDescription = vm.getDescription();
                }
                updateRegistration(2, VmDescription);


                if (VmDescription != null) {
                    // read vm.description.get()
                    VmDescriptionGet = VmDescription.get();
                }
            }
            if ((dirtyFlags & 0x6008L) != 0) {
                    // read vm.usageTitle
                    com.meldalio.logbook.common.legacy.databinding.ObservableCharSequence VmUsageTitle = null;
                if (vm != null) {
                    // read vm.usageTitle
                    VmUsageTitle = vm.getUsageTitle();
                }
                updateRegistration(3, VmUsageTitle);


                if (VmUsageTitle != null) {
                    // read vm.usageTitle.get()
                    VmUsageTitleGet = VmUsageTitle.get();
                }
            }
            if ((dirtyFlags & 0x6010L) != 0) {
                    // read vm.importTitle
                    com.meldalio.logbook.common.legacy.databinding.ObservableCharSequence VmImportTitle = null;
                if (vm != null) {
                    // read vm.importTitle
                    VmImportTitle = vm.getImportTitle();
                }
                updateRegistration(4, VmImportTitle);


                if (VmImportTitle != null) {
                    // read vm.importTitle.get()
                    VmImportTitleGet = VmImportTitle.get();
                }
            }
            if ((dirtyFlags & 0x6020L) != 0) {
                    // read vm.includesProVisible
                    androidx.databinding.ObservableBoolean VmIncludesProVisible = null;
                if (vm != null) {
                    // read vm.includesProVisible
                    VmIncludesProVisible = vm.getIncludesProVisible();
                }
                updateRegistration(5, VmIncludesProVisible);


                if (VmIncludesProVisible != null) {
                    // read vm.includesProVisible.get()
                    VmIncludesProVisibleGet = VmIncludesProVisible.get();
                }
            }
            if ((dirtyFlags & 0x6040L) != 0) {
                    // read vm.importBody
                    com.meldalio.logbook.common.legacy.databinding.ObservableCharSequence VmImportBody = null;
                if (vm != null) {
                    // read vm.importBody
                    VmImportBody = vm.getImportBody();
                }
                updateRegistration(6, VmImportBody);


                if (VmImportBody != null) {
                    // read vm.importBody.get()
                    VmImportBodyGet = VmImportBody.get();
                }
            }
            // The observable is kept in VmImage__1 because VmImage holds the int it yields, which
            // stays 0 when either is missing.
            if ((dirtyFlags & 0x6080L) != 0) {
                    // read vm.image
                    androidx.databinding.ObservableInt VmImage__1 = null;
                if (vm != null) {
                    // read vm.image
                    VmImage__1 = vm.getImage();
                }
                updateRegistration(7, VmImage__1);


                if (VmImage__1 != null) {
                    // read vm.image.get()
                    VmImage = VmImage__1.get();
                }
            }
            // Both the flag and its negation VmIsConnectedGet$ come from one read, so the primary
            // button always gets the opposite of the secondary button and mboundView3. With no
            // model, the flag is false and the primary button gets true.
            if ((dirtyFlags & 0x6100L) != 0) {
                    // read vm.isConnected
                    androidx.databinding.ObservableBoolean VmIsConnected = null;
                if (vm != null) {
                    // read vm.isConnected
                    VmIsConnected = vm.isConnected();
                }
                updateRegistration(8, VmIsConnected);


                if (VmIsConnected != null) {
                    // read vm.isConnected.get()
                    VmIsConnectedGet = VmIsConnected.get();
                }
                // read (!vm.isConnected.get())
                VmIsConnectedGet$ = !VmIsConnectedGet;
            }
            // With no model or no observable, VmIsSkipPossibleGet stays false, and that false is
            // what the skip button receives.
            if ((dirtyFlags & 0x6200L) != 0) {
                    // read vm.isSkipPossible
                    androidx.databinding.ObservableBoolean VmIsSkipPossible = null;
                if (vm != null) {
                    // read vm.isSkipPossible
                    VmIsSkipPossible = vm.isSkipPossible();
                }
                updateRegistration(9, VmIsSkipPossible);


                if (VmIsSkipPossible != null) {
                    // read vm.isSkipPossible.get()
                    VmIsSkipPossibleGet = VmIsSkipPossible.get();
                }
            }
            if ((dirtyFlags & 0x6400L) != 0) {
                    // read vm.connectButtonText
                    com.meldalio.logbook.common.legacy.databinding.ObservableString VmConnectButtonText = null;
                if (vm != null) {
                    // read vm.connectButtonText
                    VmConnectButtonText = vm.getConnectButtonText();
                }
                updateRegistration(10, VmConnectButtonText);


                if (VmConnectButtonText != null) {
                    // read vm.connectButtonText.get()
                    VmConnectButtonTextGet = VmConnectButtonText.get();
                }
            }
            if ((dirtyFlags & 0x6800L) != 0) {
                    // read vm.proText
                    com.meldalio.logbook.common.legacy.databinding.ObservableCharSequence VmProText = null;
                if (vm != null) {
                    // read vm.proText
                    VmProText = vm.getProText();
                }
                updateRegistration(11, VmProText);


                if (VmProText != null) {
                    // read vm.proText.get()
                    VmProTextGet = VmProText.get();
                }
            }
            // Reads the int that executeBindings later passes to setDrawableStart for mboundView2.
            if ((dirtyFlags & 0x7000L) != 0) {
                    // read vm.imagePro
                    androidx.databinding.ObservableInt VmImagePro__1 = null;
                if (vm != null) {
                    // read vm.imagePro
                    VmImagePro__1 = vm.getImagePro();
                }
                updateRegistration(12, VmImagePro__1);


                if (VmImagePro__1 != null) {
                    // read vm.imagePro.get()
                    VmImagePro = VmImagePro__1.get();
                }
            }
        }
        // The write phase uses the same masks as the read phase, so a view is only written when
        // its value was re-read in this pass. Writing it otherwise would overwrite it with the
        // defaults above.
        if ((dirtyFlags & 0x6040L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.flowServiceInfoBodyImport, VmImportBodyGet);
        }
        if ((dirtyFlags & 0x6001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.flowServiceInfoBodyUsage, VmUsageBodyGet);
        }
        if ((dirtyFlags & 0x6004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.flowServiceInfoDescription, VmDescriptionGet);
        }
        if ((dirtyFlags & 0x6080L) != 0) {
            // Receives VmImage as an int, which is 0 when the model or its image observable is
            // null.
            com.meldalio.logbook.common.connectionflow.shared.CustomBindings.setImageResource(this.flowServiceInfoImageHeader, VmImage);
        }
        if ((dirtyFlags & 0x6400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.flowServiceInfoPrimaryButton, VmConnectButtonTextGet);
        }
        if ((dirtyFlags & 0x6100L) != 0) {
            // One isConnected flag feeds three views: the primary button gets VmIsConnectedGet$,
            // and the secondary button and mboundView3 get VmIsConnectedGet.
            com.meldalio.logbook.common.connectionflow.shared.CustomBindings.visibility(this.flowServiceInfoPrimaryButton, VmIsConnectedGet$);
            com.meldalio.logbook.common.connectionflow.shared.CustomBindings.visibility(this.flowServiceInfoSecondaryButton, VmIsConnectedGet);
            com.meldalio.logbook.common.connectionflow.shared.CustomBindings.visibility(this.mboundView3, VmIsConnectedGet);
        }
        if ((dirtyFlags & 0x6002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.flowServiceInfoSecondaryButton, VmDisconnectButtonTextGet);
        }
        if ((dirtyFlags & 0x6200L) != 0) {
            com.meldalio.logbook.common.connectionflow.shared.CustomBindings.visibility(this.flowServiceInfoSkipButton, VmIsSkipPossibleGet);
        }
        if ((dirtyFlags & 0x6010L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.flowServiceInfoTitleImport, VmImportTitleGet);
        }
        if ((dirtyFlags & 0x6008L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.flowServiceInfoTitleUsage, VmUsageTitleGet);
        }
        // mboundView2 receives three independent writes, the drawable under 0x1000, the text under
        // 0x800 and the visibility under 0x20, so a change to one leaves the other two untouched.
        if ((dirtyFlags & 0x7000L) != 0) {
            com.meldalio.logbook.common.connectionflow.shared.CustomBindings.setDrawableStart(this.mboundView2, VmImagePro);
        }
        if ((dirtyFlags & 0x6800L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, VmProTextGet);
        }
        if ((dirtyFlags & 0x6020L) != 0) {
            com.meldalio.logbook.common.connectionflow.shared.CustomBindings.visibility(this.mboundView2, VmIncludesProVisibleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.usageBody
        flag 1 (0x2L): vm.disconnectButtonText
        flag 2 (0x4L): vm.description
        flag 3 (0x8L): vm.usageTitle
        flag 4 (0x10L): vm.importTitle
        flag 5 (0x20L): vm.includesProVisible
        flag 6 (0x40L): vm.importBody
        flag 7 (0x80L): vm.image
        flag 8 (0x100L): vm.isConnected
        flag 9 (0x200L): vm.isSkipPossible
        flag 10 (0x400L): vm.connectButtonText
        flag 11 (0x800L): vm.proText
        flag 12 (0x1000L): vm.imagePro
        flag 13 (0x2000L): vm
        flag 14 (0x4000L): null
    flag mapping end*/
}
