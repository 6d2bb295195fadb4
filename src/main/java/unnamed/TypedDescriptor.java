/*
 * Final descriptor that keeps its DisplayItem and returns it from getType; max and truncated are
 * passed to the base class.
 */
package unnamed;

public final class TypedDescriptor extends TypedDescriptorBase {

   public final DisplayItem type;

   public TypedDescriptor(DisplayItem type, int max, boolean truncated) {
      super(type, max, truncated);
      q62.f(type, "type");
      this.type = type;
   }

   @Override
   public DisplayItem getType() {
      return this.type;
   }
}
