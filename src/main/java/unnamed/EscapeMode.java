package unnamed;

import androidx.annotation.NonNull;

/**
 * Defines entity escaping behaviour.
 */
public enum EscapeMode {
    PLAIN {
        @Override
        public String escape(@NonNull String string) {
            Intrinsics.checkParameterIsNotNull(string, "string");
            return string;
        }
    },
    /**
     * Replaces every < and > with its entity, e.g. "<b>" becomes "&lt;b&gt;". All other characters
     * pass through unchanged.
     */
    HTML {
        @Override
        public String escape(@NonNull String string) {
            Intrinsics.checkParameterIsNotNull(string, "string");
            return StringExtensions.replace$default(
                    StringExtensions.replace$default(string, "<", "&lt;", false, 4, null),
                    ">", "&gt;", false, 4, null);
        }
    };


    public abstract String escape(@NonNull String src);

}
