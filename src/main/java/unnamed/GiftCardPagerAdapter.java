/*
 * ViewPager adapter showing one page per applied gift card. Each page is its own view, inflated
 * fresh in instantiateItem, filled by bindGiftCard and added to the container; destroyItem removes
 * it again. isViewFromObject compares by identity because the page key and the view are the same
 * object. bindGiftCard draws the card number as a barcode bitmap and fills in the balance, number,
 * PIN and an "as of" line stamped with today's month and day.
 */
package unnamed;

import com.obnolix.vsaa.R;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

public final class GiftCardPagerAdapter
  extends PagerAdapter
{
  public final Context context;
  public final List<AppliedGiftCard> giftCards;

  /**
   * Relies on instantiateItem returning the View itself as the page key.
   */
  public void destroyItem(ViewGroup container, int position, Object object)
  {
    Intrinsics.checkParameterIsNotNull(container, "container");
    Intrinsics.checkParameterIsNotNull(object, "object");
    container.removeView((View)object);
  }

  public int getCount()
  {
    // The list is held by reference, so changing it afterwards needs notifyDataSetChanged on this
    // adapter.
    return this.giftCards.size();
  }

  public Object instantiateItem(ViewGroup container, int position)
  {
    Intrinsics.checkParameterIsNotNull(container, "container");
    LayoutInflater localLayoutInflater = LayoutInflater.from(this.context);
    View localView1 = localLayoutInflater.inflate(R.layout.view_gift_card_details_viewpager, container, false);
    Intrinsics.checkExpressionValueIsNotNull(localView1, "inflater.inflate(R.layou…wpager, container, false)");
    bindGiftCard(localView1, position);
    container.addView(localView1);
    return localView1;
  }

  public boolean isViewFromObject(View view, Object object)
  {
    Intrinsics.checkParameterIsNotNull(view, "view");
    Intrinsics.checkParameterIsNotNull(object, "object");
    return (view == object);
  }

  public final void bindGiftCard(View view, int position)
  {
    // position comes from the pager and must be below getCount.
    AppliedGiftCard appliedCard = this.giftCards.get(position);
    GiftCard giftCard = appliedCard.getGiftCard();
    BarcodeEncoder cardCodeEncoder = new BarcodeEncoder(this.context, giftCard.getNumber());
    BarcodeEncoder localBarcodeEncoder = cardCodeEncoder;
    localBarcodeEncoder.setScaleEnabled(true);
    Bitmap barcode = localBarcodeEncoder.toBitmap();
    Intrinsics.checkExpressionValueIsNotNull(barcode, "code.bitmap");
    ((ImageView)view.findViewById(ViewIds3.barcodeView)).setImageBitmap(barcode);

    // A null balance leaves the layout's default text, since each page is inflated fresh.
    if (giftCard.getBalance() != null) {
      TextView textView1 = (TextView)view.findViewById(ViewIds3.gcBalanceAmount);
      Intrinsics.checkExpressionValueIsNotNull(textView1, "view.gcBalanceAmount");
      textView1.setText(giftCard.getBalance());
    }

    TextView textView2 = (TextView)view.findViewById(ViewIds3.barcode_loyalty_id);
    Intrinsics.checkExpressionValueIsNotNull(textView2, "view.barcode_loyalty_id");
    // The card number fills both the label under the barcode and the card number field.
    textView2.setText(giftCard.getNumber());
    textView2 = (TextView)view.findViewById(ViewIds3.gcCardNoValue);
    Intrinsics.checkExpressionValueIsNotNull(textView2, "view.gcCardNoValue");
    textView2.setText(giftCard.getNumber());
    TextView textView3 = (TextView)view.findViewById(ViewIds3.gcPinValue);
    Intrinsics.checkExpressionValueIsNotNull(textView3, "view.gcPinValue");
    textView3.setText(giftCard.getPin());
    // Formats today as month/day in the device locale; for example, March 5 becomes 03/05.
    SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd", Locale.getDefault());
    Calendar calendar = Calendar.getInstance();
    Intrinsics.checkExpressionValueIsNotNull(calendar, "Calendar.getInstance()");
    String currentDateString = dateFormat.format(calendar.getTime());
    Context context = this.context;
    int stringRes = StringResources.gift_card_as_of;
    TextView textView2Date = (TextView)view.findViewById(ViewIds3.gcAsOf);
    Intrinsics.checkExpressionValueIsNotNull(textView2Date, "view.gcAsOf");
    int stringId = stringRes;
    String string = context.getString(stringId);
    // The resource string serves as a format pattern with the date as its single argument.
    String asOfText = String.format(string, currentDateString);
    TextView textView2AsOf = textView2Date;
    textView2AsOf.setText(asOfText);
  }

  public GiftCardPagerAdapter(Context context, List<AppliedGiftCard> giftCardList)
  {
    super();

    Intrinsics.checkParameterIsNotNull(context, "context");
    Intrinsics.checkParameterIsNotNull(giftCardList, "giftCardList");
    this.context = context;
    this.giftCards = giftCardList;
  }
}
