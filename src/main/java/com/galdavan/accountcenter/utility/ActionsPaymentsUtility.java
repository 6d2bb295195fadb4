/*
 * Keeps the plugin, bus and configuration given at construction and passes them to a newly built
 * payment route command on each call. The fields are final, so one instance always acts on the
 * same three objects.
 */
package com.galdavan.accountcenter.utility;

import ads.com.squareup.otto.Bus;

import androidx.fragment.app.FragmentActivity;

import com.galdavan.accountcenter.ADSNACPlugin;
import com.galdavan.accountcenter.bus.WorkflowRegistry;
import com.galdavan.accountcenter.configuration.model.ConfigMapper;
import com.galdavan.accountcenter.ui.view.tiledsecurehome.MakeAPaymentTileRouteCommand;

/**
 * The "make a payment" action of the screens that offer it.
 */
public class ActionsPaymentsUtility {

    public final ADSNACPlugin plugin;
    public final Bus bus;
    public final ConfigMapper configMapper;

    public ActionsPaymentsUtility(ADSNACPlugin plugin, Bus bus, ConfigMapper configMapper) {
        this.plugin = plugin;
        this.bus = bus;
        this.configMapper = configMapper;
    }

    /**
     * Runs the make-a-payment tile command: the payments (PAYMENTS route), or the zero-balance alert
     * when nothing is owed.
     */
    public void makeAPaymentAction(FragmentActivity activity, boolean fromSecureHome) {
        // A new command is built on each call, with the PAYMENTS route.
        new MakeAPaymentTileRouteCommand(WorkflowRegistry.PAYMENTS).execute(plugin, bus, configMapper);
    }
}
