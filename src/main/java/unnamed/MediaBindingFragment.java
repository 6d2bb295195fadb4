/*
 * Base fragment for data-binding screens that show onboarding media in a Fresco image view and an
 * ExoPlayer view. configureMedia sets a placeholder, then loads the item's still image, its GIF,
 * and its video in that order, each only when present. startVideo keeps at most one player: it
 * releases any earlier one before building a muted, looping, auto-playing player, and
 * onDestroyView releases whatever player is left. Two player listeners control the visibility of
 * the player view.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ImageDecodeOptions;
import com.facebook.imagepipeline.common.ImageDecodeOptionsBuilder;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.PlayerView;
import com.obnolix.vsaa.common.image.CustomImageDecoder;
import com.google.android.exoplayer2.upstream.DataSource;
import com.obnolix.vsaa.common.VSApplication;

import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;

public abstract class MediaBindingFragment<T extends ViewDataBinding> extends
        BaseBindingFragment<T> {
  /**
   * View cache that clearViews empties; it may be null.
   */
  public HashMap _$_findViewCache;
  /**
   * The player for the current video, or null when none is playing or it has been released.
   */
  private ExoPlayer videoPlayer;

  /**
   * Default-argument bridge: bits 1, 2 and 4 of the mask replace the drawee view, the player view
   * and the item with null in turn. For example, mask 6 keeps only the drawee view. A non-null
   * final argument always throws instead.
   */
  public static void configureMediaWithDefaults(MediaBindingFragment mediaBindingFragment, SimpleDraweeView simpleDraweeView, PlayerView playerView, OnboardingItem onboardingItem, int i, Object obj) {
    if (obj == null) {
      if ((i & 1) != 0) {
        simpleDraweeView = null;
      }
      if ((i & 2) != 0) {
        playerView = null;
      }
      if ((i & 4) != 0) {
        onboardingItem = null;
      }
      mediaBindingFragment.configureMedia(simpleDraweeView, playerView, onboardingItem);
      return;
    }
    throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: configureMedia");
  }

  public final void loadImage(SimpleDraweeView simpleDraweeView, Uri uri) {
    if (simpleDraweeView != null) {
      CustomImageDecoder imageDecoder = new CustomImageDecoder();
      // Reusing the view's current controller and turning on autoplay lets animated images such as
      // GIFs play once loaded.
      PipelineDraweeControllerBuilder controllerBuilder = Fresco.newDraweeControllerBuilder();
      controllerBuilder.setAutoPlayAnimations(true);
      ((PipelineDraweeControllerBuilder) controllerBuilder).setOldController(simpleDraweeView.getController());
      ImageDecodeOptionsBuilder optionsBuilder = ImageDecodeOptions.newBuilder();
      // Decoding is capped at 4000 pixels per dimension, and the custom decoder is attached to the
      // same options.
      optionsBuilder.setMaxDimensionPx(4000);
      Intrinsics.checkNotNullExpressionValue(optionsBuilder, "optionsBuilder");
      optionsBuilder.setCustomImageDecoder(imageDecoder);
      ImageRequestBuilder requestBuilder = ImageRequestBuilder.newBuilderWithSource(uri);
      requestBuilder.setImageDecodeOptions(optionsBuilder.build());
      ((PipelineDraweeControllerBuilder) controllerBuilder).setImageRequest(requestBuilder.build());
      simpleDraweeView.setController(((PipelineDraweeControllerBuilder) controllerBuilder).build());
    }
  }

  public final void configureMedia(SimpleDraweeView simpleDraweeView, PlayerView playerView,
          OnboardingItem onboardingItem) {
    if (simpleDraweeView != null) {
      GenericDraweeHierarchy hierarchy = simpleDraweeView.getHierarchy();
      if (hierarchy != null) {
        // The placeholder is set whenever a drawee view is given, even if there is no item to
        // load.
        hierarchy.setPlaceholderImage(com.obnolix.vsaa.R.drawable.res_onboarding_6_push_1);
      }
    }
    // Both the image and the GIF need a context to resolve their paths; with no context, both
    // loads are skipped.
    Context context = getContext();
    if (context != null) {
      if (onboardingItem != null) {
        String str = onboardingItem.getImage();
        if (str != null && simpleDraweeView != null) {
          simpleDraweeView.setImageURI(ResourceUris.uriForPath(str, context).toString());
        }
      }
      if (onboardingItem != null) {
        // When an item has both an image and a GIF, the controller that loadImage sets afterwards
        // replaces the one setImageURI installed.
        String str2 = onboardingItem.getGif();
        if (str2 != null && simpleDraweeView != null) {
          loadImage(simpleDraweeView, ResourceUris.uriForPath(str2, context));
        }
      }
    }
    if (onboardingItem != null) {
      String str3 = onboardingItem.getVideo();
      // Video also requires a fragment context, but it resolves its URI with
      // ImageUrlBuilder.uriForOriginal and the player view's own context.
      if (str3 != null && getContext() != null && playerView != null) {
        Context context2 = playerView.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "context");
        Context context3 = playerView.getContext();
        Intrinsics.checkNotNullExpressionValue(context3, "context");
        startVideo(context2, playerView, ImageUrlBuilder.uriForOriginal(str3, context3));
      }
    }
  }

  public final void startVideo(Context context, PlayerView playerView, Uri uri) {
    if (playerView != null) {
      // A transparent background and shutter mean the view shows no solid colour before frames
      // arrive.
      playerView.setBackgroundColor(requireHostContext().getColor(com.obnolix.vsaa.R.color.transparent));
      playerView.setShutterBackgroundColor(requireHostContext().getColor(com.obnolix.vsaa.R.color.transparent));
      // An earlier player is released and cleared first, so repeated calls hold only one player at
      // a time.
      if (videoPlayer != null) {
        videoPlayer.release();
        videoPlayer = null;
      }
      DefaultTrackSelector trackSelector = new DefaultTrackSelector(context);
      ExoPlayer.Builder playerBuilder = new ExoPlayer.Builder(context);
      playerBuilder.setTrackSelector(trackSelector);
      ExoPlayer player = playerBuilder.build();
      videoPlayer = player;
      Intrinsics.checkNotNullExpressionValue(player, "SimpleExoPlayer.Builder(\u2026\n                .build()");
      // The first listener hides the view on a playback error and shows it when the player is
      // ready with playWhenReady set; the second shows it on the first rendered frame.
      player.addListener(new MediaBindingFragment$startVideo$1(playerView));
      DataSource.Factory dataSourceFactory = VSApplication.getApplication().buildDataSourceFactory();
      Intrinsics.checkNotNullExpressionValue(dataSourceFactory, "VSApplication.getApplica\u2026.buildDataSourceFactory()");
      ProgressiveMediaSource mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(uri));
      Intrinsics.checkNotNullExpressionValue(mediaSource, "ProgressiveMediaSource.F\u2026teMediaSource(contentUri)");
      player.addListener(new MediaBindingFragment$startVideo$2(playerView));
      player.setMediaSource(mediaSource);
      player.prepare();
      // Playback starts by itself once prepared, with the volume muted and the single item
      // repeating.
      player.setPlayWhenReady(true);
      player.setVolume(0.0f);
      player.setRepeatMode(Player.REPEAT_MODE_ONE);
      playerView.setPlayer(player);
    }
  }

  @Override
  public void clearViews() {
    HashMap hashMap = this._$_findViewCache;
    if (hashMap != null) {
      hashMap.clear();
    }
  }

  @Override
  public void onDestroyView() {
    // The player is released before the view is torn down, and the field is cleared so a later
    // startVideo does not release it again.
    if (videoPlayer != null) {
      videoPlayer.release();
      videoPlayer = null;
    }
    super.onDestroyView();
    // Empties the view cache after the superclass has handled view destruction.
    clearViews();
  }

}
