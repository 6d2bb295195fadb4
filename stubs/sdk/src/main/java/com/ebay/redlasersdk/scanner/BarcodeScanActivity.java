// Stand-in for the RedLaser SDK's BarcodeScanActivity: no camera; the code to "scan" comes from the starting intent's EXTRA_BARCODE and is reported once, after the first resume.
package com.ebay.redlasersdk.scanner;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ebay.redlasersdk.BarcodeResult;

public abstract class BarcodeScanActivity extends Activity {
    /** String extra of the starting intent: the code this scan screen reports. */
    public static final String EXTRA_BARCODE = "com.ebay.redlasersdk.BARCODE";

    /** The symbologies the scan looks for. */
    protected final Hints hints = new Hints();

    private boolean mReported;

    protected void onCreate(Bundle savedInstanceState, RedLaserSettings settings) {
        super.onCreate(savedInstanceState);
        FrameLayout preview = new FrameLayout(this);
        preview.setBackgroundColor(Color.BLACK);
        int logo = getLogoResource();
        if (logo != 0) {
            ImageView logoView = new ImageView(this);
            logoView.setImageResource(logo);
            preview.addView(logoView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        }
        TextView hint = new TextView(this);
        hint.setTextColor(Color.WHITE);
        hint.setText(settings != null ? settings.alignBarcode : null);
        preview.addView(hint, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setContentView(preview);
    }

    @Override
    protected void onResume() {
        super.onResume();
        final String code = getIntent().getStringExtra(EXTRA_BARCODE);
        if (!mReported && code != null) {
            mReported = true;
            // Posted, so the subclass's own onResume has finished before the code arrives.
            new Handler(Looper.getMainLooper()).post(() -> {
                if (!isFinishing()) {
                    onBarcodeScanned(new BarcodeResult(code));
                }
            });
        }
    }

    /** The texts of up to three buttons under the preview; null leaves a button out. */
    protected void setButtons(String button1, String button2, String button3) {
    }

    protected abstract void onBarcodeScanned(BarcodeResult barcode);

    protected abstract int getLogoResource();

    /**
     * This stub never calls it, so no beep plays when the code is reported.
     */
    protected abstract int getBeepResource();

    /** Which symbologies to look for. */
    public static class Hints {
        /**
         * These flags are only stored, since this stub decodes nothing: the reported code always
         * comes from EXTRA_BARCODE, whatever symbologies are set.
         */
        public boolean upce, ean8, ean13, qrCode, code128, code39, code93, dataMatrix, itf, rss14, sticky;

        public void setUpce(boolean on) {
            upce = on;
        }

        public void setEan8(boolean on) {
            ean8 = on;
        }

        public void setEan13(boolean on) {
            ean13 = on;
        }

        public void setQRCode(boolean on) {
            qrCode = on;
        }

        public void setCode128(boolean on) {
            code128 = on;
        }

        public void setCode39(boolean on) {
            code39 = on;
        }

        public void setCode93(boolean on) {
            code93 = on;
        }

        public void setDataMatrix(boolean on) {
            dataMatrix = on;
        }

        public void setITF(boolean on) {
            itf = on;
        }

        public void setRSS14(boolean on) {
            rss14 = on;
        }

        public void setSticky(boolean on) {
            sticky = on;
        }
    }
}
