/*
 * Subclasses BaseHolder unchanged, only marking the type deprecated.
 */
package unnamed;

@Deprecated
public class DeprecatedBase extends BaseHolder {}
