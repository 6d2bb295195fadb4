/*
 * Empty implementation: each method does nothing, and b returns false.
 */
package unnamed;

public class NoOpCallback implements ew.a {
    @Override
    public void a(String message) {
    }

    @Override
    public boolean b() {
        return false;
    }

    @Override
    public void c() {
    }
}
