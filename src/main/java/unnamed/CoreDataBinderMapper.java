package unnamed;

/**
 * A library module's binder mapper, which AppDataBinderMapper2 lists as a dependency. The module brings no
 * layouts of its own into this app, so it maps none.
 */
public class CoreDataBinderMapper extends ModuleBinderMapper {
}
