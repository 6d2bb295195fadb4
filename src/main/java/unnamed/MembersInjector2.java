/*
 * Contract for injecting members into an instance that already exists.
 */
package unnamed;

public interface MembersInjector2<T> {
  void injectMembers(T instance);
}
