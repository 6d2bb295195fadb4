/*
 * Reports lookups of a name within a scope. DoNothing is a shared instance that says positions are
 * not needed. Its record only checks that every argument is non-null and keeps nothing.
 */
package unnamed;

public interface LookupTracker {
   boolean getRequiresPosition();

   void record(String filePath, Position position, String scopeFqName, SymbolKind scopeKind, String name);

   final class DoNothing implements LookupTracker {
      public static final DoNothing INSTANCE = new DoNothing();

      @Override
      public boolean getRequiresPosition() {
         return false;
      }

      @Override
      public void record(String filePath, Position position, String scopeFqName, SymbolKind scopeKind, String name) {
         Intrinsics.checkNotNullParameter(filePath, "filePath");
         Intrinsics.checkNotNullParameter(position, "position");
         Intrinsics.checkNotNullParameter(scopeFqName, "scopeFqName");
         Intrinsics.checkNotNullParameter(scopeKind, "scopeKind");
         Intrinsics.checkNotNullParameter(name, "name");
      }
   }
}
