/*
 * Shows a tray of offer cards in a horizontally scrolling list that can slide down and back up.
 * init adds the tray layout and keeps the context, clipboard and analytics; onFinishInflate then
 * looks up the title bar, arrow, header and list. showTray makes the view visible and installs a
 * fresh adapter over the offers it is given. Each card is sized to three quarters of the display
 * width, copies its code to the clipboard on touch with a fade to a confirmation label, and
 * reports that code to the OfferAddListener when its add button is pressed. Tapping the title bar
 * toggles the slide.
 */
package com.obnolix.vsaa.offers.offertray.ui;

import android.animation.Animator;
import android.animation.Animator.AnimatorListener;
import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alvenia.libs.viewgroup.recyclerview.LBAFocusSnapRecyclerView;
import com.obnolix.vsaa.R;
import com.obnolix.vsaa.common.VSApplication;
import com.obnolix.vsaa.offers.ui.OffersDetailsActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityLauncher;
import unnamed.AddButtonAnimatorListener;
import unnamed.AnalyticsTracker;
import unnamed.ModuleTag;
import unnamed.OfferTextFormatter;
import unnamed.OfferTrayContract;
import unnamed.TextFormatter;

public class OfferTrayView extends FrameLayout implements OfferTrayContract, View.OnClickListener {
    /**
     * Only read back through getAssociatedOffer; showTray builds its adapter from its own
     * argument, not from this list.
     */
    public List<ModuleTag> associatedOffers = new ArrayList<>();
    public View trayView;
    public RelativeLayout titleBar;
    public OfferAddListener offerAddListener;
    public ImageView closeArrow;
    /**
     * True while the tray is slid down: collapse sets it, expand clears it, and onClick reads it
     * to pick the next move.
     */
    public boolean expanded;
    public Context trayContext;
    public ClipboardManager clipboardManager;
    public OfferAdapter offerAdapter;
    public TextView headerText;
    public LBAFocusSnapRecyclerView recyclerView;
    /**
     * Display width in pixels, cached by getWindowWidth on first use; 0 means it has not been
     * measured yet.
     */
    public int windowWidth;

    public AnalyticsTracker analytics;

