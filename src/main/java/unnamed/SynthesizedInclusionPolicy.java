package unnamed;

/**
 * Enum with three constants, ALL, ONLY_NON_SYNTHESIZED and NONE, and no fields or behaviour.
 */
public enum SynthesizedInclusionPolicy {
  ALL,

  ONLY_NON_SYNTHESIZED,

  NONE
}
