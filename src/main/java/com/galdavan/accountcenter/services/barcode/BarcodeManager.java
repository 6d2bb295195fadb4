/*
 * Keeps an LRU cache of barcode bitmaps and serves display requests from it. On a miss, loadBitmap
 * records the pending key, view and model and starts a LoadBarcodeTask; that task calls getBarcode
 * off the main thread and reports back through onBarCodeLoaded. getBarcode picks an encoder by
 * type, and toBitmap paints the resulting matrix and scales it. The three pending fields and two
 * parallel queues are the shared state: loadBitmap starts a task only while mBarcodeKey is null,
 * and onBarCodeLoaded clears them before draining the queues.
 */
package com.galdavan.accountcenter.services.barcode;

import ads.com.google.zxing.BarcodeFormat;
import ads.com.google.zxing.Dimension;
import ads.com.google.zxing.EncodeHintType;
import ads.com.google.zxing.Writer;
import ads.com.google.zxing.WriterException;
import ads.com.google.zxing.common.BitMatrix;
import ads.com.google.zxing.datamatrix.DataMatrixWriter;
import ads.com.google.zxing.datamatrix.encoder.SymbolShapeHint;
import ads.com.google.zxing.pdf417.PDF417Writer;
import ads.com.google.zxing.qrcode.QRCodeWriter;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.ImageView;

import androidx.collection.LruCache;

import com.galdavan.accountcenter.model.BarcodeModel;
import com.galdavan.accountcenter.utility.ExceptionHandler;
import com.galdavan.accountcenter.utility.Utility;

import java.util.Hashtable;
import java.util.LinkedList;

/**
 * Renders barcodes into bitmaps on a background task and caches them in memory by a key built from
 * number and type. Only one cache miss is rendered at a time: a miss that arrives before the
 * callback waits in a queue and is started once the pending one has finished.
 */
public class BarcodeManager implements LoadBarcodeTask.BarCodeCallbackReceiver {
	/**
	 * Both the capacity and each entry's size are in kilobytes, so the cache holds about one
	 * eighth of the heap limit.
	 */
	public LruCache<String, Bitmap> mMemoryCache;
	public ImageView mBarcodeImageView;
	/**
	 * Non-null while a render started by loadBitmap is pending; loadBitmap uses it as its busy
	 * flag.
	 */
	public String mBarcodeKey;
	public BarcodeModel mBarcodeModel;
	/**
	 * Parallel queues: the model and view that loadBitmap adds together sit at the same position
	 * and are polled together.
	 */
	private final LinkedList<BarcodeModel> mQueuedModels = new LinkedList<BarcodeModel>();
	private final LinkedList<ImageView> mQueuedViews = new LinkedList<ImageView>();

