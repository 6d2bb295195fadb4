/*
 * A declaration node that also exposes a session source element.
 */
package unnamed;

public interface SessionProvider extends DeclarationNode {
    SourceElement getSession();
}
