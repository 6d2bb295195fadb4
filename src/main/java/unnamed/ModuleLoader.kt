/*
 * Fetches the module list for a navigation type from the remote service. An empty response becomes
 * an error, and images are bound onto the items of a non-empty one. A successful list is then
 * cached on disk and in memory, with a stored timestamp. Image prefetch is a separate call.
 */
package unnamed

import com.obnolix.vsaa.common.Constants.RemoteLoadException
import com.obnolix.vsaa.common.VSApplication
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function

class ModuleLoader(val app: VSApplication) {
    val moduleService: ModuleDataSource = app.getNetworkModule().getModuleService()
    val lbDataKit: DataKit = app.lbDataKit
    val batchImageService: BatchImageService = BatchImageService()

    fun isNavTypeSupported(navType: String) = navType.isNotEmpty() && CommonUtils.isAvailable(app)

    fun getModules(
        navType: String, isNewUser: Boolean, member: String?, mdtr: String?
    ): Single<List<ModuleData>> {
        // The service takes isNewUser before navType. Caching runs only after mapping and image
        // binding succeed.
        return moduleService.getModules(isNewUser, navType, member, mdtr)
            .flatMap(ModuleListMapper)
            .map(ModuleListNormalizer)
            .doOnSuccess { moduleItems ->
                storeModuleList(navType, moduleItems)
            }
    }

    fun submitBatchImages(moduleItems: List<ModuleData>) {
        ImageBinder.collectImages(moduleItems)
            .also { batchImageService.prefetch(it) }
    }

    // Caches the list on disk and in memory, and records when it was stored.
    fun storeModuleList(navType: String, moduleItems: List<ModuleData>?) {
        moduleItems?.takeIf { it.isNotEmpty() }?.run {
            // One key is used for the disk entry, the memory entry and the timestamp. For example,
            // navType "home" gives "home_MODULE_LIST_FILE".
            val cacheMarker = "${navType}_MODULE_LIST_FILE"
            // The disk write is subscribed without waiting, and its errors are ignored.
            lbDataKit.diskCache.put(cacheMarker, *moduleItems.toTypedArray()).subscribe(NoOpAction.instance, IgnoreErrorConsumer.instance)
            lbDataKit.memoryCache.put(cacheMarker, moduleItems)
            lbDataKit.preferences.putLongValue(cacheMarker, System.currentTimeMillis())
        }
    }

    object ModuleListMapper : Function<Array<ModuleData>, SingleSource<out List<ModuleData>>> {
        override fun apply(vsModuleItemArray: Array<ModuleData>): SingleSource<out List<ModuleData>> {
            return when {
                // An empty array fails the Single, so doOnSuccess never caches an empty list.
                vsModuleItemArray.isEmpty() -> RemoteLoadException()
                    .let { Single.error(it) }
                else -> Single.just(ArrayList(listOf(*vsModuleItemArray)))
            }
        }
    }

    object ModuleListNormalizer : Function<List<ModuleData>, List<ModuleData>> {
        override fun apply(vsModuleItems: List<ModuleData>): List<ModuleData> {
            // `also` returns the same list it was given after ImageBinder.bindImages runs on it.
            return vsModuleItems.also { ImageBinder.bindImages(it) }
        }
    }
}
