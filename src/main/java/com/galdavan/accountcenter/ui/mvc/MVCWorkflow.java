/*
 * Once the user is authenticated, turns the rewards certificates and the account number into
 * barcode bitmaps, stores them on the plugin, and picks the next routing step. afterAuthentication
 * builds an anonymous WorkflowPresenter and presents the request at once. Certificate barcodes are
 * rebuilt on every call, but the account barcode only when the request came from MVC enrollment,
 * and then one of two MVCRoutingCommands routes onward. Both barcode helpers rely on the fields
 * injected in the constructor.
 */
package com.galdavan.accountcenter.ui.mvc;

import ads.javax.inject.Inject;

import android.graphics.Bitmap;

import com.galdavan.accountcenter.ADSNACPlugin;
import com.galdavan.accountcenter.Injector;
import com.galdavan.accountcenter.bus.RouteChangeRequest;
import com.galdavan.accountcenter.bus.WorkflowRegistry;
import com.galdavan.accountcenter.configuration.model.ConfigMapper;
import com.galdavan.accountcenter.model.BarcodeModel;
import com.galdavan.accountcenter.network.model.response.rewards.common.RewardsCertificate;
import com.galdavan.accountcenter.rewards.RewardsCertificatesManager;
import com.galdavan.accountcenter.services.barcode.BarcodeManager;
import com.galdavan.accountcenter.ui.SecureWorkflow;
import com.galdavan.accountcenter.ui.WorkflowPresenter;
import com.galdavan.accountcenter.utility.NetworkUtility;
import com.galdavan.accountcenter.utility.Utility;

import java.util.ArrayList;
import java.util.List;

public class MVCWorkflow extends SecureWorkflow {

    @Inject
    public NetworkUtility networkUtility;
    @Inject
    public BarcodeManager barcodeManager;
    @Inject
    public RewardsCertificatesManager rewardsCertificatesManager;
    @Inject
    public ConfigMapper configMapper;
    @Inject
    public ADSNACPlugin plugin;

    public MVCWorkflow() {
        // Fills the injected fields at construction; the barcode helpers call configMapper,
        // barcodeManager and plugin without null checks.
        Injector.inject(this);
    }

    /**
     * Makes one bitmap per available certificate, in the order returned by
     * sortDataBasedOnExpiredDate. With no manager or a null certificate list, the plugin's
     * existing list is left as it is, while an empty list replaces it with an empty one.
     */
    private void createCertificatesBarCode() {
        if(rewardsCertificatesManager != null && rewardsCertificatesManager.getAvailableRewardsCertificates() != null) {
            List<Bitmap> lstCertificateImages = new ArrayList<Bitmap>();
            List<RewardsCertificate> lstRewardsCertificateSorted = Utility.sortDataBasedOnExpiredDate(rewardsCertificatesManager.getAvailableRewardsCertificates());
            for (RewardsCertificate certificate : lstRewardsCertificateSorted) {
                String barcodeType = configMapper.get("nativeBarcodeType").toString();
                String barcodeData = certificate.getCertificateNo();
                Bitmap barcodeImage = barcodeManager.getBarcode(new BarcodeModel(barcodeType, barcodeData));
                lstCertificateImages.add(barcodeImage);
            }
            plugin.setLstCertificatesBitmaps(lstCertificateImages);
        }
    }

    /**
     * Encodes the account number, optionally followed by its level of issue; nothing is stored
     * when the plugin has no account.
     */
    private void createMVCBarCode() {
        if (plugin.getAccount() != null) {
            String barcodeType = configMapper.get("nativeBarcodeType").toString();
            String accountNumber = plugin.getAccount().getAccountHandle().getAccountNo();
            String barcodeData = accountNumber;
            // The level of issue is appended as text with no separator: account 12345 with level 2
            // gives barcode data 123452.
            if (configMapper.get("MVCBarcodeIncludeLOI").toBoolean()) {
                String levelOfIssue = String.valueOf(plugin.getAccount().getAccountHandle().getCsprmLevelIssue());
                barcodeData = accountNumber + levelOfIssue;
            }
            Bitmap mvcBarcode = barcodeManager.getBarcode(new BarcodeModel(barcodeType, barcodeData));
            plugin.setMvcBarcode(mvcBarcode);

        }
    }

    @Override
    public void afterAuthentication(final RouteChangeRequest request) {

        new WorkflowPresenter() {
            @Override
            public void present(RouteChangeRequest currentRouteChangeRequest) {
                createCertificatesBarCode();

                WorkflowRegistry previousWorkflow = (WorkflowRegistry) currentRouteChangeRequest.getCustomData().get("PREVIOUS_WORKFLOW");
                // Only a request arriving from MVC enrollment gets the account barcode built;
                // every other previous workflow goes straight to the default routing command.
                if(previousWorkflow == WorkflowRegistry.MVC_ENROLLMENT) {
                    createMVCBarCode();

                    new MVCRoutingCommands.HandleMVCEnrollmentResponseCommand(plugin, bus, currentRouteChangeRequest, configMapper).route();
                } else {
                    new MVCRoutingCommands.DefaultMVCRoutingCommand(plugin, bus, currentRouteChangeRequest, networkUtility, configMapper).route();
                }
            }
        }.present(request);
    }

    @Override
    public String getOmnitureKey() {
        return "MVC";
    }
}
