/*
 * Declares how a backend maps class descriptors to its own type T and to internal-name and
 * descriptor strings, and how it simplifies, processes and combines types; DefaultImpls holds
 * static fallbacks that take the context as first argument.
 */
package unnamed;

import java.util.Collection;

public interface BackendTypeContext<T> {
	T mapClassDescriptor(TextStyle classDescriptor);

	String getInternalName(TextStyle classDescriptor);

	String getDescriptor(TextStyle classDescriptor);

	AbstractEquatableNode simplifyType(AbstractEquatableNode kotlinType);

	boolean isTypeAliasSupported();

	void processType(AbstractEquatableNode kotlinType, TextStyle classDescriptor);

	AbstractEquatableNode combineTypes(Collection<AbstractEquatableNode> types);

	/**
	 * The getDescriptor and simplifyType fallbacks return null, so their callers must handle null;
	 * isTypeAliasSupported answers true.
	 */
	final class DefaultImpls {
		public static <T> String getDescriptor(BackendTypeContext<? extends T> context, TextStyle classDescriptor) {
			Intrinsics.f(classDescriptor, "classDescriptor");
			return null;
		}

		public static <T> AbstractEquatableNode simplifyType(BackendTypeContext<? extends T> context, AbstractEquatableNode kotlinType) {
			Intrinsics.f(kotlinType, "kotlinType");
			return null;
		}

		public static <T> boolean isTypeAliasSupported(BackendTypeContext<? extends T> context) {
			return true;
		}
	}
}
