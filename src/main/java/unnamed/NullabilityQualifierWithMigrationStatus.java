/*
 * An immutable pair of a FlexibilityMode qualifier and a warning-only flag, with equals and
 * hashCode defined over both fields. The masked constructor and copyDefault take a bit mask that
 * picks default values: bit 1 stands for the qualifier and bit 2 for the flag.
 */
package unnamed;

public final class NullabilityQualifierWithMigrationStatus {
   public final FlexibilityMode qualifier;
   public final boolean isForWarningOnly;

   public NullabilityQualifierWithMigrationStatus(FlexibilityMode qualifier, boolean isForWarningOnly) {
      Intrinsics.f(qualifier, "qualifier");
      this.qualifier = qualifier;
      this.isForWarningOnly = isForWarningOnly;
   }

   public NullabilityQualifierWithMigrationStatus(FlexibilityMode qualifier, boolean isForWarningOnly, int mask, DefaultConstructorMarker marker) {
      // Bit 2 replaces the flag with false: mask 2 gives (qualifier, false), while mask 0 keeps
      // the argument.
      this(qualifier, (mask & 2) != 0 ? false : isForWarningOnly);
   }

   public final FlexibilityMode getQualifier() {
      return this.qualifier;
   }

   public final boolean isForWarningOnly() {
      return this.isForWarningOnly;
   }

   public final NullabilityQualifierWithMigrationStatus copy(FlexibilityMode qualifier, boolean isForWarningOnly) {
      Intrinsics.f(qualifier, "qualifier");
      return new NullabilityQualifierWithMigrationStatus(qualifier, isForWarningOnly);
   }

   public static NullabilityQualifierWithMigrationStatus copyDefault(NullabilityQualifierWithMigrationStatus status, FlexibilityMode qualifier, boolean isForWarningOnly, int mask, Object unused) {
      // Bit 1 keeps status's own qualifier and bit 2 its own flag, so mask 3 returns a copy equal
      // to status.
      if ((mask & 1) != 0) {
         qualifier = status.qualifier;
      }

      if ((mask & 2) != 0) {
         isForWarningOnly = status.isForWarningOnly;
      }

      return status.copy(qualifier, isForWarningOnly);
   }

   @Override
   public String toString() {
      return "NullabilityQualifierWithMigrationStatus(qualifier=" + this.qualifier + ", isForWarningOnly=" + this.isForWarningOnly + ")";
   }

   @Override
   public int hashCode() {
      FlexibilityMode qualifier = this.qualifier;
      // Example: a qualifier hash of 7 with the flag true gives 7 * 31 + 1 = 218.
      int result = (qualifier != null ? qualifier.hashCode() : 0) * 31;
      int forWarningOnly = this.isForWarningOnly ? 1 : 0;
      if (forWarningOnly != 0) {
         forWarningOnly = 1;
      }

      return result + forWarningOnly;
   }

   @Override
   public boolean equals(Object other) {
      // The same reference is equal at once; otherwise the other object needs the same type, an
      // equal qualifier and the same flag.
      if (this != other) {
         if (other instanceof NullabilityQualifierWithMigrationStatus) {
            NullabilityQualifierWithMigrationStatus status = (NullabilityQualifierWithMigrationStatus) other;
            if (Intrinsics.areEqual(this.qualifier, status.qualifier) && this.isForWarningOnly == status.isForWarningOnly) {
               return true;
            }
         }

         return false;
      }

      return true;
   }
}
