package unnamed;

/**
 * An interface that resolves conflicts when overriding.
 */
public interface ConflictResolver {
    /**
     * Determines whether an override is okay.
     */
    OverrideResult resolveOverride(qb2 overriding, qb2 base, ub2 parent);

    /**
     * Returns the style of reporting conflicts that this resolver supports. Examples include
     * reporting both successful resolutions and conflicts or reporting conflicts only.
     */
    ReportMode getReportMode();

    public enum OverrideResult {
        OVERRIDABLE,
        CONFLICT,
        INCOMPATIBLE,
        UNKNOWN;
    }

    /**
     * CONFLICTS_ONLY and SUCCESS_ONLY each report one kind of outcome; BOTH reports successes and
     * conflicts together.
     */
    public enum ReportMode {
        CONFLICTS_ONLY,
        SUCCESS_ONLY,
        BOTH;
    }
}
