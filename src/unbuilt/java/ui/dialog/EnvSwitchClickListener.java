/*
 * Forwards a view click to one of the dialog's static handlers, chosen by the action code given at
 * construction.
 */
package ui.dialog;

import android.view.View;

import com.rallalor.debugtool.env.EnvSwitchDialog;

public final class EnvSwitchClickListener implements View.OnClickListener {
    public final int action;
    public final EnvSwitchDialog dialog;

    public EnvSwitchClickListener(EnvSwitchDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Action 0 calls the save handler; every other value calls the cancel handler. Both
        // receive the dialog and the clicked view.
        switch (this.action) {
            case 0:
                EnvSwitchDialog.onSaveClick(this.dialog, v);
                return;
            default:
                EnvSwitchDialog.onCancelClick(this.dialog, v);
                return;
        }
    }
}
