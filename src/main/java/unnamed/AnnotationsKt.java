/*
 * Helpers over an annotation array. findAnnotation returns the first annotation whose class's
 * fully qualified name equals fqName, wrapped in an AnnotationWrapper. getAnnotations wraps every
 * element, keeping their order.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;

public final class AnnotationsKt {
	public static final AnnotationWrapper findAnnotation(
			Annotation[] $this$findAnnotation, ClassIdentifier fqName) {
		KotlinChecks.checkParameterNotNull($this$findAnnotation, "$this$findAnnotation");
		KotlinChecks.checkParameterNotNull(fqName, "fqName");

		Annotation found = null;
		int length = $this$findAnnotation.length;

		for (int index = 0; index < length; ++index) {
			Annotation annotation = $this$findAnnotation[index];
			// Each annotation's class id is turned into an FqName and compared, and the loop stops
			// at the first match; an empty array or no match returns null.
			if (KotlinChecks.areEqual(
					ClassIdResolver.getClassId(JvmClassConversions.getJavaClass(JvmClassConversions.getAnnotationClass(annotation)))
							.asFqName(),
					fqName)) {
				found = annotation;
				break;
			}
		}

		return found != null ? new AnnotationWrapper(found) : null;
	}

	public static final List<AnnotationWrapper> getAnnotations(
			Annotation[] $this$getAnnotations) {
		KotlinChecks.checkParameterNotNull($this$getAnnotations, "$this$getAnnotations");
		// Presized to the array length, since exactly one wrapper is added per element.
		ArrayList<AnnotationWrapper> destination = new ArrayList<>($this$getAnnotations.length);

		for (Annotation annotation : $this$getAnnotations) {
			destination.add(new AnnotationWrapper(annotation));
		}

		return destination;
	}
}
