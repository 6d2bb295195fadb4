/*
 * Shows one module's content as a RecyclerView list inside a portrait modal, with a share button
 * and link tracking. onCreate reads the module and tracking values from the intent extras and
 * builds the ModuleTracker. onPostCreate then attaches the tracker and sets up the adapter, share
 * button and scroll behaviour, so it relies on the tracker already existing. Selecting a module
 * link hands it to DashboardActivity, tracks it and closes this screen; the close and share
 * actions also report through the tracker.
 */
package com.obnolix.vsaa.home.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alvenia.modulesframework.model.LBModuleLinkContainer;
import com.obnolix.vsaa.R;
import com.obnolix.vsaa.dashboard.ui.DashboardActivity;
import com.obnolix.vsaa.modals.ui.PortraitModalActivity;

import unnamed.ActivityLauncher;
import unnamed.ActivityModuleDetailsBinding;
import unnamed.HeaderAccessibility;
import unnamed.ModuleAdapter;
import unnamed.ModuleData;
import unnamed.ModuleTracker;

public class ModuleDetailsActivity extends PortraitModalActivity<ActivityModuleDetailsBinding> implements View.OnClickListener, ModuleAdapter.ModuleLinkListener {
    /**
     * Only the values 110 and 111 lead to sharing in onClick.
     */
    public int sharingFrom;
    public String navText;
    public String subNavText;
    public int mosaicModulePos;
    public int totalModules;
    public ModuleTracker tracker;
    public ModuleData moduleItem;
    public String modulePath;

    @Override
    public void onModuleLinkSelected(@NonNull LBModuleLinkContainer cta) {
        Intent intent = new Intent(this, DashboardActivity.class);
        // REORDER_TO_FRONT brings an existing DashboardActivity forward instead of stacking a new
        // one; the link travels as EXTRA_CTA and this screen then finishes.
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.putExtra("EXTRA_CTA", cta.link);
        ActivityLauncher.launch(this, intent, 0);
        tracker.trackLink(cta.text, cta.link, true);
        finish();
    }

    @Override
    public void onHeaderReady() {
        // The title comes from moduleItem, so this expects the module extra to have been supplied.
        setToolbarTitle(moduleItem.title);
        setOnCloseClickListener(v -> {
            tracker.trackLink("close", null, true);
            finish();
        });
    }

    @Override
    public void onClick(@NonNull View v) {
        // Sharing happens only for sharingFrom 110 or 111, but the "Share" link is tracked for any
        // value.
        if (v.getId()  == R.id.shareMosaicFab) {
            if (sharingFrom == 110) {
                HeaderAccessibility.shareModule(this, moduleItem, modulePath);
            } else if (sharingFrom == 111) {
                HeaderAccessibility.shareModule(this, moduleItem, modulePath);
            }

            tracker.trackLink("Share", null, false);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_details_activity); 

        // Extras are read only when present; otherwise the fields keep null or 0, and the tracker
        // is still built from them.
        if (getIntent() != null && getIntent().getExtras() != null) {
            moduleItem = getIntent().getExtras().getParcelable("EXTRA_MODULE_ITEM");
            modulePath = getIntent().getExtras().getString("EXTRA_MODULE_PATH");
            sharingFrom = getIntent().getExtras().getInt("EXTRA_SHARING_FROM");
            mosaicModulePos = getIntent().getExtras().getInt("EXTRA_MOSAIC_MODULE_POS");
            totalModules = getIntent().getExtras().getInt("EXTRA_TOTAL_MODULES");
            navText = getIntent().getExtras().getString("EXTRA_NAV_TEXT");
            subNavText = getIntent().getStringExtra("EXTRA_SUB_NAV_TEXT");
        }

        // The tracker is created here because onPostCreate and onStart both use it.
        tracker = new ModuleTracker(getVsApplication().getOrCreateCacheWarmer(), mosaicModulePos, totalModules,
                navText, moduleItem);
    }

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        tracker.attach(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));

        ModuleAdapter moduleAdapter = new ModuleAdapter(moduleItem, this);
        moduleAdapter.attach(this);
        
        binding.shareMosaicFab.setOnClickListener(this);

        binding.recyclerView.setAdapter(moduleAdapter);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // For shareable modules, scrolling down (dy > 0) hides the share button and
                // scrolling up shows it; for other modules it stays hidden.
                if (moduleItem != null && moduleItem.shareable) {
                    if (dy > 0) {
                        // Only hide if we are sharing...
                        ModuleDetailsActivity.this.binding.shareMosaicFab.hide();
                    } else if (dy < 0) {
                        // Only show if we are sharing...
                        ModuleDetailsActivity.this.binding.shareMosaicFab.show();
                    }
                }
            }
        });

        binding.recyclerView.setHasFixedSize(true);

        attachScrollingView(binding.recyclerView);

        setToolbarVisible(true);
        // Sets the button's starting visibility to match whether the module can be shared.
        if (moduleItem != null && moduleItem.shareable) {
            binding.shareMosaicFab.show();
        } else {
            binding.shareMosaicFab.hide();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The screen view is tracked on every start, including returns to this screen.
        tracker.trackScreenView();
    }
}
