/*
 * Sends both same-class and inherited declaration conflicts to one abstract handleConflict, so
 * subclasses treat both cases alike.
 */
package unnamed;

public abstract class OverridingStrategy extends OverridingStrategyBase {

  @Override
  public void resolveSameClass(DeclarationDescriptor first, DeclarationDescriptor second) {
    handleConflict(first, second);
  }

  @Override
  public void resolveInherited(DeclarationDescriptor fromSuper, DeclarationDescriptor fromCurrent) {
    handleConflict(fromSuper, fromCurrent);
  }

  /**
   * For inherited conflicts, the supertype's declaration arrives as first and the current one as
   * second.
   */
  public abstract void handleConflict(DeclarationDescriptor first, DeclarationDescriptor second);
}
