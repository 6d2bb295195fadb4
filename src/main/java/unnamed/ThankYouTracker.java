/*
 * Receives order metrics posted from web page JavaScript and reports a purchase to Localytics.
 * process parses a JSON object and ignores anything but a thank-you page. It tags one event per
 * product from parallel arrays, then records one completed checkout per new order id, using
 * LAST_ORDER_ID in the settings store to skip repeats.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import androidx.annotation.NonNull;

import com.localytics.android.Localytics;
import com.obnolix.vsaa.common.VSApplication;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class ThankYouTracker {

	public final String tag = ThankYouTracker.class.getSimpleName();

	public Context context;
	public SettingsStore cache;
	public double unitPriceTotal;
	public String orderId;
	public String orderShipping;
	public String couponUsed;
	public String orderSubtotal;
	public String salesTax;
	public String paymentMethod;

	public ThankYouTracker(@NonNull Context context) {
		this.context =context;
		cache = VSApplication.getInstance().getAppConfig().getSettingsStore();
	}

	@JavascriptInterface
	public void process(@NonNull String jsonMetrics) {

		try {
			// Convert a string containing a JSON object
			JSONObject onePost = new JSONObject(jsonMetrics);
			// Any other page type ends processing with no events; a missing page_type key throws
			// and is logged below.
			if(!onePost.getString("page_type").equals("thankyou")){
				return;
			}

			// product_name sets the loop length and the other product arrays are read at the same
			// index, so a shorter one throws after earlier items were tagged.
			int len = onePost.getJSONArray("product_name").length();
			long quantity = 0;
			Map<String, String> itemMap;

			String lastOrderId = cache.getStringValue("LAST_ORDER_ID");

			for (int i = 0; i < len; i++) {
				itemMap = new HashMap<>();
				itemMap.put("Item Name", String.valueOf(onePost.getJSONArray("product_name").get(i)));
				itemMap.put("Item Category", String.valueOf(onePost.getJSONArray("product_category").get(i)));
				itemMap.put("Item ID", String.valueOf(onePost.getJSONArray("product_id").get(i)));
				itemMap.put("Item Price", String.valueOf(onePost.getJSONArray("product_unit_price").get(i)));
				itemMap.put("Item Type", String.valueOf(onePost.getJSONArray("product_type").get(i)));
				// Unit prices are summed without multiplying by quantity: items priced 4.00 with
				// quantities 3 and 1 give quantity 4 and a unit-price total of 8.00.
				quantity += Long.parseLong(String.valueOf(onePost.getJSONArray("product_quantity").get(i)));

				Localytics.tagEvent("Item Purchased", itemMap);
				unitPriceTotal += Double.parseDouble(String.valueOf(onePost.getJSONArray("product_unit_price").get(i)));
			}

			orderSubtotal = onePost.getString("order_subtotal");
			orderId = onePost.getString("order_id");
			orderShipping = onePost.getString("order_shipping");
			couponUsed = onePost.getString("coupon_used");
			salesTax = onePost.getString("sales_tax");
			paymentMethod = onePost.getString("order_payment_method");

			// Always two decimals and at least one integer digit, e.g. 0.5 becomes "0.50".
			DecimalFormat df = new DecimalFormat("#0.00");

			Map<String, String> tmpMap = new HashMap<>();
			tmpMap.put("Distinct item Count", String.valueOf(len));
			tmpMap.put("Product Unit Price Total", df.format(unitPriceTotal));
			tmpMap.put("Order Subtotal", orderSubtotal);
			tmpMap.put("Order Shipping", orderShipping);
			tmpMap.put("Order Tax", salesTax);
			tmpMap.put("Order Payment Method", paymentMethod);
			tmpMap.put("Offers Used", couponUsed);
			tmpMap.put("Order ID", orderId);

			//convert to localytics required format
			int subChargeTotal = (int) (Double.parseDouble(orderSubtotal) * 100);

			//Send Localytics event if the last order id is empty or not equal to orderId
			if(!TextUtils.isEmpty(orderId) &&  (TextUtils.isEmpty(lastOrderId) || !lastOrderId.equalsIgnoreCase(orderId))) {
				// subChargeTotal is the subtotal in hundredths truncated by the int cast, so
				// "12.50" is sent as 1250.
				Localytics.tagCompletedCheckout(subChargeTotal, quantity, tmpMap);
				Localytics.upload();

				// Reset the saved offer service date
				if(this.context!=null) {
					VSApplication.getInstance().getAppConfig().getDataStore().remove2("ALL_OFFER_SERVICE_SAVE_DATE");
				}

				// Save orderId at checkout
				cache.putStringValue("LAST_ORDER_ID", orderId);
			}
		} catch (Exception e) {
			// A missing key or unparsable number stops processing here; item events already tagged
			// stay sent.
			Logger2.getInstance().logException(e, tag);
		}
	}
	}
