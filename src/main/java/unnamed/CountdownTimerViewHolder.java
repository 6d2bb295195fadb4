/*
 * Displays a countdown module in a list: it binds the item's image, scrim, lead-in text and
 * colors, then counts hours, minutes and seconds down to the item's end time. bindItem attaches
 * the view model to the holder. bindBody sizes the image, wires the click that reports and tracks
 * the selection, and replaces any running CountDownTimer with one that rewrites the digits every
 * second. bindHeader colors the digits, separators and labels from the item's strings.
 * onViewDetached detaches the view model and cancels the timer.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.alvenia.modulesframework.model.LBBaseModuleImage;
import com.alvenia.modulesframework.model.LBModuleItem;
import com.obnolix.vsaa.R;
import com.obnolix.vsaa.common.VSApplication;

public class CountdownTimerViewHolder extends BaseModuleViewHolder
{
  /**
   * Bound once in the constructor from the inflated view; every later view lookup in this class
   * goes through it.
   */
  public CountdownTimerBinding binding;
  /**
   * Timer for the current bind, or null when none runs. bindBody and onViewDetached cancel it
   * before dropping it, so an old timer stops writing into this view.
   */
  public CountDownTimer countDownTimer = null;
  /**
   * Attached in bindItem and detached in onViewDetached.
   */
  public CountdownViewModel viewModel;

  public CountdownTimerViewHolder(View view, Context context)
  {
    super(view, context);
    binding = DataBindingUtil.bind(view);
    analyticsTracker = VSApplication.getInstance().getHeartbeatHandler();
    viewModel = new CountdownViewModel(VSApplication.getInstance().getSettingsStore());
  }

  @NonNull
  public static CountdownTimerViewHolder create(@NonNull final LayoutInflater inflater, @NonNull final ViewGroup parent,
                                                @NonNull final Context context)
  {
    // attachToRoot is false, so the parent only supplies layout params and the view is returned
    // unattached.
    View view = inflater.inflate(R.layout.layout_countdown_timer_module_view, parent, false);
    return new CountdownTimerViewHolder(view, context);
  }

  public final void setTextColorFromString(TextView view, String colorText)
  {
    // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
    // IllegalArgumentException on text it can't parse, so a malformed color string makes the bind
    // throw.
    view.setTextColor(Color.parseColor(colorText));
  }

  /**
   * Returns the item's array as is, or null when no item is bound or it has no images; callers
   * still check for an empty array.
   */
  @Nullable @Override public LBBaseModuleImage[] getImages()
  {
    if (moduleItem != null && moduleItem.images != null)
    {
      return moduleItem.images;
    }

    return null;
  }

  /**
   * These hooks are left empty because the countdown reacts to none of these events; its timer
   * follows binding and detaching instead.
   */
  public void onModuleVisible() {

  }

  public void onModuleHidden() {

  }

  public void onItemSelected(int selectedItemPosition) {

  }

  public void onItemCountChanged(int count) {

  }

  public void startAutoScroll() {

  }

  public void stopAutoScroll() {

  }

  public void onModuleResumed() {

  }

  public void onModulePaused() {

  }

  @Override public void onAttached()
  {
    super.onAttached();

    if (getImages() != null && getImages().length > 0) {
      // Only the first image is loaded, the same one bindBody sizes.
      binding.moduleImage.setRetainedImage(ImageUrlBuilder.moduleImageUri(getImages()[0], context));
    }
  }

  @Override
  public void bindItem(@NonNull LBModuleItem moduleItem, @NonNull final BaseViewHolder parentHolder, final int itemCount)
  {
    super.bindItem(moduleItem, parentHolder, itemCount);
    viewModel.attach(this);
  }

  @Override public void bindBody()
  {
    if (getImages() != null && getImages().length > 0) {
      binding.moduleImage.setVisibility(View.VISIBLE);
      LBBaseModuleImage image = getImages()[0];
      // The height is applied only when the scaled result is positive; otherwise the view keeps
      // its layout height.
      int imageHeight = getScaledHeight(image.height, image.width, getModuleWidth());
      if (imageHeight > 0) {
        setViewHeight(binding.moduleImage, 0, imageHeight);
      }
    } else {
      binding.moduleImage.setVisibility(View.GONE);
    }

    final String moduleName = moduleListener.getTitle();
    final String lastPathSegment = LocalyticsAnalyticsTracker.lastPathSegment(moduleItem.path);
    // Adapter positions are zero-based, so the reported position is one-based: the third row
    // reports 3. Both values are captured now, so a click reports what held at bind time.
    final int pos = getAdapterPosition() + 1;
    final int maxPositions = itemCount;

    binding.moduleContainer.setOnClickListener(v -> {
      moduleListener.onActionSelected(moduleItem, String.valueOf(pos));
      analyticsTracker.trackModuleSelected(lastPathSegment, "Countdown Clock", String.valueOf(pos), "Body Link", "No CTA Destination", "Native", moduleName, String.valueOf(maxPositions));
    });

    if (getModuleItem().main_image_scrim) {
      binding.imageScrim.setVisibility(View.VISIBLE);

      // Opacity is a float string such as 0.6, used as view alpha from 0 (transparent) to 1
      // (opaque); text that isn't a number makes Float.parseFloat throw NumberFormatException.
      if (StringUtils.isNotEmpty(getModuleItem().scrimOpacity)) {
        binding.imageScrim.setAlpha(Float.parseFloat(getModuleItem().scrimOpacity));
      }

      if (StringUtils.isNotEmpty(getModuleItem().scrimColor)) {
        binding.imageScrim.setBackgroundColor(Color.parseColor(getModuleItem().scrimColor));
      }
    } else {
      binding.imageScrim.setVisibility(View.GONE);
    }

    setHtmlText(getModuleItem().text_lead_in, binding.leadInText);

    // A rebind replaces any timer that is still running.
    if (countDownTimer != null) countDownTimer.cancel();
    countDownTimer = null;

    // Remaining time is end time minus now, so an end already past gives zero or less; with no
    // countdown set it is zero, and the digits show all zeros without a timer.
    long millis = getModuleItem().countdown != null
        ? getModuleItem().countdown.getEndTimeMillis() - System.currentTimeMillis() : 0;

    if (millis > 0) {
      // Ticks every 1000 ms until millis runs out; onFinish writes zero so the digits end on 0
      // even when the last tick came earlier.
      countDownTimer = new CountDownTimer(millis, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
          updateRemainingTime(CountdownTimerViewHolder.this, millisUntilFinished);
        }

        @Override
        public void onFinish() {
          updateRemainingTime(CountdownTimerViewHolder.this, 0);
        }
      };

      countDownTimer.start();
    } else {
      updateTimeText(0);
    }
  }

  /** The countdown sizes its image in bindBody. */
  @Override public void bindImages() {
  }

  /** The countdown has no CTA buttons. */
  @Override public void bindCtas() {
  }

  // Splits the remaining milliseconds into whole hours, minutes and seconds.
  public final void updateTimeText(long millisUntilFinished) {
    // Works in fractional hours: the fraction left after truncating hours gives minutes, and the
    // fraction of minutes gives seconds. For 5,400,000 ms, hours is 1.5, minutes 30.0 and seconds
    // 0.0, shown as 1, 30 and 0. Hours are not wrapped at 24, so two days show as 48.
    double hours = millisUntilFinished / (1000.0 * 60 * 60);
    double minutes = (hours - (int) hours) * 60;
    double seconds = (minutes - (int) minutes) * 60;

    binding.hoursText.setText(context.getString(R.string.unit_time_format, (int) hours));
    binding.minutesText.setText(context.getString(R.string.unit_time_format, (int) minutes));
    binding.secondsText.setText(context.getString(R.string.unit_time_format, (int) seconds));

    // The same three values are passed as one phrase for accessibility services to read.
    binding.timerContainer.setContentDescription(context.getString(R.string.timer_content_description,
            (int) hours, (int) minutes, (int) seconds));
  }

  /**
   * Static entry the timer callbacks call with the holder; it forwards to updateTimeText.
   */
  public static void updateRemainingTime(CountdownTimerViewHolder viewHolder, long millisUntilFinished) {
    viewHolder.updateTimeText(millisUntilFinished);
  }

  @Override public void bindHeader()
  {
    // Colors change only when the item has a countdown and the string is non-empty; otherwise
    // these views are left untouched. The timer color goes to five views, as seconds has no
    // separator after it.
    if (getModuleItem().countdown != null) {
      if (StringUtils.isNotEmpty(getModuleItem().countdown.getTimerTextColor()))
      {
        setTextColorFromString(binding.hoursText, getModuleItem().countdown.getTimerTextColor());
        setTextColorFromString(binding.hoursSeparator, getModuleItem().countdown.getTimerTextColor());
        setTextColorFromString(binding.minutesText, getModuleItem().countdown.getTimerTextColor());
        setTextColorFromString(binding.minutesSeparator, getModuleItem().countdown.getTimerTextColor());
        setTextColorFromString(binding.secondsText, getModuleItem().countdown.getTimerTextColor());
      }

      if (StringUtils.isNotEmpty(getModuleItem().countdown.getLabelTextColor()))
      {
        setTextColorFromString(binding.hoursLabel, getModuleItem().countdown.getLabelTextColor());
        setTextColorFromString(binding.minutesLabel, getModuleItem().countdown.getLabelTextColor());
        setTextColorFromString(binding.secondsLabel, getModuleItem().countdown.getLabelTextColor());
      }
    }

    if (StringUtils.isNotEmpty(getModuleItem().leadInTextColor))
    {
      setTextColorFromString(binding.leadInText, getModuleItem().leadInTextColor);
    }
  }

  @Override public void onViewDetached()
  {
    super.onViewDetached();
    viewModel.detach();

    // Stops ticks for a view no longer shown; bindBody starts a fresh timer on the next bind.
    if (countDownTimer != null) countDownTimer.cancel();

    countDownTimer = null;
  }
}
