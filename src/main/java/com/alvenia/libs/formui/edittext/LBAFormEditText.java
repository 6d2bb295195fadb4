/*
 * Provides a form text field whose hint floats up as a smaller label when the field gains focus or
 * receives text, and whose error text either replaces that label or appears in a separate inline
 * view. The constructor reads XML attributes, inflates a layout and wires listeners. After that,
 * focus changes, the text watcher and the public setters all work on the same state (labelRaised,
 * hasError, errorMessage, hint) and call updateBackground, so the container border follows the
 * error, focus or idle state. Label motion goes through animateLabelUp and animateLabelDown, which
 * the focus and text listeners guard with labelRaised. Attributes switch on character filtering, a
 * show-password toggle, a search icon and a clear button, and the nested SavedState parcel keeps
 * hint, error and focus across configuration changes.
 */
package com.alvenia.libs.formui.edittext;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.StyleRes;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.ViewCompat;
import androidx.core.widget.TextViewCompat;

import com.alvenia.libs.formui.textview.LBAAnimatedTextView;

import java.util.ArrayList;
import java.util.IllegalFormatFlagsException;

import com.obnolix.vsaa.R;
import unnamed.Interpolators;
import unnamed.OnFocusTransferListener;
import unnamed.OnTextChangedListener;

/**
 * Can be used as normal edit text, on focus it lifts off of edit text with animation
 * and errors display over hint.
 *
 * Unless otherwise specified, the default value for inputType is android:inputType="textNoSuggestions"
 *
 */
