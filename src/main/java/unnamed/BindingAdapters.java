/*
 * Data-binding adapters that let layout XML set properties on the UI library's components. They
 * cover header accessibility descriptions, HTML text with clickable links, input length limits, a
 * payment-card summary, and pushing a list into a RecyclerView adapter. Each method is static and
 * is called by the generated binding code whenever its attribute's value changes.
 */
package unnamed;

import android.content.Context;
import android.text.InputFilter;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.alvenia.libs.ui.components.data.DataComponent;
import com.alvenia.libs.ui.components.header.HeaderComponent;
import com.alvenia.libs.ui.components.input.InputComponent;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class BindingAdapters {
    @BindingAdapter({"leftCtaContentDescription"})
    public static final void bindLeftCtaContentDescription(HeaderComponent headerComponent, String str) {
        Intrinsics.checkNotNullParameter(headerComponent, "headerComponent");
        headerComponent.setElementContentDescription(HeaderComponent.Element.LEFT_TEXT_CTA, str);
    }

    @BindingAdapter({"leftIcon1ContentDescription"})
    public static final void bindLeftIcon1ContentDescription(HeaderComponent headerComponent, String str) {
        Intrinsics.checkNotNullParameter(headerComponent, "headerComponent");
        headerComponent.setElementContentDescription(HeaderComponent.Element.LEFT_OUTER_ICON, str);
    }

    @BindingAdapter({"rightCtaContentDescription"})
    public static final void bindRightCtaContentDescription(HeaderComponent headerComponent, String str) {
        Intrinsics.checkNotNullParameter(headerComponent, "headerComponent");
        headerComponent.setElementContentDescription(HeaderComponent.Element.RIGHT_TEXT_CTA, str);
    }

    /**
     * The text is parsed as HTML, and HtmlLinkMovementMethod is installed so that links in it can
     * be clicked.
     */
    @BindingAdapter({"htmlLinkText"})
    public static final void bindHtmlLinkText(AppCompatTextView textView, String str) {
        Intrinsics.checkNotNullParameter(textView, "textView");
        textView.setText(InputValidator.fromHtml(str));
        textView.setMovementMethod(new HtmlLinkMovementMethod());
    }

    /**
     * Replaces the input's filters with a single LengthFilter: a value of 10 caps the input at 10
     * characters, and any filters set earlier are dropped.
     */
    @BindingAdapter({"maxLength"})
    public static final void bindMaxLength(InputComponent inputComponent, int i) {
        Intrinsics.checkNotNullParameter(inputComponent, "inputComponent");
        inputComponent.setFilters(CollectionsKt.listOf(new InputFilter.LengthFilter(i)));
    }

    /**
     * Behaves the same as bindMaxLength, under a separate attribute name.
     */
    @BindingAdapter({"maxPhoneLength"})
    public static final void bindMaxPhoneLength(InputComponent inputComponent, int i) {
        Intrinsics.checkNotNullParameter(inputComponent, "inputComponent");
        inputComponent.setFilters(CollectionsKt.listOf(new InputFilter.LengthFilter(i)));
    }

    /**
     * Reads the LiveData value once, at bind time; if it is null, the component keeps whatever it
     * showed before. It does not observe later changes itself.
     */
    @BindingAdapter({"displayedCreditCard"})
    public static final void bindDisplayedCreditCard(DataComponent dataComponent, LiveData<PaymentMethodItem> liveData) {
        Intrinsics.checkNotNullParameter(dataComponent, "dataComponent");
        Intrinsics.checkNotNullParameter(liveData, "cardLiveData");
        PaymentMethodItem value = liveData.getValue();
        if (value != null) {
            Intrinsics.checkNotNullExpressionValue(value, "cardLiveData.value ?: return");
            boolean z = false;
            Context context2 = dataComponent.getContext();
            dataComponent.setIcon(context2 != null ? ContextCompat.getDrawable(context2, CardIcons.getIconRes(context2, value.getIconType())) : null);
            dataComponent.setLine1Text(value.getDisplayName());
            CardBrand ruleBrand = value.getCardBrand();
            if (ruleBrand != null) {
                // ANGEL_CARD is the only brand that hides the rule. Any other brand, or a null
                // brand, shows it.
                switch (ruleBrand) {
                    case ANGEL_CARD:
                        break;
                    default:
                        z = true;
                        break;
                }
            } else {
                z = true;
            }
            dataComponent.setRuleVisibility(z);
            String str = null;
            CardBrand metaBrand = value.getCardBrand();
            if (metaBrand != null) {
                // The meta text follows the same split: ANGEL_CARD gets null, and every other
                // brand or a null brand gets getMetaText().
                switch (metaBrand) {
                    case ANGEL_CARD:
                        break;
                    default:
                        str = value.getMetaText();
                        break;
                }
            } else {
                str = value.getMetaText();
            }
            dataComponent.setLeftMetaDataText(str);
        }
    }

    @BindingAdapter({"line1HtmlText"})
    public static final void bindLine1HtmlText(DataComponent dataComponent, String str) {
        Intrinsics.checkNotNullParameter(dataComponent, "dataComponent");
        dataComponent.setLine1Text(InputValidator.fromHtml(str));
    }

    /**
     * Does nothing for a null list, a RecyclerView without an adapter, or an adapter that does not
     * implement ListConsumer.
     */
    @BindingAdapter({"data"})
    public static final <T> void bindData(RecyclerView recyclerView, List<? extends T> list) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        if (list != null) {
            RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
            ListConsumer consumer = null;
            if (adapter == null) {
                return;
            }
            Intrinsics.checkNotNullExpressionValue(adapter, "recyclerView.adapter ?: return");
            if (adapter instanceof ListConsumer) {
                consumer = (ListConsumer) adapter;
            }
            if (consumer != null) {
                consumer.consume(list);
            }
        }
    }
}
