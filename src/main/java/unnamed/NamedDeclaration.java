package unnamed;

/**
 * Entity that has a name.
 */
public interface NamedDeclaration extends Sized {

    Name2 getName();
}
