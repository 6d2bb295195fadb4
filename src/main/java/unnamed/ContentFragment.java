/*
 * Builds a tabbed pager for one menu section. newInstance stores the MenuItem in the arguments,
 * onCreateView reads it back and hands it to ModulePagerAdapter, and the TabLayout mirrors the
 * pager's pages.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.obnolix.vsaa.R;

/**
 * A tab with sub-menus: one module feed page per visible sub-menu item, under tabs.
 */
public class ContentFragment extends BaseFragment<ViewDataBinding> implements IntentResultHandler {
    public MenuItem section;

    public static ContentFragment newInstance(MenuItem menuItem) {
        ContentFragment fragment = new ContentFragment();
        Bundle args = new Bundle();
        args.putParcelable("EXTRA_MENU_ITEM", menuItem);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Read again on every view creation. Without arguments, section is null and the adapter
        // receives null.
        section = getArguments() != null ? getArguments().getParcelable("EXTRA_MENU_ITEM") : null;
        View view = inflater.inflate(R.layout.content_fragment_view, container, false);
        ViewPager pager = view.findViewById(R.id.contentPager);
        TabLayout tabs = view.findViewById(R.id.contentTabs);
        // The child fragment manager ties the page fragments to this fragment's lifecycle.
        pager.setAdapter(new ModulePagerAdapter(getChildFragmentManager(), section));
        // setupWithViewPager builds the tabs from the adapter's page titles and keeps tab and page
        // selection in step.
        tabs.setupWithViewPager(pager);
        return view;
    }

    // IntentResultHandler: the dashboard's results and deep links; the pages have none to handle.

    @Override
    public void onActivityResult2(int requestCode, android.content.Intent data) {
    }

    @Override
    public void onDeepLink(String deepLink) {
    }
}
