/*
 * Represents an error value whose wrapped value is Unit, and reading it always throws. The
 * message-carrying subclass made by Companion.create converts to a display item through ErrorUtils
 * and prints as its message.
 */
package unnamed;

/** A constant value that stands for an error and carries only its message. */
public abstract class ErrorType extends ValueWrapper {

  public ErrorType() {
    super(Unit.INSTANCE);
  }

  /**
   * getType throws UnsupportedOperationException, so the throw null after it is never reached;
   * callers of getValue get that exception.
   */
  @Override
  public Object getValue() {
    // getType always throws
    getType();
    throw null;
  }

  public Unit getType() {
    throw new UnsupportedOperationException();
  }

  public static final Companion Companion = new Companion(null);

  public static final class Companion {
    /**
     * The only factory here; a null message fails the parameter check before any object is built.
     */
    public final ErrorType create(String message) {
      Intrinsics.checkNotNullParameter(message, "message");
      return new ErrorTypeWithMessage(message);
    }

    public Companion() {
    }

    public Companion(DefaultConstructorMarker defaultConstructorMarker) {
      this();
    }
  }

  public static final class ErrorTypeWithMessage extends ErrorType {
    public final String message;

    public ErrorTypeWithMessage(String message) {
      super();
      Intrinsics.checkNotNullParameter(message, "message");
      this.message = message;
    }

    @Override
    public DisplayItem convert(ModuleDescriptor module) {
      Intrinsics.checkNotNullParameter(module, "module");
      DisplayItem errorType = ErrorUtils.createErrorType(message);
      Intrinsics.checkNotNullExpressionValue(errorType, "ErrorUtils.createErrorType(message)");
      return errorType;
    }

    @Override
    public String toString() {
      return message;
    }
  }
}
