/*
 * Dialog click listener that dismisses the RemoveGiftCardDialog it was built with, whichever
 * button was pressed.
 */
package unnamed;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        this.dialog.dismiss();
    }

    public DismissClickListener(RemoveGiftCardDialog dialog) {
        super();
        this.dialog = dialog;
    }

    public final RemoveGiftCardDialog dialog;
}
