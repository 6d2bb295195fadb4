package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alvenia.libs.widgets.loader.LBAUILoaderView;
import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Views of the player layout: the player in its container and the loader shown over it.
 */
public abstract class PlayerBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout loaderContainer;
    @NonNull
    public final LBAUILoaderView loaderView;
    @NonNull
    public final PlayerView playerView;
    @NonNull
    public final FrameLayout playerContainer;

    public PlayerBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                         FrameLayout loaderContainer, LBAUILoaderView loaderView, PlayerView playerView,
                         FrameLayout playerContainer) {
        super(bindingComponent, root, localFieldCount);
        this.loaderContainer = loaderContainer;
        this.loaderView = loaderView;
        this.playerView = playerView;
        this.playerContainer = playerContainer;
    }
}
