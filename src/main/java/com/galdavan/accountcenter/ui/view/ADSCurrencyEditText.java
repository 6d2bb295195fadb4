/*
 * Compound form field made of an observable edit text, a clear button and an underline view, which
 * can rewrite typed digits as a currency amount while the user edits. initializeView inflates the
 * layout, applies the XML attributes and then wires the listeners. The view registers itself as
 * its edit text's TextWatcher: beforeTextChanged switches userIsEditing on, and onTextChanged
 * reformats the text, recording the result in current. getAmount turns the shown text back into an
 * integer.
 */
package com.galdavan.accountcenter.ui.view;

import ads.com.squareup.picasso.Callback;
import ads.com.squareup.picasso.Picasso;
import ads.javax.inject.Inject;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.galdavan.accountcenter.ADSNACPlugin;
import com.galdavan.accountcenter.R;
import com.galdavan.accountcenter.configuration.ui.autoconfig.ViewConfiguration;
import com.galdavan.accountcenter.utility.FragmentUtility;
import com.galdavan.accountcenter.utility.StringUtility;
import com.galdavan.accountcenter.utility.Utility;

import java.text.NumberFormat;
import java.util.Map;

public class ADSCurrencyEditText extends ADSLinearLayoutBase implements TextWatcher {
    @Inject
    public ADSNACPlugin plugin;
    public Context context;
    public KeyboardObservableEditText editText;
    public ImageButton ibClear;
    public View line;
    /**
     * Last string written by the formatter. onTextChanged skips reformatting when the text already
     * equals it.
     */
    public String current = "";
    /**
     * Gates reformatting in onTextChanged. It is set by beforeTextChanged when formatting is
     * enabled, by a click on the edit text, and unconditionally by setText. Only the clear button
     * resets it.
     */
    public boolean userIsEditing = false;
    /**
     * Read from the adscurrencyFormattingWhileEditing attribute and false when that attribute is
     * absent.
     */
    public boolean currencyFormattingWhileEditing = false;

