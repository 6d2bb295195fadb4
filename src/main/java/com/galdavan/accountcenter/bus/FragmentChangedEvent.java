/*
 * Wraps the RouteChangeRequest that caused a fragment change.
 */
package com.galdavan.accountcenter.bus;

/**
 * Simple pojo class used as event on EventBus
 */
public class FragmentChangedEvent {

   public RouteChangeRequest initiator;

   public FragmentChangedEvent(RouteChangeRequest initiator) {
      this.initiator = initiator;
   }

   /**
    * Reads through to the initiator, so the initiator must be non-null.
    */
   public WorkflowRegistry getDestination() {
      return initiator.getDestination();
   }

   public RouteChangeRequest getInitiator() {
      return this.initiator;
   }

}
