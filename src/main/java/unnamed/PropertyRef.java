/*
 * A mutable property reference whose reflected form comes from ReflectionFactory.createProperty.
 * invoke forwards to get, and getGetter casts the reflected object to KMutableProperty to return
 * its getter.
 */
package unnamed;

public abstract class PropertyRef extends PropertyReferenceBase implements KMutableProperty {

    @SuppressWarnings("unused")
    public PropertyRef() {
    }

    public PropertyRef(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    @Override
    public NamedCallable computeReflected() {
        return ReflectionFactory.createProperty(this);
    }

    @Override
    public Object invoke(Object receiver) {
        return this.get(receiver);
    }

    @Override
    public KMutableProperty.Getter getGetter() {
        KMutableProperty property = (KMutableProperty) getReflected();
        return property.getGetter();
    }
}
