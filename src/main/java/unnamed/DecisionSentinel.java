package unnamed;

/** Sentinel indicating that no decision was made. */
public final class DecisionSentinel {
    /**
     * A single shared instance; callers compare against it by identity.
     */
    public static final Object noDecision = new NamedSentinel("NO_DECISION");

    public static final Object getNoDecision() {
        return noDecision;
    }
}