    public OfferTrayView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        init(context);
    }

    /**
     * Adds the same gap on the left and right of every card, so neighbours end up twice the
     * spacing apart; for example, 8dp on each side gives 16dp between cards. Top and bottom
     * offsets stay zero.
     */
    public class SpacingItemDecoration extends RecyclerView.ItemDecoration {

        public final int spacing;

        public SpacingItemDecoration(final int spacing) {
            this.spacing = spacing;
        }

        @Override
        public void getItemOffsets(@NonNull final Rect outRect, @NonNull final View view,
                                   @NonNull final RecyclerView parent, @NonNull final RecyclerView.State state) {
            outRect.left = spacing;
            outRect.right = spacing;
        }
    }

    /**
     * Holds the views of one offer card and wires its add button and code-copy touch handling;
     * these handlers use the enclosing tray's listener, clipboard and analytics.
     */
    public class OfferViewHolder extends RecyclerView.ViewHolder implements View.OnTouchListener  {
        public TextView description;
        public TextView offerCode;
        public TextView offerCodeCopied;
        public TextView exclusionsLink;
        public TextView urgencyText;
        public FrameLayout addButton;
        public ImageView addButtonIcon;
        public TextView addButtonText;
        public LinearLayout offerAndPinContainer;
        public ViewGroup itemHolder;

        @SuppressLint("ClickableViewAccessibility")
        public OfferViewHolder(View v) {
            super(v);

            itemHolder = v.findViewById(R.id.offerItemHolder);
            urgencyText = v.findViewById(R.id.urgencyText);
            description = v.findViewById(R.id.offerDescription);
            offerCode = v.findViewById(R.id.offerCode);
            addButton = v.findViewById(R.id.addButton);
            offerCodeCopied = v.findViewById(R.id.offerCodeCopied);

            exclusionsLink = v.findViewById(R.id.exclusionsLink);
            exclusionsLink.setPaintFlags(exclusionsLink.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

            addButtonIcon = v.findViewById(R.id.addButtonInternalImageView);
            addButtonText = v.findViewById(R.id.addButtonInternalTextView);
            // The text fades out after 100 ms and the icon fades in after 400 ms, each over 200
            // ms. The applied state is announced for accessibility and the displayed code is
            // passed on. offerAddListener has to be set before the first press.
            addButton.setOnClickListener(view -> {
                addButtonText.animate().alpha(0.0f).setDuration(200).setStartDelay(100).start();
                addButtonIcon.animate().alpha(1.0f).setDuration(200).setListener(new AddButtonAnimatorListener(OfferViewHolder.this)).setStartDelay(400).start();
                addButton.announceForAccessibility(getContext().getString(R.string.cd_ot_offer_applied));
                offerAddListener.onOfferAdd(offerCode.getText().toString());
            });

            offerAndPinContainer = v.findViewById(R.id.offerAndPinContainer);

            // A touch listener is used here rather than a click listener; onTouch returns false,
            // so the view's normal touch handling still runs.
            offerCode.setOnTouchListener(this);
        }

        @Override
        @SuppressLint("ClickableViewAccessibility")
        public boolean onTouch(final View v, @NonNull final MotionEvent motionEvent) {
            // Only a finger lift does anything; down and move events fall through unchanged.
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_UP:
                    final Context context = getContext();

                    // The id check limits the clipboard copy to the code view, while the fade
                    // below runs for any view that uses this listener.
                    if (v.getId() == R.id.offerCode) {
                        offerCodeCopied.setText(context.getString(R.string.offer_code_copied));
                        final ClipData clipData = ClipData.newPlainText("offerCode", offerCode.getText());
                        clipboardManager.setPrimaryClip(clipData);
                        analytics.trackOfferTrayEngagement("Code Copied");
                    }

                    // Swap the code for the "copied" label, then fade back after a pause
                    offerAndPinContainer.animate().alpha(0).setDuration(200).start();
                    // Timeline: the code row fades out over 0–200 ms while the label fades in over
                    // 300–500 ms. The label then holds for 2 s and fades out by 2700 ms, after
                    // which the code row fades back in, ending at about 2900 ms.
                    offerCodeCopied.animate().alpha(1).setDuration(200).setStartDelay(300).setListener(new AnimatorListener() {
                        public void onAnimationStart(Animator animation) {
                            // The label becomes visible only once its fade-in starts, and is set
                            // invisible again after the fade-out below.
                            offerCodeCopied.setVisibility(VISIBLE);
                        }
                        public void onAnimationEnd(Animator animation) {
                            offerCodeCopied.animate().alpha(0).setDuration(200).setStartDelay(2000).setListener(new AnimatorListener() {
                                public void onAnimationEnd(Animator animation) {
                                    offerCodeCopied.setVisibility(INVISIBLE);
                                    offerAndPinContainer.animate().alpha(1).setDuration(200).start();
                                }
                                public void onAnimationCancel(Animator animation) {}
                                public void onAnimationRepeat(Animator animation) {}
                                public void onAnimationStart(Animator animation) {}
                            }).start();
                        }
                        public void onAnimationCancel(Animator animation) {

                        }

                        public void onAnimationRepeat(Animator animation) {

                        }
                    }).start();

                    break;
            }
            return false;
        }
    }

    /**
     * Binds offers to cards by position. The list is kept by reference, and its size is the item
     * count.
     */
    public class OfferAdapter extends RecyclerView.Adapter<OfferViewHolder> {
        public final List<ModuleTag> offers;
        /**
         * The -1 is replaced in the constructor; this value is read at bind time to size each
         * card.
         */
        public int windowWidth = -1;

        public OfferAdapter(final List<ModuleTag> offers, final int windowWidth) {
            this.offers = offers;
            this.windowWidth = windowWidth;
        }

        @NonNull
        @Override
        public OfferViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
            // The card is inflated without a parent, so its root may have no layout params;
            // onBindViewHolder handles that case.
            return new OfferViewHolder(View.inflate(trayContext, R.layout.item_offer_container, null));
        }

        @Override
        public void onBindViewHolder(@NonNull final OfferViewHolder viewHolder, final int position) {
            ViewGroup.LayoutParams layoutParams = viewHolder.itemHolder.getLayoutParams();
            // Each card gets three quarters of the display width and wraps its height; for
            // example, 1080 px gives (int)(810.0) = 810 px. Missing params are created, and
            // existing ones are resized in place.
            if (layoutParams == null) {
                layoutParams = new ViewGroup.LayoutParams((int) (windowWidth * 0.75), ViewGroup.LayoutParams.WRAP_CONTENT);
            } else {
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                layoutParams.width = (int) (windowWidth * 0.75);
            }

            viewHolder.itemHolder.setLayoutParams(layoutParams);

            // A null or empty code hides the code view with GONE, so it takes up no room;
            // TextUtils.isEmpty treats null as empty.
            if (!TextUtils.isEmpty(offers.get(position).getOfferCode())) {
                viewHolder.offerCode.setText(offers.get(position).getOfferCode());
                viewHolder.offerCode.setVisibility(VISIBLE);
            } else {
                viewHolder.offerCode.setVisibility(GONE);
            }

            viewHolder.description.setText(TextFormatter.formatDescription(offers.get(position).getDescription()));
            viewHolder.urgencyText.setText(OfferTextFormatter.formatUrgencyText(offers.get(position)));

            // Opens the offer details screen for the offer at this bind's position, passing the
            // offer and a flag marking that it was opened from the tray.
            viewHolder.exclusionsLink.setOnClickListener(v -> {
                if (getContext() != null) {
                    analytics.trackOfferTrayEngagement("Offer Detail Selected");
                }

                Intent intent = new Intent(trayContext, OffersDetailsActivity.class);
                intent.putExtra("EXTRA_OFFER_ITEM", offers.get(position));
                intent.putExtra("EXTRA_FROM_TRAY", true);
                ActivityLauncher.launch(trayContext, intent);
            });
        }

        @Override
        public int getItemCount() {
            return offers.size();
        }
    }

    /**
     * Receives the text of a card's code view when that card's add button is pressed.
     */
    public interface OfferAddListener {
        void onOfferAdd(@Nullable final String offerCode);
    }

    /**
     * Runs from the constructor, before onFinishInflate. It adds the tray layout at full width and
     * wrapped height, and keeps the context that the adapter later uses to inflate cards and
     * launch details and that getWindowWidth uses.
     */
    public final void init(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        trayView = inflate(context, R.layout.layout_offer_tray, null);
        FrameLayout.LayoutParams layoutParams =
                new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        this.addView(trayView, layoutParams);

        clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);

        trayContext = context;
        analytics = VSApplication.getInstance().getHeartbeatHandler();
    }

    /**
     * Looks up views inside the layout that init added, so init has to have run first; clicks on
     * the title bar are routed to onClick.
     */
    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        closeArrow = (ImageView) findViewById(R.id.offerCloseArrow);
        titleBar = (RelativeLayout) findViewById(R.id.offerTrayTitleBar);
        titleBar.setOnClickListener(this);
        recyclerView = (LBAFocusSnapRecyclerView) findViewById(R.id.offerRecyclerView);
        recyclerView.setScaleUnfocusedViews(false);
        headerText = (TextView) findViewById(R.id.offerTrayHeader);
    }

    /**
     * Slides the tray back to translationY 0 over 200 ms and points the arrow down once the slide
     * ends; clearing expanded makes the next title-bar tap collapse the tray.
     */
    public final void expand() {
        expanded = false;
        float newY = 0;
        animate().translationY(newY).setDuration(200).setListener(new AnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                closeArrow.setImageResource(R.drawable.app_ico_arrow_down);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }

            @Override
            public void onAnimationStart(Animator animation) {

            }
        }).start();
        // The content description names the action that the arrow now performs.
        closeArrow.setContentDescription(getContext().getString(R.string.cd_ot_close_offer_tray));
        if (getContext() != null) {
            analytics.trackOfferTrayEngagement("Tray Expanded");
        }
    }

    public void collapse() {
        expanded = true;
        // The tray moves down by the list's current height. If the list has not been laid out yet,
        // that height is 0 and the tray stays put. The arrow flips up as the slide starts.
        float newY = recyclerView.getHeight() ;
        animate().translationY(newY).setListener(new AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                closeArrow.setImageResource(R.drawable.app_ico_arrow_up);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        }).setDuration(200).start();
        closeArrow.setContentDescription(getContext().getString(R.string.cd_ot_show_offer_tray));
        if (getContext() != null) {
            analytics.trackOfferTrayEngagement("Tray Collapsed");
        }
    }

    /**
     * GONE removes the tray from layout entirely; a later showTray makes it visible again.
     */
    public void hide() {
        if (getContext() != null) {
            analytics.trackOfferTrayEngagement("Tray Closed");
        }
        setVisibility(View.GONE);
    }

    @Override
    public void onClick(@NonNull View view) {
        int id = view.getId();
        switch (id) {
            case R.id.offerTrayTitleBar:
                // true means the tray is currently slid down, so the tap brings it back. Otherwise
                // the arrow is flipped right away, and collapse sets it again when its animation
                // starts.
                if (expanded) {
                    expand();
                } else {
                    closeArrow.setImageResource(R.drawable.app_ico_arrow_up);
                    collapse();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Rebuilds the list on every call with a new horizontal layout manager and a new adapter over
     * the given offers, sized against the cached display width.
     */
    @Override
    public void showTray(@Nullable final List<ModuleTag> associatedOffers) {
        if (getContext() != null) {
            analytics.trackOfferTrayEngagement("Tray Opened");
        }

        setVisibility(View.VISIBLE);
        // Focus moves to the title bar, so key navigation starts on the toggle.
        titleBar.requestFocus();

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // Earlier spacing decorations are removed from the back to the front, which keeps the
        // indexes still to be visited valid; this stops repeated calls from stacking gaps.
        for (int i = recyclerView.getItemDecorationCount() - 1; i >= 0; i--) {
            if (recyclerView.getItemDecorationAt(i) instanceof SpacingItemDecoration) {
                recyclerView.removeItemDecorationAt(i);
            }
        }
        recyclerView.addItemDecoration(new SpacingItemDecoration(getContext().getResources().getDimensionPixelOffset(R.dimen.vs_size_8dp)));
        offerAdapter = new OfferAdapter(associatedOffers, getWindowWidth());
        recyclerView.setAdapter(offerAdapter);
    }

    /**
     * Reads the default display's size through the window manager on the first call and caches the
     * width; later calls return the cached value.
     */
    private int getWindowWidth() {
        if (windowWidth != 0) {
            return windowWidth;
        }

        WindowManager windowManager = (WindowManager)trayContext.getSystemService(Context.WINDOW_SERVICE);
        Display screen = windowManager.getDefaultDisplay();
        Point screenPoint = new Point();
        screen.getSize(screenPoint);
        windowWidth = screenPoint.x;

        return windowWidth;
    }

    /**
     * Only stores the list; the tray keeps showing whatever was last passed to showTray.
     */
    public void setAssociatedOffer(@Nullable List<ModuleTag> associatedOffers) {
        this.associatedOffers = associatedOffers;
    }

    @Nullable
    @Override
    public List<ModuleTag> getAssociatedOffer() {
        return this.associatedOffers;
    }

    /**
     * Writes to the header view that onFinishInflate looked up, so it works only after inflation.
     */
    @Override
    public void setOfferTrayHeader(@Nullable final String headerText) {
        this.headerText.setText(headerText);
    }

    public void setOfferAddListener(@Nullable final OfferAddListener listener) {
        this.offerAddListener = listener;
    }
}
