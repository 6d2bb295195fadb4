/*
 * An immutable pairing of a node type with its default qualifier entry, compared by value. Both
 * fields may be null, and equals and hashCode treat null safely. getQualifiedType() and
 * component1() both return the type.
 */
package unnamed;

import java.util.Objects;

/**
 * A type and the set of default qualifiers that apply to the type.
 */
public final class TypeAndQualifiers {
  public final AbstractEquatableNode type;
  public final ImageEntry defaultQualifiers;

  public TypeAndQualifiers(AbstractEquatableNode type, ImageEntry defaultQualifiers) {
    this.type = type;
    this.defaultQualifiers = defaultQualifiers;
  }

  public final AbstractEquatableNode getQualifiedType() {
    return type;
  }

  public final AbstractEquatableNode component1() {
    return type;
  }

  public final ImageEntry getDefaultQualifiers() {
    return defaultQualifiers;
  }

  @Override
  public boolean equals(Object o) {
    // The identity shortcut returns true before any field comparison.
    if (this != o) {
      if (o instanceof TypeAndQualifiers) {
        TypeAndQualifiers other = (TypeAndQualifiers) o;
        // Objects.equals makes two null types, or two null qualifier entries, count as equal.
        if (Objects.equals(type, other.type) && Objects.equals(defaultQualifiers, other.defaultQualifiers)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    AbstractEquatableNode type = this.type;
    // Null hashes count as 0. For example, a type hash of 2 and a qualifier hash of 5 give 2 * 31
    // + 5 = 67.
    int result = (type != null ? type.hashCode() : 0) * 31;
    ImageEntry defaultQualifiers = this.defaultQualifiers;
    return result + (defaultQualifiers != null ? defaultQualifiers.hashCode() : 0);
  }

  @Override
  public String toString() {
    return "TypeAndDefaultQualifiers(type=" + type + ", defaultQualifiers=" + defaultQualifiers + ")";
  }
}
