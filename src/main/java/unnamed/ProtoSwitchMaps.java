/*
 * Maps each JvmMetadata.StringTable.Record.Conversion ordinal to a case number so a switch can
 * branch on it: NONE 1, INTERNAL_TO_CLASS_ID 2, DESC_TO_CLASS_ID 3, and any constant not listed
 * stays 0.
 */
package unnamed;

public final class ProtoSwitchMaps {
	public static final int[] $SwitchMap$unnamed$JvmMetadata$StringTable$Record$Conversion =
			new int[JvmMetadata.StringTable.Record.Conversion.values().length];

	static {
		$SwitchMap$unnamed$JvmMetadata$StringTable$Record$Conversion[JvmMetadata.StringTable.Record.Conversion.NONE.ordinal()] = 1;
		$SwitchMap$unnamed$JvmMetadata$StringTable$Record$Conversion[JvmMetadata.StringTable.Record.Conversion.INTERNAL_TO_CLASS_ID.ordinal()] = 2;
		$SwitchMap$unnamed$JvmMetadata$StringTable$Record$Conversion[JvmMetadata.StringTable.Record.Conversion.DESC_TO_CLASS_ID.ordinal()] = 3;
	}
}
