/*
 * Drives a RecyclerView menu made of an auth row, a filtered list of SubMenuItem rows and a
 * privacy footer. setItems filters incoming items, swaps in the new list and refreshes.
 * getItemCount and getItemViewType then map positions onto the three row types, and
 * onBindViewHolder dispatches to a bind method by holder class. Menu taps, the fingerprint toggle,
 * the sign-in/out button and the footer all report to the MenuListener set through setListener.
 * The holder last bound for each type is kept in a field, and the auth row button is given focus.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.obnolix.vsaa.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.SubMenuItem.SubMenuItemType;

/**
 * Adapter for the more tab menu
 */
public class MoreMenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Position 0 is the auth row, positions 1 to n are the menu items, and position n + 1 is the
     * footer.
     */
    private static final int VIEW_TYPE_AUTHROW = 1;
    private static final int VIEW_TYPE_MENU_ITEM = 2;
    private static final int VIEW_TYPE_FOOTER_TEXT = 3;

    /**
     * Must be set before any row is tapped, because the click and toggle lambdas call it directly.
     */
    public MenuListener listener;
    public List<SubMenuItem> items = new ArrayList<>();
    /**
     * Read when the fingerprint toggle is switched on, to choose between onTouchIdRequested and
     * onTouchIdToggled.
     */
    public boolean touchIdSupported = false;
    /**
     * Each holds the holder most recently bound for its row type; authHolder also drives the focus
     * request in onCreateViewHolder.
     */
    public AuthRowHolder authHolder;
    public MenuItemHolder menuHolder;
    public FooterHolder footerHolder;

    public AccountSessionView userSession;
    public Context context;

    public MoreMenuAdapter(@NonNull AccountSessionView userSession,
                           @NonNull Context context) {
        this.userSession = userSession;
        this.context = context;
    }

    public static Context getContext(MoreMenuAdapter adapter) {
        return adapter.context;
    }

    @Override
    public int getItemCount() {
        // The two extra rows are the auth row and the footer, so three items give a count of 5.
        return (items != null ? items.size() : 0) + 2;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0)
            return VIEW_TYPE_AUTHROW;
        // With three items the footer sits at position 4, and positions 1 to 3 are menu items.
        if (position == items.size() + 1)
            return VIEW_TYPE_FOOTER_TEXT;

        return VIEW_TYPE_MENU_ITEM;
    }

    /**
     * Sets the menu items in the adapter and displays/switches to them
     *
     * @param menuItems menu items to be shown
     * @param isAolUser indicate AOL user
     * @param createPinLoginAllowed whether the touch ID item may be shown
     * @param touchIdSupported whether touch ID is supported
     */
    public void setItems(@Nullable List<SubMenuItem> menuItems, boolean isAolUser, boolean createPinLoginAllowed, boolean touchIdSupported) {
        // A new list is built and then swapped in whole, so binding never sees a half-filtered
        // list.
        List<SubMenuItem> items = new ArrayList<>();
        this.touchIdSupported = touchIdSupported;
        if (menuItems != null) {
            for (SubMenuItem mi : menuItems) {
                // Items of other types are kept. AOL items are kept only for AOL users, and
                // TouchID items only when the session is enabled and PIN login creation is
                // allowed.
                if (mi.getType() != SubMenuItemType.TouchID && (mi.getType() != SubMenuItemType.AOL)) {
                    items.add(mi);
                } else {
                    if (isAolUser && mi.getType() == SubMenuItemType.AOL)
                        items.add(mi);
                    else if (userSession.isEnabled() && createPinLoginAllowed && mi.getType() == SubMenuItemType.TouchID)
                            items.add(mi);
                }
            }
        }
        this.items = items;
        // A full refresh is needed, because both the count and every menu position may change.
        notifyDataSetChanged();
    }

    /**
     * Sets the listener
     */
    public void setListener(@NonNull MenuListener listener) {
        this.listener = listener;
    }

    public final void bindMenuIcon(MenuItemHolder holder, String text, ImageInfo image) {
        // The toggle is hidden and its listener cleared on every bind, since holders are recycled;
        // bindMenuItemHolder shows it again only for TouchID.
        holder.binding.toggle.setVisibility(View.GONE);
        holder.binding.toggle.setOnCheckedChangeListener(null);
        // Without an image, the icon image and the view IDs stay as they were on this holder.
        if (image == null) {
            return;
        }
        Uri uri = ImageUrlBuilder.uriForWidth(-1, image.path, context);
        // Known label texts give the icon and label fixed view IDs; App Feedback and unlisted
        // texts only get the image.
        switch (text) {
            case "My Account":
                holder.binding.icon.setId(R.id.my_account_icon);
                holder.binding.label.setId(R.id.my_account);
                holder.binding.icon.setImageURI(uri);
                break;
            case "Angel Card":
                holder.binding.icon.setId(R.id.angel_card_icon);
                holder.binding.label.setId(R.id.angel_card);
                holder.binding.icon.setImageURI(uri);
                break;
            case "Love List":
                holder.binding.icon.setId(R.id.love_list_icon);
                holder.binding.label.setId(R.id.love_list);
                holder.binding.icon.setImageURI(uri);
                break;
            case "Angel Bra Guide":
                holder.binding.icon.setId(R.id.bra_guide_icon);
                holder.binding.label.setId(R.id.bra_guide);
                holder.binding.icon.setImageURI(uri);
                break;
            case "Store Locator":
                holder.binding.icon.setId(R.id.store_locator_icon);
                holder.binding.label.setId(R.id.store_locator);
                holder.binding.icon.setImageURI(uri);
                break;
            case "App Feedback":
                holder.binding.icon.setImageURI(uri);
                break;
            case "App Settings":
                holder.binding.icon.setId(R.id.settings_icon);
                holder.binding.label.setId(R.id.settings);
                holder.binding.icon.setImageURI(uri);
                break;
            case "Touch ID":
                holder.binding.icon.setId(R.id.touch_id_icon);
                holder.binding.label.setId(R.id.touch_id);
                holder.binding.icon.setImageURI(uri);
                break;
            case "Customer Service":
                holder.binding.icon.setId(R.id.customer_service_icon);
                holder.binding.label.setId(R.id.customer_service);
                holder.binding.icon.setImageURI(uri);
                break;
            case "Live Chat":
                holder.binding.icon.setId(R.id.chat_icon);
                holder.binding.label.setId(R.id.my_account);
                holder.binding.icon.setImageURI(uri);
                break;
            default:
                holder.binding.icon.setImageURI(uri);
                break;
        }
    }

    public final void bindMenuItemHolder(RecyclerView.ViewHolder holder, int position) {
        menuHolder = (MenuItemHolder) holder;
        // Skips the auth row at position 0, so position 1 binds items.get(0).
        final int index = position - 1;
        final SubMenuItem mi = items.get(index);

        menuHolder.binding.arrow.setVisibility(View.GONE);
        menuHolder.binding.label.setText(mi.text);
        // Customer service and live chat items, and labels containing Love List or Angel Bra
        // Guide, get ", link" added to their spoken description. Other rows clear it, so a
        // recycled holder does not keep the suffix.
        if (mi.getType() == SubMenuItemType.CustomerService || mi.getType() == SubMenuItemType.LiveChat ||
                mi.getText().contains("Love List") || mi.getText().contains("Angel Bra Guide")) {
            menuHolder.binding.label.setContentDescription(menuHolder.binding.label.getText() + ", link");
        } else {
            menuHolder.binding.label.setContentDescription(null);
        }
        bindMenuIcon(menuHolder, mi.text, mi.image);
        if (mi.getType() == SubMenuItemType.TouchID) {
            menuHolder.binding.toggle.setVisibility(View.VISIBLE);
            // The listener is removed before setChecked, so restoring the state on a recycled
            // holder fires no callback.
            menuHolder.binding.toggle.setOnCheckedChangeListener(null);
            menuHolder.binding.toggle.setChecked(userSession.isLoggedIn());
            menuHolder.binding.toggle.setOnCheckedChangeListener((buttonView, isChecked) -> {
                // Switching on while fingerprint is unsupported only calls onTouchIdRequested.
                // Otherwise a change is reported only when the new state differs from
                // isLoggedIn(): checked while logged out, or unchecked while logged in. Checked
                // while already logged in reports nothing.
                if(isChecked && !touchIdSupported)
                    listener.onTouchIdRequested();
                else if((isChecked || userSession.isLoggedIn()) && (!isChecked || (isChecked && !userSession.isLoggedIn())))
                    listener.onTouchIdToggled(isChecked);
            });
            // The TouchID row shows a fixed string resource in place of the item's text.
            menuHolder.binding.label.setText(context.getString(R.string.fingerprint_toggle_label));
        }
        // The badge is shown for items flagged as a section break.
        if (mi.sectionBreak) {
            menuHolder.binding.badge.setVisibility(View.VISIBLE);
        } else
            menuHolder.binding.badge.setVisibility(View.GONE);
        // The divider is hidden under the last item and under any item whose successor starts a
        // section. For example, with A, B (sectionBreak) and C, only B shows a divider.
        if (index == items.size() - 1)
            menuHolder.binding.divider.setVisibility(View.GONE);
        else if (items.get(index + 1).sectionBreak)
            menuHolder.binding.divider.setVisibility(View.GONE);
        else
            menuHolder.binding.divider.setVisibility(View.VISIBLE);
        // The TouchID row acts through its toggle, so its row click is cleared; other rows report
        // the item at the captured index.
        if (mi.getType() != SubMenuItemType.TouchID) {
            holder.itemView.setOnClickListener(v -> listener.onMenuItemClicked(items.get(index)));
        } else {
            holder.itemView.setOnClickListener(null);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatches by holder class, and each bind method casts the holder to its own type.
        if (holder instanceof MenuItemHolder) {
            bindMenuItemHolder(holder, position);
        } else if (holder instanceof AuthRowHolder) {
            bindAuthRow(holder, position);
        } else if(holder instanceof FooterHolder) {
            bindFooter(holder);
        }
    }

    @Nullable
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // An unknown view type leaves this null.
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(context);

        switch (viewType) {
            case VIEW_TYPE_AUTHROW:
                viewHolder = new AuthRowHolder(inflater.inflate(R.layout.item_more_auth_row, parent, false));
                break;
            case VIEW_TYPE_MENU_ITEM:
                viewHolder = new MenuItemHolder(inflater.inflate(R.layout.item_more_menu, parent, false));
                break;
            case VIEW_TYPE_FOOTER_TEXT:
                viewHolder = new FooterHolder(inflater.inflate(R.layout.more_menu_footer, parent, false));
                break;
        }

        // Once an auth row has been bound, each holder creation returns focus to its button.
        if(authHolder != null)
            authHolder.binding.button.requestFocus();

        return viewHolder;
    }

    public final void bindFooter(RecyclerView.ViewHolder holder) {
        footerHolder = (FooterHolder) holder;
        // A footer tap passes the privacy string to openLink and also opens a bottom sheet whose
        // result goes to onPrivacySheetResult. The cast requires context to be an
        // AppCompatActivity.
        footerHolder.getRoot().setOnClickListener((v) -> {
            listener.openLink(((FooterHolder) holder).getRoot().getContext().getString(R.string.more_menu_footer_privacy));
            BottomSheetFragment bs = BottomSheetFragment.newInstance(new String[0]);
            bs.show(((AppCompatActivity) context).getSupportFragmentManager(), "bottoms_up");
            bs.setResultListener((key, data) -> listener.onPrivacySheetResult(key, data));
        });
    }

    public final void bindAuthRow(RecyclerView.ViewHolder holder, int position) {
        authHolder = (AuthRowHolder) holder;

        // When isActive() is true the row shows the sign-in label and handler. Otherwise it shows
        // the session token as a greeting and offers sign-out.
        if (userSession.isActive()) {
            authHolder.binding.greeting.setText(null);
            authHolder.binding.greeting.setContentDescription(null);
            authHolder.binding.button.setText(context.getString(R.string.label_sign_in));
            authHolder.binding.button.setContentDescription(context.getString(R.string.accessibility_signin));
            authHolder.binding.button.setOnClickListener((v) -> listener.onSignIn());
        } else {
            authHolder.binding.greeting.setText(userSession.getToken());
            authHolder.binding.greeting.setContentDescription("User, " + userSession.getToken());
            authHolder.binding.button.setText(context.getString(R.string.label_sign_out));
            authHolder.binding.button.setContentDescription(context.getString(R.string.cd_more_signout));
            authHolder.binding.button.setOnClickListener((v) -> listener.onSignOut());
        }
        authHolder.binding.button.requestFocus();
    }

    /**
     * Listener for the more menu items
     */
    public interface MenuListener {

        /**
         * Called when the user selects a menu item
         *
         * @param menuItem menu item selected
         */
        void onMenuItemClicked(SubMenuItem menuItem);

        /**
         * Called when the privacy footer is clicked
         */
        void openLink(String link);

        /**
         * Called when the user wants to log out
         */
        void onSignOut();

        /**
         * Called when the user wants to log in
         */
        void onSignIn();

        /**
         * Called when the touch ID toggle changes
         */
        void onTouchIdToggled(boolean enabled);

        /**
         * Called when touch ID is switched on but not supported
         */
        void onTouchIdRequested();

        /**
         * Callback to receive the result of the privacy dialog
         * @param requestKey The request key
         * @param result The returned value
         */
        void onPrivacySheetResult(String requestKey, String result);
    }

    public class MenuItemHolder extends RecyclerView.ViewHolder {
        public ItemMoreMenuBinding binding;

        public MenuItemHolder(View view) {
            super(view);
            // The generated binding is created once per holder, and the bind methods reuse it.
            binding = DataBindingUtil.bind(view);
        }
    }

    public class AuthRowHolder extends RecyclerView.ViewHolder {
        public ItemMoreAuthRowBinding binding;

        public AuthRowHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
            ViewUtils.linkViews(binding.avatar, binding.button, 50);
        }
    }

    public class FooterHolder extends RecyclerView.ViewHolder {
        public View root;

        public FooterHolder(View view) {
            super(view);
            root = view;
            // The footer's spoken description is set once here; bindFooter does not change it.
            root.setContentDescription(MoreMenuAdapter.getContext(MoreMenuAdapter.this).getString(R.string.cd_privacy_and_notices));
        }

        public View getRoot() {
            return root;
        }
    }
}
