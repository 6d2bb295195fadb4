/*
 * An abstract holder: a subclass passes in the four views it has already found, and the
 * constructor fixes them in final fields. Bindings and variables are left to that subclass.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alvenia.libs.widgets.loader.LBAUILoaderView;
import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Views of the video player layout (video_view_activity), bound by PlayerLayoutBinding: the player in
 * its container, the overlay shown while it is idle and the loading indicator over it.
 */
public abstract class PlayerBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout overlayView;
    @NonNull
    public final LBAUILoaderView loadingIndicator;
    /**
     * The player view itself; this class neither attaches a player to it nor changes it.
     */
    @NonNull
    public final PlayerView playerView;
    @NonNull
    public final FrameLayout playerContainer;

    /**
     * localFieldCount goes unchanged to ViewDataBinding, which sizes its tracking of observable
     * fields by it.
     */
    public PlayerBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                         FrameLayout overlayView, LBAUILoaderView loadingIndicator, PlayerView playerView,
                         FrameLayout playerContainer) {
        super(bindingComponent, root, localFieldCount);
        this.overlayView = overlayView;
        this.loadingIndicator = loadingIndicator;
        this.playerView = playerView;
        this.playerContainer = playerContainer;
    }
}
