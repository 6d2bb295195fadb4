/*
 * Binds an offer module in a list, filling its text views, its image or rotating images, and a
 * save-to-wallet button, using a ShopCtaPresenter for wallet state. bind() sets this holder as the
 * presenter's listener and binds it, while the show...Cta callbacks set the button's text,
 * visibility, accessibility and click action. When the item has more than one image, onAttached
 * starts a CountDownTimer that advances currentImageIndex on the module item itself, so the shown
 * image and the paused state outlive a rebind. onHidden and onViewDetached cancel that timer and
 * onBecameVisible restarts it. Clicks are reported through trackClick or trackOfferView and then
 * passed to moduleListener.
 */
package unnamed;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;

import com.alvenia.libs.formui.button.LBAFormButton;
import com.alvenia.libs.widgets.drawee.LBAAnimatedDraweeView;
import com.alvenia.modulesframework.model.LBBaseModuleImage;
import com.alvenia.modulesframework.model.LBModuleItem;
import com.alvenia.modulesframework.model.LBModuleLinkContainer;
import com.obnolix.vsaa.R;
import com.obnolix.vsaa.common.VSApplication;

import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public class ModuleOfferViewHolder extends BaseModuleViewHolder implements ShopCtaPresenter.UrlCallback {
    public ShopCtaPresenter walletPresenter;
    public LBAAnimatedDraweeView moduleImage;
    public LinearLayout textBoxContainer;
    public TextView leadInTextView;
    public TextView headlineOneView;
    public TextView headlineTwoView;
    public TextView subHeadView;
    public TextView bodyView;
    public TextView cta1View;
    public TextView cta2View;
    public TextView cta3View;
    public FrameLayout headAndBodyDivider;
    public View removeWalletButton;
    public LBAFormButton saveWalletButton;
    public ImageView removeWalletImage;
    public ImageView pauseAndPlayButton;

    /**
     * Replaced by each startImageRotation call, which cancels the previous timer first, so at most
     * one timer from this holder rotates images. It is null until rotation first starts, which is
     * why onHidden, onViewDetached and onBecameVisible check it for null.
     */
    public CountDownTimer autoAdvanceTimer;
    /**
     * Keeps onBecameVisible from calling start() on a timer that is already running. It is set
     * true when startImageRotation starts the timer and false in onHidden.
     */
    public boolean timerStarted = false;
    /**
     * Milliseconds between image changes. onAttached replaces it with the item's display_duration
     * when that is positive, so 3500 gives a change every 3.5 s, while 0 keeps the current value.
     * The field is never reset, so a reused holder keeps the last positive duration it saw.
     */
    public int displayDuration = 2000;
    /**
     * Passed unchanged to the wallet-button analytics event in trackClick. Nothing in this class
     * assigns it.
     */
    public String trackingSource;

    /**
     * Looks up every child view once by id. Both layouts used by the factories must contain all of
     * these ids, including buttonContainer, because its listener is set without a null check.
     */
    public ModuleOfferViewHolder(View rootView, Context context, ApiError apiError) {
        super(rootView, context);
        VSApplication application = VSApplication.getInstance();
        walletPresenter = new ShopCtaPresenter(application.getBatchImageService(),
                application.getDataKit().getValueStore(), application.getUserComponent().getUserSession(),
                application.getWalletRepository());
        moduleImage= rootView.findViewById(R.id.module_body_link);
        textBoxContainer = rootView.findViewById(R.id.textBoxContainer);
        leadInTextView = rootView.findViewById(R.id.leadInText);
        headlineOneView = rootView.findViewById(R.id.headLineTextOne);
        headlineTwoView = rootView.findViewById(R.id.headLineTextTwo);
        subHeadView = rootView.findViewById(R.id.subHeadText);
        bodyView = rootView.findViewById(R.id.body);
        cta1View = rootView.findViewById(R.id.cta_1);
        cta2View = rootView.findViewById(R.id.cta_2);
        cta3View = rootView.findViewById(R.id.cta_3);
        headAndBodyDivider = rootView.findViewById(R.id.headAndBodyDivider);
        removeWalletButton = rootView.findViewById(R.id.removeWalletButton);
        saveWalletButton = rootView.findViewById(R.id.saveWalletButton);
        removeWalletImage = rootView.findViewById(R.id.removeWalletImage);

        pauseAndPlayButton = rootView.findViewById(R.id.pause_and_play);
        // consumes taps on the button area so they don't reach the module container
        View.OnClickListener buttonClickListener = v -> {};
        rootView.findViewById(R.id.buttonContainer).setOnClickListener(buttonClickListener);

    }

    /**
     * attachToRoot is false, so the parent only supplies layout params. The large and small
     * variants share this holder; bindImages tells them apart by template_type, not by layout.
     */
    @NonNull
    public static ModuleOfferViewHolder createLarge(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, @NonNull Context context, @NonNull ApiError apiError) {
        View rootView = inflater.inflate(R.layout.module_offer_large, parent, false);
        return new ModuleOfferViewHolder(rootView, context, apiError);
    }

    @NonNull
    public static ModuleOfferViewHolder createSmall(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, @NonNull Context context, @NonNull ApiError apiError) {
        View rootView = inflater.inflate(R.layout.module_offer_small, parent, false);
        return new ModuleOfferViewHolder(rootView, context, apiError);
    }

    /**
     * fadeOutContent runs first, and then the module either begins image rotation (more than one
     * image) or is revealed straight away. The pause button is shown and wired only in the
     * rotation case, because bindImages hides it on every bind.
     */
    @Override
    public void onAttached() {
        super.onAttached();
        fadeOutContent();
        if (getImages() != null && getImages().length > 1) {
            displayDuration = getModuleItem().display_duration > 0 ?
                    getModuleItem().display_duration : displayDuration;

            // A paused item shows the image it was paused on and a play icon. The image is set
            // here because startImageRotation returns before setting any image while rotation is
            // paused.
            if (moduleItem.rotationPaused) {
                getModuleItem().currentImageIndex = moduleItem.pausedImageIndex;
                moduleImage.setRetainedImage(ImageUrlBuilder.moduleImageUri(getImages()[getModuleItem().currentImageIndex], context));
                pauseAndPlayButton.setImageResource(R.drawable.app_btn_play_sm);
            } else {
                pauseAndPlayButton.setImageResource(R.drawable.app_btn_pause_sm);
            }
            pauseAndPlayButton.setVisibility(View.VISIBLE);
            // Toggles rotationPaused on the shared module item. Pausing records the index being
            // shown and cancels the timer, and resuming calls startImageRotation again from that
            // index.
            pauseAndPlayButton.setOnClickListener(v -> {
                if (moduleItem.rotationPaused) {
                    moduleItem.rotationPaused = false;
                    pauseAndPlayButton.setImageResource(R.drawable.app_btn_pause_sm);
                    startImageRotation();
                    // The position is 1-based, so adapter position 0 is reported as 1. The last
                    // argument is true when playback resumes and false when it pauses.
                    moduleListener.onFavoriteToggled(moduleItem, getAdapterPosition() + 1, true);
                } else {
                    moduleItem.rotationPaused = true;
                    moduleItem.pausedImageIndex = getModuleItem().currentImageIndex;
                    pauseAndPlayButton.setImageResource(R.drawable.app_btn_play_sm);
                    autoAdvanceTimer.cancel();
                    moduleListener.onFavoriteToggled(moduleItem, getAdapterPosition() + 1, false);
                }
            });

            startImageRotation();
        } else {
            // onRevealed sets skipAutoReveal, so a later attach of a module without rotation does
            // not reveal it again.
            if (!skipAutoReveal) {
                onRevealed();
            }
        }
    }

    @Override
    public void onReset() {

    }

    /**
     * Reports the chosen URL as a page view under this module's id. It does nothing when no
     * listener is set.
     */
    @Override
    public void onUrlSelected(@NonNull String url) {
        if (moduleListener != null) {
            moduleListener.trackPageView(getModuleItem().id, url);
        }
    }

    /**
     * super.bind runs first so that the locked check below reads the new item. setListener comes
     * before walletPresenter.bind(this), so the presenter already has its listener when it is
     * bound.
     */
    @Override
    public void bind(@NonNull LBModuleItem moduleItem, @NonNull BaseViewHolder viewHolder, int itemCount) {
        super.bind(moduleItem, viewHolder, itemCount);
        walletPresenter.setListener(this);
        // offers hide save button on locked
        if (!(locked && getModuleItem().lockable)) {
            saveWalletButton.setVisibility(View.VISIBLE);
            final String saveWallet = context.getString(R.string.save_wallet);
            saveWalletButton.setText(saveWallet);
            saveWalletButton.setContentDescription(saveWallet);
            saveWalletButton.setLockedIcon(false);
            removeWalletButton.setContentDescription(context.getString(R.string.cd_remove_from_wallet));
        }
        walletPresenter.bind(this);
    }

    @Override
    public void showLockedCta() {
        removeWalletButton.setVisibility(View.GONE);
        saveWalletButton.setVisibility(View.VISIBLE);
        resetButtonWidth();
        final String value = context.getString(R.string.locked_module_value);
        saveWalletButton.setText(value);
        saveWalletButton.setContentDescription(context.getString(R.string.cd_generic_button, value));

        saveWalletButton.setLockedIcon(true);
        final LBModuleLinkContainer container = new LBModuleLinkContainer();
        container.text = value;
        saveWalletButton.setOnClickListener(v -> {
            trackClick("Locked", null);
            moduleListener.onLinkContainerBound(getModuleItem(), getAdapterPosition() + 1, container);
            moduleListener.onRetry();
        });

        containerView.setOnClickListener(v -> {
            moduleListener.onRetry();
            moduleListener.onLinkContainerBound(getModuleItem(), getAdapterPosition() + 1, container);
        });
    }

    /**
     * INVISIBLE rather than GONE keeps the text box's space in the layout while content loads, and
     * the image area turns white.
     */
    @Override
    public void showLoader() {
        super.showLoader();
        moduleImage.setBackgroundColor(ContextCompat.getColor(context, R.color.app_white));
        textBoxContainer.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onItemChanged(int currentIndex) {

    }

    /**
     * A rebind clears the image and restores the grey placeholder through onContentHidden, the
     * same as onUnbind.
     */
    @Override
    public void onRebind() {
        onContentHidden();
    }

    @Override
    public void onStateChanged(int newIndex) {

    }

    @Override
    public void applyBackgroundColor() {
        containerView.setBackgroundColor(ContextCompat.getColor(context, R.color.app_white));
    }

    /**
     * Shows only the first image, with its alt text as the content description, and sets
     * skipAutoReveal so onAttached will not reveal the module again. fadeOutContent runs after the
     * text box is made visible.
     */
    @Override
    public void onRevealed() {
        skipAutoReveal = true;
        if (getImages() != null && getImages().length > 0) {
            moduleImage.setRetainedImage(ImageUrlBuilder.moduleImageUri(getImages()[0], context));
            moduleImage.setContentDescription(getImages()[0].alt);
        }
        textBoxContainer.setVisibility(View.VISIBLE);
        fadeOutContent();
    }

    /**
     * With isSaved true, the buttons animate back to the unsaved look, removal is announced, and
     * focus moves to the save button. With false, the remove button is simply hidden and the save
     * button is widened. A tap tracks "Added to Wallet", asks the presenter to load offers and
     * reports a link container labelled with the save text.
     */
    @Override
    public void showOffersCta(boolean isSaved) {
        final String save = context.getString(R.string.save_wallet);
        if (isSaved) {
            WalletButtonAnimator.animateToUnsaved(context, saveWalletButton, removeWalletButton,
                    removeWalletImage, 200, save);
            removeWalletButton.announceForAccessibility(context.getString(R.string.cd_offer_removed));
            saveWalletButton.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        } else {
            removeWalletButton.setVisibility(View.GONE);
            saveWalletButton.setText(save);
            resetButtonWidth();
        }
        saveWalletButton.setContentDescription(context.getString(R.string.cd_generic_button, save));
        saveWalletButton.setOnClickListener(v -> {
            trackClick("Added to Wallet", null);
            walletPresenter.loadOffers();
            final LBModuleLinkContainer container = new LBModuleLinkContainer();
            container.text = context.getString(R.string.save_wallet);
            moduleListener.onLinkContainerBound(moduleItem, getAdapterPosition() + 1, container);
        });
    }

    /**
     * Puts the button in its "view wallet" state. With showImage the change is animated and
     * accessibility focus moves to the remove button after a 500 ms postDelayed; otherwise both
     * buttons and the checkmark are shown at once. A tap switches the listener's view state to the
     * wallet and reports shop_cta as the bound link.
     */
    @Override
    public void showNoCta(boolean showImage) {
        final String viewWallet = context.getString(R.string.view_wallet);
        if (showImage) {
            WalletButtonAnimator.animateToSaved(context, removeWalletImage, saveWalletButton, removeWalletButton,
                    200, viewWallet);
            saveWalletButton.announceForAccessibility(context.getString(R.string.cd_offer_saved));
            saveWalletButton.setContentDescription(context.getString(R.string.cd_generic_button, viewWallet));
            final Runnable r = () -> {
                removeWalletButton.requestFocus();
                removeWalletButton.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED);
                removeWalletButton.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
            };
            removeWalletButton.postDelayed(r, 500);
        } else {
            removeWalletImage.setImageResource(R.drawable.app_ico_saved_checkmark);
            saveWalletButton.setVisibility(View.VISIBLE);
            removeWalletButton.setVisibility(View.VISIBLE);
            saveWalletButton.setText(viewWallet);
        }
        saveWalletButton.setOnClickListener(v -> {
            trackClick("View Wallet", null);
            if (moduleListener != null) {
                moduleListener.setViewState(MenuItem.MenuItemType.Wallet, "offers_wallet");
                moduleListener.onLinkContainerBound(getModuleItem(), getAdapterPosition() + 1, getModuleItem().shop_cta);
            }
        });
    }

    /**
     * The label is shop_cta.text when it is non-empty and the save-wallet string otherwise.
     * isSavedButtonShowing false hides the remove button and widens save. When it is true, isSaved
     * chooses between the animated saved look and showing it at once.
     */
    @Override
    public void showShopCta(boolean isSaved, boolean isSavedButtonShowing) {
        String buttonText = context.getString(R.string.save_wallet);
        if (getModuleItem() != null && getModuleItem().shop_cta != null
                && StringUtils.isNotEmpty(getModuleItem().shop_cta.text)) {
            buttonText = getModuleItem().shop_cta.text;
        }
        if (isSavedButtonShowing) {
            if (isSaved) {
                WalletButtonAnimator.animateToSaved(context, removeWalletImage, saveWalletButton, removeWalletButton,
                        200, buttonText);
                saveWalletButton.announceForAccessibility(context.getString(R.string.cd_offer_saved));
                saveWalletButton.setContentDescription(context.getString(R.string.cd_generic_button, buttonText));
                final Runnable r = () -> {
                    removeWalletButton.requestFocus();
                    removeWalletButton.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED);
                    removeWalletButton.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                };
                removeWalletButton.postDelayed(r, 500);
            } else {
                removeWalletImage.setImageResource(R.drawable.app_ico_saved_checkmark);
                removeWalletButton.setVisibility(View.VISIBLE);
                saveWalletButton.setText(buttonText);
            }

        } else {
            removeWalletButton.setVisibility(View.GONE);
            resetButtonWidth();
        }
        // Set after every branch, so the button always ends with the same label and a matching
        // content description, whichever path ran.
        saveWalletButton.setText(buttonText);
        saveWalletButton.setContentDescription(context.getString(R.string.cd_generic_button, buttonText));
        // The tap does something only when a listener, an item and a shop_cta link with an href
        // all exist. It tracks the link's click behaviour mapped to its analytics name and then
        // opens and reports the link.
        saveWalletButton.setOnClickListener(v -> {
            final ModuleData bindingModel = getModuleItem();
            if (moduleListener != null && bindingModel != null &&
                    bindingModel.shop_cta.link != null && bindingModel.shop_cta.link.href != null) {
                trackClick(ClickBehaviorMapper.toAnalyticsEquivalent(bindingModel.shop_cta.link.click_behaviour_type),
                        bindingModel.shop_cta.link.href);
                moduleListener.onLinkSelected(bindingModel.shop_cta.link, bindingModel);
                moduleListener.onLinkContainerBound(bindingModel, getAdapterPosition() + 1, bindingModel.shop_cta);
            }

        });
    }

    /**
     * Clearing timerStarted lets onBecameVisible start the same timer again. A restarted
     * CountDownTimer counts down from its full span, and rotation goes on from the index stored on
     * the item.
     */
    @Override
    public void onHidden() {
        super.onHidden();
        if (autoAdvanceTimer != null) {
            autoAdvanceTimer.cancel();
        }
        timerStarted = false;
    }

    /**
     * The pause button is hidden on every bind; onAttached shows it again only for multi-image
     * items. With no images, the image view is removed and the text box gets zero margin.
     */
    @Override
    public void bindImages() {
        pauseAndPlayButton.setVisibility(View.GONE);
        if (getImages() == null || getImages().length <= 0 ) {
            moduleImage.setVisibility(View.GONE);
            applyZeroMargin(textBoxContainer);
        } else {
            moduleImage.setVisibility(View.VISIBLE);
            final LBBaseModuleImage image = getImages()[0];
            // For the Small template the image is 38% of the module width; a 1000 px module gives
            // a 380 px image, and the height comes from getScaledHeight for the first image at
            // that width. Any other template uses the module width minus the 30dp dimension and
            // passes 0 as the width to setViewHeight. A height of 0 or less leaves the view's size
            // as it was.
            if (getModuleItem().template_type.equalsIgnoreCase("Small")) {

                int height = getScaledHeight(image.height, image.width, (int) (getModuleWidth()
                        * 0.38));

                if (height > 0) {
                    setViewHeight(moduleImage, (int) (getModuleWidth()
                            * 0.38), height);
                }
            } else {

                int height = getScaledHeight(image.height, image.width,  getModuleWidth()
                        - context.getResources().getDimensionPixelOffset(R.dimen.vs_size_30dp));

                if (height > 0) {
                    setViewHeight(moduleImage, 0,
                            height);
                }
            }
        }
    }


    /**
     * Restarts rotation that onHidden stopped. It does nothing when no timer was ever created or
     * when one is already running.
     */
    @Override
    public void onBecameVisible() {
        super.onBecameVisible();
        if (autoAdvanceTimer != null && !timerStarted) {
            autoAdvanceTimer.start();
            timerStarted = true;
        }

    }

    /**
     * Fills the five text fields, passing the body text and 5 to applyTruncatedText. Only the
     * first CTA is used, labelled "Details"; the divider and the other two CTAs are hidden.
     */
    @Override
    public void bindBody() {
        setHtmlText(getModuleItem().text_lead_in, leadInTextView);
        setHtmlText(getModuleItem().text_headline_1, headlineOneView);
        setHtmlText(getModuleItem().text_headline_2, headlineTwoView);
        setHtmlText(getModuleItem().text_sub_head, subHeadView);
        setHtmlText(getModuleItem().text_body, bodyView);
        applyTruncatedText(bodyView, 5, getModuleItem().text_body);
        bindLongClick(containerView);
        // bindBodyClick runs before the container listeners below are set. A view keeps only one
        // click listener, so those calls replace any container listener that it set.
        bindBodyClick(containerView);
        headAndBodyDivider.setVisibility(View.GONE);
        cta3View.setVisibility(View.GONE);
        cta2View.setVisibility(View.GONE);
        cta1View.setVisibility(View.VISIBLE);
        final String details = context.getString(R.string.details);
        cta1View.setText(details);
        cta1View.setContentDescription(context.getString(R.string.cd_generic_button, details));
        // Locked, lockable modules get no Details button, no container click and no remove-wallet
        // listener.
        if (locked && getModuleItem().lockable) {
            cta1View.setOnClickListener(null);
            containerView.setOnClickListener(null);

            cta1View.setVisibility(View.GONE);
        } else {
            // With tags, the Details button and the container share one handler that logs offer
            // details and opens the item. Without tags, only the container is clickable, and it
            // follows the shop_cta link when that link has an href.
            if (getModuleItem().tags != null && getModuleItem().tags.size() != 0) {
                final View.OnClickListener offerListener = v -> {
                    final String pageName = LocalyticsAnalyticsTracker.lastPathSegment(moduleItem.path);
                    final String moduleType = moduleItem.template_type;
                    final String moduleIndex = Integer.toString((getAdapterPosition() + 1));
                    final String moduleCount = Integer.toString(itemCount);
                    // Reported as "New" when the listener's current menu is Home and as "Offers"
                    // otherwise.
                    String selectedContainer =
                            moduleListener.getState().getMenuItemType() == MenuItem.MenuItemType.Home ? "New" : "Offers";

                    analyticsTracker.trackOfferModuleDetailsSelected(selectedContainer, pageName, moduleType, moduleIndex, moduleCount, "None");

                    moduleListener.onItemClick(getModuleItem(), getAdapterPosition() + 1);

                    final LBModuleLinkContainer container = new LBModuleLinkContainer();
                    container.text = cta1View.getText().toString();

                    moduleListener.onContainerClicked(moduleItem, getAdapterPosition() + 1, container);
                };
                cta1View.setOnClickListener(offerListener);
                containerView.setOnClickListener(offerListener);
                cta1View.setVisibility(View.VISIBLE);
            } else {
                cta1View.setOnClickListener(null);
                containerView.setOnClickListener(v -> {
                    final ModuleData bindingModel = getModuleItem();
                    if (moduleListener != null &&
                            bindingModel.shop_cta.link != null && bindingModel.shop_cta.link.href != null) {
                        trackClick(ClickBehaviorMapper.toAnalyticsEquivalent(bindingModel.shop_cta.link.click_behaviour_type),
                                bindingModel.shop_cta.link.href);
                        moduleListener.onLinkSelected(bindingModel.shop_cta.link, bindingModel);
                        moduleListener.onActionSelected(bindingModel, String.valueOf(getAdapterPosition() + 1));
                    }
                });
                cta1View.setVisibility(View.GONE);
            }

            // Tracks the removal and asks the presenter to show all offers. It is set only in the
            // unlocked branch.
            removeWalletButton.setOnClickListener(v -> {
                trackClick("Removed From Wallet", null);
                walletPresenter.showAllOffers();
            });
        }
    }

    /**
     * The image becomes clickable only when the first tag exists and has offer details. An empty
     * or null tag list leaves the image as it is.
     */
    @Override
    public void bindBodyClick(@NonNull View rootView) {
        super.bindBodyClick(rootView);
        if (moduleItem.tags != null && moduleItem.tags.size() > 0 &&
                moduleItem.tags.get(0) != null && moduleItem.tags.get(0).hasOfferDetails()) {
            moduleImage.setOnClickListener(bodyClickListener);
        }
    }

    /**
     * Logs a module-body tap as a modal action labelled "Offer Details", then passes the item and
     * its 1-based position to onLinkAction.
     */
    public View.OnClickListener bodyClickListener = v -> {
        String action = ClickBehaviorMapper.toAnalyticsEquivalent(ClickBehaviorMapper.MODAL.toString());
        trackOfferView(this.moduleItem, "Module Body", action, "Offer Details");
        moduleListener.onLinkAction(this.moduleItem, String.valueOf(getAdapterPosition() + 1));
    };

    /**
     * The moduleItem parameter hides the field of the same name, so analytics describes whatever
     * item is passed in. The subtype comes from the first tag, tested in order: omni, then
     * in-store, then online, else "N/A". A null or empty tag list gives "Sale".
     */
    public final void trackOfferView(ModuleData moduleItem,
                                String selectedContainer,
                                String action,
                                String linkText) {
        final String pageName = CommonUtils.pageNameFromPath(moduleItem.path);
        String moduleSubType;
        if (moduleItem.tags != null && moduleItem.tags.size() > 0) {
            ModuleTag tag = moduleItem.tags.get(0);
            moduleSubType = tag.isOmniOffer()
                    ? "Omni Offer"
                    : tag.isInStoreOffer() ?
                    "In-Store Offer" : tag.isOnlineOffer() ?
                    "Online Offer" : "N/A";
        } else {
            moduleSubType = "Sale";
        }

        final String moduleCount = String.valueOf(itemCount);
        // The event is sent only when a context is present; otherwise the values computed above
        // are discarded.
        if (context != null) {
            sendModuleSelectedEvent(pageName, moduleSubType,
                    String.valueOf(getAdapterPosition() + 1), selectedContainer,
                    linkText, action, moduleCount);
        }
    }

    @Override
    public void bindHeader() {
        // Every text view is set to black. The theme styles applied in bindCtas can change the
        // headline and subhead appearance afterwards.
        final int color = ContextCompat.getColor(context, R.color.app_black);
        leadInTextView.setTextColor(color);
        headlineOneView.setTextColor(color);
        headlineTwoView.setTextColor(color);
        subHeadView.setTextColor(color);
        bodyView.setTextColor(color);
    }

    @Override
    public void bindCtas() {
        // Themes 3 to 6 each pick a style set in which headline one and the subhead use the H2
        // style and headline two uses H1. Any other index leaves the current appearance.
        switch (themeIndex) {
            case 3:
                TextViewCompat.setTextAppearance(headlineOneView, R.style.VS_App_H2_Pink);
                TextViewCompat.setTextAppearance(headlineTwoView, R.style.VS_App_H1_Pink);
                TextViewCompat.setTextAppearance(subHeadView, R.style.VS_App_H2_Pink);
                break;
            case 4:
                TextViewCompat.setTextAppearance(headlineOneView, R.style.VS_App_H2_Sport);
                TextViewCompat.setTextAppearance(headlineTwoView, R.style.VS_App_H1_Sport);
                TextViewCompat.setTextAppearance(subHeadView, R.style.VS_App_H2_Sport);
                break;
            case 5:
                TextViewCompat.setTextAppearance(headlineOneView, R.style.VS_App_H2_VS1);
                TextViewCompat.setTextAppearance(headlineTwoView, R.style.VS_App_H1_VS1);
                TextViewCompat.setTextAppearance(subHeadView, R.style.VS_App_H2_VS1);
                break;
            case 6:
                TextViewCompat.setTextAppearance(headlineOneView, R.style.VS_App_H2_VS2);
                TextViewCompat.setTextAppearance(headlineTwoView, R.style.VS_App_H1_VS2);
                TextViewCompat.setTextAppearance(subHeadView, R.style.VS_App_H2_VS2);
                break;
        }
    }

    /**
     * Releases the presenter and stops the timer. timerStarted is left as it is, unlike in
     * onHidden.
     */
    @Override
    public void onViewDetached() {
        super.onViewDetached();
        walletPresenter.onCleared();
        if (autoAdvanceTimer != null) {
            autoAdvanceTimer.cancel();
        }
    }

    /**
     * Any previous timer is cancelled and dropped, even when rotation is paused and none is
     * started. The current image is shown at once; the timer then runs for 24 hours and ticks
     * every displayDuration ms. onFinish does nothing, so rotation stops when that span ends.
     */
    public final void startImageRotation() {
        if (autoAdvanceTimer != null) {
            autoAdvanceTimer.cancel();
            autoAdvanceTimer = null;
        }

        if (moduleItem.rotationPaused) {
            return;
        }
        moduleImage.setRetainedImage(ImageUrlBuilder.moduleImageUri(getImages()[getModuleItem().currentImageIndex], context));
        moduleImage.setContentDescription(getImages()[getModuleItem().currentImageIndex].alt);
        autoAdvanceTimer = new CountDownTimer(24 * DateUtils.HOUR_IN_MILLIS, displayDuration) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Checked on each tick, so pausing through the shared item or losing the images
                // stops the timer from inside.
                if (moduleItem.rotationPaused || getImages() == null) {
                    cancel();
                    return;
                }
                // Wraps at the end of the array; with 3 images, index 2 goes to 3 and is reset to
                // 0.
                getModuleItem().currentImageIndex++;
                if (getModuleItem().currentImageIndex >= getImages().length) {
                    getModuleItem().currentImageIndex = 0;
                }

                moduleImage.setRetainedImage(ImageUrlBuilder.moduleImageUri(getImages()[getModuleItem().currentImageIndex], context));
                moduleImage.setContentDescription(getImages()[getModuleItem().currentImageIndex].alt);
            }

            @Override
            public void onFinish() {

            }
        };

        timerStarted = true;
        autoAdvanceTimer.start();
    }

    @Nullable
    @Override
    public LBBaseModuleImage[] getImages() {
        // Returns null both when there is no item and when the item has no images, so callers
        // check for null and for length.
        if (moduleItem == null) return null;
        return moduleItem.images != null ?
                moduleItem.images : null;
    }


    /**
     * Sets the save button to MATCH_PARENT width. The callbacks call this wherever they hide the
     * remove button, and showLockedCta calls it too.
     */
    public final void resetButtonWidth() {
        final ViewGroup.LayoutParams layoutParams = saveWalletButton.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        saveWalletButton.setLayoutParams(layoutParams);
    }

    @Override
    public void onContentHidden() {
        super.onContentHidden();
        moduleImage.setBackgroundColor(ContextCompat.getColor(context, R.color.app_inactive_dark_grey));
        moduleImage.setRetainedImage(null);
        fadeInView(textBoxContainer);
    }

    @Override
    public void onUnbind() {
        onContentHidden();
    }

    /**
     * Uses getItemPosition rather than getAdapterPosition, reported 1-based. isCta is "YES" only
     * while the Details button is visible. The section text comes from the listener's state, so
     * moduleListener must be set.
     */
    public final void trackClick(String action, String linkText) {
        final String pageName = LocalyticsAnalyticsTracker.lastPathSegment(getModuleItem().path);
        final String moduleType = getModuleItem().template_type;
        final String moduleIndex = Integer.toString(getItemPosition() + 1);
        final String moduleCount = String.valueOf(itemCount);
        final String isCta = cta1View != null && cta1View.getVisibility() == View.VISIBLE
                ? "YES" : "NO";
        analyticsTracker.trackOfferModuleWalletButtonSelected(moduleListener.getState().getText(), pageName, moduleType, moduleIndex, moduleCount, action,
                linkText, trackingSource,
                isCta);
    }

}
