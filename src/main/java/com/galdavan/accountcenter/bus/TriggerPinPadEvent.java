package com.galdavan.accountcenter.bus;

/**
 * Simple pojo class used as an event on EventBus
 */
public class TriggerPinPadEvent {

   public boolean enablePinPad;

   public TriggerPinPadEvent(boolean enablePinPad) {
      this.enablePinPad = enablePinPad;
   }

   /**
    * The value is fixed at construction, since there is no setter.
    */
   public boolean getEnablePinPad() {
      return enablePinPad;
   }
}
