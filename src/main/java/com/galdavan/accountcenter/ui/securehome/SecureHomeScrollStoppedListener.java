/*
 * Snaps only positions strictly between 0 and offset; a position at 0, at offset or beyond it is
 * left alone. The midpoint uses integer division: with an offset of 301, half is 150, so 149 goes
 * to 0 and 150 goes to 301.
 */
package com.galdavan.accountcenter.ui.securehome;

import com.galdavan.accountcenter.ui.view.scrollview.SecureHomeScrollView;

/**
 * When the secure home stops scrolling part-way into its top margin (above the tiles, where the
 * card shows), it snaps to the nearer end: back to the top, or to the tiles (the offset).
 */
public class SecureHomeScrollStoppedListener implements SecureHomeScrollView.OnScrollStoppedListener {

    public final SecureHomeScrollView scrollView;
    public final int offset;

    public SecureHomeScrollStoppedListener(SecureHomeScrollView scrollView, int offset) {
        this.scrollView = scrollView;
        this.offset = offset;
    }

    @Override
    public void onScrollStopped() {
        int y = scrollView.getScrollY();
        if (y > 0 && y < offset) {
            scrollView.smoothScrollTo(0, y < offset / 2 ? 0 : offset);
        }
    }
}