    public ADSCurrencyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.initializeView(attrs);
    }

    public ADSCurrencyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        this.initializeView(attrs);
    }

    /*
     * Init Method
     */
    private void initializeView(AttributeSet attrs) {
        LayoutInflater layoutInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // When no inflater is available, nothing is inflated and every child field stays null.
        if (layoutInflater != null) {
            // Inflating with this as the root attaches the layout's children directly to this
            // view.
            View view = layoutInflater.inflate(R.layout.ads_currency_edit_text, this);
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ADSFormEditText);

            editText = (KeyboardObservableEditText) view.findViewById(R.id.ads_form_edit_text_input);
            ibClear = (ImageButton) view.findViewById(R.id.adsnac_edit_text_clear);
            line = findViewById(R.id.ads_line);
            editText.addTextChangedListener(this);

            // plugin and configMapper must already be injected at this point, because both are
            // dereferenced here and on the next line.
            loadIconImage();

            // The clear button's pressed background is a selector built from transparent and the
            // configured formHintTextColor.
            ibClear.setBackground(FragmentUtility.makeSelector(Color.TRANSPARENT, configMapper.get("formHintTextColor").toColor(), 80));

            // The edit text's own background and padding are removed, so the underline comes only
            // from the separate line view.
            editText.setBackground(null);
            editText.setPadding(0, 0, 0, 0);

            // getIndexCount covers only the attributes actually present in XML, so unset
            // attributes keep the edit text's defaults.
            int n = typedArray.getIndexCount();
            for (int i = 0; i < n; ++i) {
                int attr = typedArray.getIndex(i);

                if (attr == R.styleable.ADSFormEditText_android_inputType) {
                    editText.setInputType(typedArray.getInt(attr, 0));
                } else if (attr == R.styleable.ADSFormEditText_android_imeOptions) {
                    editText.setImeOptions(typedArray.getInt(attr, EditorInfo.IME_ACTION_UNSPECIFIED));
                } else if (attr == R.styleable.ADSFormEditText_android_singleLine) {
                    editText.setSingleLine(typedArray.getBoolean(attr, false));
                } else if (attr == R.styleable.ADSFormEditText_android_maxLength) {
                    // A maxLength of 0 installs no length filter at all.
                    if (typedArray.getInt(attr, 0) != 0)
                        setMaxLength(typedArray.getInt(attr, 0));
                } else if (attr == R.styleable.ADSFormEditText_adscurrencyFormattingWhileEditing) {
                    // Reading by the styleable index gives the same value as reading by attr,
                    // because attr equals that index in this branch.
                    currencyFormattingWhileEditing = typedArray.getBoolean(R.styleable.ADSFormEditText_adscurrencyFormattingWhileEditing, this.currencyFormattingWhileEditing);
                }
            }

            editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.adsnac_list_buttons_text_size));
            // The array is recycled only after every attribute has been read.
            typedArray.recycle();

            // Listeners are set after the loop because setListeners checks
            // currencyFormattingWhileEditing, which the loop may have just set.
            setListeners();
        }
    }

    /**
     * The clear icon is cached on the shared plugin. The first view to find it empty downloads
     * fieldClearImage with Picasso into an off-screen ImageView resized to 15dp square, then
     * stores the drawable and applies it. Views created while that download is pending start their
     * own downloads. If the download fails, the icon stays unset.
     */
    private void loadIconImage() {
        if (plugin.getClearFormIcon() != null) {
            configureIcon();
        } else {
            final ImageView imageView = new ImageView(context);

            Picasso
                    .with(context)
                    .load(configMapper.get("fieldClearImage").toString())
                    .resize(Utility.dpToPx(15), Utility.dpToPx(15))
                    .into(imageView, new Callback() {
                        @Override
                        public void onSuccess() {
                            plugin.setClearFormIcon(imageView.getDrawable());
                            configureIcon();
                        }

                        @Override
                        public void onError() {

                        }
                    });
        }
    }

    private void configureIcon() {
        Drawable drawable = plugin.getClearFormIcon();

        ibClear.setImageDrawable(drawable);
    }

    /*
     * Layout actions
     */
    public EditText getEditText() {
        return editText;
    }

    public ImageButton getIbClear() {
        return ibClear;
    }

    public View getLine() {
        return line;
    }

    /*
     * ViewConfiguration Method
     */
    @Override
    public ViewConfiguration getViewConfiguration(AttributeSet attrs) {
        return ViewConfiguration.Builder
                .createViewConfiguration(attrs, R.styleable.ADSFormEditText)
                .withAttributeKeyAndDefault(R.styleable.ADSFormEditText_adsHintColor, "")
                .withAttributeKeyAndDefault(R.styleable.ADSFormEditText_adslabel, "")
                .withAttributeKeyAndDefault(R.styleable.ADSFormEditText_adslabelColor, "")
                .withAttributeKeyAndDefault(R.styleable.ADSFormEditText_adssublabelColor, "")
                .withAttributeKeyAndDefault(R.styleable.ADSFormEditText_adsprefix, "")
                .build();
    }

    public ViewConfiguration getViewConfiguration() {
        return viewConfiguration;
    }

    @Override
    public void setConfiguration(Map<Integer, String> values) {
        // The sublabel color sets both the text and the underline, and the hint is the checked
        // prefix followed by the label.
        editText.setTextColor(Utility.parseColor(values.get(R.styleable.ADSFormEditText_adssublabelColor)));
        editText.setHintTextColor(Utility.parseColor(values.get(R.styleable.ADSFormEditText_adsHintColor)));
        String prefix = this.validateIsNullOrEmpty(values.get(R.styleable.ADSFormEditText_adsprefix));
        String label = values.get(R.styleable.ADSFormEditText_adslabel);
        editText.setHint(prefix + label);

        line.setBackground(new ColorDrawable(Utility.parseColor(values.get(R.styleable.ADSFormEditText_adssublabelColor))));
    }

    /*
     * EditText Methods
     */
    public void addTextChangedListener(TextWatcher textWatcher) {
        editText.addTextChangedListener(textWatcher);
    }

    public void afterTextChanged(Editable s) {
        // Shows the clear button only while the field has text.
        ibClear.setVisibility(!TextUtils.isEmpty(s.toString()) ? View.VISIBLE : View.GONE);
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // The flag turns on only when the text before the change is non-empty. So if the user
        // types 1 into an empty field, that 1 is left as is; typing 2 next finds "1" before the
        // change, sets the flag, and "12" gets formatted. A click on the field first sets the flag
        // earlier.
        if (!s.toString().equals("") && currencyFormattingWhileEditing && !userIsEditing) {
            userIsEditing = true;
        }
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (userIsEditing && !s.toString().equals(current)) {
            // The watcher detaches itself during its own setText, so the rewrite does not re-enter
            // this method. It is re-attached at the end.
            editText.removeTextChangedListener(this);

            // Stripping $, commas and dots joins any decimals, so "12.50" becomes 1250. Any other
            // non-digit character left behind makes parseDouble throw.
            String cleanString = s.toString().replaceAll("[$,.]", "");
            if (!cleanString.isEmpty()) {
                double parsed = Double.parseDouble(cleanString);

                NumberFormat numberFormat = Utility.getCurrencyInstance();
                // A minimum of 0 fraction digits means a whole amount such as 12345 is formatted
                // without a decimal part. The caret is then moved to the end of the new text.
                numberFormat.setMinimumFractionDigits(0);

                String formatted = numberFormat.format(parsed);

                current = formatted;
                editText.setText(formatted);
                editText.setSelection(formatted.length());
            } else {
                // The text is cleared here, but current keeps its previous value.
                editText.setText("");
            }

            editText.addTextChangedListener(this);
        }
    }

    public int getAmount() {
        // Strips the same characters as onTextChanged, so "$12.50" yields 1250. Blank text gives
        // 0, and 0 is also the fallback passed to the integer parser.
        String cleanString = getText().replaceAll("[$,.]", "");
        if (StringUtility.isNullOrBlank(cleanString)) {
            return 0;
        } else {
            return StringUtility.getIntegerFromString(cleanString, 0);
        }
    }

    public String getText() {
        return editText.getText().toString();
    }

    public void setText(String text) {
        // Blank or whitespace-only input is ignored and leaves the current text in place, while
        // null makes trim throw. Any other text sets userIsEditing, so the watcher formats it even
        // when currencyFormattingWhileEditing is off.
        if (!text.trim().equals("")) {
            userIsEditing = true;
            editText.setText(text);
        }
    }

    public void setMaxLength(int maxLength) {
        // Replaces every existing input filter on the edit text with this single length filter.
        InputFilter[] filterArray = new InputFilter[1];
        filterArray[0] = new InputFilter.LengthFilter(maxLength);
        this.editText.setFilters(filterArray);
    }

    public void setOnEditorActionListener(TextView.OnEditorActionListener listener) {
        this.editText.setOnEditorActionListener(listener);
    }

    public void setListeners() {

        ibClear.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is cleared while userIsEditing is still true, so onTextChanged takes
                // its empty branch before the flag is reset.
                editText.setText("");
                userIsEditing = false;
                FragmentUtility.hideSoftKeyBoard(getContext(), editText);
            }
        });

        editText.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                shouldLineThicker(hasFocus);
            }
        });

        // The click hook that starts formatting is registered only when currency formatting is
        // enabled.
        if (currencyFormattingWhileEditing) {
            editText.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!userIsEditing)
                        userIsEditing = true;
                }
            });
        }

        // Returns true for every action, so all editor actions are consumed here, but only DONE
        // clears focus and hides the keyboard. Calling the public setOnEditorActionListener
        // replaces this listener.
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    editText.clearFocus();
                    FragmentUtility.hideSoftKeyBoard(getContext(), editText);
                }
                return true;
            }
        });
    }

    public void shouldLineThicker(boolean hasFocus) {
        ViewGroup.LayoutParams lineParams = line.getLayoutParams();

        if (hasFocus) {
            // performClick fires the edit text's click listener, so gaining focus also sets
            // userIsEditing when formatting is enabled. The underline then grows to 2dp, and it
            // goes back to 1dp when focus is lost.
            editText.performClick();
            lineParams.height = Utility.dpToPx(2);
        } else {
            lineParams.height = Utility.dpToPx(1);
        }

        // The layout params are assigned again so the new height is applied.
        line.setLayoutParams(lineParams);
    }

}
