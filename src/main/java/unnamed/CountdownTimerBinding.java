/*
 * Declares the typed view fields of the countdown timer module layout, so callers reach its image,
 * scrim, lead-in text and the hour, minute and second fields without findViewById. A subclass
 * looks the views up and passes them to the constructor, which stores them as non-null finals.
 * Seconds have no separator field, unlike hours and minutes.
 */
package unnamed;

import android.view.View;
import android.widget.*;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.alvenia.libs.widgets.drawee.LBAAnimatedDraweeView;

/** Views of layout_countdown_timer_module_view that its callers use. */
public abstract class CountdownTimerBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout moduleContainer;
    /**
     * Not a plain ImageView but an animated drawee view from the widgets library.
     */
    @NonNull
    public final LBAAnimatedDraweeView moduleImage;
    @NonNull
    public final View imageScrim;
    @NonNull
    public final TextView leadInText;
    @NonNull
    public final LinearLayout timerContainer;
    @NonNull
    public final TextView hoursText;
    @NonNull
    public final TextView hoursSeparator;
    @NonNull
    public final TextView hoursLabel;
    @NonNull
    public final TextView minutesText;
    @NonNull
    public final TextView minutesSeparator;
    @NonNull
    public final TextView minutesLabel;
    @NonNull
    public final TextView secondsText;
    @NonNull
    public final TextView secondsLabel;

    /**
     * The parameter order must match the subclass's binding slots 1 to 13. localFieldCount goes to
     * ViewDataBinding as the number of observed fields.
     */
    public CountdownTimerBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, FrameLayout moduleContainer, LBAAnimatedDraweeView moduleImage, View imageScrim, TextView leadInText, LinearLayout timerContainer, TextView hoursText, TextView hoursSeparator, TextView hoursLabel, TextView minutesText, TextView minutesSeparator, TextView minutesLabel, TextView secondsText, TextView secondsLabel) {
        super(bindingComponent, root, localFieldCount);
        this.moduleContainer = moduleContainer;
        this.moduleImage = moduleImage;
        this.imageScrim = imageScrim;
        this.leadInText = leadInText;
        this.timerContainer = timerContainer;
        this.hoursText = hoursText;
        this.hoursSeparator = hoursSeparator;
        this.hoursLabel = hoursLabel;
        this.minutesText = minutesText;
        this.minutesSeparator = minutesSeparator;
        this.minutesLabel = minutesLabel;
        this.secondsText = secondsText;
        this.secondsLabel = secondsLabel;
    }
}
