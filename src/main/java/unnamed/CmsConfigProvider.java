/*
 * Reads the cms_urls_v2.json entry from the application's getLbDataKit() config map, casts it to
 * AppConfigResponse and returns its web hooks. A missing entry gives null.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.obnolix.vsaa.common.VSApplication;

/** The web hooks of the downloaded CMS config ("cms_urls_v2.json"), or null before it is loaded. */
public final class CmsConfigProvider {

    private CmsConfigProvider() {
    }

    @Nullable
    public static CmsConfig getCmsConfig() {
        AppConfigResponse response = (AppConfigResponse) VSApplication.getInstance().getLbDataKit().getConfigs().get("cms_urls_v2.json");
        return response != null ? response.getWebHooks() : null;
    }
}
