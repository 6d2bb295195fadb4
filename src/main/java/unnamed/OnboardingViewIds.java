/*
 * Copies four R.id values into named constants for code that refers to the welcome page's views.
 * The private constructor keeps the class from being instantiated elsewhere.
 */
package unnamed;

import com.obnolix.vsaa.R;

/**
 * Ids of the views on the onboarding welcome page.
 */
public final class OnboardingViewIds {
    public static final int onboarding_header_text = R.id.onboarding_header_text;
    public static final int onboarding_header2_text = R.id.onboarding_header2_text;
    public static final int onboarding_header2_logo = R.id.onboarding_header2_logo;
    public static final int onboarding_body_text = R.id.onboarding_body_text;

    private OnboardingViewIds() {
    }
}