    public BarcodeManager() {
		// Example: a 256 MB heap limit gives 262144 KB, so cacheSize is 32768 KB.
		final int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 1024);
		final int cacheSize = maxMemory / 8;
		mMemoryCache = new LruCache<String, Bitmap>(cacheSize) {

			@Override
			public int sizeOf(String key, Bitmap bitmap) {
				// A 300 x 300 px RGB_565 bitmap uses 2 bytes per pixel, 180000 bytes, and counts
				// as 175 KB after integer division.
				return bitmap.getByteCount() / 1024;
			}
		};
	}

	public void addBitmapToMemoryCache(String key, Bitmap bitmap) {
		// The null check matters because LruCache rejects null keys. An existing entry is left in
		// place, so the first bitmap stored for a key is kept.
		if (key != null && getBitmapFromMemCache(key) == null) {
			mMemoryCache.put(key, bitmap);
		}
	}

	private Bitmap getBitmapFromMemCache(String key) {
		return mMemoryCache.get(key);
	}

	/**
	 * The result argument is only what comes back if encoding throws; the WriterException goes to
	 * ExceptionHandler and is not rethrown.
	 */
	private BitMatrix getDataMatrix(String dataForBarcode, BitMatrix result, int width, int height, Hashtable hints) {

		try {
			Writer writer = new DataMatrixWriter();
			Dimension d = new Dimension(40, 40);
			// These hints go into the caller's map: a 40 x 40 minimum symbol, no quiet zone and a
			// forced square shape.
			hints.put(EncodeHintType.MIN_SIZE, d);
			hints.put(EncodeHintType.MARGIN, 0);
			hints.put(EncodeHintType.DATA_MATRIX_SHAPE, SymbolShapeHint.FORCE_SQUARE);
			result = writer.encode(dataForBarcode, BarcodeFormat.DATA_MATRIX, width, height, hints);
		} catch (WriterException e) {
			ExceptionHandler.handleException(e);
		}
		return result;
	}

	/**
	 * Plain concatenation: number "12345" and type "QR" give "12345QR".
	 */
	private String getImageKey(String number, String type) {
		return number + type;
	}

	private BitMatrix getPDF417Matrix(String dataForBarcode, BitMatrix result, Hashtable hints) {
		try {
			Writer barcodeWriter = new PDF417Writer();
			hints.put(EncodeHintType.MARGIN, 0);
			// Width and height are fixed at 300 x 75 dp here. getBarcode then takes the matrix's
			// own size, so toBitmap scales it 1:1.
			result = barcodeWriter.encode(dataForBarcode, BarcodeFormat.PDF_417, Utility.dpToPx(300),
					Utility.dpToPx(75), hints);
		} catch (WriterException e) {
			ExceptionHandler.handleException(e);
		}
		return result;
	}

	private BitMatrix getQRMatrix(String dataForBarcode, BitMatrix result, int width, int height, Hashtable hints) {
		try {
			Writer writer = new QRCodeWriter();
			hints.put(EncodeHintType.MARGIN, 0);
			result = writer.encode(dataForBarcode, BarcodeFormat.QR_CODE, width, height, hints);
		} catch (WriterException e) {
			ExceptionHandler.handleException(e);
		}
		return result;
	}

	private Bitmap toBitmap(BitMatrix matrix, int desiredWidth, int desiredHeight) {
		int barcodeHeight = matrix.getHeight();
		int barcodeWidth = matrix.getWidth();
		Bitmap bmp = Bitmap.createBitmap(barcodeWidth, barcodeHeight, Bitmap.Config.RGB_565);

		for (int x = 0; x < barcodeWidth; x++) {
			for (int y = 0; y < barcodeHeight; y++) {
				bmp.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
			}
		}
		// Scaling without filtering keeps module edges hard instead of blending them into grey.
		bmp = Bitmap.createScaledBitmap(bmp, desiredWidth, desiredHeight, false);
		return bmp;
	}

	public Bitmap getBarcode(BarcodeModel barcode) {
		Bitmap imgBitmap = null;
		// QR and Data Matrix are requested at 106 x 106 dp; only the PDF417 branch replaces these
		// values.
		int width = Utility.dpToPx(106);
		int height = Utility.dpToPx(106);
		BitMatrix result = null;
		Hashtable<EncodeHintType, Object> hints = new Hashtable<EncodeHintType, Object>();
		switch (barcode.getType()) {
		case "PDF417":
			result = getPDF417Matrix(barcode.getNumber(), result, hints);
			if (result != null) {
				width = result.getWidth();
				height = result.getHeight();
			}
			break;
		case "DM2D":
			result = getDataMatrix(barcode.getNumber(), result, width, height, hints);
			break;
		case "QR":
		default:
			// any other type is rendered as a QR code
			result = getQRMatrix(barcode.getNumber(), result, width, height, hints);
			break;
		}
		// Null when the chosen encoder failed, in which case the method returns null.
		if (result != null) {
			imgBitmap = toBitmap(result, width, height);
		}
		return imgBitmap;
	}

	public void loadBitmap(String barcodeNumber, String barcodeType, ImageView barcodeImageView) {
		String imageKey = getImageKey(barcodeNumber, barcodeType);
		Bitmap bitmap = getBitmapFromMemCache(imageKey);
		// A cache hit is drawn at once and never touches the pending state or the queues.
		if (bitmap != null) {
			barcodeImageView.setImageBitmap(bitmap);
		} else if (mBarcodeKey != null) {
			mQueuedModels.add(new BarcodeModel(barcodeType, barcodeNumber));
			mQueuedViews.add(barcodeImageView);
		} else {
			mBarcodeKey = imageKey;
			mBarcodeImageView = barcodeImageView;
			mBarcodeModel = new BarcodeModel(barcodeType, barcodeNumber);
			LoadBarcodeTask myTask = new LoadBarcodeTask(this);
			myTask.execute(new BarcodeModel[] { mBarcodeModel });
		}
	}

	@Override
	public void onBarCodeLoaded(Bitmap bmp) {
		addBitmapToMemoryCache(mBarcodeKey, bmp);
		if (mBarcodeImageView != null && mBarcodeKey != null) {
			mBarcodeImageView.setImageBitmap(bmp);
		}
		// Cleared before draining so that the loadBitmap calls below are allowed to start a new
		// task.
		mBarcodeKey = null;
		mBarcodeImageView = null;
		mBarcodeModel = null;
		// Cache hits are served inside the loop. The first miss starts a task, which sets
		// mBarcodeKey and ends the loop, leaving the rest queued for the next callback.
		while (mBarcodeKey == null && !mQueuedModels.isEmpty()) {
			BarcodeModel next = mQueuedModels.poll();
			loadBitmap(next.getNumber(), next.getType(), mQueuedViews.poll());
		}
	}
}
