/*
 * Maps TypeMerger.Merge.Mode ordinals to switch case numbers: COMMON_SUPER_TYPE to 1,
 * INTERSECTION_TYPE to 2, and any other mode to 0.
 */
package unnamed;

public final class SwitchMapHolder {
    public static final int[] $SwitchMap$unnamed$TypeMerger$Merge$Mode = new int[TypeMerger.Merge.Mode.values().length];

    static {
        $SwitchMap$unnamed$TypeMerger$Merge$Mode[TypeMerger.Merge.Mode.COMMON_SUPER_TYPE.ordinal()] = 1;
        $SwitchMap$unnamed$TypeMerger$Merge$Mode[TypeMerger.Merge.Mode.INTERSECTION_TYPE.ordinal()] = 2;
    }
}
