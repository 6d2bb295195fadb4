/*
 * Binds one module item into a list card and drives its reveal effect. bindItem replaces
 * moduleItem, runs the four abstract bind hooks, applies colour and accessibility text, calls
 * bindRevealView, and then observes the listener's tab LiveData so that onChanged switches between
 * onBecameVisible and onHidden. Taps, long presses and CTAs go to the CarouselView listener, and
 * CTA taps are also recorded through the analytics tracker. The reveal depends on flags that
 * separate callbacks set: started (onAttached), visible, visibleFraction, contentLoaded (the
 * Lottie load) and revealInProgress. Each of those entry points calls maybeStartShake, which runs
 * updateRevealState again before it arms the accelerometer and the wiggle. A reveal runs a wiggle
 * or a tap, then the Lottie animation, then a fade-out of the reveal layer.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.HapticFeedbackConstants;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieListener;
import com.airbnb.lottie.LottieTask;
import com.alvenia.libs.widgets.loader.LBAUILoaderView;
import com.alvenia.modulesframework.model.LBBaseModuleImage;
import com.alvenia.modulesframework.model.LBModuleItem;
import com.alvenia.modulesframework.model.LBModuleLink;
import com.alvenia.modulesframework.model.LBModuleLinkContainer;
import com.obnolix.vsaa.R;
import com.obnolix.vsaa.common.VSApplication;

import java.util.Locale;

public abstract class BaseModuleViewHolder extends BaseViewHolder implements ModuleCallbacks2, Observer<MenuItem.MenuItemType>, ShakeDetector.Listener {

   /**
    * Used as the log tag when the Lottie composition fails to load.
    */
   public String tag = BaseModuleViewHolder.class.getSimpleName();
   /**
    * Starts as an empty ModuleData so the getters work before the first bind, and bindItem
    * replaces it. The Lottie callbacks compare against it to drop results that belong to an
    * earlier bind.
    */
   @NonNull
   public ModuleData moduleItem;
   /**
    * Has effect only together with the item's lockable flag: CTAs are then hidden, and body and
    * overlay taps go to onRetry.
    */
   public boolean locked;
   /**
    * Set by resolveThemeIndex on each bind and stays -1 until then.
    */
   public int themeIndex = -1;
   @Nullable
   public AdobeAnalyticsTracker moduleAnalytics;
   @Nullable
   public LocalyticsAnalyticsTracker analyticsTracker;
   @Nullable
   public View containerView;
   @Nullable
   public LBAUILoaderView loaderView;
   @Nullable
   public FrameLayout loadContainer;
   // Locked ui
   public LinearLayout horizontalLockedLayout, verticalLockedLayout;
   public ImageView horizontalLockedImage, verticalLockedImage;
   public TextView horizontalLockedText, verticalLockedText;
   public LottieAnimationView revealAnimationView;
   @Nullable
   public Context context;
   // The active module listener
   @Nullable
   public CarouselView moduleListener;
   // Shake to reveal code
   public SensorManager sensorManager;
   /**
    * Gets accelerometer events only while maybeStartShake has it registered; it is unregistered
    * when a shake reveal starts and in onHidden.
    */
   public ShakeDetector shakeDetector;
   /**
    * Stays null when the sensor service is missing, because the lookup is skipped.
    */
   public Sensor shakeSensor;
   /**
    * Non-null only from startAutoRevealTimer until cancelAutoRevealTimer runs, either from
    * onFinish or from an outside call.
    */
   public CountDownTimer autoRevealTimer;
   /**
    * Cleared on each bind; while true, the finished timer does not hide the loader.
    */
   public boolean skipAutoReveal = false;
   // The number of items in the module
   public int itemCount = 0;
   // True while a reveal is running
   public boolean revealInProgress = false;
   /**
    * Set when the wiggle starts; while it is true, maybeStartShake will not arm the shake again.
    */
   public boolean animating = false;
   /**
    * Set with the wiggle and cleared in onHidden, so a card that scrolls back into view can wiggle
    * again.
    */
   public boolean shakeActive = false;
   public boolean visible = false;
   /**
    * True only once the current item's Lottie composition has loaded; bindRevealView resets it at
    * the start of each bind.
    */
   public boolean contentLoaded = false;
   /**
    * Set in onAttached and required by shouldAutoReveal.
    */
   public boolean started = false;
   /**
    * Compared against 60.0 in canReveal and maybeStartShake.
    */
   public double visibleFraction = 0.0f;
   /**
    * Rebuilt in each bindRevealView and attached to the reveal layer only while that layer is
    * shown.
    */
   public View.OnClickListener onRevealClickListener;
   /** Height set by setViewHeight. */
   public int viewHeight;

   public BaseModuleViewHolder(@NonNull View view, @NonNull Context context) {
      super(view);

      containerView = view.findViewById(R.id.viewContainer);
      loaderView = view.findViewById(R.id.moduleLoaderView);
      loadContainer = view.findViewById(R.id.loadContainer);

      horizontalLockedLayout = view.findViewById(R.id.horizontalLockedDisplay);
      verticalLockedLayout = view.findViewById(R.id.verticalLockedDisplay);
      horizontalLockedImage = view.findViewById(R.id.hLockedImage);
      verticalLockedImage = view.findViewById(R.id.vLockedImage);
      horizontalLockedText = view.findViewById(R.id.hLockedText);
      verticalLockedText = view.findViewById(R.id.vLockedText);

      revealAnimationView = view.findViewById(R.id.revealLottieView);

      this.context = context;
      this.analyticsTracker = VSApplication.getInstance().getHeartbeatHandler();
      moduleAnalytics = VSApplication.getInstance().getOrCreateCacheWarmer();

      // The holder itself receives onShakeDetected from the detector.
      shakeDetector = new ShakeDetector(this);
      // The accelerometer is looked up only when the sensor service exists.
      sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
      if(sensorManager != null) {
         shakeSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
      }
      moduleItem = new ModuleData();
   }

   @Nullable
   public ModuleContent getModuleContent() {
      return moduleItem != null ? moduleItem.getContent() : null;
   }

   @CallSuper
   @Override
   public void onAttached() {
      // Attach, visibility and visibleFraction changes each call maybeStartShake, because any one
      // of them may be the last condition to become true.
      started = true;
      maybeStartShake();
   }

   @CallSuper
   @Override
   public void onBecameVisible() {
      visible = true;
      maybeStartShake();
   }

   /** The list's callbacks (CTA, module and image taps) this card reports to. */
   public void setCallbacks(@Nullable CarouselView callbacks) {
      this.moduleListener = callbacks;
   }

   public void setContentDescriptionText(@Nullable String desc) {
      rootView.setContentDescription(desc);
   }

   @Override
   @NonNull
   public ModuleData getModuleItem() {
      return moduleItem;
   }

   public int getItemCount() {
      return itemCount;
   }

   public void setLocked(boolean locked) {
      this.locked = locked;
   }

   @Override
   public boolean isLocked() {
      return locked;
   }

   @CallSuper
   @Override
   public void onHidden() {
      // Clears shakeActive so the wiggle can arm again on return, and stops accelerometer updates
      // for shake-to-reveal content.
      visible = false;
      shakeActive = false;
      if(sensorManager != null && isShakeToReveal(moduleItem)) {
         sensorManager.unregisterListener(shakeDetector);
      }
   }

   public void setCarousel(@Nullable CarouselView carousel) {
      // Sets the same field as setCallbacks.
      moduleListener = carousel;
   }

   @Override
   public void onViewDetached() {
      // Unsubscribe from LiveData
      if(moduleListener != null && moduleListener.getStateLiveData() != null) {
         // Pairs with the observeForever in bindItem; without this removal the LiveData would keep
         // calling a detached holder.
         moduleListener.getStateLiveData().removeObserver(this);
      }
      if(revealAnimationView != null && revealAnimationView.getVisibility() == View.VISIBLE) {
         revealAnimationView.clearAnimation();
      }
   }

   @NonNull
   @Override
   public MutableLiveData<ModuleState> getModuleState() {
      return getModuleItem().stateLiveData;
   }

   @Override
   public void showLoader() {
      loaderView.startLoading();
      loaderView.setVisibility(View.VISIBLE);
      loadContainer.setVisibility(View.VISIBLE);
   }

    public void hideLoader() {
    // Hides at once with no fade; bindItem calls this first so a recycled card does not show the
    // previous item's loader.
    loadContainer.setVisibility(View.GONE);
    loaderView.setVisibility(View.GONE);
}

   @Override
   public void onContentHidden() {
      // The item is marked loader-hidden, so a later fadeOutContent hides at once instead of
      // fading again.
      fadeOutContent();
      getModuleItem().loaderHidden = true;
   }

   public void fadeOutContent() {
      // When the loader is already marked hidden, the 200 ms fade is skipped.
      if(getModuleItem().loaderHidden) {
         hideLoader();
         return;
      }
      AlphaAnimation fadeOut = new AlphaAnimation(1f, 0f);
      fadeOut.setDuration(200);
      // fillAfter keeps the container at alpha 0 after the fade until hideLoader sets it GONE.
      fadeOut.setFillAfter(true);
      fadeOut.setAnimationListener(new Animation.AnimationListener() {
         @Override
         public void onAnimationStart(Animation animation) {
         }

         @Override
         public void onAnimationEnd(Animation animation) {
            hideLoader();
         }

         @Override
         public void onAnimationRepeat(Animation animation) {
         }
      });
      loadContainer.clearAnimation();
      // The flag is set before the fade starts, so a second call during the 200 ms fade hides at
      // once instead of restarting the fade.
      getModuleItem().loaderHidden = true;
      loadContainer.startAnimation(fadeOut);
   }

   @Override
   public void onChanged(@Nullable MenuItem.MenuItemType newTabType) {
      // Update loading state
      if(moduleListener != null && moduleListener.getState().getMenuItemType() == newTabType) {
         onBecameVisible();
      }
      else {
         onHidden();
      }
   }

   public void applyBackgroundColor() {
      // Both an empty value and a colour string that fails to parse fall back to the app white
      // colour.
      if(!TextUtils.isEmpty(getModuleItem().background_color)) {
         try {
            containerView.setBackgroundColor(Color.parseColor(getModuleItem().background_color));
         }
         catch(IllegalArgumentException e) {
            containerView.setBackgroundColor(ContextCompat.getColor(context, R.color.app_white));
         }
      }
      else {
         containerView.setBackgroundColor(ContextCompat.getColor(context, R.color.app_white));
      }
   }

   public void setItemCount(int size) {
      this.itemCount = size;
   }

   public void resolveThemeIndex() {
      // Matches the theme name case-insensitively: "PINK" gives 3, "SPORT" 4 and "VS 2" 6, while
      // an empty or any other name gives 5.
      if(TextUtils.isEmpty(getModuleItem().theme)) {
         themeIndex = 5;
      }
      else if(getModuleItem().theme.equalsIgnoreCase("PINK")) {
         themeIndex = 3;
      }
      else if(getModuleItem().theme.equalsIgnoreCase("SPORT")) {
         themeIndex = 4;
      }
      else if(getModuleItem().theme.equalsIgnoreCase("VS 2")) {
         themeIndex = 6;
      }
      else {
         themeIndex = 5;
      }
   }

   public void setTextOrHide(@Nullable SpannableString text, @NonNull TextView textView) {

      textView.getLineCount();

      // Sets the text, content description and visibility together; null or empty text sets the
      // view GONE.
      if(!TextUtils.isEmpty(text)) {
         textView.setText(text);
         textView.setContentDescription(text);
         textView.setVisibility(View.VISIBLE);
      }
      else {
         textView.setVisibility(View.GONE);
      }
   }

   public void setHtmlText(@Nullable String val, @NonNull TextView tv) {

      if(!TextUtils.isEmpty(val)) {
         // Converts the two-character sequence backslash-n into HTML line breaks before rendering;
         // the content description renders the raw value without that replacement.
         tv.setText(HeaderAccessibility.fromHtml(val.replace("\\n", "<br />")));
         tv.setVisibility(View.VISIBLE);
         tv.setContentDescription(HeaderAccessibility.fromHtml(val));
      }
      else {
         tv.setVisibility(View.GONE);
      }
   }

   public void applyTopMargin(@NonNull View view) {
      // Do the math
      final double ref = getViewHeight();
      double marginTop = ref * 0.36 * -1;
      final int maxHang = context.getResources().getDimensionPixelOffset(R.dimen.vs_size_176dp);
      if(Math.abs(marginTop) > maxHang) {
         marginTop = -1 * maxHang;
      }
      // The view's layout params must be RelativeLayout params, or the cast throws
      // ClassCastException.
      RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
      int margin = context.getResources().getDimensionPixelOffset(R.dimen.vs_size_10dp);
      params.setMargins(
              margin,
              (int) (marginTop - margin - context.getResources().getDimensionPixelOffset(R.dimen.vs_size_24dp)),
              margin,
              0);
   }

   public void applyMidMargin(@NonNull View view) {
      // Do the math
      final double ref = getViewHeight();
      // Uses the same capped overhang as applyTopMargin but without the extra 10dp and 24dp; a
      // height of 200 at density 1 gives a top margin of -72.
      double marginTop = ref * 0.36 * -1;
      final int maxHang = context.getResources().getDimensionPixelOffset(R.dimen.vs_size_176dp);
      if(Math.abs(marginTop) > maxHang) {
         marginTop = -1 * maxHang;
      }
      RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
      int margin = context.getResources().getDimensionPixelOffset(R.dimen.vs_size_10dp);
      params.setMargins(
              margin,
              (int) (marginTop),
              margin,
              0);
   }

   public void applyZeroMargin(@NonNull View view) {
      // Keeps the 10dp side margins and removes any overhang.
      RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
      int margin = context.getResources().getDimensionPixelOffset(R.dimen.vs_size_10dp);
      params.setMargins(
              margin,
              (int) 0,
              margin,
              0);
   }

   public void applyTextColor(@Nullable String hexColor, @NonNull TextView textView, @Nullable ImageView imageView) {
      // A null or empty hex value leaves both views unchanged.
      if(!TextUtils.isEmpty(hexColor)) {
         // Pink is kept when the string fails to parse. The "#FFF" shorthand maps to the app white
         // resource instead of being parsed.
         int color = ContextCompat.getColor(context, R.color.app_wcag_pink);
         try {
            if(hexColor.equalsIgnoreCase("#FFF")) {
               color = ContextCompat.getColor(context, R.color.app_white);
            }
            else {
               color = Color.parseColor(hexColor);
            }

         }
         catch(IllegalArgumentException ignored) {
         }
         if(textView != null) {
            textView.setTextColor(color);
         }

         if(imageView != null) {
            imageView.setColorFilter(color);
         }
      }
   }

   public void setVisibleFraction(double val) {
      visibleFraction = val;
      // Every update checks the reveal again, since reaching 60.0 may be the last condition still
      // missing.
      maybeStartShake();
   }

   public void fadeInView(@NonNull View view) {
      // Do nothing if already visible
      if(view.getVisibility() == View.VISIBLE) {
         return;
      }
      AlphaAnimation fadeIn = new AlphaAnimation(0f, 1f);
      fadeIn.setDuration(200);
      fadeIn.setFillAfter(true);
      // The fade starts before visibility is switched on, so the view appears already fading in
      // from alpha 0.
      view.startAnimation(fadeIn);
      view.setVisibility(View.VISIBLE);
   }

   public void fadeOutView(@NonNull View view) {
      fadeOutAndHide(view, 200);
   }

   /**
    * When the fade ends, the view is set GONE, its animation is cleared and its click listener is
    * removed, so for the reveal layer showRevealView must attach the listener again.
    */
   public void fadeOutAndHide(@NonNull View view, long durationMs) {
      AlphaAnimation fadeOut = new AlphaAnimation(1f, 0f);
      fadeOut.setDuration(durationMs);
      fadeOut.setFillAfter(true);
      fadeOut.setAnimationListener(new Animation.AnimationListener() {
         @Override
         public void onAnimationStart(Animation animation) {
         }

         @Override
         public void onAnimationEnd(Animation animation) {
            view.setVisibility(View.GONE);
            view.clearAnimation();
            view.invalidate();
            view.setOnClickListener(null);
         }

         @Override
         public void onAnimationRepeat(Animation animation) {
         }
      });
      view.startAnimation(fadeOut);
   }

   @Override
   public void bindItem(@NonNull LBModuleItem item, @NonNull BaseViewHolder p2, int p3) {

      // The loader is hidden first, so a recycled card does not keep the previous item's loader.
      hideLoader();
      moduleItem = (ModuleData) item;
      // Reset so the auto-reveal timer of this bind can hide the loader again.
      skipAutoReveal = false;

      // The theme index is resolved before the four bind hooks run, so any hook that reads
      // themeIndex sees this item's value.
      resolveThemeIndex();
      bindHeader();
      bindImages();
      bindBody();
      bindCtas();
      applyBackgroundColor();
      updateContentDescription();
      // Runs last among the binders: it resets contentLoaded, starts the Lottie load and applies
      // the first reveal state.
      bindRevealView();

      if(moduleListener != null && moduleListener.getStateLiveData() != null) {
         // observeForever ignores lifecycle, so the subscription lasts until onViewDetached
         // removes it.
         moduleListener.getStateLiveData().observeForever(this);
      }
   }

   public void bindBodyClick(@NonNull View view) {
      // A locked card whose item is lockable sends every body tap to onRetry.
      if(locked && getModuleItem().lockable) {
         view.setOnClickListener(v -> moduleListener.onRetry());
      }
      else {
         // The body link wins over the first CTA, so each tap makes at most one onLinkSelected
         // call.
         view.setOnClickListener(view1 -> {

            // Cached module variable for sending to callbacks
            ModuleData module = getModuleItem();

            // If no link is provided, we want to launch the cta link
            if(module.body_link != null && module.body_link.link != null) {
               trackCtaClick(module.body_link.link, "Body Link");
               moduleListener.onLinkSelected(module.body_link.link, module);
            }
            else if(module.ctas != null && module.ctas.length > 0 && module.ctas[0].link != null) {
               trackCtaClick(module.ctas[0].link, "CTA 1");
               moduleListener.onLinkSelected(module.ctas[0].link, module);
            }
            // Fires on every tap, even when neither link exists; the position is 1-based.
            moduleListener.onActionSelected(moduleItem, String.valueOf(getAdapterPosition() + 1));
         });
      }
   }

   public void applyTruncatedText(@NonNull TextView textView, int maxLines, @Nullable String text) {
      // Shortens long text to a "See More" link. The item's truncateIndex works as a cache: -1
      // means already checked and short enough, a positive value is a cut index reused without
      // measuring, and any other value waits for the next layout to measure.
      if(TextUtils.isEmpty(text)) {
         return;
      }
      if(textView.getTag() == null) {
         // Stores the original text in the tag once, on the first call.
         textView.setTag(textView.getText());
      }
      // Text that was expanded stays whole on later binds.
      if(getModuleItem().truncateIndex != -1 && !getModuleItem().textExpanded) {
         // If not set, do the work to determine if text should be truncated
         if(getModuleItem().truncateIndex > 0) {
            truncateText(getModuleItem().truncateIndex, textView, text);
         }
         else {
            textView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
               @Override
               public void onGlobalLayout() {
                  // Remove the listener
                  textView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                  // Truncate only once the text reaches max lines
                  if(textView.getLineCount() >= maxLines && textView.getLayout() != null) {
                     // The cut index is the character offset where line maxLines ends; with
                     // maxLines 3 it is the end of the third line.
                     int end = textView.getLayout().getLineEnd(maxLines - 1);
                     truncateText(end, textView, text);
                  }
                  else {
                     getModuleItem().truncateIndex = -1; // Flag as no need to recheck
                  }
               }
            });
         }
      }
   }

   public void bindCtaButton(@Nullable LBModuleLinkContainer cta, @NonNull TextView button, @Nullable String ctaName) {
      // The button is hidden when the card is locked and the item lockable, or when the CTA lacks
      // text or a link.
      if(locked && getModuleItem().lockable) {
         button.setVisibility(View.GONE);
      }
      else if(cta != null && !TextUtils.isEmpty(cta.text) && cta.link != null) {
         button.setVisibility(View.VISIBLE);
         applyTextColor(cta.color, button, null);
         button.setText(cta.text);
         // Read out as the CTA text followed by ", button".
         button.setContentDescription(cta.text + ", button");
         button.setOnClickListener(v -> {
            LBModuleLink link = cta.link;
            if(link != null) {
               trackCtaClick(link, ctaName);
               moduleListener.onLinkSelected(cta.link, getModuleItem());
               // Reports both the link and the container, with a 1-based position.
               moduleListener.onContainerClicked(moduleItem, getAdapterPosition() + 1, cta);
            }
         });
      }
      else {
         button.setVisibility(View.GONE);
      }
   }

   public void bindLongClick(@NonNull View view) {
      // A listener is attached only when the item enables long press or the context menu.
      if(getModuleItem().longPressEnabled || getModuleItem().contextMenuEnabled) {
         view.setOnLongClickListener(v -> {
            ModuleData module = getModuleItem();
            String position = Integer.toString(getItemPosition() + 1);
            CarouselView listener = moduleListener;
            if(listener != null) {
               listener.onModuleLongPressed(module, position);
            }
            // Returning true consumes the long press, so it does not also produce a click.
            return true;
         });
      }
   }

   public final void truncateText(int endIndex, TextView textView, String text) {
      if(TextUtils.isEmpty(text)) {
         return;
      }
      // Stores endIndex on the item first so later binds reuse it. The text is cut only when
      // endIndex is above 15 and below the raw text length, and the rendered text is cut 15
      // characters early to make room for the suffix: endIndex 120 keeps rendered characters 0 to
      // 104, then adds "... See More".
      getModuleItem().truncateIndex = endIndex;
      // Verify that endIndex is less than the length of the text and don't allow truncated reveal if it provides basically none of the text
      if(endIndex < text.length() && endIndex > 15) {
         SpannableString span = new SpannableString(android.text.Html.fromHtml(text.replace("\\n", "<br />"))
                 .subSequence(0, endIndex - 15)
                 .toString() + "... See More");
         span.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
               // Marks the item expanded, so applyTruncatedText leaves it whole on rebind, and
               // then shows the full rendered text.
               getModuleItem().textExpanded = true;
               textView.setText(HeaderAccessibility.fromHtml(text.replace("\\n", "<br />")));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
               super.updateDrawState(ds);
               ds.setUnderlineText(false);
            }
         }, span.length() - 8, span.length(), 33);
         textView.setText(span);
         // LinkMovementMethod is what delivers taps to the ClickableSpan.
         textView.setMovementMethod(LinkMovementMethod.getInstance());
         textView.setLinkTextColor(ContextCompat.getColor(context, R.color.app_wcag_pink));
         setTextOrHide(span, textView);
      }
   }

   public boolean isRevealAvailable() {
      // True when the content carries a condition that reports met for this item; shouldAutoReveal
      // requires this to be false.
      return hasModuleContent() && moduleItem.getContent() != null && moduleItem.getContent().getCondition() != null && moduleItem.getContent().getCondition().isMet(moduleItem);
   }

   public boolean canReveal() {
      // Needs the reveal layer shown, no reveal running and visibleFraction of at least 60.0.
      return revealAnimationView.getVisibility() == View.VISIBLE && !revealInProgress && visibleFraction >= 60.0;
   }

   public boolean updateRevealState() {
      // The return value tells maybeStartShake whether the reveal layer is now showing.
      if(shouldAutoReveal()) {
         showRevealView();
         return true;
      }

      hideRevealView();
      return false;
   }

   @Override
   public void onRecycled() {

   }

   // Hook called after the reveal animation ends
   public void onRevealAnimationEnd() {

   }

   /** Text colours of the module's texts (bindItem step 1). */
   public abstract void bindHeader();

   /** Size of the module's image(s) from the first image's dimensions (bindItem step 2). */
   public abstract void bindImages();

   /** The module's texts and CTA buttons (bindItem step 3). */
   public abstract void bindBody();

   /** Text appearance of the headlines for the resolved theme (bindItem step 4, over the colours). */
   public abstract void bindCtas();

   /** The module's images; null when it has none. */
   @Nullable
   public LBBaseModuleImage[] getImages() {
      return null;
   }

   /** The module's content is shown (first image, texts) once nothing is left to reveal. */
   public void onRevealed() {
   }

   /** The card is bound again: holders hide their content until it is revealed. */
   public void onRebind() {
   }

   public void onReset() {
   }

   /** The shown image/page changed. */
   public void onItemChanged(int index) {
   }

   /** The list's scroll state changed. */
   public void onStateChanged(int newState) {
   }

   /** The centre item of a carousel module was opened. */
   public void trackModuleSelected(@NonNull View view) {
   }

   /** Width a module's content spans: the screen width in pixels. */
   public int getModuleWidth() {
      return context.getResources().getDisplayMetrics().widthPixels;
   }

   /** Height of an image of imageHeight x imageWidth shown targetWidth wide; 0 without dimensions. */
   public int getScaledHeight(int imageHeight, int imageWidth, int targetWidth) {
      return com.obnolix.vsaa.util.DisplayProperty.getScaledHeight(imageHeight, imageWidth, targetWidth);
   }

   /** Sets the view's height (and its width when positive); the height is kept as the view height. */
   public void setViewHeight(@NonNull View view, int width, int height) {
      android.view.ViewGroup.LayoutParams params = view.getLayoutParams();
      // When the view has no layout params nothing is resized, but the height is still stored for
      // the margin helpers.
      if(params != null) {
         if(width > 0) {
            params.width = width;
         }
         params.height = height;
         view.setLayoutParams(params);
      }
      viewHeight = height;
   }

   /** The image height last set by setViewHeight (the text box hangs over it). */
   public int getViewHeight() {
      return viewHeight;
   }

   public final boolean shouldAutoReveal() {
      // True only when content exists, its composition has loaded, the card is attached, the
      // content's condition is not met and accessibility is off; with accessibility on, the reveal
      // layer never shows.
      return (hasModuleContent() && contentLoaded && started && !isRevealAvailable() && !CommonUtils.isAccessibilityEnabled(context));
   }

   public boolean hasModuleContent() {
      return moduleItem != null && moduleItem.getContent() != null;
   }

   public void trackCtaClick(@Nullable LBModuleLink link, @Nullable String cta) {

      // The module is the last path segment of the item path, the tab is "New" on the Home tab and
      // "Offers" otherwise, and the image count reports itemCount.
      String module = LocalyticsAnalyticsTracker.lastPathSegment(moduleItem.path);
      String name = analyticsTracker.getModuleAnalyticsName(moduleItem);
      // Determine the parent tab
      String tab = moduleListener.getState().getMenuItemType() == MenuItem.MenuItemType.Home ? "New" : "Offers";

      String imageCount = String.valueOf(itemCount);

      String linkUrl = null;
      String linkType = null;
      // Without a link, the URL and link type stay null.
      if(link != null) {
         linkUrl = link.href;
         linkType = ClickBehaviorMapper.toAnalyticsEquivalent(link.click_behaviour_type);
      }

      // The event is sent only when a context is set.
      if(context != null) {
         analyticsTracker.trackModuleSelected(
                 module,
                 name,
                 String.valueOf(getAdapterPosition() + 1),
                 cta,
                 linkUrl,
                 linkType,
                 tab,
                 imageCount);
      }
   }

   public void sendModuleSelectedEvent(@Nullable String moduleName, @Nullable String moduleType, @Nullable String position,
           @Nullable String cta, @Nullable String destination, @Nullable String linkType, @Nullable String totalModules) {
      AnalyticsEvent attributes = new AnalyticsEvent();
      // The screen is always "HOME", and the destination falls back to "No CTA Destination". The
      // CTA and link-type keys are left out when their values are null or empty.
      attributes.put("Screen", "home".toUpperCase(Locale.getDefault()));
      attributes.put("Module Name", moduleName);
      attributes.put("Module Type", moduleType);
      attributes.put("Module Position", position);
      if(!TextHelper.isNullOrEmpty(cta)) {
         attributes.put("Module CTA Selected", cta);
      }
      if(!TextHelper.isNullOrEmpty(destination)) {
         attributes.put("Module CTA Destination", destination);
      }
      else {
         attributes.put("Module CTA Destination", "No CTA Destination");
      }
      if(!TextHelper.isNullOrEmpty(linkType)) {
         attributes.put("Module CTA Link Type", linkType);
      }
      attributes.put("Total Modules Displayed", totalModules);
      moduleListener.trackEvent("Module Selected", attributes.getAttributes());
   }

   public final void trackReveal() {
      // Missing content or a missing image gives empty strings instead of nulls.
      String image = getModuleContent() != null && getModuleContent().getImage() != null ? getModuleContent().getImage().src : "";
      String revealMethod = getModuleContent() != null ? getModuleContent().getRevealType() : "";

      String site = VSApplication.globalState.getPageName();

      String moduleName = ModuleHelper.getModuleLabel(moduleItem);
      String moduleUrl = CommonUtils.toModuleUrl(moduleItem.path);
      // Position is 1-based; getItemCount is sent as the total.
      int position = getAdapterPosition() + 1;

      moduleAnalytics
              .trackRevealAnimation(
                      image, revealMethod, site, moduleName, moduleUrl, position, getItemCount());
   }

   public void updateContentDescription() {
      StringBuilder builder = new StringBuilder();
      // Starts with the item_of_items string filled with the 1-based position and itemCount,
      // followed by " . ".
      builder.append(
              context
                      .getString(R.string.item_of_items, getItemPosition() + 1, this.itemCount));
      builder.append(" . ");
      // Only the offer module type gets formatted offer text appended; module_type must be
      // non-null here.
      if(getModuleItem().module_type.equalsIgnoreCase("VSMobileApp:offermodule")) {
         builder.append(new OfferTextFormatter(context).format(getModuleItem()));
      }
      rootView.setContentDescription(builder);
   }

   public int getItemPosition() {
      return getAdapterPosition();
   }

   public void bindLockedView() {
      if(locked && getModuleItem().lockable) {
         // A locked card whose item is lockable must have both locked layouts, or an
         // IllegalArgumentException is thrown.
         if(horizontalLockedLayout == null || verticalLockedLayout == null) {
            throw new IllegalArgumentException("You must have a locked version of your module!");
         }
         String ctaHex = null;
         // The overlay colour comes from the first CTA's colour when there is one; a null colour
         // leaves the colours unchanged.
         if(getModuleItem().ctas != null && getModuleItem().ctas.length > 0 && getModuleItem().ctas[0].color != null) {
            ctaHex = getModuleItem().ctas[0].color;
         }
         // View types 3 and 4 use the vertical overlay, and every other type uses the horizontal
         // one.
         if(getItemViewType() == 3 || getItemViewType() == 4) {
            horizontalLockedLayout.setVisibility(View.GONE);
            verticalLockedLayout.setVisibility(View.VISIBLE);
            applyTextColor(ctaHex, verticalLockedText, verticalLockedImage);
            verticalLockedLayout.setOnClickListener(v -> moduleListener.onRetry());

         }
         else {
            horizontalLockedLayout.setVisibility(View.VISIBLE);
            verticalLockedLayout.setVisibility(View.GONE);
            applyTextColor(ctaHex, horizontalLockedText, horizontalLockedImage);
            horizontalLockedLayout.setOnClickListener(v -> moduleListener.onRetry());
         }
      }
      else {
         // When the card is not locked, or the item is not lockable, both overlays are hidden.
         horizontalLockedLayout.setVisibility(View.GONE);
         verticalLockedLayout.setVisibility(View.GONE);
      }
   }

   // Bind logic for the reveal
   public final void bindRevealView() {
      // Lottie resolves the composition's image assets from the "images/" asset folder.
      revealAnimationView.setImageAssetsFolder("images/");
      // Root haptics stay off, except during the brief window at the start of a reveal.
      rootView.setHapticFeedbackEnabled(false);
      revealAnimationView.clearAnimation();

      // Reset so the reveal layer stays hidden until this item's composition arrives.
      contentLoaded = false;
      // Captured so that late load callbacks can tell whether the holder has since been bound to
      // another item.
      final ModuleData boundItem = moduleItem;
      if(revealAnimationView != null && getModuleContent() != null && getModuleContent().getImage() != null && getModuleContent().getImage().src != null) {
         LottieTask task = LottieCompositionFactory.fromUrl(context, ImageUrlBuilder.buildImageUrlOriginal(getModuleContent().getImage().src, context));
         task.addListener((LottieListener<LottieComposition>) result -> {
            // A result for an earlier item is dropped. Otherwise the holder is marked loaded, the
            // composition is installed and the reveal is checked again.
            if(moduleItem != boundItem) {
               return;
            }
            contentLoaded = true;
            revealAnimationView.setComposition(result);
            maybeStartShake();
         });
         // A failure clears contentLoaded only for the current item and is logged either way.
         task.addFailureListener((LottieListener<Throwable>) throwable -> {
            if(moduleItem == boundItem) {
               contentLoaded = false;
            }
            Logger2.getInstance().e(throwable.getMessage(), tag);
         });
      }

      onRevealClickListener = view -> {
         // Only tap-to-reveal content reacts, and not while a reveal is running; trackReveal
         // follows even when canReveal refuses.
         if(isTapToReveal(moduleItem) && !revealInProgress) {
            startTapReveal();
            trackReveal();
         }
      };

      // Applies the first state, which stays hidden until the load finishes and the card is
      // attached.
      updateRevealState();
   }

   public final void hideRevealView() {
      revealAnimationView.setVisibility(View.GONE);
      // Removing the listener stops taps on the hidden layer from starting a reveal.
      revealAnimationView.setOnClickListener(null);
      revealAnimationView.clearAnimation();
   }

   public final void showRevealView() {
      fadeInView(revealAnimationView);
      revealAnimationView.setOnClickListener(onRevealClickListener);
   }

   public final void maybeStartShake() {
      if(updateRevealState()) {
         // Arms only while the reveal layer is showing, and also needs a visible card, a fraction
         // of at least 60.0, no wiggle already started and shake-to-reveal content. Sensor updates
         // use the UI rate.
         if(visible && visibleFraction >= 60.0 && !animating && !shakeActive && revealAnimationView.getVisibility() == View.VISIBLE && isShakeToReveal(moduleItem)) {
            sensorManager.registerListener(shakeDetector, shakeSensor, SensorManager.SENSOR_DELAY_UI);
            startWiggleAnimation();
         }
      }
   }

   public final boolean isShakeToReveal(ModuleData item) {
      // The reveal type is compared case-insensitively. hasModuleContent checks the bound item,
      // while the other checks use the item passed in.
      return hasModuleContent() && item.getContent() != null && item.getContent().getRevealType() != null && item.getContent().getRevealType().equalsIgnoreCase("ShakeToReveal");
   }

   public final boolean isTapToReveal(ModuleData item) {
      return hasModuleContent() && item.getContent() != null && item.getContent().getRevealType() != null && item.getContent().getRevealType().equalsIgnoreCase("TapToReveal");
   }

   /**
    * Synchronized on the holder together with startTapReveal, so the check and setting of
    * revealInProgress cannot interleave between the two.
    */
   public final synchronized void startShakeReveal() {
      if(canReveal()) {
         revealInProgress = true;
         rootView.setHapticFeedbackEnabled(true);
         revealAnimationView.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
         rootView.setHapticFeedbackEnabled(false);
         // The accelerometer stops once a reveal starts, so further shakes are ignored.
         sensorManager.unregisterListener(shakeDetector);

         moduleListener.onPageIndexChanged(getItemPosition());

         // The wiggle plays once more, and its end callback starts the Lottie reveal.
         Animation shake = AnimationUtils.loadAnimation(context, R.anim.wiggle);
         shake.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
               rootView.clearAnimation();
               startRevealAnimation();
            }

            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
         });
         rootView.clearAnimation();
         rootView.setAnimation(shake);
      }
   }

   /**
    * Prepares the same way as startShakeReveal, but starts the Lottie animation directly and
    * leaves the accelerometer alone.
    */
   public final synchronized void startTapReveal() {
      if(canReveal()) {
         revealInProgress = true;
         rootView.setHapticFeedbackEnabled(true);
         revealAnimationView.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
         rootView.setHapticFeedbackEnabled(false);
         moduleListener.onPageIndexChanged(getItemPosition());
         startRevealAnimation();
      }
   }

   public final void startRevealAnimation() {
      // Plays the animation once from the start. Earlier animator listeners are removed first so
      // that rebinding does not stack end callbacks.
      revealAnimationView.setRepeatMode(ValueAnimator.RESTART);
      revealAnimationView.loop(false);
      revealAnimationView.removeAllAnimatorListeners();
      revealAnimationView.playAnimation();
      revealAnimationView.addAnimatorListener(new Animator.AnimatorListener() {
         @Override
         public void onAnimationStart(Animator animation) {

         }

         @Override
         public void onAnimationEnd(Animator animation) {
            revealAnimationView.clearAnimation();
            // The reveal layer fades over 1000 ms and ends GONE without a click listener, and then
            // revealInProgress is cleared.
            fadeOutAndHide(revealAnimationView, 1000);
            revealInProgress = false;
            onRevealAnimationEnd();
         }

         @Override
         public void onAnimationCancel(Animator animation) {

         }

         @Override
         public void onAnimationRepeat(Animator animation) {

         }
      });
   }

   public final void startWiggleAnimation() {
      // The flags are set before posting, so a second maybeStartShake in the meantime does not
      // start another wiggle.
      animating = true;
      shakeActive = true;
      final Animation shake = AnimationUtils.loadAnimation(context, R.anim.wiggle);
      // The animation is attached in a posted runnable on the root view; the end is handled by
      // AnimationEndListener.
      rootView.post(
              () -> {
                 rootView.setAnimation(shake);
                 shake.setAnimationListener(new AnimationEndListener(BaseModuleViewHolder.this));
              });
   }

   @Override
   public void onShakeDetected() {
      // Ignored for content that is not shake-to-reveal and while a reveal is running; the reveal
      // is tracked after it starts.
      if(isShakeToReveal(moduleItem)) {
         if(!revealInProgress) {
            startShakeReveal();
            trackReveal();
         }
      }
   }

   @Override
   public void startAutoRevealTimer() {
      // Any running timer is cancelled first, so only one countdown exists at a time.
      if(autoRevealTimer != null) {
         cancelAutoRevealTimer();
      }
      // The duration and the interval are both 2000 ms, so the timer simply waits two seconds
      // before onFinish.
      autoRevealTimer = new CountDownTimer(
              2000,
              2000) {
         @Override
         public void onTick(long l) {
            // Do nothing
         }

         @Override
         public void onFinish() {
            // The timer is cleared before the content is hidden, so a new timer can start
            // afterwards.
            cancelAutoRevealTimer();
            if(!skipAutoReveal) {
               onContentHidden();
            }
         }
      };
      autoRevealTimer.start();
   }

   @Override
   public void cancelAutoRevealTimer() {
      if(autoRevealTimer != null) {
         autoRevealTimer.cancel();
      }
      // The field is nulled even when no timer existed.
      autoRevealTimer = null;
   }
}
