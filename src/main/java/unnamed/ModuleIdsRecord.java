/*
 * Wrapper whose getter replaces a missing list with an empty one, so callers can add ids without a
 * null check.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The ids of the modules the user selected, as stored in the disk cache. */
public class ModuleIdsRecord {

    public List<String> moduleIds;

    public ModuleIdsRecord(List<String> moduleIds) {
        this.moduleIds = moduleIds;
    }

    public List<String> getModuleIds() {
        if (moduleIds == null) {
            moduleIds = new ArrayList<>();
        }
        return moduleIds;
    }
}
