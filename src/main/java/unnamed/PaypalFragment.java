/*
 * Every page the web view tries to open goes to ItemModel.handleRedirect, and the model's approval
 * URL and payment result flow back through LiveData. onCreateView builds the model and the
 * binding, and onViewCreated registers the observers and then starts the payment. The binding
 * exists only between view creation and view destruction.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.obnolix.vsaa.R;

/**
 * PayPal at checkout (NavigationDestination.PAYPAL): a web view on the PayPal approval page of a
 * payment created for the order (ItemModel). Back at the return page the approved payment is put
 * on the order and the screen closes; the close icon or the cancel page closes it unpaid.
 */
public final class PaypalFragment extends BaseErrorFragment {

    /**
     * Static entry point that builds the fragment with its theme arguments.
     */
    public static final Companion Companion = new Companion();

    private ItemModel viewModel;
    private ItemDetailBinding binding;

    public static final class Companion {

        public PaypalFragment create(@Nullable Integer primaryTheme, @Nullable Integer secondaryTheme) {
            PaypalFragment fragment = new PaypalFragment();
            fragment.setThemeArguments(primaryTheme, secondaryTheme);
            return fragment;
        }

        /** Default-argument bridge: bit 1 of mask leaves out the primary theme, bit 2 the secondary. */
        public static PaypalFragment createDefault(Companion companion, Integer primaryTheme, Integer secondaryTheme,
                                                   int mask, Object marker) {
            // Each set bit drops its theme: mask 3 gives create(null, null), and mask 2 keeps only
            // the primary theme.
            return companion.create((mask & 1) != 0 ? null : primaryTheme, (mask & 2) != 0 ? null : secondaryTheme);
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflateLayout(inflater, container, R.layout.fragment_paypal);
        // Scoped to this fragment, so the same ItemModel survives this fragment's configuration
        // changes but is not shared with other screens.
        viewModel = new ViewModelProvider(this, new ViewModelFactory(requireActivity().getApplication())).get(ItemModel.class);
        setViewModel(viewModel);
        binding = DataBindingUtil.bind(view);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setItem(viewModel);
        // JavaScript is turned on for the served pages, and the SetJavaScriptEnabled suppression
        // covers this line.
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
                // Returning true stops the web view from loading the URL, so handleRedirect
                // decides which navigations, such as the return page, the model consumes itself.
                return viewModel.handleRedirect(request.getUrl().toString());
            }

            @Override
            @SuppressWarnings("deprecation")
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // The older callback, used by platform versions before the request-based one,
                // routes to the same check.
                return viewModel.handleRedirect(url);
            }
        });
        binding.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                close();
            }
        });
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        observeErrors(viewModel);
        viewModel.getApprovalUrl().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String url) {
                // Skips null values and a view that has already been torn down.
                if (url != null && binding != null) binding.webView.loadUrl(url);
            }
        });
        viewModel.getPaymentResult().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean applied) {
                // Any non-null result closes the screen, whether it is true or false.
                if (applied != null) close();
            }
        });
        // Started last, once the web view client and the observers are in place, so the approval
        // page loads into a view that is already configured.
        viewModel.startPayment();
    }

    /** Back to the screen PayPal was opened from. */
    private void close() {
        FragmentActivity activity = getActivity();
        // Leaves through the activity's back handling; nothing happens if no activity is attached.
        if (activity != null) activity.onBackPressed();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so the destroyed view tree is not held; this is why the approval observer checks
        // binding for null.
        binding = null;
    }
}
