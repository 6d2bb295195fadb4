/*
 * Builds reflection objects (functions, properties, class references, signatures) from reference
 * containers, giving each one a signature via getDefaultSignature. renderReference first tries to
 * resolve the reference to a FunctionImpl and render its descriptor, and only otherwise defers to
 * the base class; lambdas take the same path.
 */
package unnamed;

public class ReflectionFactory2 extends ReflectionFactoryBase {

    @Override
    public ReflectedFunction function(FunctionRef container) {
        // Name, container and flags are copied straight from the reference; only the signature may
        // be replaced by the default.
        return new FunctionImpl(getDefaultSignature(container), container.getName(), container.getContainer(), container.getFlags());
    }

    @Override
    public ClassBase classOf(Class container) {
        return ClassReferences.create(container);
    }

    @Override
    public Signature createSignature(Class klazz, String signature) {
        return new SignatureImpl(klazz, signature);
    }

    @Override
    public MutableProperty mutableProperty(PropertyRef container) {
        return new MutablePropertyImpl<>(getDefaultSignature(container), container.getName(), container.getContainer(), container.getFlags());
    }

    @Override
    public KPropertyBase property0(PropertyRef0 container) {
        return new PropertyImpl0<>(getDefaultSignature(container), container.getName(), container.getContainer(), container.getFlags());
    }

    // Falls back to the shared default when the callable carries no Kotlin signature
    public static KotlinSignature getDefaultSignature(Callable container) {
        Signature signature = container.getSignature();
        // A null signature also fails the instanceof test and so receives Signatures.DEFAULT.
        KotlinSignature impl = signature instanceof KotlinSignature ? (KotlinSignature)signature : Signatures.DEFAULT;
        return impl;
    }

    @Override public String renderLambda(LambdaBase lambda) {
        // Lambdas get no special handling and render exactly like any other reference.
        return renderReference(lambda);
    }

    @Override public String renderReference(Reference reference) {
        // Rendering falls back to the base class when either no function is found or the function
        // cannot be converted to a FunctionImpl.
        ReflectedFunction reflectedFunction = Lookup.findFunction(reference);
        if (reflectedFunction != null) {
            FunctionImpl functionImpl = FunctionUtils.toImpl(reflectedFunction);
            if (functionImpl != null) {
                return CallableRenderer.RENDERER.render(functionImpl.getDescriptor());
            }
        }
        return super.renderReference(reference);
    }
}
