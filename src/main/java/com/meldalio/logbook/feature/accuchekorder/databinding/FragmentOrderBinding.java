/*
 * Binds the views of the order form layout to typed fields so screen code can reach each input,
 * button and text view without its own lookups. Two inflate overloads build the view tree from
 * R.layout.fragment_order and hand it to bind, which finds all 27 child views by id one after
 * another and only then calls the private constructor; callers holding an already inflated view
 * call bind directly. Lookup stops at the first missing view and throws, so an instance exists
 * only when every view was found. The root is kept as a ScrollView and returned from getRoot.
 */
package com.meldalio.logbook.feature.accuchekorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.meldalio.logbook.common.consent.android.ConsentItemsLayout;
import com.meldalio.logbook.feature.accuchekorder.R;
import com.meldalio.resources.styles.button.SpringButton;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

/**
 * Every field is final and assigned once in the constructor; in a built instance none of the 27
 * public child fields or the private root is null, because bind refuses to construct one while any
 * lookup returned null.
 */
public final class FragmentOrderBinding implements ViewBinding {
    public final TextInputEditText bloodGlucoseUnitEditText;
    public final TextInputLayout bloodGlucoseUnitTextInputLayout;
    public final TextInputEditText cityEditText;
    public final TextInputLayout cityTextInputLayout;
    /**
     * bind casts the found view to ConsentItemsLayout, so the layout must hold this type or a
     * subclass under consentsLayout; any other view type there fails with ClassCastException, not
     * the missing-view message.
     */
    public final ConsentItemsLayout consentsLayout;
    public final TextInputEditText countryStateEditText;
    public final TextInputLayout countryStateTextInputLayout;
    public final ImageView deviceImage;
    public final TextInputEditText firstNameEditText;
    public final TextInputLayout firstNameTextInputLayout;
    /**
     * Two LinearLayout children, infoBulletsLayout and orderContainer, are bound; the root is a
     * ScrollView, not either of these.
     */
    public final LinearLayout infoBulletsLayout;
    public final TextInputEditText lastNameEditText;
    public final TextInputLayout lastNameTextInputLayout;
    /**
     * One of three SpringButton fields along with productDescriptionButton and supportButton; all
     * three are cast the same way and must each exist under their own id.
     */
    public final SpringButton orderButton;
    public final LinearLayout orderContainer;
    public final AppCompatTextView orderHeadline;
    public final AppCompatTextView orderTitle;
    public final TextInputEditText phoneEditText;
    public final TextInputLayout phoneTextInputLayout;
    public final TextInputEditText postalCodeEditText;
    public final TextInputLayout postalCodeTextInputLayout;
    public final SpringButton productDescriptionButton;
    /**
     * Unlike the child fields, the root is private and reached only through getRoot; it is the
     * very view passed to bind, not a looked-up child.
     */
    private final ScrollView rootView;
    public final TextInputEditText streetEditText;
    public final TextInputLayout streetTextInputLayout;
    public final SpringButton supportButton;
    public final TextInputEditText titleEditText;
    public final TextInputLayout titleTextInputLayout;

    /**
     * Arguments are stored by position in the same alphabetical order bind looks views up. Many
     * share a type, such as nine TextInputEditText and nine TextInputLayout values, so swapping
     * two of them, for example textInputEditText2 and textInputEditText3, still compiles but puts
     * the country-state edit text into cityEditText. Keep this parameter list, the assignments and
     * the call in bind in the same order.
     */
    private FragmentOrderBinding(ScrollView scrollView, TextInputEditText textInputEditText, TextInputLayout textInputLayout, TextInputEditText textInputEditText2, TextInputLayout textInputLayout2, ConsentItemsLayout consentItemsLayout, TextInputEditText textInputEditText3, TextInputLayout textInputLayout3, ImageView imageView, TextInputEditText textInputEditText4, TextInputLayout textInputLayout4, LinearLayout linearLayout, TextInputEditText textInputEditText5, TextInputLayout textInputLayout5, SpringButton springButton, LinearLayout linearLayout2, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, TextInputEditText textInputEditText6, TextInputLayout textInputLayout6, TextInputEditText textInputEditText7, TextInputLayout textInputLayout7, SpringButton springButton2, TextInputEditText textInputEditText8, TextInputLayout textInputLayout8, SpringButton springButton3, TextInputEditText textInputEditText9, TextInputLayout textInputLayout9) {
        this.rootView = scrollView;
        this.bloodGlucoseUnitEditText = textInputEditText;
        this.bloodGlucoseUnitTextInputLayout = textInputLayout;
        this.cityEditText = textInputEditText2;
        this.cityTextInputLayout = textInputLayout2;
        this.consentsLayout = consentItemsLayout;
        this.countryStateEditText = textInputEditText3;
        this.countryStateTextInputLayout = textInputLayout3;
        this.deviceImage = imageView;
        this.firstNameEditText = textInputEditText4;
        this.firstNameTextInputLayout = textInputLayout4;
        this.infoBulletsLayout = linearLayout;
        this.lastNameEditText = textInputEditText5;
        this.lastNameTextInputLayout = textInputLayout5;
        this.orderButton = springButton;
        this.orderContainer = linearLayout2;
        this.orderHeadline = appCompatTextView;
        this.orderTitle = appCompatTextView2;
        this.phoneEditText = textInputEditText6;
        this.phoneTextInputLayout = textInputLayout6;
        this.postalCodeEditText = textInputEditText7;
        this.postalCodeTextInputLayout = textInputLayout7;
        this.productDescriptionButton = springButton2;
        this.streetEditText = textInputEditText8;
        this.streetTextInputLayout = textInputLayout8;
        this.supportButton = springButton3;
        this.titleEditText = textInputEditText9;
        this.titleTextInputLayout = textInputLayout9;
    }

