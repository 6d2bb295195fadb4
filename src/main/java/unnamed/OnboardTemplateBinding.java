/*
 * Looks up the views of the shared onboarding template once, in the constructor, and exposes each
 * view under two field names. Each pair of fields is filled from the same id, so code written
 * against either step's names reaches the same view; headline and headlineText both resolve
 * R.id.headlineText.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import android.widget.Button;
import android.widget.TextView;
import com.facebook.drawee.view.SimpleDraweeView;

import com.obnolix.vsaa.R;

/**
 * Binding of layout_onboard_template, the page both permission steps use. The push step and the location step name the same views differently, so each view has both names.
 */
public class OnboardTemplateBinding extends PlainLayoutBinding {
    @NonNull
    public final TextView headlineText;
    @NonNull
    public final TextView headline;
    @NonNull
    public final TextView bodyText;
    @NonNull
    public final SimpleDraweeView iconImage;
    @NonNull
    public final SimpleDraweeView image;
    @NonNull
    public final Button acceptButton;
    @NonNull
    public final Button actionButton;
    @NonNull
    public final TextView declineButton;
    @NonNull
    public final TextView privacyText;
    @NonNull
    public final TextView footerPrivacy;

    public OnboardTemplateBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        // findViewById searches the root's view tree, so the layout has to contain each of these
        // five ids for the fields to be filled.
        headlineText = root.findViewById(R.id.headlineText);
        headline = root.findViewById(R.id.headlineText);
        bodyText = root.findViewById(R.id.bodyText);
        iconImage = root.findViewById(R.id.iconImage);
        image = root.findViewById(R.id.iconImage);
        // Both button names point to the actionButton view; privacyText, further down, likewise
        // points to footerPrivacy.
        acceptButton = root.findViewById(R.id.actionButton);
        actionButton = root.findViewById(R.id.actionButton);
        declineButton = root.findViewById(R.id.declineButton);
        privacyText = root.findViewById(R.id.footerPrivacy);
        footerPrivacy = root.findViewById(R.id.footerPrivacy);
    }
}
