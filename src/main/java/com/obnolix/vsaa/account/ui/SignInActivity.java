/*
 * Hosts the account sign-in flow as a modal activity that swaps fragments in one container and
 * reports the outcome through activity results. The presenter is created in onCreate, attached in
 * onPostCreate and detached in onDestroy; toolbar clicks are routed to it. Intent extras pick the
 * starting screens (DIRECT_CREATE, SHOW_GUEST_VIEW) and the entry point that is passed to
 * fragments and returned in the result. Result codes are 1001 for sign-in success, 2002 when an
 * account screen finishes on back, and 3003 for cancel.
 */
package com.obnolix.vsaa.account.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.obnolix.vsaa.R;
import com.obnolix.vsaa.modals.ui.PortraitModalActivity;

import unnamed.AccountFragment;
import unnamed.BackStackHandler;
import unnamed.BaseFragment;
import unnamed.CreateAccountFragment;
import unnamed.GuestViewFragment;
import unnamed.ModalFragment;
import unnamed.ResetPasswordFragment;
import unnamed.SignInFragment;
import unnamed.SignInHost;
import unnamed.SignInModel;
import unnamed.SignInPresenter;
import unnamed.StringUtils;
import unnamed.WelcomeFragment;

public class SignInActivity extends PortraitModalActivity<SignInModel> implements SignInHost, View.OnClickListener {

    public SignInPresenter signInPresenter;
    public BackStackHandler backStackHandler;
    /**
     * Holds the back-stack id returned when the reset-password screen is committed. Back from a
     * guest view pops the stack down to and including that entry.
     */
    public int backStackId = 0;
    public boolean directCreate = false;
    public boolean showGuestView = false;
    public static @NonNull
    String operationStatusKey = "OPERATION_STATUS";

    /**
     * Builds a bare intent with no extras, so onCreate leaves both flags false and the entry point
     * reads as null.
     */
    public static @NonNull
    Intent createIntent(@NonNull Activity activity){
        Intent intent = new Intent(activity, SignInActivity.class);
        return intent;
    }

    public static @NonNull Intent createIntentWithEntryPoint(@NonNull Activity activity, @Nullable String entryPoint) {
        Intent intent = createIntent(activity);
        intent.putExtra("Entry Point", entryPoint);
        // Brings an existing instance of this activity in the task to the front instead of
        // starting a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        return intent;
    }

    public static @NonNull Intent newIntent(@NonNull Activity activity, @Nullable String entryPoint) {
        return createIntentWithEntryPoint(activity, entryPoint);
    }

    /**
     * Both listeners read signInPresenter when clicked, not when created, so they work even though
     * onCreate assigns the field later.
     */
    public View.OnClickListener backClickListener = view -> signInPresenter.onBackClicked();

    public View.OnClickListener closeClickListener = view -> signInPresenter.onCloseClicked();

    @Override
    public void onClick(@NonNull View view) {

    }

    @Override
    public void onCloseRequested() {
        closeModal();
    }

    @Override
    public void onBackRequested() {
        onBackPressed();
    }

    @Override
    public void onNavigateBack() {
        onBackPressed();
    }

    @Override
    public void onRetryRequested() {
        retry();
    }

    @Override
    public void showForgotPasswordFragment() {
        Bundle fragmentArguments = new Bundle();
        // The entry point from the launching intent is copied into the fragment's arguments, and
        // it is null when none was given.
        fragmentArguments.putString("Entry Point", getIntent().getStringExtra("Entry Point"));
        ResetPasswordFragment f = ResetPasswordFragment.newInstance(fragmentArguments);
        // commit returns an id because the transaction is added to the back stack; onBackPressed
        // pops to that id from a guest view.
        backStackId = getSupportFragmentManager()
            .beginTransaction()
            .setCustomAnimations(R.anim.slide_right_in,
                R.anim.slide_left_out,
                R.anim.slide_left_in,
                R.anim.slide_right_out)
            .replace(R.id.fragment_container, f, ResetPasswordFragment.class.getSimpleName())
            .addToBackStack(SignInActivity.class.getSimpleName())
            .commit();
    }

    @Override
    public void showWelcomeFragment() {
        WelcomeFragment welcomeFragment = WelcomeFragment.newInstance();
        // commitAllowingStateLoss lets this run even after the activity state is saved, but the
        // change may then be lost on recreation.
        getSupportFragmentManager().beginTransaction()
            .setCustomAnimations(R.anim.slide_right_in,
                R.anim.slide_left_out,
                R.anim.slide_left_in,
                R.anim.slide_right_out)
            .replace(R.id.fragment_container, welcomeFragment, WelcomeFragment.class.getSimpleName())
            .addToBackStack(SignInActivity.class.getSimpleName())
            .commitAllowingStateLoss();
    }

    public void showSignInFragment(){
        // Unlike the other screens, this one has no custom animations and uses a fixed tag.
        SignInFragment signInFragment =
            SignInFragment.newInstance(
                getIntent().getStringExtra("Entry Point"),
                getIntent().getStringExtra("SIGIN_INFO_TEXT"),
                showGuestView);
        getSupportFragmentManager().beginTransaction()
            .replace(R.id.fragment_container, signInFragment, "FRAGMENT_TAG_SIGNIN")
            .addToBackStack(SignInActivity.class.getSimpleName())
            .commit();
    }

