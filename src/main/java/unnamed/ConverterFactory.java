/*
 * Picks built-in Retrofit converters by declared type, and returns null when none applies. A
 * request parameter of RequestBody or any subclass passes through unchanged. Responses match only
 * exact types: a ResponseBody is either handed over as is or buffered, and Void and Unit bodies
 * are closed and discarded. The Unit check turns itself off the first time the Unit class is
 * missing at runtime.
 */
package unnamed;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import javax.annotation.Nullable;

/**
 * Built-in converters for request bodies, response bodies, {@code Void} and {@code Unit}.
 */
public final class ConverterFactory extends Converter.CallFactory {

  /**
   * Set to false once the Unit class fails to load, so later calls skip that lookup instead of
   * failing again.
   */
  public boolean optionalTypesEnabled = true;

  /**
   * Returns a converter that passes a {@link RequestBody} through unchanged, or
   * null if {@code type} is not a request body type.
   * @param type
   * @param parameterAnnotations
   * @param methodAnnotations
   * @param retrofit
   */
  @Nullable @Override public Converter<?, RequestBody> requestBodyConverter(Type type,
      Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
    // isAssignableFrom matches RequestBody and any subclass of it.
    if (RequestBody.class.isAssignableFrom(ConverterUtils.getRawType(type))) {
      return IdentityResponseConverter.instance;
    }

    return null;
  }

  @Nullable @Override
  public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations,
      Retrofit retrofit) {
    if (type == ResponseBody.class) {
      // With @Streaming the body is returned unread and left open for the caller; otherwise
      // BufferingConverter copies it and closes the original.
      return ConverterUtils.isAnnotationPresent(annotations, Streaming.class)
          ? IdentityBodyConverter.instance
          : BufferingConverter.instance;
    }

    if (type == Void.class) {
      return DiscardingConverter.instance;
    }

    if (optionalTypesEnabled) {
      try {
        // Referencing Unit.class is what throws NoClassDefFoundError when the class is absent,
        // which the catch below handles.
        if (type == Unit.class) {
          return UnitConverter.instance;
        }
      } catch (NoClassDefFoundError ignored) {
        // The Unit type is missing at runtime; stop checking for it.
        optionalTypesEnabled = false;
      }
    }

    return null;
  }

  public static final class IdentityResponseConverter implements Converter<RequestBody, RequestBody> {

    public static final IdentityResponseConverter instance = new IdentityResponseConverter();

    @Override public RequestBody convert(RequestBody value) {
      return value;
    }
  }

  public static final class ToStringConverter implements Converter<Object, String> {
    public static final ToStringConverter instance = new ToStringConverter();

    @Override public String convert(Object value) {
      // A null value throws NullPointerException.
      return value.toString();
    }
  }

  public static final class IdentityBodyConverter implements Converter<ResponseBody, ResponseBody> {
    public static final IdentityBodyConverter instance = new IdentityBodyConverter();

    @Override public ResponseBody convert(ResponseBody value) {
      return value;
    }
  }

  public static final class BufferingConverter implements Converter<ResponseBody, ResponseBody> {
    public static final BufferingConverter instance = new BufferingConverter();

    @Override public ResponseBody convert(ResponseBody value) throws IOException {
      try {
        // Read the entire body into memory before the original is closed.
        return ConverterUtils.buffer(value);
      } finally {
        // Closing in finally releases the original body even when buffering throws.
        value.close();
      }
    }
  }

  public static final class DiscardingConverter implements Converter<ResponseBody, Void> {
    public static final DiscardingConverter instance = new DiscardingConverter();

    @Override public Void convert(ResponseBody value) {
      // The body is closed unread, and the call then yields null.
      value.close();
      return null;
    }
  }

  public static final class UnitConverter implements Converter<ResponseBody, Unit> {
    public static final UnitConverter instance = new UnitConverter();

    @Override public Unit convert(ResponseBody value) {
      value.close();
      return Unit.instance;
    }
  }
}
