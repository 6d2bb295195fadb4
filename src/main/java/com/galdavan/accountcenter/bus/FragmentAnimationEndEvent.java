package com.galdavan.accountcenter.bus;

import com.galdavan.accountcenter.ui.ADSNACFragment;

/**
 * Simple pojo class used as event on EventBus
 */
public class FragmentAnimationEndEvent {

   public ADSNACFragment fragment;

   /**
    * Holds the fragment by reference. A null fragment is not rejected.
    */
   public FragmentAnimationEndEvent(ADSNACFragment fragment) {
      this.fragment = fragment;
   }

   public ADSNACFragment getFragment() {
      return fragment;
   }
}
