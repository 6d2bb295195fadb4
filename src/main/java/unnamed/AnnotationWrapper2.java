/*
 * Named annotation argument whose value is a reflective Java annotation; getAnnotation wraps it in
 * a fresh AnnotationWrapper on every call, so results are not shared.
 */
package unnamed;

import java.lang.annotation.Annotation;

public final class AnnotationWrapper2 extends AnnotationArgument implements AnnotationHolder {

    public final Annotation annotation;

    public AnnotationWrapper2(Name2 name, Annotation annotation) {
        super(name);
        this.annotation = annotation;
    }

    @Override
    public AnnotationModel getAnnotation() {
        return new AnnotationWrapper(this.annotation);
    }
}
