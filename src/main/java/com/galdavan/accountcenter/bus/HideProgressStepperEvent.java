package com.galdavan.accountcenter.bus;

/**
 * Asks a shown progress stepper to hide.
 */
public class HideProgressStepperEvent {
}
