/*
 * Implementations receive the plugin, bus and configuration when the tap happens rather than
 * holding them, so a fresh command can be built per tap.
 */
package com.galdavan.accountcenter.ui.view.tiledsecurehome;

import ads.com.squareup.otto.Bus;

import com.galdavan.accountcenter.ADSNACPlugin;
import com.galdavan.accountcenter.configuration.model.ConfigMapper;

/**
 * What a tap on a secure home tile does.
 */
public interface TileClickCommand {

    void execute(ADSNACPlugin plugin, Bus bus, ConfigMapper uiConfigMapper);
}
