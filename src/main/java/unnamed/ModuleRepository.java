/*
 * Fetches modules and offer documents over Retrofit, and routes each request through the framework
 * service's registerWithFlags with a key and a flag derived from the refresh argument. The
 * constructor creates the Retrofit ModuleApi once. getModules builds a ModuleRequest from the
 * loyalty id, the known module list, the client id and an optional sign-up time.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Maybe;
import io.reactivex.Single;

public final class ModuleRepository implements ModuleDataSource {
    public final FrameworkFactory frameworkFactory;
    public final ModuleApi api;
    public final String clientId;

    /**
     * The single fixed module name sent with every module request.
     */
    public static final List<String> knownUserModules = kotlin.collections.CollectionsKt.listOf("knownUserModule");

    public ModuleRepository(FrameworkFactory frameworkFactory, String clientId) {
        Intrinsics.checkNotNullParameter(frameworkFactory, "frameworkFactory");
        this.frameworkFactory = frameworkFactory;
        this.clientId = clientId;
        // The API is bound to the Retrofit instance the factory has at construction time.
        Object create = frameworkFactory.getRetrofit().create(ModuleApi.class);
        Intrinsics.checkNotNullExpressionValue(create, "frameworkFactory.retrofi\u2026leAPIService::class.java)");
        this.api = (ModuleApi) create;
    }

    @Override
    public Single<ModuleData[]> getModules(boolean z, String navType, String loyaltyId, String appSignUpTime) {
        Intrinsics.checkNotNullParameter(navType, "navType");
        // A null loyalty id is sent as an empty string.
        ModuleRequest moduleRequest = new ModuleRequest(loyaltyId == null ? "" : loyaltyId, knownUserModules, clientId, null);
        // The sign-up time is set only when it is non-empty; null and "" leave the request's own
        // default.
        if (!(appSignUpTime == null || appSignUpTime.length() == 0)) {
            moduleRequest.appSignUpTime = appSignUpTime;
        }
        Single result = frameworkFactory.getService()
                .registerWithFlags(navType,
                        api.getModulesByNavType(navType, moduleRequest).toSingle(new ModuleData[0]),
                        false,
                        !z);
        Intrinsics.checkNotNullExpressionValue(result, "frameworkFactory.framewo\u2026)), false, !forceRefresh)");
        return result;
    }

    @Override
    public Single<ModuleTag[]> getOfferDocs(boolean forceRefresh, String[] offerCodes) {
        Intrinsics.checkNotNullParameter(offerCodes, "offerCodes");
        Single result = frameworkFactory.getService()
                .registerWithFlags("com.obnolix.vsaa.api.module.OFFER_DOC_KEY",
                        api.getOfferDocs(offerCodes),
                        false,
                        !forceRefresh);
        Intrinsics.checkNotNullExpressionValue(result, "frameworkFactory.framewo\u2026s), false, !forceRefresh)");
        return result;
    }

    public interface ModuleApi {
        @retrofit2.http.POST("modules/v4/{navtype}")
        Maybe<ModuleData[]> getModulesByNavType(
                @retrofit2.http.Path(value = "navtype", encoded = true) String navType,
                @retrofit2.http.Body ModuleRequest params
        );

        @retrofit2.http.POST("modules/v4/docs/offers")
        Single<ModuleTag[]> getOfferDocs(
                @retrofit2.http.Body String[] offerCodes
        );

    }
}
