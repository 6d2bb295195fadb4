/*
 * An EditText that hands its autofill type, value and apply step to an optional AutofillDelegate
 * and uses the platform behavior when there is no delegate.
 */
package com.alvenia.libs.ui.components.input

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.autofill.AutofillValue
import androidx.annotation.RequiresApi
import androidx.appcompat.widget.AppCompatEditText

class AutofillEditText(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs) {

    private var delegate: AutofillDelegate? = null

    interface AutofillDelegate {
        /** Return custom autofill type. */
        @RequiresApi(Build.VERSION_CODES.O)
        fun getAutofillType(): Int
        /** Return custom autofill value, or null to fall back to super. */
        @RequiresApi(Build.VERSION_CODES.O)
        fun getAutofillValue(): AutofillValue?
        /** Apply the autofill value. The delegate should update the view state itself. */
        @RequiresApi(Build.VERSION_CODES.O)
        fun applyAutofill(value: AutofillValue?)
    }

    /**
     * The delegate's Int can't be null, so whenever a delegate is set its type is always used.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    override fun getAutofillType(): Int =
        delegate?.getAutofillType() ?: super.getAutofillType()

    /**
     * A delegate may return null here to fall back to the platform value.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    override fun getAutofillValue(): AutofillValue? =
        delegate?.getAutofillValue() ?: super.getAutofillValue()

    @RequiresApi(Build.VERSION_CODES.O)
    override fun autofill(value: AutofillValue?) {
        // The local copy allows a smart cast of the mutable property and keeps the check and the
        // call on one value.
        val d = delegate
        // The delegate gets the value in place of the platform, so it must update the text itself.
        if (d != null) d.applyAutofill(value) else super.autofill(value)
    }

    fun setAutofillDelegate(delegate: AutofillDelegate?) {
        this.delegate = delegate
    }
}
