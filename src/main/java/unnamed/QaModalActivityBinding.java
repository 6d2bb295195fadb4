/*
 * Looks up each view of the QA tools layout by id once, in the constructor, and keeps it in a
 * final field. The screen can then fill in environment URLs, login mode and token, device and
 * build details, and wire the two cookie buttons without further lookups. PlainLayoutBinding gets
 * the binding component and root first. Every lookup uses findViewById on the root, so each id
 * must exist in the inflated layout, or its NonNull field ends up null.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.obnolix.vsaa.R;

/**
 * Binding of qa_modal_activity: the QA tools screen.
 */
public class QaModalActivityBinding extends PlainLayoutBinding {
    /**
     * Typed as plain View, so without a cast only View operations such as visibility are available
     * on the two sections.
     */
    @NonNull
    public final View environmentSection;
    @NonNull
    public final View buildSection;
    @NonNull
    public final TextView configUrlText;
    @NonNull
    public final TextView shopUrlText;
    @NonNull
    public final TextView imageUrlText;
    @NonNull
    public final TextView loginModeText;
    @NonNull
    public final TextView authTokenText;
    @NonNull
    public final TextView deviceIdText;
    @NonNull
    public final TextView manufacturerText;
    @NonNull
    public final TextView modelText;
    @NonNull
    public final TextView osVersionText;
    @NonNull
    public final TextView versionText;
    @NonNull
    public final TextView packageNameText;
    @NonNull
    public final TextView apkNameText;
    /**
     * Only the two cookie buttons are bound here; their click handling is attached by the screen.
     */
    @NonNull
    public final Button webCookieBtn;
    @NonNull
    public final Button appCookieBtn;

    public QaModalActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        environmentSection = root.findViewById(R.id.environmentSection);
        buildSection = root.findViewById(R.id.buildSection);
        configUrlText = root.findViewById(R.id.configUrlText);
        shopUrlText = root.findViewById(R.id.shopUrlText);
        imageUrlText = root.findViewById(R.id.imageUrlText);
        loginModeText = root.findViewById(R.id.loginModeText);
        authTokenText = root.findViewById(R.id.authTokenText);
        deviceIdText = root.findViewById(R.id.deviceIdText);
        manufacturerText = root.findViewById(R.id.manufacturerText);
        modelText = root.findViewById(R.id.modelText);
        osVersionText = root.findViewById(R.id.osVersionText);
        versionText = root.findViewById(R.id.versionText);
        packageNameText = root.findViewById(R.id.packageNameText);
        apkNameText = root.findViewById(R.id.apkNameText);
        webCookieBtn = root.findViewById(R.id.webCookieBtn);
        appCookieBtn = root.findViewById(R.id.appCookieBtn);
    }
}
