package unnamed

/**
 * Member scope of a [FunctionClassDescriptor]: provides the invoke function of plain and suspend function classes.
 */
class FunctionClassMemberScope(
    storageManager: StorageManager,
    containingClass: FunctionClassDescriptor
) : GivenFunctionsMemberScope(storageManager, containingClass) {
    /**
     * Only plain and suspend function kinds get an invoke member; the flag marks the suspend
     * variant, and every other kind exposes none.
     */
    override fun getFunctions(): List<OwnerFunction> = when ((containingClass as FunctionClassDescriptor).functionKind) {
        FunctionClassDescriptor.Kind.Function -> listOf<OwnerFunction>(FunctionInvokeDescriptor.create(containingClass as FunctionClassDescriptor, false))
        FunctionClassDescriptor.Kind.SuspendFunction -> listOf<OwnerFunction>(FunctionInvokeDescriptor.create(containingClass as FunctionClassDescriptor, true))
        else -> emptyList()
    }
}
