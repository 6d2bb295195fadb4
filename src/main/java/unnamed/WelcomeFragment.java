/*
 * Fragment whose whole view is one centered text built in code. No layout is inflated, the
 * container is not used, and the factory takes no arguments.
 */
package unnamed;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.obnolix.vsaa.R;

/** The welcome page shown in the sign-in activity after an account is created. */
public class WelcomeFragment extends Fragment {

    @NonNull
    public static WelcomeFragment newInstance() {
        return new WelcomeFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Built with the inflater's context so the text picks up the host's theme.
        TextView text = new TextView(inflater.getContext());
        text.setGravity(Gravity.CENTER);
        text.setText(R.string.label_welcome);
        return text;
    }
}
