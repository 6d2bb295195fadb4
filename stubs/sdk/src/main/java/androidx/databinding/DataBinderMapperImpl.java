// Stand-in for the app-level mapper that generated code names androidx.databinding.DataBinderMapperImpl: loads the app's mappers by class name.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    /** The app's own mappers (package unnamed); each brings its dependencies through collectDependencies. */
    static final String[] APP_MAPPERS = {"unnamed.AppDataBinderMapper2", "unnamed.AppDataBinderMapper"};

    DataBinderMapperImpl() {
        for (String name : APP_MAPPERS) {
            try {
                // A missing class is skipped here; the library's generated mapper creates its
                // mappers directly.
                addMapper((DataBinderMapper) Class.forName(name).getDeclaredConstructor().newInstance());
            } catch (ClassNotFoundException e) {
                // Not in this build: its layouts stay unmapped.
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot create binding mapper " + name, e);
            }
        }
    }
}
