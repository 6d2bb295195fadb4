package unnamed;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alvenia.libs.ui.components.message.MessageComponent;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Lists a screen's high-level alerts (the checkout errors its view model posts), one message row
 * each: the alert's title as the label, its message as the body. The list comes through consume.
 */
public final class HighLevelAlertAdapter extends RecyclerView.Adapter<HighLevelAlertAdapter.AlertViewHolder>
        implements ListConsumer<CheckoutError> {

    /** Space (px) below each row; null keeps the row's own spacing. */
    public final Integer bottomSpacing;
    public List<CheckoutError> alerts = new ArrayList<>();

    public HighLevelAlertAdapter(Integer bottomSpacing) {
        this.bottomSpacing = bottomSpacing;
    }

    public HighLevelAlertAdapter() {
        this(null);
    }

    /** The default-argument form: bit 0 of the mask leaves bottomSpacing null. */
    public HighLevelAlertAdapter(Integer bottomSpacing, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : bottomSpacing);
    }

    @Override
    public void consume(List<? extends CheckoutError> list) {
        alerts = new ArrayList<>(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public AlertViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MessageComponent message = new MessageComponent(parent.getContext(), null);
        message.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new AlertViewHolder(message);
    }

    @Override
    public void onBindViewHolder(@NonNull AlertViewHolder holder, int position) {
        CheckoutError alert = alerts.get(position);
        holder.message.setAlertLabelText(alert.getTitle());
        holder.message.setBodyDescriptionText(alert.getMessage());
        if (bottomSpacing != null) {
            holder.message.setPadding(holder.message.getPaddingLeft(), holder.message.getPaddingTop(),
                    holder.message.getPaddingRight(), bottomSpacing);
        }
    }

    @Override
    public int getItemCount() {
        return alerts.size();
    }

    public static final class AlertViewHolder extends RecyclerView.ViewHolder {
        public final MessageComponent message;

        public AlertViewHolder(@NonNull MessageComponent message) {
            super(message);
            this.message = message;
        }
    }
}
