// The bus on which the host activity's results reach the account centre's screens (GlobalActivityResult holds it).
package com.galdavan.accountcenter.bus;

import ads.com.squareup.otto.Bus;

/**
 * A Bus type of its own, separate from Bus, with no added behaviour.
 */
public class ActivityResultBus extends Bus {
}
