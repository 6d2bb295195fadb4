package unnamed;

/**
 * Dialog base of the older screens; the themed inflation lives in BaseDialogFragment2.
 */
public abstract class BaseDialogFragment extends BaseDialogFragment2 {
}
