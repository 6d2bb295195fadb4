/*
 * Each command takes its inputs when built and acts only when route() runs.
 */
package com.galdavan.accountcenter.ui;

/**
 * One routing decision of a workflow; route() takes it.
 */
public interface RoutingCommand {
    void route();
}
