package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ModulesRepository implements ModulesRepository2 {
    public final ModuleLoader remoteDataSource;
    public final ModulesLocalDataSource localDataSource;
    public final DataKit dataKit;
    public final String navType;

    public ModulesRepository(ModuleLoader modulesRemoteDataSource, ModulesLocalDataSource modulesLocalDataSource, DataKit dataKit, String navType) {
        Intrinsics.checkNotNullParameter(modulesRemoteDataSource, "modulesRemoteDataSource");
        Intrinsics.checkNotNullParameter(modulesLocalDataSource, "modulesLocalDataSource");
        Intrinsics.checkNotNullParameter(dataKit, "dataKit");
        Intrinsics.checkNotNullParameter(navType, "navType");
        this.remoteDataSource = modulesRemoteDataSource;
        this.localDataSource = modulesLocalDataSource;
        this.dataKit = dataKit;
        this.navType = navType;
    }

    /**
     * Reports expired only when modules are stored for this nav type and the saved time is more
     * than 300000 ms (five minutes) old. With nothing stored, it never reports expired.
     */
    public boolean isCacheExpired() {
        // One timestamp per nav type: for example, "home" reads "home_MODULE_LIST_FILE".
        String key = navType + "_MODULE_LIST_FILE";
        return localDataSource.hasModules(navType) && System.currentTimeMillis() - dataKit.getStorage().getLong(key) > 300000;
    }

    @Override
    public xo1 getModuleSettings() {
        return localDataSource.loadModuleState();
    }

    @Override
    public iv1<List<String>> observeModules() {
        iv1<List<String>> observable = localDataSource.loadDismissedModules().C();
        Intrinsics.checkNotNullExpressionValue(observable, "modulesLocalDataSource.l\u2026dModules().toObservable()");
        return observable;
    }

    @Override
    public pv1<List<ModuleData>> fetchModules(boolean forceRefresh, String str, String str2) {
        pv1 single;
        // With local data, local and remote are combined. Without it, only the remote source is
        // used.
        if (localDataSource.hasModules(navType))
            single = pv1.n(loadModulesCombined(forceRefresh, str, str2));
        else
            single = pv1.n(fetchRemoteModules(forceRefresh, str, str2));

        Intrinsics.checkNotNullExpressionValue(single, "Single.fromObservable(lo\u2026oyaltyId, appSignUpTime))");
        return single;
    }

    @Override
    public void saveVsModules(List<? extends ModuleData> vsModuleItemList) {
        Intrinsics.checkNotNullParameter(vsModuleItemList, "vsModuleItemList");
        localDataSource.saveModules(navType, vsModuleItemList);
    }

    @Override
    public void dismissModules(ArrayList<String> dismissedModules) {
        Intrinsics.checkNotNullParameter(dismissedModules, "dismissedModules");
        localDataSource.saveDismissedModules(dismissedModules);
    }

    @Override
    public void updateModules(List<? extends ModuleData> moduleItems) {
        Intrinsics.checkNotNullParameter(moduleItems, "moduleItems");
        // Changes go to the remote source; the local store is not updated here.
        remoteDataSource.submitBatchImages(moduleItems);
    }

    public final iv1<List<ModuleData>> loadModulesCombined(boolean forceRefresh, String loyaltyId, String appSignUpTime) {
        // Local data alone is served unless forceRefresh is set, or the cache has expired and the
        // remote supports this nav type. forceRefresh skips the support check.
        if (!forceRefresh && (!isCacheExpired() || !remoteDataSource.isNavTypeSupported(navType))) {
            iv1<List<ModuleData>> local = localDataSource.loadModules(navType).C();
            Intrinsics.checkNotNullExpressionValue(local, "modulesLocalDataSource.l\u2026s(navType).toObservable()");
            return local;
        } else {
            // Local results are chained with a forced remote fetch.
            iv1<List<ModuleData>> chained = RxUtils.chainDataSources(localDataSource.loadModules(navType).C(), 
                        fetchRemoteModules(true, loyaltyId, appSignUpTime));
            Intrinsics.checkNotNullExpressionValue(chained, "RxUtils.chainDataSources\u2026Response, remoteResponse)");
            return chained;
        }
    }

    public final iv1<List<ModuleData>> fetchRemoteModules(boolean forceRefresh, String loyaltyId, String appSignUpTime) {
        iv1<List<ModuleData>> remote = remoteDataSource.getModules(navType, forceRefresh, loyaltyId, appSignUpTime).C();
        Intrinsics.checkNotNullExpressionValue(remote, "modulesRemoteDataSource.\u2026ignUpTime).toObservable()");
        return remote;
    }
}
