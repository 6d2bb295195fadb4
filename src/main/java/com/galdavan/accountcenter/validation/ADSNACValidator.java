/*
 * Adds nothing to DefaultEditTextValidator: the constructor hands the edit text, its XML
 * attributes and the context straight to the superclass, so every check comes from there.
 */
package com.galdavan.accountcenter.validation;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

import ads.com.andreabaccega.widget.DefaultEditTextValidator;

/**
 * The validator of a ValidationEditText: the field may not be empty, must match its regular
 * expression when one is set, and passes each validator added.
 */
public class ADSNACValidator extends DefaultEditTextValidator {

    public ADSNACValidator(EditText editText, AttributeSet attrs, Context context) {
        super(editText, attrs, context);
    }
}
