/*
 * Switches a field between password masking and plain text depending on which instance is
 * installed; the flag is final, so changing it means setting a new instance.
 */
package com.galdavan.accountcenter.ui.view;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

/**
 * Masks a field's text (obscure) or shows it as typed.
 */
public class SecureTransformationMethod extends PasswordTransformationMethod {

    public final boolean obscure;

    public SecureTransformationMethod(boolean obscure) {
        this.obscure = obscure;
    }

    public boolean getObscure() {
        return obscure;
    }

    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        return obscure ? super.getTransformation(source, view) : source;
    }
}
