package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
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

import ads.com.google.zxing.BarcodeFormat;
import ads.com.google.zxing.WriterException;
import ads.com.google.zxing.common.BitMatrix;
import ads.com.google.zxing.oned.Code128Writer;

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
        if (offer.isBarcodeHidden() || label == null) {
            barcode.setVisibility(View.GONE);
            code.setText(offer.getBarcodeText());
        } else {
            barcode.setImageBitmap(encode(label, 600, 160));
            code.setText(label);
        }
        page.setOnClickListener(v -> callback.onResponse(offer, "details"));
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    /** A Code 128 barcode of the text, black on white; null when it cannot be encoded. */
    public static Bitmap encode(String text, int width, int height) {
        try {
            BitMatrix matrix = new Code128Writer().encode(text, BarcodeFormat.CODE_128, width, height);
            int w = matrix.getWidth();
            int h = matrix.getHeight();
            int[] pixels = new int[w * h];
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    pixels[y * w + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
            return bitmap;
        } catch (WriterException | IllegalArgumentException e) {
            return null;
        }
    }
}
