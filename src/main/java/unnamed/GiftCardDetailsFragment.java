/*
 * Shows a list of applied gift cards one per page in a ViewPager, with left and right arrows, a
 * header remove action and full window brightness while the screen is started. onCreateView reads
 * the cards and the start page from the arguments, builds the adapter and registers this fragment
 * as the pager's listener; its onPageScrolled callback then shows or hides each arrow and rebinds
 * the arrow's click target. Removal goes through a GiftCardRemovalViewModel created lazily in this
 * fragment's own ViewModelStore. Signed-out users are sent to sign-in instead, and every remove
 * status emission closes the screen. onStart saves the system brightness and raises the window to
 * full, and onStop writes the saved level back, both through the window attributes captured in
 * onCreateView.
 */
package unnamed;

import com.obnolix.vsaa.R;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.activity.ComponentActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.alvenia.libs.ui.components.header.HeaderComponent;

import java.util.ArrayList;
import java.util.HashMap;
import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class GiftCardDetailsFragment extends BaseErrorFragment implements ViewPager.OnPageChangeListener {

  /**
   * Holds the factory methods that build this fragment with theme arguments.
   */
  public static final Companion Companion = new Companion(null);

  /**
   * Null until onCreateView binds the inflated layout; every use checks for null, so calls made
   * before then do nothing.
   */
  public BindingLayout binding;
  /**
   * Assigned in onCreateView and non-null from then on; reads go through checks that throw
   * UninitializedPropertyAccessException while it is still unset.
   */
  public ArrayList<AppliedGiftCard> giftCardList;
  /**
   * Null when the fragment had no context in onCreateView, in which case the pager is given no
   * adapter.
   */
  public GiftCardPagerAdapter pagerAdapter;
  public final Lazy viewModelLazy;
  /**
   * The host window's layout params as read in onCreateView; onStart and onStop change
   * screenBrightness on this object and pass it back through setAttributes.
   */
  public WindowManager.LayoutParams windowAttributes;
  /**
   * Only ever cleared here, by clearViewCache when the view is destroyed.
   */
  public HashMap savedViews;

  // System brightness read in onStart, -1 until it has been read
  public int savedBrightness = -1;

  /**
   * The view model store comes from this fragment itself, through FragmentProducer and
   * ViewModelStoreProducer, so the model is scoped to the fragment and not to the activity.
   */
  public GiftCardDetailsFragment() {
    // The factory is built only when the view model is first requested, so getActivity is read at
    // that moment; a detached fragment passes a null Application.
    final class ViewModelFactoryProducer extends Lambda<ViewModelProvider.Factory> implements
        Function0<ViewModelProvider.Factory> {
      @Override
      public final ViewModelProvider.Factory invoke() {
        Activity activity = getActivity();
        return new ViewModelFactory(activity != null ? activity.getApplication() : null);
      }

      ViewModelFactoryProducer() {
        super(0);
      }
    }

    ViewModelFactoryProducer factoryProducer = new ViewModelFactoryProducer();
    FragmentProducer fragmentProducer = new FragmentProducer(this);
    viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this,
        Reflection.getOrCreateKotlinClass(GiftCardRemovalViewModel.class),
        new ViewModelStoreProducer(fragmentProducer), factoryProducer);
  }

  /**
   * Used by the anonymous listeners in onCreateView to reach the view model.
   */
  public static final GiftCardRemovalViewModel viewModelOf(GiftCardDetailsFragment fragment) {
    return fragment.getViewModel();
  }

  /**
   * Throws UninitializedPropertyAccessException when called before onCreateView has assigned the
   * list.
   */
  public static final ArrayList giftCardListOf(GiftCardDetailsFragment fragment) {
    ArrayList<AppliedGiftCard> list = fragment.giftCardList;
    if (list == null) {
      Intrinsics.throwUninitializedPropertyAccessException("giftCardList");
      throw null;
    }
    return list;
  }

  public static final void goToPageOf(GiftCardDetailsFragment fragment, int position) {
    fragment.goToPage(position);
  }

  /**
   * Returns the lazily created view model
   */
  public final GiftCardRemovalViewModel getViewModel() {
    // The first call creates the model through the factory from the constructor; later calls
    // return the same instance.
    return (GiftCardRemovalViewModel) viewModelLazy.getValue();
  }

  /*
   * Go to page from view pager
   */
  public final void goToPage(final int position) {
    // Does nothing before onCreateView or when the binding has no pager.
    BindingLayout currentBinding = this.binding;
    if (currentBinding != null) {
      ViewPager pager = currentBinding.viewPager;
      if (pager != null) {
        pager.setCurrentItem(position);
      }
    }
  }

  /**
   * Removes gift card with gf ID
   */
  public final void removeGiftCard(final String id) {
    // A null id is dropped instead of being passed to the view model.
    if (id != null) {
      this.getViewModel().removeGiftCard(id);
    }
  }

  /**
   * Hides the right arrow when there no list item to the right of the current position
   */
  public final void hideRightArrow() {
    // INVISIBLE rather than GONE keeps the arrow's space in the layout.
    BindingLayout currentBinding = this.binding;
    if (currentBinding != null) {
      ImageView arrow = currentBinding.secondImage;
      if (arrow != null) {
        arrow.setVisibility(View.INVISIBLE);
      }
    }
  }

  /**
   * Hides the left arrow when there no list item to the left of the current position
   */
  public final void hideLeftArrow() {
    BindingLayout currentBinding = this.binding;
    if (currentBinding != null) {
      ImageView arrow = currentBinding.thirdImage;
      if (arrow != null) {
        arrow.setVisibility(View.INVISIBLE);
      }
    }
  }

  /**
   * Shows the right arrow when there  list item to the right of the current position
   */
  public final void showRightArrow(final int position, final int pageCount) {
    // Icon, visibility and listener are all set on each call, and onPageScrolled calls this many
    // times during a swipe; each call replaces the previous click listener.
    BindingLayout currentBinding = this.binding;
    if (currentBinding != null) {
      ImageView arrow = currentBinding.secondImage;
      if (arrow != null) {
        arrow.setImageResource(R.drawable.app_ico_arrow_right);
      }
    }

    currentBinding = this.binding;
    if (currentBinding != null) {
      ImageView arrow = currentBinding.secondImage;
      if (arrow != null) {
        arrow.setVisibility(View.VISIBLE);
      }
    }

    // Captured now, so a tap moves one page past the position given by the latest scroll callback;
    // with position 1 the pager goes to page 2.
    final int nextPage = position + 1;
    currentBinding = this.binding;
    if (currentBinding != null) {
      ImageView arrow = currentBinding.secondImage;
      if (arrow != null) {
        arrow.setOnClickListener(new View.OnClickListener() {
          public final void onClick(View v) {
            AnalyticsTracker.instance.trackNextClick();
            // onPageScrolled calls this method only for positions below the last index, so for
            // those calls the check passes; e.g. position 1 with pageCount 4.
            if (position <= pageCount) {
              GiftCardDetailsFragment.this.goToPage(nextPage);
            }

          }
        });
      }
    }
  }

  /**
   * Shows the left arrow when there  list item to the left of the current position
   */
  public final void showLeftArrow(final int position) {
    // Mirror of showRightArrow for thirdImage, which carries the left arrow icon.
    BindingLayout currentBinding = this.binding;
    if (currentBinding != null) {
      ImageView arrow = currentBinding.thirdImage;
      if (arrow != null) {
        arrow.setImageResource(R.drawable.app_ico_arrow_left);
      }
    }

    currentBinding = this.binding;
    if (currentBinding != null) {
      ImageView arrow = currentBinding.thirdImage;
      if (arrow != null) {
        arrow.setVisibility(View.VISIBLE);
      }
    }

    // onPageScrolled calls this only for positions above 0, so the target page is at least 0;
    // position 3 moves to page 2.
    final int previousPage = position - 1;
    currentBinding = this.binding;
    if (currentBinding != null) {
      ImageView arrow = currentBinding.thirdImage;
      if (arrow != null) {
        arrow.setOnClickListener(new View.OnClickListener() {
          public final void onClick(View v) {
            AnalyticsTracker.instance.trackPreviousClick();
            if (position >= 0) {
              GiftCardDetailsFragment.this.goToPage(previousPage);
            }

          }
        });
      }
    }
  }

  /**
   * Inflates the details layout and wires up the pager, the header and the removal result
   */
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // The inflated view is bound once and the binding kept for the rest of the view's life.
    View view = this.inflateLayout(inflater, container, R.layout.fragment_gift_card_details);
    this.binding = ((BindingLayout) DataBindingUtil.bind(view));

    Activity activity = this.getActivity();
    Window window;
    // Kept so onStart and onStop can change brightness on these params and write them back to the
    // window.
    if (activity != null && (window = activity.getWindow()) != null) {
      this.windowAttributes = window.getAttributes();
    } else {
      this.windowAttributes = null;
    }

    BindingLayout currentBinding = this.binding;
    if (currentBinding != null) {
      // With the view lifecycle owner set, LiveData in the layout stops updating once the view is
      // destroyed.
      currentBinding.setLifecycleOwner(this.getViewLifecycleOwner());
    }
    currentBinding = this.binding;
    if (currentBinding != null) {
      currentBinding.setViewModel(this.getViewModel());
    }

    Bundle arguments = this.getArguments();
    ArrayList cards;
    if (arguments != null) {
      // Missing arguments or a missing list fall back to an empty list, so giftCardList is never
      // null after this assignment.
      cards = arguments.getParcelableArrayList("LIST_OF_PROFILE_GIFT_CARDS");
      if (cards == null) {
        cards = new ArrayList();
      }
    } else {
      cards = new ArrayList();
    }

    this.giftCardList = cards;
    arguments = this.getArguments();
    // Page to open first; getInt yields 0 when the key is absent.
    final int position = arguments != null ? arguments.getInt("GIFT_CARD_POSITION") : 0;
    Context context = this.getContext();
    GiftCardPagerAdapter adapter;
    // Without a context no adapter is built and the pager is handed null.
    if (context != null) {
      ArrayList<AppliedGiftCard> list = this.giftCardList;
      if (list != null) {
        adapter = new GiftCardPagerAdapter(context, list);
      } else {
        Intrinsics.throwUninitializedPropertyAccessException("giftCardList");
        throw null;
      }
    } else {
      adapter = null;
    }

    this.pagerAdapter = adapter;
    currentBinding = this.binding;
    if (currentBinding != null) {
      ViewPager pager = currentBinding.viewPager;
      if (pager != null) {
        pager.setAdapter(this.pagerAdapter);
      }
    }

    ArrayList<AppliedGiftCard> cardList = this.giftCardList;
    if (cardList != null) {
      // With exactly one card there is no page to move to, so both arrows start hidden.
      if (cardList.size() == 1) {
        currentBinding = this.binding;
        if (currentBinding != null) {
          ImageView rightArrow = currentBinding.secondImage;
          if (rightArrow != null) {
            rightArrow.setVisibility(View.INVISIBLE);
          }
        }

        currentBinding = this.binding;
        if (currentBinding != null) {
          ImageView leftArrow = currentBinding.thirdImage;
          if (leftArrow != null) {
            leftArrow.setVisibility(View.INVISIBLE);
          }
        }
      }

      currentBinding = this.binding;
      if (currentBinding != null) {
        ViewPager pager = currentBinding.viewPager;
        if (pager != null) {
          pager.setCurrentItem(position);
        }
      }

      currentBinding = this.binding;
      if (currentBinding != null) {
        ViewPager pager = currentBinding.viewPager;
        if (pager != null) {
          // From here on this fragment's onPageScrolled drives the arrows.
          pager.addOnPageChangeListener(this);
        }
      }

      // The remove action uses the page that is showing when it is tapped.
      HeaderComponent header = (HeaderComponent) view.findViewById(R.id.gift_card_details_page_header);
      if (header != null) {
        header.setElementClickListener(HeaderComponent.Element.RIGHT_TEXT_CTA, new View.OnClickListener() {
          public final void onClick(View v) {
            BindingLayout shownBinding = GiftCardDetailsFragment.this.binding;
            // Falls back to the start position from the arguments when the binding or pager is
            // gone.
            int shownPosition = shownBinding != null && shownBinding.viewPager != null ? shownBinding.viewPager.getCurrentItem() : position;
            String accountState = UserSession.instance.getAccountState();
            String signedIn = AccountState.SIGNED_IN.toString();
            // Signed-in users remove the card directly by its number; a null number skips the
            // call.
            if (Intrinsics.areEqual(accountState, signedIn)) {
              String number = ((AppliedGiftCard) GiftCardDetailsFragment.giftCardListOf(GiftCardDetailsFragment.this).get(shownPosition)).getGiftCard().getNumber();
              if (number != null) {
                GiftCardDetailsFragment.viewModelOf(GiftCardDetailsFragment.this).removeGiftCard(number);
              }
            } else {
              // Signed-out users go to sign-in instead, carrying the card number and the
              // REMOVE_GIFT_CARD entry point in the bundle.
              Bundle bundle = new Bundle();
              // getOrNull returns null past the end of the list, so an out-of-range position sends
              // a null GIFT_CARD_NUMBER.
              AppliedGiftCard card = (AppliedGiftCard) CollectionsKt.getOrNull(GiftCardDetailsFragment.giftCardListOf(GiftCardDetailsFragment.this), shownPosition);
              GiftCard giftCard;
              String number;
              if (card != null && (giftCard = card.getGiftCard()) != null) {
                number = giftCard.getNumber();
              } else {
                number = null;
              }
              bundle.putString("GIFT_CARD_NUMBER", number);
              bundle.putString("ENTRY_POINT", "REMOVE_GIFT_CARD");
              GiftCardDetailsFragment.this.navigateTo(NavigationDestination.SIGN_IN, bundle);
            }

          }
        });
        header.setElementClickListener(HeaderComponent.Element.LEFT_OUTER_ICON, new View.OnClickListener() {
          public final void onClick(View v) {
            // Back icon: records the tap, then runs the activity's normal back handling.
            AnalyticsTracker.instance.trackBackClick();
            ComponentActivity hostActivity = GiftCardDetailsFragment.this.getActivity();
            if (hostActivity != null) {
              hostActivity.onBackPressed();
            }

          }
        });
      }

      // Observed with the view lifecycle owner, so the observer is dropped when the view is
      // destroyed and a recreated view registers afresh.
      this.getViewModel().getRemoveStatus().observe(this.getViewLifecycleOwner(), new Observer<Boolean>() {
        public final void onChanged(Boolean status) {
          // The status value is not inspected, so every emission leaves the screen: with at most
          // one card the activity finishes, and with more it runs back handling.
          if (GiftCardDetailsFragment.giftCardListOf(GiftCardDetailsFragment.this).isEmpty() || GiftCardDetailsFragment.giftCardListOf(GiftCardDetailsFragment.this).size() <= 1) {
            Activity hostActivity = GiftCardDetailsFragment.this.getActivity();
            if (hostActivity != null) {
              hostActivity.finish();
            }
          } else {
            ComponentActivity hostActivity = GiftCardDetailsFragment.this.getActivity();
            if (hostActivity != null) {
              hostActivity.onBackPressed();
            }
          }

        }
      });
      return view;
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("giftCardList");
      throw null;
    }
  }

  /**
   * Updates which arrows are shown for the page being scrolled to
   */
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    // ViewPager reports the leftmost visible page here, repeatedly during a swipe; with 3 cards,
    // position 0 hides left and shows right, 1 shows both, and 2 shows left and hides right.
    ArrayList list = this.giftCardList;
    if (list == null) {
      Intrinsics.throwUninitializedPropertyAccessException("giftCardList");
      throw null;
    }

    if (position == list.size() - 1) {
      this.hideRightArrow();
    } else {
      list = this.giftCardList;
      if (list == null) {
        Intrinsics.throwUninitializedPropertyAccessException("giftCardList");
        throw null;
      }

      this.showRightArrow(position, list.size());
    }

    if (position <= 0) {
      this.hideLeftArrow();
    } else {
      this.showLeftArrow(position);
    }

  }

  /**
   * Tracks the screen and turns the window brightness up to full while the card is shown
   */
  public void onStart() {
    super.onStart();
    // Both analytics calls run on every start, including a return from the background.
    Analytics2.INSTANCE.trackScreen("account gift card details");
    AnalyticsTracker.instance.trackScreenView();

    // With no activity the resolver stays null and is passed on as it is.
    android.content.ContentResolver resolver = null;
    Context context = this.getActivity();
    if (context != null) {
      resolver = context.getContentResolver();
    }
    try {
      // Reading the value replaces the -1 marker, which is what lets onStop restore it.
      this.savedBrightness = Settings.System.getInt(resolver, Settings.System.SCREEN_BRIGHTNESS);
    } catch (Settings.SettingNotFoundException e) {
      // rethrow throws the same checked exception object; the throw keyword only marks this line
      // as not completing.
      throw rethrow(e);
    }

    WindowManager.LayoutParams params = this.windowAttributes;
    if (params != null) {
      // 1.0 is the top of the window's brightness range and overrides the system level while the
      // screen is started.
      params.screenBrightness = 1.0F;
    }

    Activity activity = this.getActivity();
    if (activity != null) {
      Window window = activity.getWindow();
      if (window != null) {
        // Changes to the params take effect only once they are passed back through setAttributes.
        window.setAttributes(this.windowAttributes);
      }
    }

  }

  @Override
  public void onStop() {
    super.onStop();
    // Skips the restore when onStart never read the system value.
    if (savedBrightness != -1) {
      // A saved level of 128 becomes about 0.502, which the window then holds as its own explicit
      // brightness.
      WindowManager.LayoutParams params = this.windowAttributes;
      if (params != null) {
        // the system setting is 0..255, the window value 0..1
        params.screenBrightness = savedBrightness / 255F;
      }

      Activity activity = this.getActivity();
      if (activity != null) {
        Window window = activity.getWindow();
        if (window != null) {
          window.setAttributes(this.windowAttributes);
        }
      }
    }
  }

  @Override
  public void clearViewCache() {
    // A null map is skipped.
    HashMap views = this.savedViews;
    if (views != null) {
      views.clear();
    }

  }

  public void onDestroyView() {
    super.onDestroyView();
    // Empties savedViews each time the view is destroyed.
    this.clearViewCache();
  }

  /**
   * Left empty: the arrows are handled in onPageScrolled alone.
   */
  public void onPageScrollStateChanged(int state) {
  }

  public void onPageSelected(int position) {
  }

  /**
   * Rethrows a checked exception without declaring it
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // Java infers T as RuntimeException at the call site, so callers need no throws clause while
    // the checked exception still propagates; the RuntimeException return type lets callers write
    // throw rethrow(e).
    throw (T) thrown;
  }

  public static final class Companion {
    public Companion() {
    }

    /**
     * Fills in omitted arguments: bit 1 of mask clears themeRes and bit 2 clears backgroundLayout,
     * so mask 3 nulls both before newInstance runs.
     */
    public static GiftCardDetailsFragment createDefault(Companion companion, Integer themeRes, Integer backgroundLayout, int mask, Object marker) {
      if ((mask & 1) != 0) {
        themeRes = null;
      }

      if ((mask & 2) != 0) {
        backgroundLayout = null;
      }

      return companion.newInstance(themeRes, backgroundLayout);
    }

    public final GiftCardDetailsFragment newInstance(Integer themeRes, Integer backgroundLayout) {
      GiftCardDetailsFragment fragment = new GiftCardDetailsFragment();
      // The inherited setThemeArguments receives the theme and background values, either of which
      // may be null.
      fragment.setThemeArguments(themeRes, backgroundLayout);
      return fragment;
    }

    /**
     * Delegates to the no-argument constructor; the marker is not read.
     */
    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
