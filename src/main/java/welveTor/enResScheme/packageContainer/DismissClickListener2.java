package welveTor.enResScheme.packageContainer;

import android.content.DialogInterface;

class DismissClickListener2 implements DialogInterface.OnClickListener {
		final ShowDialogTask2 owner;

		DismissClickListener2(ShowDialogTask2 owner) {
            this.owner = owner;
        }

		public void onClick(DialogInterface dialog, int id) {
			dialog.dismiss();
		    if (null != mechanismOperatingRoutine.callback) {
			    mechanismOperatingRoutine.callback.onDismiss();
			}

            mechanismOperatingRoutine.recordDismissal();
		}
	}
