/*
 * Builds a vertical list of link rows in code from two string arrays, titles and urls, paired by
 * index. Any row whose title was passed to newInstance as excluded is left out. A tap reports that
 * row's url and title to the listener, if one is set, and then dismisses the sheet.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.obnolix.vsaa.R;

/**
 * Bottom sheet of the privacy and legal web links. Choosing one hands its relative url and title
 * to the listener and closes the sheet.
 */
public class BottomSheetFragment extends BottomSheetDialogFragment {

    private static final String EXTRA_EXCLUDED = "EXTRA_EXCLUDED";

    public interface OnLinkSelectedListener {
        void onLinkSelected(String urlRelative, String title);
    }

    /**
     * Held only in this field, not in the arguments, so an instance the system recreates has no
     * listener until one is set again.
     */
    public OnLinkSelectedListener linkSelectedListener;

    /**
     * @param excludedTitles titles of links the sheet leaves out
     */
    @NonNull
    public static BottomSheetFragment newInstance(@NonNull String[] excludedTitles) {
        BottomSheetFragment fragment = new BottomSheetFragment();
        Bundle args = new Bundle();
        args.putStringArray(EXTRA_EXCLUDED, excludedTitles);
        fragment.setArguments(args);
        return fragment;
    }

    public void setOnLinkSelectedListener(OnLinkSelectedListener listener) {
        this.linkSelectedListener = listener;
    }

    public void setResultListener(OnLinkSelectedListener listener) {
        setOnLinkSelectedListener(listener);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout list = new LinearLayout(inflater.getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        // 16dp in pixels, truncated by the int cast: density 2.0 gives 32, and density 1.5 gives
        // 24.
        int padding = (int) (16 * inflater.getContext().getResources().getDisplayMetrics().density);
        list.setPadding(padding, padding, padding, padding);
        String[] titles = getResources().getStringArray(R.array.bottom_sheet_link_titles);
        String[] urls = getResources().getStringArray(R.array.bottom_sheet_link_urls);
        String[] excluded = getArguments() != null ? getArguments().getStringArray(EXTRA_EXCLUDED) : null;
        // The loop stops at the shorter array, so a title without a url, or a url without a title,
        // never gets a row.
        for (int i = 0; i < titles.length && i < urls.length; i++) {
            if (isExcluded(excluded, titles[i])) {
                continue;
            }
            // Copied into final locals so that each click lambda captures its own row's title and
            // url.
            final String title = titles[i];
            final String url = urls[i];
            TextView row = new TextView(inflater.getContext());
            row.setText(title);
            row.setPadding(0, padding, 0, padding);
            row.setOnClickListener(v -> {
                if (linkSelectedListener != null) {
                    linkSelectedListener.onLinkSelected(url, title);
                }
                // Runs even with no listener. The state-loss variant does not throw when the host
                // has already saved its state.
                dismissAllowingStateLoss();
            });
            list.addView(row);
        }
        return list;
    }

    private static boolean isExcluded(String[] excluded, String title) {
        // Exact, case-sensitive match. A null array excludes nothing, and a null entry matches no
        // title.
        if (excluded != null) {
            for (String e : excluded) {
                if (title.equals(e)) {
                    return true;
                }
            }
        }
        return false;
    }
}
