/*
 * Carries a NestedScrollView and its scroll offsets: the new ones in x and y and the previous ones
 * in oldx and oldy, in the order the five-argument constructor takes them. Every field has a
 * public setter. The no-argument constructor leaves the view null and all offsets zero.
 */
package com.galdavan.accountcenter.bus;

import androidx.core.widget.NestedScrollView;

/**
 * Simple pojo class used as event on EventBus
 */
public class PaymentScrollViewChanged {
    public NestedScrollView scrollView;
    public int x;
    public int y;
    public int oldx;
    public int oldy;

    public PaymentScrollViewChanged() {
    }

    /**
     * A subscriber can get the movement from each pair; e.g. y 300 with oldy 250 gives 50.
     */
    public PaymentScrollViewChanged(NestedScrollView scrollView,
                                    int x,
                                    int y,
                                    int oldx,
                                    int oldy) {
        this.scrollView = scrollView;
        this.x = x;
        this.y = y;
        this.oldx = oldx;
        this.oldy = oldy;
    }

    public int getOldx() {
        return oldx;
    }

    public int getOldy() {
        return oldy;
    }

    public NestedScrollView getScrollView() {
        return scrollView;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public void setOldx(int oldx) {
        this.oldx = oldx;
    }

    public void setOldy(int oldy) {
        this.oldy = oldy;
    }

    public void setScrollView(NestedScrollView scrollView) {
        this.scrollView = scrollView;
    }

    public void setX(int x) {
        this.x = x;
    }

    public void setY(int y) {
        this.y = y;
    }
}
