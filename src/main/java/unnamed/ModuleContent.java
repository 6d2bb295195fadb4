/*
 * Describes the hidden image a module reveals, its reveal style and a time condition under which
 * it shows at once. The data fields are filled from the served module; the selection listener is
 * transient and must be attached separately.
 */
package unnamed;

import com.alvenia.modulesframework.model.LBModuleImage;

/**
 * Hidden content of a module: the image revealed, how it is revealed ("ShakeToReveal",
 * "TapToReveal") and the condition under which it is shown at once.
 */
public class ModuleContent {
    public LBModuleImage image;
    public String reveal_type;
    public Condition condition;
    /** Answers whether the user already selected this module; set when the module is shown. */
    public transient ModuleSelectionListener selectionListener;

    public void setSelectionListener(ModuleSelectionListener selectionListener) {
        this.selectionListener = selectionListener;
    }

    public LBModuleImage getImage() {
        return image;
    }

    public String getRevealType() {
        return reveal_type;
    }

    public Condition getCondition() {
        return condition;
    }

    /** Met once its time (ms) has come. */
    public static class Condition {
        public long start_time;

        /**
         * Compares the device clock with start_time; an unset start_time stays 0, so the condition
         * is met at once.
         */
        public boolean isMet(ModuleData moduleData) {
            return System.currentTimeMillis() >= start_time;
        }
    }
}
