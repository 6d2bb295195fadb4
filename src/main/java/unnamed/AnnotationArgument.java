/*
 * Wraps a named annotation argument value in one of five AnnotationArgument subclasses. The shared
 * Companion.create picks the subclass from the value's runtime type, and getName returns the name
 * given at construction.
 */
package unnamed;

import java.lang.annotation.Annotation;

public abstract class AnnotationArgument implements ValueProvider {
   /**
    * Shared entry point for create; the marker constructor only delegates to the no-argument one.
    */
   public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
   public final Element name;

   public AnnotationArgument(Element name) {
      this.name = name;
   }

   @Override
   public Element getName() {
      return this.name;
   }

   public static final class Companion {
      public Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      public final AnnotationArgument create(Object value, Element name) {
         Intrinsics.checkNotNullParameter(value, "value");
         // Checks run in order: enum, Annotation, Object[], Class, and anything else becomes a
         // PrimitiveValue. Primitive arrays such as int[] are not Object[], so they reach
         // PrimitiveValue too. A null value fails the earlier Intrinsics check.
         return (AnnotationArgument)(ClassId.isEnumClass(value.getClass())?
                 new EnumValue(name, (Enum)value):(
                 (AnnotationArgument)(value instanceof Annotation?
                         new AnnotationValue(name, (Annotation)value):(
                 (AnnotationArgument)(value instanceof Object[]?
                         new ArrayValue(name, (Object[])value):(
                 (AnnotationArgument)(value instanceof Class?
                         new ClassValue(name, (Class)value):new PrimitiveValue(name, value))))))));
      }
   }
}
