/*
 * A named declaration element that also exposes its Descriptor.
 */
package unnamed;

public interface ModuleSource extends Named2, DeclarationElement, NamedDeclaration {
    public abstract Descriptor getDescriptor();
}
