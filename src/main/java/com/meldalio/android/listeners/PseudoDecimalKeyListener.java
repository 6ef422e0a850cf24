/*
 * Reports a signed decimal number input type, so the keyboard offers digits, a sign and a decimal
 * point, while key handling is inherited from BaseKeyListener.
 */
package com.meldalio.android.listeners;

import android.text.InputType;
import android.text.method.BaseKeyListener;

public class PseudoDecimalKeyListener extends BaseKeyListener {

	@Override
	public int getInputType() {
		return InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED | InputType.TYPE_NUMBER_FLAG_DECIMAL;
	}

}