    /**
     * Runs 27 lookups in a fixed order, each nested inside the success of the one before, and
     * returns a binding only from the innermost branch. Any null result skips every later lookup
     * and falls through to the throw at the end, carrying the id of the view looked up last.
     */
    public static FragmentOrderBinding bind(View view) {
        // id is reassigned before each lookup so that, whenever a lookup fails, it still names the
        // view that was not found; the error message reads it after all branches are left.
        int id = R.id.bloodGlucoseUnitEditText;
        // findChildViewById returns a plain View or null; the cast runs before the null check, so
        // a wrong type throws ClassCastException here, while a missing view yields null and goes
        // to the throw.
        TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(view, id);
        if (textInputEditText != null) {
            id = R.id.bloodGlucoseUnitTextInputLayout;
            TextInputLayout textInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, id);
            if (textInputLayout != null) {
                id = R.id.cityEditText;
                TextInputEditText textInputEditText2 = (TextInputEditText) ViewBindings.findChildViewById(view, id);
                if (textInputEditText2 != null) {
                    id = R.id.cityTextInputLayout;
                    TextInputLayout textInputLayout2 = (TextInputLayout) ViewBindings.findChildViewById(view, id);
                    if (textInputLayout2 != null) {
                        // Fifth lookup, run only if the four views before it were found; with both
                        // consentsLayout and cityEditText missing, the error names cityEditText,
                        // the earlier of the two.
                        id = R.id.consentsLayout;
                        ConsentItemsLayout consentItemsLayout = (ConsentItemsLayout) ViewBindings.findChildViewById(view, id);
                        if (consentItemsLayout != null) {
                            id = R.id.countryStateEditText;
                            TextInputEditText textInputEditText3 = (TextInputEditText) ViewBindings.findChildViewById(view, id);
                            if (textInputEditText3 != null) {
                                id = R.id.countryStateTextInputLayout;
                                TextInputLayout textInputLayout3 = (TextInputLayout) ViewBindings.findChildViewById(view, id);
                                if (textInputLayout3 != null) {
                                    // The ImageView cast also accepts any ImageView subclass found
                                    // under deviceImage.
                                    id = R.id.deviceImage;
                                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                                    if (imageView != null) {
                                        id = R.id.firstNameEditText;
                                        TextInputEditText textInputEditText4 = (TextInputEditText) ViewBindings.findChildViewById(view, id);
                                        if (textInputEditText4 != null) {
                                            id = R.id.firstNameTextInputLayout;
                                            TextInputLayout textInputLayout4 = (TextInputLayout) ViewBindings.findChildViewById(view, id);
                                            if (textInputLayout4 != null) {
                                                id = R.id.infoBulletsLayout;
                                                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                if (linearLayout != null) {
                                                    id = R.id.lastNameEditText;
                                                    TextInputEditText textInputEditText5 = (TextInputEditText) ViewBindings.findChildViewById(view, id);
                                                    if (textInputEditText5 != null) {
                                                        id = R.id.lastNameTextInputLayout;
                                                        TextInputLayout textInputLayout5 = (TextInputLayout) ViewBindings.findChildViewById(view, id);
                                                        if (textInputLayout5 != null) {
                                                            // The three SpringButton lookups sit in the sequence
                                                            // by id name, orderButton here and
                                                            // productDescriptionButton and supportButton later;
                                                            // removing any one from the layout makes bind throw
                                                            // even if screen code never touches that button.
                                                            id = R.id.orderButton;
                                                            SpringButton springButton = (SpringButton) ViewBindings.findChildViewById(view, id);
                                                            if (springButton != null) {
                                                                id = R.id.orderContainer;
                                                                LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                                if (linearLayout2 != null) {
                                                                    // Both headline and title are cast to
                                                                    // AppCompatTextView, so the bind fails if the view
                                                                    // found under either id is not an AppCompatTextView
                                                                    // at runtime.
                                                                    id = R.id.orderHeadline;
                                                                    AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                                                    if (appCompatTextView != null) {
                                                                        id = R.id.orderTitle;
                                                                        AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                                                        if (appCompatTextView2 != null) {
                                                                            // Phone and postal code, like every edit text and
                                                                            // layout pair here, are looked up as two separate
                                                                            // views with their own ids, edit text first; either
                                                                            // one missing alone stops the bind.
                                                                            id = R.id.phoneEditText;
                                                                            TextInputEditText textInputEditText6 = (TextInputEditText) ViewBindings.findChildViewById(view, id);
                                                                            if (textInputEditText6 != null) {
                                                                                id = R.id.phoneTextInputLayout;
                                                                                TextInputLayout textInputLayout6 = (TextInputLayout) ViewBindings.findChildViewById(view, id);
                                                                                if (textInputLayout6 != null) {
                                                                                    id = R.id.postalCodeEditText;
                                                                                    TextInputEditText textInputEditText7 = (TextInputEditText) ViewBindings.findChildViewById(view, id);
                                                                                    if (textInputEditText7 != null) {
                                                                                        id = R.id.postalCodeTextInputLayout;
                                                                                        TextInputLayout textInputLayout7 = (TextInputLayout) ViewBindings.findChildViewById(view, id);
                                                                                        if (textInputLayout7 != null) {
                                                                                            id = R.id.productDescriptionButton;
                                                                                            SpringButton springButton2 = (SpringButton) ViewBindings.findChildViewById(view, id);
                                                                                            if (springButton2 != null) {
                                                                                                id = R.id.streetEditText;
                                                                                                TextInputEditText textInputEditText8 = (TextInputEditText) ViewBindings.findChildViewById(view, id);
                                                                                                if (textInputEditText8 != null) {
                                                                                                    id = R.id.streetTextInputLayout;
                                                                                                    TextInputLayout textInputLayout8 = (TextInputLayout) ViewBindings.findChildViewById(view, id);
                                                                                                    if (textInputLayout8 != null) {
                                                                                                        id = R.id.supportButton;
                                                                                                        SpringButton springButton3 = (SpringButton) ViewBindings.findChildViewById(view, id);
                                                                                                        if (springButton3 != null) {
                                                                                                            id = R.id.titleEditText;
                                                                                                            TextInputEditText textInputEditText9 = (TextInputEditText) ViewBindings.findChildViewById(view, id);
                                                                                                            if (textInputEditText9 != null) {
                                                                                                                // Last of the 27 lookups; only when
                                                                                                                // titleTextInputLayout is also found does control
                                                                                                                // reach the constructor call, so a layout missing
                                                                                                                // just this view still throws after all other
                                                                                                                // lookups succeeded.
                                                                                                                id = R.id.titleTextInputLayout;
                                                                                                                TextInputLayout textInputLayout9 = (TextInputLayout) ViewBindings.findChildViewById(view, id);
                                                                                                                if (textInputLayout9 != null) {
                                                                                                                    // The root itself is cast to ScrollView, so a view
                                                                                                                    // of another type throws ClassCastException even
                                                                                                                    // after every child was found; the child arguments
                                                                                                                    // follow the constructor's positional order exactly.
                                                                                                                    return new FragmentOrderBinding((ScrollView) view, textInputEditText, textInputLayout, textInputEditText2, textInputLayout2, consentItemsLayout, textInputEditText3, textInputLayout3, imageView, textInputEditText4, textInputLayout4, linearLayout, textInputEditText5, textInputLayout5, springButton, linearLayout2, appCompatTextView, appCompatTextView2, textInputEditText6, textInputLayout6, textInputEditText7, textInputLayout7, springButton2, textInputEditText8, textInputLayout8, springButton3, textInputEditText9, textInputLayout9);
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached on the first null lookup, with id naming that view. For example, if
        // phoneEditText and titleEditText are both absent, id was set to phoneEditText when its
        // lookup failed and titleEditText was never looked up, so the message names only
        // phoneEditText. getResourceName turns the numeric id into its full resource name for the
        // text.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Passes no parent and no attach, so the inflated root gets no layout params from a parent and
     * the caller must add it to a container.
     */
    public static FragmentOrderBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FragmentOrderBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The inflater is always told not to attach, even when attachToParent is true; the parent
        // is still passed so the root's layout params are generated for it, and attaching is done
        // by the explicit addView below.
        View inflate = layoutInflater.inflate(R.layout.fragment_order, viewGroup, false);
        // attachToParent true with a null viewGroup throws NullPointerException at addView; false
        // leaves the root detached and the caller owns adding it.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Narrows ViewBinding's View return type to ScrollView, giving callers the root's concrete
     * type without a cast.
     */
    @Override
    public ScrollView getRoot() {
        return this.rootView;
    }
}
