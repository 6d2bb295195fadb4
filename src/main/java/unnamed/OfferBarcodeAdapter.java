/*
 * ViewPager adapter that inflates one page per offer on demand and removes it when the pager lets
 * it go. The page object is the view itself, which isViewFromObject relies on. Each page shows the
 * offer name plus either a barcode generated from the offer's label or, when the barcode is hidden
 * or there is no label, only the barcode text.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.obnolix.vsaa.R;

import java.util.ArrayList;
import java.util.List;


/**
 * Pages of in-store offers: each shows the offer's name, its Code 128 barcode and the barcode
 * text. Tapping a page answers the callback with "details".
 */
public class OfferBarcodeAdapter extends PagerAdapter {
    public final Context context;
    public final List<ModuleTag> offers;
    public final ResponseCallback callback;
    public final AnalyticsTracker interactionTracker;

    public OfferBarcodeAdapter(Context context, List<ModuleTag> offers, ResponseCallback callback, AnalyticsTracker interactionTracker) {
        this.context = context;
        // A null list becomes an empty one, so getCount returns 0 rather than failing.
        this.offers = offers != null ? offers : new ArrayList<>();
        this.callback = callback;
        this.interactionTracker = interactionTracker;
    }

    @Override
    public int getCount() {
        return offers.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        final ModuleTag offer = offers.get(position);
        View page = LayoutInflater.from(context).inflate(R.layout.item_offer_barcode, container, false);
        TextView name = page.findViewById(R.id.offerBarcodeName);
        ImageView barcode = page.findViewById(R.id.offerBarcodeImage);
        TextView code = page.findViewById(R.id.offerBarcodeText);
        name.setText(offer.getName());
        String label = OfferUtils.INSTANCE.getOfferLabel(offer);
        // A hidden barcode and a missing label both fall back to text only, with the image view
        // gone.
        if (offer.isBarcodeHidden() || label == null) {
            barcode.setVisibility(View.GONE);
            code.setText(offer.getBarcodeText());
        } else {
            // A new bitmap is encoded on the calling thread every time this page is instantiated.
            barcode.setImageBitmap(new BarcodeEncoder(context, label).toBitmap());
            // In this case the text shown is the encoded label, not getBarcodeText.
            code.setText(label);
        }
        // callback must be non-null, since a tap calls it without a check.
        page.setOnClickListener(v -> callback.onResponse(offer, "details"));
        container.addView(page);
        // Returning the page is what lets isViewFromObject and destroyItem treat the object as the
        // view.
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

}
