/*
 * Shows a modal pager of in-store offer barcodes. onCreate reads the offer list and start page
 * from the intent, gives them to OfferBarcodeAdapter and selects the start page. Page scroll
 * callbacks then refresh the "N OF M" header, the arrows and the background offer image. Arrow
 * clicks go through navigateToPage and the close icon finishes; both report the current offer id
 * to OfferTracker. The adapter calls onResponse, which opens offer details when the item has any.
 */
package com.obnolix.vsaa.wallet.ui;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.obnolix.vsaa.R;
import com.obnolix.vsaa.common.VSApplication;
import com.obnolix.vsaa.modals.ui.PortraitModalActivity;
import com.obnolix.vsaa.offers.ui.OffersDetailsActivity;

import java.util.ArrayList;

import unnamed.ActivityInstoreOfferBarcodeLayoutBinding;
import unnamed.ActivityLauncher;
import unnamed.ImageUrlBuilder;
import unnamed.ModuleTag;
import unnamed.OfferBarcodeAdapter;
import unnamed.OfferTracker;
import unnamed.ResponseCallback;
import unnamed.TextHelper;

public class OfferBarcodeActivity
    extends PortraitModalActivity<ActivityInstoreOfferBarcodeLayoutBinding>
        implements ViewPager.OnPageChangeListener, ResponseCallback {

    public OfferBarcodeAdapter adapter;
    public ArrayList<ModuleTag> offers;
    /**
     * The start page from the intent. It is not updated while paging, so getPageLabel always
     * reports the start page.
     */
    public int currentPosition;
    public OfferTracker analytics;

    /**
     * Called with the current position and moves to previousPage - 1; for example, position 3 goes
     * to page 2. Each call replaces the click listener.
     */
    public void showPreviousArrow (int previousPage){
        binding.previousArrow.setImageResource(R.drawable.app_ico_arrow_left);
        binding.previousArrow.setVisibility(View.VISIBLE);
        binding.previousArrow.setOnClickListener(view -> {
                if (previousPage < 0) return;
                navigateToPage(view, previousPage - 1, "previous");
            });
        binding.previousArrow.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
    }

    public void hidePreviousArrow (){
        // INVISIBLE keeps the arrow's layout space and hides it from accessibility services.
        binding.previousArrow.setVisibility(View.INVISIBLE);
        binding.previousArrow.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
    }

    /**
     * Called with the current position and the list size, and moves to nextPage + 1; for example,
     * position 0 of 3 goes to page 1.
     */
    public void showNextArrow (int nextPage, int total){
        binding.nextArrow.setImageResource(R.drawable.app_ico_arrow_right);
        binding.nextArrow.setVisibility(View.VISIBLE);
        binding.nextArrow.setOnClickListener(view -> {
                if (nextPage > total) return;
                navigateToPage(view, nextPage + 1, "next");
            });
        binding.nextArrow.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
    }

    public void hideNextArrow (){
        binding.nextArrow.setVisibility(View.INVISIBLE);
        binding.nextArrow.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
    }

    /**
     * The position must be a valid index; onPageScrolled checks this before calling.
     */
    public final void loadOfferImage (int position){
        ModuleTag offerItem = offers.get(position);
        if (offerItem.getImage() != null && !TextUtils.isEmpty(offerItem.getImage().src)) {
            // The image URI is built from the image's width and source; items without a source get
            // a plain white background instead.
            Uri imageUri = ImageUrlBuilder.build(
                    offerItem.getImage().width,
                    offerItem.getImage().src,
                    this);
            binding.offerImage.setImageURI(imageUri);
        } else {
            binding.offerImage.setBackground(new ColorDrawable(ContextCompat.getColor(this, R.color.app_white)));
        }
    }

    @Override
    public void onHeaderReady () {
        setLeftIconVisible(true);
        setRightIconVisible(false);
        // The close action is logged against the offer on screen before the activity finishes.
        setLeftIconClickListener(view -> {
            analytics.trackAction(getCurrentOfferId(), "close");
            finish();
        });
    }

    /**
     * <!------------------------------- Got a Response from the Pager. ------------------------->
     */
    @Override
    public void onResponse (@NonNull ModuleTag item, @Nullable String value){
        // Only items with a non-empty details list open OffersDetailsActivity; the action is then
        // logged with value as its label. Other items are ignored.
        if (item.getDetails() != null && item.getDetails().size() > 0) {
            Intent intent = new Intent(this, OffersDetailsActivity.class);
            intent.putExtra("EXTRA_OFFER_ITEM", item);
            ActivityLauncher.launch(this, intent);
            analytics.trackAction(item.getId(), value);
        }
    }

    @Override
    public void onCreate (@Nullable Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_instore_offer_barcode_layout);
        binding.offerPager.addOnPageChangeListener(this);
        Intent intent = getIntent();
        if (intent != null) {
            ArrayList<ModuleTag> offersList = intent.getParcelableArrayListExtra("LIST_OF_INSTORE_OFFERS");
            offers = offersList;
            currentPosition = intent.getIntExtra("CURRENT_POSITION", 0);
            // This activity is passed as the adapter's ResponseCallback, which is how onResponse
            // gets called.
            adapter = new OfferBarcodeAdapter(this, offersList, this, getInteractionTracker());
            binding.offerPager.setAdapter(adapter);
            // With a single offer, both arrows are hidden before any scroll callback runs.
            if (offersList.size() == 1) {
                binding.nextArrow.setVisibility(View.INVISIBLE);
                binding.previousArrow.setVisibility(View.INVISIBLE);
            }
        }
        // The background offer image is drawn at 10% opacity.
        binding.offerImage.setAlpha(0.1f);
        // Runs after the adapter is set, so the start page exists in the pager.
        binding.offerPager.setCurrentItem(currentPosition);
        // The tracker needs the page label, which depends on the adapter set above.
        analytics = new OfferTracker(getPageLabel(), getVsApplication().getTrackingContext());
        TextHelper.configure(this, true);
    }

    /**
     * <!---------------------------- Overridden methods from ViewPager Page Change. ------------->
     */
    @Override
    public void onPageScrolled (int position, float positionOffset, int positionOffsetPixels){
        // Fires repeatedly while the user drags. Example with 3 offers: position 0 gives "1 OF 3",
        // shows the next arrow and hides the previous one; position 2 gives "3 OF 3" and hides the
        // next arrow.
        int updatedPosition = position + 1;
        setHeaderTitle(updatedPosition + " OF " + binding.offerPager.getAdapter().getCount());
        setHeaderContentDescription("offer " + updatedPosition + " OF " + binding.offerPager.getAdapter().getCount());
        if (position == offers.size() - 1) hideNextArrow();
        else showNextArrow(position, offers.size());
        if (position > 0) showPreviousArrow(position);
        else hidePreviousArrow();
        if (position >= 0 && position <= offers.size() - 1) loadOfferImage(position);
        // Logs a "Swipe" interaction on every scroll callback.
        getInteractionTracker().trackInteraction("Swipe");
    }

    @Override
    public void onStart() {
        super.onStart();
        String pageLabel = getPageLabel();
        // The page label is empty until the adapter is set, and an empty label is not stored.
        if(!TextUtils.isEmpty(pageLabel)) {
            VSApplication.globalState.setPage(pageLabel);
        }
        getScreenTracker().trackScreen("Offer Barcode Modal", null, null);
    }

    @Override
    public void onPageSelected (int position) {}

    @Override
    public void onPageScrollStateChanged (int state) {}

    public final String getCurrentOfferId() {
        // Reads the pager's live page rather than currentPosition.
        return offers.get(binding.offerPager.getCurrentItem()).getId();
    }

    public final String getPageLabel() {
        if (binding.offerPager.getAdapter() == null)
            return "";

        // Example: currentPosition 0 with 5 offers gives "1 OF 5".
        int page = currentPosition + 1;
        String numPages = binding.offerPager.getAdapter().getCount() + "";
        return page +" OF "+numPages;
    }

    public final void navigateToPage(View view, int nextPage, String s) {
        // Accessibility on the arrow is turned off during the page change and then restored. The
        // offer id is read after the move, so the action is logged against the new page.
        view.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        binding.offerPager.setCurrentItem(nextPage);
        view.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        getInteractionTracker().trackInteraction("Swipe");
        analytics.trackAction(getCurrentOfferId(), s);
    }

}
