/*
 * Display operations for a screen: show or hide progress, show content, a message that may be
 * null, an error or an offer list that may be null, and open onboarding.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.util.List;

public interface WelcomeView {

    void hideProgress();

    void showProgress();

    void showContent();

    void showMessage(@Nullable String str);

    void showError();

    void showOffers(@Nullable List<SubMenuItem> list);

    void openOnboarding();

}
