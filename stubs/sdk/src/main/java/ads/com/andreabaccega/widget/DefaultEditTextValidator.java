// Stand-in for android-form-edittext's DefaultEditTextValidator: runs a field's validators (not empty, custom regexp, added ones) and keeps the first failure's message.
package ads.com.andreabaccega.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.EditText;

import ads.com.andreabaccega.formedittextvalidator.Validator;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class DefaultEditTextValidator {
    private static final String DEFAULT_ERROR = "Invalid value";
    private static final String EMPTY_ERROR = "This field cannot be empty";

    protected final EditText editText;
    protected final List<Validator> validators = new ArrayList<>();
    protected String customRegexp;
    protected String testErrorString;
    protected String emptyErrorString = EMPTY_ERROR;
    private String errorMessage;

    public DefaultEditTextValidator(EditText editText, AttributeSet attrs, Context context) {
        // attrs and context are ignored in this stub, unlike the library, whose constructor reads
        // the field's test type, regexp, error strings and empty-allowed flag from the XML
        // attributes; here only the setters and addValidator configure it.
        this.editText = editText;
    }

    public void addValidator(Validator validator) throws IllegalArgumentException {
        if (validator == null) {
            throw new IllegalArgumentException("validator must not be null");
        }
        validators.add(validator);
    }

    /** The text must match this regular expression (whole text) to be valid. */
    public void setCustomRegexp(String regexp, Context context) {
        customRegexp = regexp;
    }

    /** The message shown when the text fails the regular expression. */
    public void setTestErrorString(String errorString, Context context) {
        testErrorString = errorString;
    }

    /**
     * Tests the text: not empty, then the custom regexp, then each added validator.
     * On a failure the message is kept for getErrorMessage and, if showUIError, set as the field's error.
     */
    public boolean testValidity(boolean showUIError) {
        String text = editText.getText() == null ? "" : editText.getText().toString();
        String failure = null;
        if (TextUtils.isEmpty(text)) {
            failure = emptyErrorString;
        } else {
            if (customRegexp != null && !Pattern.compile(customRegexp).matcher(text).matches()) {
                failure = testErrorString != null ? testErrorString : DEFAULT_ERROR;
            }
            for (int i = 0; failure == null && i < validators.size(); i++) {
                Validator validator = validators.get(i);
                if (!validator.isValid(editText)) {
                    failure = validator.hasErrorMessage() ? validator.getErrorMessage() : DEFAULT_ERROR;
                }
            }
        }
        errorMessage = failure;
        if (showUIError) {
            editText.setError(failure);
        }
        return failure == null;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
