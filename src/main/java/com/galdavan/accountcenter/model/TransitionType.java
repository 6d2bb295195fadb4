package com.galdavan.accountcenter.model;

import com.galdavan.accountcenter.R;

/*
 * This is intended to abstract away the top level hierarchies of these animations (in and out),
 * along with pop transitions.
 * The implication here is as follows:
 * If you're calling a NewFragment to go deeper into NewFragmentN from OldFragment;
 * then calling OldFragment using popbackstack transaction, its animation should be based on the same
 * animation as when it's first called, not swapped out.  The reverse of the pop animation is not valid,
 * as that's just a straight push.
 * 
 * In another sense, this could be construed as "NON-SWAPPING"
 *
 */
public enum TransitionType {
	/**
	 * Uses the platform fade resources for both push and pop.
	 */
	CROSSFADE(android.R.anim.fade_in, android.R.anim.fade_out, android.R.anim.fade_in, android.R.anim.fade_out),
	/*
	 * This is as close to a "modal" transition as you're going to get for this UI approach. 
	 * Notice how the names of the resources align here to convey what they are and what they do.
	 */
	SLIDE_VERTICAL(R.anim.ads_slide_in_bottom, R.anim.ads_slide_out_bottom, R.anim.ads_slide_in_bottom, R.anim.ads_slide_out_bottom),
	/**
	 * Same as SLIDE_VERTICAL except for the longer entry animation. The pop animations are
	 * identical.
	 */
	SLIDE_VERTICAL_LONG(R.anim.ads_slide_in_bottom_long, R.anim.ads_slide_out_bottom, R.anim.ads_slide_in_bottom, R.anim.ads_slide_out_bottom),
	/**
	 * Same as SLIDE_VERTICAL except that entry uses the _none resource.
	 */
	SLIDE_VERTICAL_OUT(R.anim.ads_slide_in_bottom_none, R.anim.ads_slide_out_bottom, R.anim.ads_slide_in_bottom, R.anim.ads_slide_out_bottom),
	/*
	 * This is intended like a primary transition
	 */
	SLIDE_HORIZONTAL(R.anim.ads_slide_in_right, R.anim.ads_slide_out_left, R.anim.ads_slide_in_left, R.anim.ads_slide_out_right),
	/**
	 * Pushes slide vertically but pops crossfade.
	 */
	SLIDE_VERTICAL_FADE_POP(R.anim.ads_slide_in_bottom, R.anim.ads_slide_out_bottom, android.R.anim.fade_in, android.R.anim.fade_out),
	/**
	 * Uses the same four resources as SLIDE_VERTICAL.
	 */
	SLIDE_VERTICAL_IN_VERTICAL_OUT(R.anim.ads_slide_in_bottom, R.anim.ads_slide_out_bottom, R.anim.ads_slide_in_bottom, R.anim.ads_slide_out_bottom),
	/**
	 * Reversed pops: the pop entry comes in from the top and the pop exit leaves through the
	 * bottom.
	 */
	SLIDE_VERTICAL_IN_VERTICAL_OUT_REVERSE(R.anim.ads_slide_in_bottom_interpolator, R.anim.ads_slide_out_top_interpolator, R.anim.ads_slide_in_top_long, R.anim.ads_slide_out_bottom_long), 
	/*
	 * Like SLIDE_HORIZONTAL, but with its own entry animation for the transactions screen.
	 */
	SLIDE_HORIZONTAL_TRANSACTIONS(R.anim.ads_slide_in_right_transactions, R.anim.ads_slide_out_left, R.anim.ads_slide_in_left, R.anim.ads_slide_out_right),
	/**
	 * All four are 0, which is never a valid Android resource id. Android's fragment animation
	 * calls treat 0 as no animation.
	 */
	DEFAULT(0, 0 ,0 ,0);
	
	/**
	 * Public and non-final, so reassigning one changes the animation for every user of that enum
	 * constant.
	 */
	public int entryAnimationResource;
	public int exitAnimationResource;
	public int popEntryAnimationResource;
	public int popExitAnimationResource;
	
	
	/**
	 * The order is entry, exit, pop entry, pop exit. It matches the argument order of Android's
	 * FragmentTransaction.setCustomAnimations, so swapping any two swaps those animations.
	 */
	TransitionType(int entryAnimationResource, int exitAnimationResource, int popEntryAnimationResource, int popExitAnimationResource) {
		this.entryAnimationResource = entryAnimationResource;
		this.exitAnimationResource = exitAnimationResource;
		this.popEntryAnimationResource = popEntryAnimationResource;
		this.popExitAnimationResource = popExitAnimationResource;
	}

	public int getEntryAnimationResource() {
		return entryAnimationResource;
	}
	public int getExitAnimationResource() {
		return exitAnimationResource;
	}
	public int getPopEntryAnimationResource() {
		return popEntryAnimationResource;
	}
	public int getPopExitAnimationResource() {
		return popExitAnimationResource;
	}
}