    @Override
    public void onBackPressed() {
        // The fragment currently in the container decides the branch. When the container is empty
        // it is null and the final branch does the default handling.
        BaseFragment baseFragment = (BaseFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        if (baseFragment != null && baseFragment instanceof AccountFragment) {
            signInPresenter.onAccountBackPressed();
            // When the account screen cannot finish, nothing more happens here, so the stack is
            // not popped and the activity stays.
            if (((AccountFragment) baseFragment).canFinish()) {
                setResult(2002);
                finishWithResult();
            }
        }
        else if (baseFragment != null && baseFragment instanceof GuestViewFragment){
            backStackHandler.onGuestViewBack();
            // The guest view is removed together with the entry recorded in backStackId and
            // everything above it.
            getSupportFragmentManager().popBackStack(backStackId, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
        else if (baseFragment != null && baseFragment instanceof ModalFragment) {
            ((ModalFragment) baseFragment).dismiss();
            // The modal fragment is dismissed first, then the default back handling pops the stack
            // or finishes.
            super.onBackPressed();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both flags stay false when the intent has no extras.
        if (getIntent().getExtras() != null) {
            directCreate = getIntent().getExtras().getBoolean("DIRECT_CREATE", false);
            showGuestView = getIntent().getExtras().getBoolean("SHOW_GUEST_VIEW", false);
        }
        setContentView(R.layout.activity_signin);
        signInPresenter = new SignInPresenter(getAppComponent().accountService());
        backStackHandler = new BackStackHandler(getAppComponent().sessionComponent().sessionManager(), getAppComponent().accountService());
        // On first creation sign-in is committed first, so with DIRECT_CREATE the create-account
        // fragment sits above it and back returns to sign-in.
        if (savedInstanceState == null) {
            showSignInFragment();
            if (directCreate){
                showPrimaryFragment();
            }
        }
    }



    @Override
    public void showPrimaryFragment(){
        Bundle fragmentArguments = new Bundle();
        fragmentArguments.putString("Entry Point", getIntent().getStringExtra("Entry Point"));
        CreateAccountFragment createAccountFragment = CreateAccountFragment.newInstance(fragmentArguments);
        // Calling addToBackStack before replace makes no difference, because the transaction
        // applies its operations at commit.
        getSupportFragmentManager()
            .beginTransaction()
            .setCustomAnimations(R.anim.slide_right_in,
                R.anim.slide_left_out,
                R.anim.slide_left_in,
                R.anim.slide_right_out)
            .addToBackStack(SignInActivity.class.getSimpleName())
            .replace(R.id.fragment_container, createAccountFragment, CreateAccountFragment.class.getSimpleName())
            .commit();
    }

    @Override
    public void finishWithResult(){
        BaseFragment baseFragment = (BaseFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // A modal fragment in front gets onDismissed before the activity finishes, and the result
        // code already set is kept.
        if (baseFragment != null && baseFragment instanceof ModalFragment) {
            ((ModalFragment) baseFragment).onDismissed();
        }
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        signInPresenter.detachView();
    }

    @Override
    public void onSignInSuccess(boolean shouldEnableTouchUlp) {
        Intent intent = new Intent();
        intent.putExtra(operationStatusKey, true);
        intent.putExtra("EXTRA_FINGERPRINT_ENABLED", shouldEnableTouchUlp);
        // The entry point is copied only when it is non-empty. The gift card flag and ENTRY_POINT,
        // a different key from Entry Point, are always copied, the latter possibly as null.
        String entryPoint = null;
        if(getIntent() != null) {
            entryPoint = getIntent().getStringExtra("Entry Point");
            Boolean navigateToGiftCards = getIntent().getBooleanExtra("EXTRA_NAVIGATE_TO_GIFT_CARDS", false);
            String giftCardsEntryPoint = getIntent().getStringExtra("ENTRY_POINT");
            if (StringUtils.isNotEmpty(entryPoint)) {
                intent.putExtra("Entry Point", entryPoint);
            }
            intent.putExtra("EXTRA_NAVIGATE_TO_GIFT_CARDS", navigateToGiftCards);
            intent.putExtra("ENTRY_POINT", giftCardsEntryPoint);
        }
        // Result 1001 carries OPERATION_STATUS true and the fingerprint flag. finishWithResult
        // then lets a modal fragment react before finishing.
        setResult(1001, intent);
        finishWithResult();
    }

    @Override
    public void updateToolbar(boolean hasBackArrow, boolean addDivider, @Nullable String title, @Nullable String variation){
        setToolbarTitle(title);
        // With a back arrow, clicks go to the presenter's back handler; otherwise a close icon
        // routes clicks to its close handler.
        if (hasBackArrow){
            setNavigationIcon(R.drawable.app_ico_arrow_left_black);
            setNavigationClickListener(backClickListener);
        } else {
            setNavigationIcon(R.drawable.app_ico_close_black);
            setNavigationClickListener(closeClickListener);
        }
        setToolbarVariation(variation);
    }

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        signInPresenter.attachView(this);
    }

    @Override
    public void finishWithCancelResult(){
        Intent resultIntent = new Intent();
        // Cancel finishes directly with 3003 and an empty intent, so a modal fragment is not
        // notified as it is in finishWithResult.
        setResult(3003, resultIntent);
        finish();
    }

    @Override
    public void onHeaderReady(){
        // Only the icon changes; the click listener last set by updateToolbar stays in place.
        setNavigationIcon(R.drawable.app_ico_close_black);
    }

}