public class LBAFormEditText extends RelativeLayout implements
        View.OnFocusChangeListener, View.OnTouchListener{

    public static final  String TAG = LBAFormEditText.class.getSimpleName();

    /**
     * Label text; in label-error mode setError overwrites the label view's text and clearError
     * writes this value back.
     */
    public String hint;

    /**
     * Character sets read by RestrictedCharsWatcher: a character listed in restrictedChars is
     * always dropped, and when acceptedChars is set only characters listed there are kept.
     */
    public String acceptedChars;
    public String restrictedChars;
    public String editTextDescription;
    public String layoutDescription;
    public String[] autofillHints;

    /**
     * Only imeOptions has an initializer here and inputType starts at 0. Field initializers run
     * before the constructor body calls init, so setupAttributes overwrites both when attributes
     * are present.
     */
    public int inputType, imeOptions = EditorInfo.IME_ACTION_NEXT;
    public int maxLength, importantForAutofill;
    public int inputColor, hintColor, errorColor, showPasswordColor;
    public Drawable defaultBackground, errorBackground, focusBackground;
    /**
     * setupAttributes stores -1 for an absent style attribute, and init treats -1 as "leave the
     * default appearance".
     */
    public @StyleRes int helperTextStyle, errorStyle, inputStyle, showPasswordStyle;

    public boolean fieldEnabled = true;
    public boolean clearEnabled = true;
    public boolean searchEnabled = false;
    public boolean searchEnabledAnimate = false;
    public boolean shouldAnimate = true;
    public boolean inlineError = false;
    public boolean showPassword = false;
    public boolean inputTextAllCaps = false;
    public boolean betaEditTextAnimate = false;

    /**
     * Holds every filter added so far, because EditText.setFilters replaces the whole filter
     * array; addInputFilter therefore re-applies the full list each time.
     */
    public ArrayList<InputFilter> inputFilters = new ArrayList();

    public Context context;
    public RelativeLayout editContainer;

    public String errorMessage;
    /**
     * Shared by setError and clearError; updateBackground gives it priority over focus, and
     * onSaveInstanceState persists it with errorMessage.
     */
    public boolean hasError;
    public boolean shouldHideContextMenu;
    /**
     * True from animateLabelUp until animateLabelDown. The focus listener and text watcher check
     * it so the label does not animate again in the direction it already went.
     */
    public boolean labelRaised = false;
    public boolean focusPending = false;

    public TextView errorView;
    public LBAAnimatedTextView hintView;
    public HideOrShowMenuEditText editText;
    /**
     * Container found by the inputHolder id; it passes its focus on to editText, and its content
     * description is re-applied whenever the error state changes.
     */
    public RelativeLayout expandableView;
    public ImageView clearButton, searchIcon;
    public TextView showPasswordToggle;

    /**
     * Optional callbacks; every call site checks for null, so setting null turns them off.
     */
    public OnFocusTransferListener focusTransferListener = null;
    public OnTextChangedListener textChangedListener = null;

    /**
     * Only the XML-inflation constructor exists. setWillNotDraw(false) lets this layout draw,
     * which a ViewGroup skips by default.
     */
    public LBAFormEditText( Context context, AttributeSet attrs ){
        super( context, attrs );
        setWillNotDraw( false );
        init( context, attrs );
    }

    /**
     * Needs editText to be inflated, so inside init it can only run after inflateViews.
     */
    public void addInputFilter( InputFilter inputFilter ) {
        inputFilters.add( inputFilter );
        editText.setFilters( inputFilters.toArray( new InputFilter[inputFilters.size()] ) );

    }

    /**
     * Moves the label into its raised position. The soft keyboard is requested before the
     * searchEnabled check, so search fields get the keyboard but never move the label or set
     * labelRaised. With shouldAnimate, three animators share the given duration: the hint size
     * shrinks from 14sp to 11sp, the edit text's top padding grows from its text size to 25dp, and
     * the hint's top margin shrinks from that text size to 6dp. At 3px per dp with a 42px input
     * size, the padding goes 42→75px and the margin 42→18px.
     */
    public void animateLabelUp( int duration ) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService( Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput( editText, 0 );

        if ( searchEnabled ) {
            return;
        }

        final Resources resources = context.getResources();

        if( shouldAnimate ) {
            final float textSize14 = resources.getDimensionPixelSize( R.dimen.lba_text_size_14sp );
            final float textSize11 = resources.getDimensionPixelSize( R.dimen.lba_text_size_11sp );

            ValueAnimator labelOut = ValueAnimator.ofFloat( textSize14, textSize11 );
            labelOut.setInterpolator( Interpolators.animation );
            // Passes the hint view the same start and end sizes this animator runs between, before
            // the update callbacks feed it values.
            hintView.setRange( textSize14, textSize11 );
            labelOut.addUpdateListener( new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate( ValueAnimator valueAnimator ) {
                    hintView.setAnimationValue( (float) valueAnimator.getAnimatedValue() );
                    // Schedules a redraw on the next animation frame so each new value gets
                    // painted.
                    ViewCompat.postInvalidateOnAnimation( hintView );
                }
            } );

            ValueAnimator editTextMarginUp = ValueAnimator.ofInt( (int) editText.getTextSize(),
                    resources.getDimensionPixelOffset( R.dimen.lba_size_25dp ) );
            editTextMarginUp.setInterpolator( Interpolators.animation );
            editTextMarginUp.addUpdateListener( new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate( ValueAnimator valueAnimator ) {
                    // Only the top padding is animated; the left padding is forced to 0, while the
                    // right and bottom keep their current values.
                    editText.setPadding( 0, (int) valueAnimator.getAnimatedValue(),
                            editText.getPaddingRight(), editText.getPaddingBottom() );
                }
            } );

            // to move the hint up
            final int editTextSize = (int) editText.getTextSize();
            final int labelMarginDown = resources.getDimensionPixelOffset( R.dimen.lba_size_6dp );
            final RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) hintView.getLayoutParams();

            ValueAnimator marginPlacement = ValueAnimator.ofInt( editTextSize, labelMarginDown );
            marginPlacement.setInterpolator( Interpolators.animation );
            marginPlacement.addUpdateListener( new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate( ValueAnimator valueAnimator ) {
                    // Mutates the shared layout params and sets them again, which requests a new
                    // layout on every frame.
                    layoutParams.setMargins( 0, (int) valueAnimator.getAnimatedValue(), 0, 0 );
                    hintView.setLayoutParams( layoutParams );
                }
            } );

            AnimatorSet animation = new AnimatorSet();
            animation.setDuration( duration );
            // playTogether starts all three at once with the shared duration; a duration of 0
            // jumps straight to the end values.
            animation.playTogether( labelOut, editTextMarginUp, marginPlacement );
            animation.start();

        } else {
            // Without animation the layout is rearranged instead: the edit text sits below the
            // hint view with a 6dp bottom margin and no padding, and the hint keeps the full 14sp
            // size.
            int marginDown = resources.getDimensionPixelOffset( R.dimen.lba_size_6dp );
            final RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) editText.getLayoutParams();
            layoutParams.setMargins( 0, 0, 0, marginDown );
            layoutParams.addRule( RelativeLayout.BELOW, R.id.hintErrorView );
            editText.setLayoutParams( layoutParams );
            editText.setPadding( 0, 0, 0, 0 );

            float textSize14 = resources.getDimensionPixelSize( R.dimen.lba_text_size_14sp );
            hintView.setTextSize( TypedValue.COMPLEX_UNIT_PX, textSize14 );
        }
        // Set in both branches, but never for search fields because of the early return above.
        labelRaised = true;
    }

    /**
     * Undoes setError. Inline mode empties and hides the error view; label mode restores the hint
     * text and colour. The input, clear button and search icon take back their normal colours, and
     * the background drops to focus or idle. The text watcher calls this whenever the field
     * becomes empty.
     */
    public void clearError() {
        this.errorMessage = null;
        this.hasError = false;
        if ( inlineError ) {
            errorView.setText( null );
            errorView.setVisibility( View.GONE );
        } else {
            hintView.setText( this.hint );
            hintView.setTextColor( hintColor );
        }

        editText.setTextColor( inputColor );
        clearButton.setColorFilter( inputColor );
        searchIcon.setColorFilter( hintColor );
        updateBackground();

        expandableView.setContentDescription( layoutDescription );
    }

    /**
     * Order matters here. context must be stored before setupAttributes, which reads it for
     * default colours. setupAttributes must run before inflateViews, which reads
     * shouldHideContextMenu. Every later step uses views found by inflateViews. textWatcher is
     * already set, because instance initializers run before the constructor body.
     */
    public void init( Context context, AttributeSet attrs ) {
        this.context = context;
        setupAttributes( attrs );

        setSaveEnabled( true );
        setFocusable( true );
        setFocusableInTouchMode( true );
        setOnTouchListener( this );

        inflateViews();

        // The icon shows in both search modes; the focus listener hides it on focus only when
        // searchEnabledAnimate is set.
        if( searchEnabled || searchEnabledAnimate ) {
            searchIcon.setVisibility( View.VISIBLE );
        }
        // The filter is added only for positive values. setupAttributes defaults maxLength to 256;
        // without attributes it stays 0 and no length limit applies.
        if ( maxLength > 0 ) {
            addInputFilter( new InputFilter.LengthFilter( maxLength ) );
        }
        editText.setInputType( inputType );
        editText.setImeOptions( imeOptions );
        editText.setOnTouchListener( this );
        editText.setContentDescription( editTextDescription );
        // Autofill hints and importance exist only from API 26.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            editText.setAutofillHints( autofillHints );
            editText.setImportantForAutofill( importantForAutofill );
        }

        hintView.setText( hint );
        hintView.setTextColor( hintColor );

        if ( errorStyle != -1 ) {
            setErrorTextCustomFont( errorStyle );
        }

        if ( helperTextStyle != -1 ) {
            setHelperTextCustomFont( helperTextStyle );
        }

        // The input text falls back to the label style when no input style is given.
        if ( inputStyle != -1 ) {
            setInputTypeface( inputStyle );
        } else if ( helperTextStyle != -1 ) {
            setInputTypeface( helperTextStyle );
        }

        hintView.setImportantForAccessibility( View.IMPORTANT_FOR_ACCESSIBILITY_YES );

        errorView.setTextColor( errorColor );

        // Focus that lands on the container is handed straight to the edit text, so the inner
        // field is the one that holds focus.
        expandableView.setOnFocusChangeListener( new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if ( hasFocus ) {
                    editText.requestFocus();
                }
            }
        } );
        // This view's onFocusChange handles focus of the inner edit text, not of this layout.
        editText.setOnFocusChangeListener(this);
        // Returning false lets the EditText's default action handling run as well, such as moving
        // focus for IME_ACTION_NEXT, so the listener is only told about the action.
        editText.setOnEditorActionListener( ( view, actionId, event ) -> {
            if ( focusTransferListener != null ) {
                focusTransferListener.onEmailEditorAction( this );
            }
            return false;
        } );
        // Derives the inner edit text's id by adding this view's id to the id it has in the
        // layout.
        editText.setId(editText.getId() + this.getId());
        editText.addTextChangedListener(textWatcher);

        // The filtering watcher is added only when at least one character set is non-empty. It
        // comes after textWatcher, so both see every change.
        if (!TextUtils.isEmpty(acceptedChars) || !TextUtils.isEmpty(restrictedChars)) {
            editText.addTextChangedListener(new RestrictedCharsWatcher());
        }

        // Clearing the text fires the text watcher, which clears any error and, in label-error
        // mode, hides the clear button.
        clearButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick( View view ) {
                editText.requestFocus();
                editText.setText( "" );
            }
        } );

        editText.setTextColor( inputColor );
        clearButton.setColorFilter( inputColor );
        searchIcon.setColorFilter( hintColor );

        if ( !TextUtils.isEmpty( hint ) ) {
            hintView.setText( hint );
        }

        if ( hasError && !TextUtils.isEmpty( errorMessage ) ) {
            setError( errorMessage );
        }

        if ( focusPending ) editText.requestFocus();

        updateBackground();

        // A password input type makes the EditText use the shared PasswordTransformationMethod
        // instance, and that is how password fields are recognised here.
        if ( editText.getTransformationMethod() != null
                && editText.getTransformationMethod().equals( PasswordTransformationMethod.getInstance() ) ) {
            if ( showPassword ) {
                showPasswordToggle.setVisibility( View.VISIBLE );
                if ( showPasswordStyle != -1 ) {
                    TextViewCompat.setTextAppearance( showPasswordToggle, showPasswordStyle );
                }
                showPasswordToggle.setTextColor( showPasswordColor );
                // visible is the toggle's own state and starts as hidden; each click flips it and
                // switches the input type between visible and hidden password text.
                showPasswordToggle.setOnClickListener( new OnClickListener() {
                    public boolean visible = false;

                    @Override
                    public void onClick( View v ) {
                        visible  = !visible;
                        showPasswordToggle.setText( visible ? R.string.lba_form_hide : R.string.lba_form_show );
                        showPasswordToggle.setContentDescription( context.getString( visible ? R.string.cd_lba_form_hide : R.string.cd_lba_form_show ) );
                        editText.setInputType( visible ? ( InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD ) : ( InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD ) );
                        // Puts the cursor back at the end of the text after the input type change.
                        editText.setSelection( editText.getText().length() );
                        // Focus and a spoken announcement move to the toggle, so screen reader
                        // users hear the new visibility.
                        showPasswordToggle.sendAccessibilityEvent( AccessibilityEvent.TYPE_VIEW_FOCUSED );
                        showPasswordToggle.requestFocus();
                        showPasswordToggle.announceForAccessibility( context.getString( visible ? R.string.cd_lba_form_password_visible : R.string.cd_lba_form_password_hidden ) );
                    }
                } );
            }
            // Every password field ends up as a plain text password, replacing the class and
            // variation read from inputType.
            editText.setInputType( InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD );
        } else if ( showPassword ) {
            // showPassword is allowed only on password fields; any other field with it set fails
            // here during construction.
            throw new IllegalFormatFlagsException( "Cannot set edit text field with show password flag to true unless it is password field" );
        }

        // betaEditTextAnimate is the first argument and shouldAnimate the second. Beta fields get
        // 10dp bottom padding, animated fields get 10dp side padding, and fields with neither get
        // no padding and have their label raised at once.
        applyInputPadding( betaEditTextAnimate, shouldAnimate );
        setupErrorPadding( inlineError );
        // Combines the hint with an enabled or disabled field description; the text watcher
        // rebuilds it with the typed text on the first change.
        setContentDescription( hint + ( fieldEnabled ? context.getString( R.string.cd_default_text_field ) : context.getString( R.string.cd_default_text_field_disabled ) ) );
    }

    /**
     * Inflating with attachToRoot true returns this view itself, so the cast holds and each lookup
     * searches the inflated children. The layout from getLayoutId must contain every one of these
     * ids, because later code uses the results without null checks.
     */
    public void inflateViews() {
        RelativeLayout rootView = (RelativeLayout) LayoutInflater.from( context ).inflate( getLayoutId(), this, true );
        expandableView = rootView.findViewById( R.id.inputHolder );
        editContainer = rootView.findViewById( R.id.editContainer );
        expandableView.setWillNotDraw( false );
        expandableView.setContentDescription( layoutDescription );
        errorView = rootView.findViewById( R.id.errorView );
        hintView = rootView.findViewById( R.id.hintErrorView );
        editText = rootView.findViewById( R.id.editTextView );
        // shouldHideContextMenu comes from setupAttributes, which runs before this method in init.
        if ( shouldHideContextMenu ) {
            editText.hideContextMenu();
        }
        showPasswordToggle = rootView.findViewById( R.id.showPassword );
        clearButton = rootView.findViewById( R.id.clearBtn );
        clearButton.setContentDescription( getContext().getString( R.string.lba_form_accessibility_clear ) );
        searchIcon = rootView.findViewById( R.id.searchIcon );
    }

    /**
     *
     * @return True if there is an error, else false
     */
    public boolean isError() {
        return hasError;
    }

    /** Same as isError: true while an error is set. */
    public boolean hasError() {
        return hasError;
    }

    /** Same as isError: true while an error is shown. */
    public boolean isErrorShown() {
        return hasError;
    }

    /** Shows the field in its error state with the given text in place of the label. */
    public void showErrorState( String message ) {
        setError( message );
    }

    /** The label is the floating hint. */
    public void setLabel( String label ) {
        setHint( label );
    }

    /**
     * Get the contents of the edit text
     */
    public String getEditTextValue(){
        if( editText.getText().length() > 0 ){
            return editText.getText().toString();
        }
        return "";
    }

    public EditText getEditTextView() {
        return editText;
    }
    public TextView getErrorView() {
        return errorView;
    }

    public RelativeLayout getExpandableView() {
        return expandableView;
    }

    /**
     * A subclass may return another layout here, but inflateViews still looks up the same ids in
     * it.
     */
    public int getLayoutId(){
        return R.layout.lba_form_edit_text;
    }

    /**
     * Returns the label view, which also shows errors when inlineError is off.
     */
    public TextView getTextView() {
        return hintView;
    }

    /**
     * Reverses animateLabelUp over the given duration: the hint grows from 11sp to 14sp, the edit
     * text's top padding goes from 25dp back to its text size, and the hint's top margin goes from
     * 6dp back to that size. Search fields return early and keep labelRaised unchanged.
     */
    public void animateLabelDown( int duration ) {

        if ( searchEnabled ) {
            return;
        }

        final ValueAnimator editTextMarginDown = ValueAnimator.ofInt(
                context.getResources().getDimensionPixelOffset( R.dimen.lba_size_25dp ),
                (int) editText.getTextSize() );
        editTextMarginDown.setInterpolator( Interpolators.animation );
        editTextMarginDown.addUpdateListener( new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate( ValueAnimator valueAnimator ) {
                editText.setPadding( 0, (int) valueAnimator.getAnimatedValue(),
                        editText.getPaddingRight(), editText.getPaddingBottom() );
            }
        } );

        final float textSize14 = context.getResources().getDimensionPixelSize( R.dimen.lba_text_size_14sp );
        final float textSize11 = context.getResources().getDimensionPixelSize( R.dimen.lba_text_size_11sp );

        final ValueAnimator textMarginUp = ValueAnimator.ofFloat( textSize11, textSize14 );
        textMarginUp.setInterpolator( Interpolators.animation );
        hintView.setRange( textSize11, textSize14 );
        textMarginUp.addUpdateListener( new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate( ValueAnimator valueAnimator ) {
                hintView.setAnimationValue( (float) valueAnimator.getAnimatedValue() );
                ViewCompat.postInvalidateOnAnimation( hintView );
            }
        } );

        // to move the hint down
        final int labelMarginDown = context.getResources().getDimensionPixelOffset( R.dimen.lba_size_6dp );
        final int editTextSize = (int) editText.getTextSize();
        final RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) hintView.getLayoutParams();
        ValueAnimator marginPlacement = ValueAnimator.ofInt( labelMarginDown, editTextSize );
        marginPlacement.setInterpolator( Interpolators.animation );
        marginPlacement.addUpdateListener( new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate( ValueAnimator valueAnimator ) {
                layoutParams.setMargins( 0, (int) valueAnimator.getAnimatedValue(), 0, 0 );
                hintView.setLayoutParams( layoutParams );
            }
        } );

        AnimatorSet animation = new AnimatorSet();
        animation.setDuration( duration );
        animation.playTogether( textMarginUp, editTextMarginDown, marginPlacement );
        animation.start();
        // Cleared right away, before the animation ends, so the focus listener sees the label as
        // down straight away.
        labelRaised = false;
    }

    /**
     * Unlike setContentDescriptionForLayout, this applies the description to the container at
     * once.
     */
    public void updateLayoutDescription( String description ) {
        layoutDescription = description;
        expandableView.setContentDescription( layoutDescription );
    }

    /**
     * setText("") runs the text watcher, whose clearError would wipe any error, so the new error
     * is set only after the text is cleared. The label then drops over 100ms. Clearing focus runs
     * onFocusChange, which finds labelRaised already false and does not lower the label a second
     * time.
     */
    public void clearWithError( String errorMessage ) {
        editText.setText( "" );
        setError( errorMessage );
        if ( shouldAnimate ) {
            animateLabelDown( 100 );
        }
        editText.clearFocus();
    }

    /**
     * Builds fresh layout params on each call, so any rules from the layout file are replaced by
     * centre-vertical and align-parent-right.
     */
    public final void alignClearIcon() {
        RelativeLayout.LayoutParams lp = new LayoutParams( RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT );
        lp.addRule( RelativeLayout.CENTER_VERTICAL );
        lp.addRule( RelativeLayout.ALIGN_PARENT_RIGHT );
        clearButton.setLayoutParams( lp );
    }

    /**
     * The first flag selects 10dp bottom padding. Otherwise the second flag selects 10dp left and
     * right padding. With both false the container gets no padding and the label is raised with
     * duration 0; init passes shouldAnimate as the second flag, so animateLabelUp then takes its
     * non-animated branch.
     */
    public void applyInputPadding( boolean shouldAnimate, boolean shouldPadInput ) {
        if( shouldAnimate ){
            expandableView.setPadding( 0, 0, 0, (int)getResources().getDimension( R.dimen.lba_size_10dp ));
        } else {
            if( shouldPadInput ) {
                expandableView.setPadding((int) getResources().getDimension( R.dimen.lba_size_10dp ), 0, (int) getResources().getDimension(R.dimen.lba_size_10dp), 0);
            } else {
                expandableView.setPadding( 0, 0, 0, 0);
                animateLabelUp( 0 );
            }
        }
    }

    /**
     * An error wins over focus, and focus wins over the idle background.
     */
    public void updateBackground() {
        if ( hasError ) {
            editContainer.setBackground( errorBackground );
        } else if ( editText.hasFocus() ) {
            editContainer.setBackground( focusBackground );
        } else {
            editContainer.setBackground( defaultBackground );
        }
    }

    @Override
    public void onFocusChange( View v, boolean hasFocus ) {
        updateBackground();
        if ( focusTransferListener != null ) {
            focusTransferListener.onFocusChange( this, hasFocus );
        }

        if( hasFocus ) {
            // Keeps the edit text focusable and visible to accessibility services while it holds
            // focus.
            editText.setImportantForAccessibility( View.IMPORTANT_FOR_ACCESSIBILITY_YES );
            editText.setFocusable( true );
            editText.setFocusableInTouchMode( true );
            editText.requestFocus();

            if ( focusTransferListener != null ) {
                focusTransferListener.onFocusGained( this, hasFocus );
            }

            if ( searchIcon.getVisibility() == View.VISIBLE && searchEnabledAnimate ) {
                searchIcon.setVisibility( GONE );
            }

            // On focus the label rises only for an empty field; non-empty text has already raised
            // it through the text watcher.
            if( shouldAnimate ) {
                if ( TextUtils.isEmpty( editText.getText().toString() ) && !labelRaised ){
                    animateLabelUp( 500 );
                }
            }
        } else {

            if ( searchIcon.getVisibility() == View.GONE && searchEnabledAnimate ) {
                searchIcon.setVisibility( View.VISIBLE );
            }

            if ( shouldAnimate ) {
                // The label stays up when the field loses focus with text still in it.
                if ( TextUtils.isEmpty( editText.getText().toString() ) && labelRaised ) {
                    animateLabelDown( 500 );
                }
            }

            if ( focusTransferListener != null ) {
                focusTransferListener.onFocusLost( this );
            }
        }
    }

    @Override
    public void onRestoreInstanceState( Parcelable state ) {
        LBAFormEditText.SavedState savedState = (LBAFormEditText.SavedState) state;
        super.onRestoreInstanceState( savedState.getSuperState() );
        this.hint = savedState.hint;
        this.errorMessage = savedState.errorMessage;
        this.hasError = savedState.hasError;
        // focusPending is set only here, and focus is requested on the field when it is true.
        this.focusPending = savedState.hasFocus;
        hintView.setText( this.hint );
        if ( hasError && !TextUtils.isEmpty( errorMessage ) ) {
            setError( errorMessage );
        }
        if ( focusPending ) editText.requestFocus();
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        LBAFormEditText.SavedState savedState = new LBAFormEditText.SavedState( superState );
        savedState.hint = this.hint;
        savedState.errorMessage = this.errorMessage;
        savedState.hasError = this.hasError;
        if ( editText != null ) savedState.hasFocus = this.editText.hasFocus();
        return savedState;
    }

    @Override
    public boolean onTouch( View v, MotionEvent event ) {
        return editText.onTouchEvent(event);
    }

    /**
     * Checks the whole text on every change rather than only the inserted range, and rewrites the
     * field when any character is dropped.
     */
    public class RestrictedCharsWatcher implements TextWatcher {
        /**
         * True while a change is being processed, so the setText below, which fires onTextChanged
         * again synchronously, is not filtered a second time.
         */
        public boolean isApplying = false;

        @Override
        public void beforeTextChanged( CharSequence charSequence, int start, int count, int after ) {

        }

        @Override
        public void onTextChanged( CharSequence charSequence, int start, int before, int count ) {
            if(!isApplying && !TextUtils.isEmpty(charSequence)) {
                isApplying = true;
                boolean allValid = true;

                // Repeats the check init made before adding this watcher, since both sets are
                // public fields that can change later.
                if((acceptedChars != null && acceptedChars.length() > 0) || (restrictedChars != null && restrictedChars.length() > 0)) {
                    String result = "";

                    //check each char
                    for(int i=0; i<charSequence.length(); i++) {
                        char c = charSequence.charAt(i);

                        // isRestricted stays true while c is absent from restrictedChars, so true
                        // means that set allows it. isAccepted ends true when acceptedChars is
                        // null or contains c. A character is kept only when both are true.
                        boolean isRestricted = true;
                        boolean isAccepted = false;

                        //check restricted
                        if(restrictedChars != null) {
                            for(int j=0; j<restrictedChars.length(); j++) {
                                if(restrictedChars.charAt(j) == c) {
                                    isRestricted = false;
                                }
                            }
                        }

                        //check accepted
                        if(isRestricted && acceptedChars != null) {
                            isAccepted = false;
                            for(int j=0; j<acceptedChars.length(); j++) {
                                if(acceptedChars.charAt(j) == c) {
                                    isAccepted = true;
                                }
                            }
                        }
                        else {
                            isAccepted = true;
                        }

                        // only add values that are valid
                        if (isAccepted && isRestricted) {
                            // With acceptedChars "0123456789" and no restrictedChars, typing
                            // "12a3" keeps "123"; with only restrictedChars "@", "a@b" becomes
                            // "ab".
                            result += String.valueOf(charSequence.charAt(i));
                        }
                        else {
                            allValid = false;
                        }
                    }

                    //there was an invalid char, so the text needs to be updated
                    if (!allValid) {
                        // Replaces the text with the kept characters and puts the cursor after the
                        // last one, even when the dropped character was in the middle.
                        editText.setText(result);
                        editText.setSelection(result.length());
                    }
                }

                isApplying = false;
            }
        }

        @Override
        public void afterTextChanged( Editable editable ) {

        }
    }

    /**
     * Added in init. Emptying the field clears the error, search fields treat the hint as a
     * placeholder, the clear button follows whether there is text, and the label rises as soon as
     * text appears.
     */
    public TextWatcher textWatcher = new TextWatcher() {
        public void afterTextChanged(Editable editable ) {
            if( editable.length() == 0 ) {
                clearError();
            }
            if( searchEnabled ) {
                if ( editable.length() == 0 ) {
                    // In search mode the hint is visible only while the field is empty.
                    hintView.setVisibility( VISIBLE );
                    hintView.setImportantForAccessibility( View.IMPORTANT_FOR_ACCESSIBILITY_NO );
                } else {
                    hintView.setVisibility( GONE );
                    hintView.setImportantForAccessibility( View.IMPORTANT_FOR_ACCESSIBILITY_YES );
                }
            }

            // The clear button appears only when clearing is enabled, the field is enabled and
            // errors show in the label; in inline-error mode it is left untouched here.
            if ( clearEnabled && fieldEnabled ) {
                if ( !inlineError ) {
                    if ( editable.length() == 0 ) {
                        clearButton.setVisibility( View.GONE );
                    } else {
                        alignClearIcon();
                        clearButton.setVisibility( VISIBLE );
                    }
                }
            }
            // Rebuilt on every change so the description includes the current text, formatted into
            // the enabled or disabled string resource.
            setContentDescription( hint + ( fieldEnabled ? context.getString( R.string.cd_edit_text_field, editable.toString() ) : context.getString( R.string.cd_edit_text_field_disabled, editable.toString() ) ) );
        }

        public void beforeTextChanged( CharSequence charSequence, int start, int count, int after ) {}

        public void onTextChanged( CharSequence s, int start, int before, int count ) {

            if ( shouldAnimate ) {
                // Text that arrives while the label is down, such as text set from code without
                // focus, raises it with duration 0.
                if ( s.length() > 0 && !labelRaised ) {
                    animateLabelUp( 0 );
                }
            }
            if ( textChangedListener != null ) {
                // Forwards the full current text, not only the changed range.
                textChangedListener.onTextChanged( s.toString() );
            }
        }
    };

    public void setClearEnabled( boolean clearEnabled ) {
        this.clearEnabled = clearEnabled;
    }

    public void setContentDescriptionForEditText( String contentDescription ) {
        this.editTextDescription = contentDescription;
    }

    public void setContentDescriptionForLayout( String contentDescription ) {
        this.layoutDescription = contentDescription;
    }

    /**
     * All-caps fields upper-case the value in the default locale before setting it, and a null
     * value then throws NullPointerException. Setting the text runs both text watchers.
     */
    public void setEditTextValue( String editTextValue ){
        if (inputTextAllCaps){
            editTextValue = editTextValue.toUpperCase();
        }
        editText.setText( editTextValue );
    }

    /**
     * Does nothing on a disabled field. The spoken announcement happens only on the switch from no
     * error to error, so later calls with new messages change the text silently. In inline mode a
     * null message hides the error view while hasError stays true. In label mode the error
     * replaces the hint text until clearError puts it back.
     */
    public void setError( String error ) {
        if (!this.fieldEnabled) {
            return;
        }
        if ( !this.hasError ) {
            announceForAccessibility( error );
        }
        this.hasError = true;
        this.errorMessage = error;
        if ( inlineError ) {
            if ( error != null ) {
                errorView.setText( error );
                errorView.setVisibility( View.VISIBLE );
            } else {
                errorView.setVisibility( View.GONE );
            }
        } else {
            hintView.setText(error);
            hintView.setTextColor(errorColor);
            clearButton.setColorFilter( errorColor );

        }
        searchIcon.setColorFilter( errorColor );
        updateBackground();
        // Links focus navigation between the label, the edit text and the clear button by their
        // layout ids.
        hintView.setNextFocusDownId( R.id.editTextView );
        editText.setNextFocusDownId( R.id.clearBtn );
        if ( !inlineError ) {
            clearButton.setNextFocusUpId( R.id.editTextView );
        }
        editText.setNextFocusUpId( R.id.hintErrorView );
        expandableView.setContentDescription( layoutDescription );
    }

    public void setErrorTextCustomFont( @StyleRes int styleResId ) {
        this.errorStyle = styleResId;
        TextViewCompat.setTextAppearance( errorView, styleResId );
    }

    /**
     * Disabling hides the clear button, but enabling does not show it again; it reappears only on
     * the next text change. setError and the text watcher also read fieldEnabled.
     */
    public void setFieldEnabled( boolean enabled ) {
        fieldEnabled = enabled;
        if ( enabled ) {
            editText.setEnabled( true );
        } else {
            editText.setEnabled( false );
            clearButton.setVisibility( View.GONE );
        }
    }

    public void setHelperTextCustomFont( @StyleRes int styleResId ) {
        this.helperTextStyle = styleResId;
        TextViewCompat.setTextAppearance( hintView, styleResId );
    }

    /**
     * While a label-mode error is shown, this replaces the error text in the label with the new
     * hint; hasError is unchanged.
     */
    public void setHint( String hint ) {
        this.hint = hint;
        this.hintView.setText( hint );
    }

    /**
     * Password fields keep their appearance, and inputStyle is not recorded for them. With
     * shouldAnimate, the hint's top margin is reset to the input text size, the same resting
     * position animateLabelUp starts from.
     */
    public void setInputTypeface( @StyleRes int styleResId ) {

        if ( !PasswordTransformationMethod.getInstance().equals( editText.getTransformationMethod() ) ) {
            this.inputStyle = styleResId;
            TextViewCompat.setTextAppearance( editText, styleResId );
        }

        if ( shouldAnimate ) {
            final int editTextSize = (int) editText.getTextSize();
            final RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) hintView.getLayoutParams();
            layoutParams.setMargins( layoutParams.leftMargin, editTextSize, layoutParams.rightMargin, layoutParams.bottomMargin );
            hintView.setLayoutParams( layoutParams );
        }
    }

    public void setOnEditTextFocusTransferListener( OnFocusTransferListener focusTransferListener ) {
        this.focusTransferListener = focusTransferListener;
    }

    public void setOnTextChangedListener( OnTextChangedListener onTextChangedListener ) {
        this.textChangedListener = onTextChangedListener;
    }

    /**
     * Returns at once when attrs is null, leaving the field initializers' values. Otherwise it
     * reads each attribute with its default, fills missing backgrounds from bundled drawables and
     * recycles the TypedArray, which must not be used after that.
     */
    public void setupAttributes( AttributeSet attrs ) {
        if ( attrs == null ) {
            return;
        }


        TypedArray ta = getContext().obtainStyledAttributes( attrs, R.styleable.LBACustomInputTextField);

        // The default inputType is only the no-suggestions flag, with no class bits set.
        inputType = ta.getInt( R.styleable.LBACustomInputTextField_android_inputType, InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        imeOptions = ta.getInt( R.styleable.LBACustomInputTextField_android_imeOptions, EditorInfo.IME_ACTION_NEXT );
        maxLength = ta.getInt( R.styleable.LBACustomInputTextField_maxLength, 256 );
        hint = ta.getString( R.styleable.LBACustomInputTextField_android_hint );

        restrictedChars = ta.getString(R.styleable.LBACustomInputTextField_restrictedChars);
        acceptedChars = ta.getString(R.styleable.LBACustomInputTextField_acceptedChars);
        shouldHideContextMenu = ta.getBoolean( R.styleable.LBACustomInputTextField_shouldHideContextMenu , false );

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // autofillHints may be a reference to a string array, a reference to a single string,
            // or a literal string. Strings are split on commas and each piece is trimmed, so
            // "username, password" gives two hints. A value that resolves to neither throws
            // IllegalArgumentException.
            TypedValue autofillHintsValue = ta.peekValue( R.styleable.LBACustomInputTextField_android_autofillHints );
            if ( autofillHintsValue != null) {
                CharSequence[] rawHints = null;
                String rawHintsList = null;
                if ( ta.getType( R.styleable.LBACustomInputTextField_android_autofillHints ) == TypedValue.TYPE_REFERENCE ) {
                    final int rawHintResId = ta.getResourceId( R.styleable.LBACustomInputTextField_android_autofillHints , 0 );
                    try {
                        rawHints = ta.getTextArray( R.styleable.LBACustomInputTextField_android_autofillHints );
                    } catch ( Resources.NotFoundException e ) {
                        rawHintsList = getResources().getString( rawHintResId );
                    }
                } else {
                    rawHintsList = ta.getString( R.styleable.LBACustomInputTextField_android_autofillHints );
                }
                if ( rawHints == null ) {
                    if ( rawHintsList != null ) {
                        rawHints = rawHintsList.split( "," );
                    } else {
                        throw new IllegalArgumentException( "Could not resolve autofillHints" );
                    }
                }
                String[] hints = new String[rawHints.length];
                for (int i = 0, mi = rawHints.length; i < mi; i++ ) {
                    hints[i] = rawHints[i].toString().trim();
                }

                autofillHints = hints;
            }
            importantForAutofill = ta.getInt( R.styleable.LBACustomInputTextField_android_importantForAutofill, View.IMPORTANT_FOR_AUTOFILL_AUTO );
        }

        editTextDescription = ta.getString( R.styleable.LBACustomInputTextField_contentDescriptionForEditText );
        layoutDescription = ta.getString( R.styleable.LBACustomInputTextField_contentDescriptionForLayout );
        // The default colours are read through the context field, which init sets before calling
        // this method.
        errorColor = ta.getColor( R.styleable.LBACustomInputTextField_errorColor, ContextCompat.getColor( context, R.color.vs_app_wcag_pink ) );
        hintColor = ta.getColor( R.styleable.LBACustomInputTextField_hintColor, ContextCompat.getColor( context, R.color.vs_app_helper_grey ) );
        inputColor = ta.getColor( R.styleable.LBACustomInputTextField_inputColor, ContextCompat.getColor( context, R.color.vs_app_black ) );
        // Defaults to hintColor, so hintColor must be read first.
        showPasswordColor = ta.getColor( R.styleable.LBACustomInputTextField_showPasswordColor, hintColor );

        defaultBackground = ta.getDrawable( R.styleable.LBACustomInputTextField_defaultBackground );
        errorBackground = ta.getDrawable( R.styleable.LBACustomInputTextField_errorBackground );
        focusBackground = ta.getDrawable( R.styleable.LBACustomInputTextField_focusBackground );

        clearEnabled = ta.getBoolean( R.styleable.LBACustomInputTextField_clearEnabled, true );
        searchEnabled = ta.getBoolean( R.styleable.LBACustomInputTextField_searchEnabled, false );
        searchEnabledAnimate = ta.getBoolean( R.styleable.LBACustomInputTextField_searchEnabledAnim, false );
        shouldAnimate = ta.getBoolean( R.styleable.LBACustomInputTextField_shouldAnimate, true );
        inlineError = ta.getBoolean( R.styleable.LBACustomInputTextField_inlineError, false );
        showPassword = ta.getBoolean( R.styleable.LBACustomInputTextField_showPassword, false );

        // -1 marks an absent style for init.
        helperTextStyle = ta.getResourceId( R.styleable.LBACustomInputTextField_lbaLabelStyle, -1 );
        errorStyle = ta.getResourceId( R.styleable.LBACustomInputTextField_lbaErrorStyle, -1 );
        inputStyle = ta.getResourceId( R.styleable.LBACustomInputTextField_lbaInputStyle, -1 );
        showPasswordStyle = ta.getResourceId( R.styleable.LBACustomInputTextField_lbaShowPasswordStyle, -1 );
        betaEditTextAnimate = ta.getBoolean( R.styleable.LBACustomInputTextField_betaEditTextAnimate, false );
        inputTextAllCaps = ta.getBoolean( R.styleable.LBACustomInputTextField_inputTextAllCaps, false );

        // Bundled drawables stand in for any background attribute left unset, so updateBackground
        // always has a drawable to apply when attributes are present.
        if ( defaultBackground == null ) {
            defaultBackground = ResourcesCompat.getDrawable( getResources(), R.drawable.lba_form_white_box_light_gray_border, null );
        }

        if ( errorBackground == null ) {
            errorBackground = ResourcesCompat.getDrawable( getResources(), R.drawable.lba_form_white_box_pink_border, null );
        }

        if ( focusBackground == null ) {
            focusBackground = ResourcesCompat.getDrawable( getResources(), R.drawable.lba_form_white_box_dark_gray_border, null );
        }

        ta.recycle();
    }

    /**
     * Only inline-error fields change: the hint's margins become 6dp at the bottom and zero
     * elsewhere, replacing any top margin set earlier by setInputTypeface.
     */
    public void setupErrorPadding( boolean shouldPadInputError ) {
        if( shouldPadInputError ) {
            final int labelMarginDown = context.getResources().getDimensionPixelOffset( R.dimen.lba_size_6dp );
            final RelativeLayout.LayoutParams labelParams = (RelativeLayout.LayoutParams) hintView.getLayoutParams();
            labelParams.setMargins( 0, 0, 0, labelMarginDown );
            hintView.setLayoutParams( labelParams );
        }
    }

    /**
     * Parcel form of the field's state. The Parcel constructor must read values in exactly the
     * order writeToParcel writes them (fieldEnabled, hasError, errorMessage, hint, hasFocus, tag),
     * with booleans stored as 1 or 0.
     */
    public static class SavedState extends BaseSavedState {
        public String tag;
        public String hint;
        public String errorMessage;
        public boolean hasError;
        public boolean hasFocus;
        public boolean fieldEnabled;

        public SavedState( Parcelable superState ) {
            super( superState );
        }

        public SavedState( Parcel in ) {
            super( in );
            this.fieldEnabled = in.readInt() == 1;
            this.hasError = in.readInt() == 1;
            this.errorMessage = in.readString();
            this.hint = in.readString();
            this.hasFocus = in.readInt() == 1;
            this.tag = in.readString();
        }

        @Override
        public void writeToParcel( Parcel dest, int flags ) {
            super.writeToParcel( dest, flags );
            dest.writeInt( this.fieldEnabled ? 1 : 0 );
            dest.writeInt( this.hasError ? 1 : 0 );
            dest.writeString( this.errorMessage );
            dest.writeString( this.hint );
            dest.writeInt( this.hasFocus ? 1 : 0 );
            dest.writeString( this.tag );
        }

        /**
         * The Parcelable mechanism looks up this static CREATOR to rebuild the state from a parcel
         * and to allocate arrays of it.
         */
        public static final Parcelable.Creator<LBAFormEditText.SavedState> CREATOR = new Parcelable.Creator<LBAFormEditText.SavedState>() {
            @Override
            public LBAFormEditText.SavedState createFromParcel( Parcel in ) {
                return new LBAFormEditText.SavedState( in );
            }

            @Override
            public LBAFormEditText.SavedState[] newArray( int size ) {
                return new LBAFormEditText.SavedState[size];
            }
        };
    }
}
