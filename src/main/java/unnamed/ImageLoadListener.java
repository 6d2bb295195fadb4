/*
 * Callbacks for one image request, each keyed by a string id: submission, intermediate and final
 * results, failures and release; INFO is the result-information type.
 */
package unnamed;

import android.graphics.drawable.Animatable;

import javax.annotation.Nullable;

public interface ImageLoadListener<INFO> {
   void onIntermediateImageFailed(String n, Throwable throwable);

   void onFailure(String n, Throwable throwable);

   void onRelease(String n);

   void onFinalImageSet(String n, @Nullable INFO inf, @Nullable Animatable animatable);

   void onIntermediateImageSet(String n, @Nullable INFO inf);

   void onSubmit(String n, Object object);
}
