/*
 * Declares the three calls an address provider answers: search and the details lookup each return
 * an RxJava Single that emits one value or an error, while the logo is returned directly.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import java.util.List;

import io.reactivex.Single;

/**
 * An address type-ahead provider plugged into the checkout (FragmentNavigator.addressSearcher):
 * search hits for the typed text, the full address of a picked hit, and the provider's
 * "powered by" logo for the search dialog. With none plugged in, the checkout's address search
 * does nothing.
 */
public interface AddressSearcher {
    Single<List<AddressResult>> search(String query);

    Single<AddressResult> fetchDetails(AddressResult result);

    Drawable poweredByDrawable();
}
