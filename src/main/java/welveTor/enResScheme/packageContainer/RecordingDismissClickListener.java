/*
 * Click handler that dismisses the dialog, notifies the optional callback on
 * mechanismOperatingRoutine and then records the dismissal.
 */
package welveTor.enResScheme.packageContainer;

import android.content.DialogInterface;

class RecordingDismissClickListener implements DialogInterface.OnClickListener {
		final RecordingDismissButtonTask owner;

		RecordingDismissClickListener(RecordingDismissButtonTask owner) {
            this.owner = owner;
        }

		public void onClick(DialogInterface dialog, int id) {
			dialog.dismiss();
		    // The callback may be null. In that case the notification is skipped, but the
		    // dismissal is still recorded.
		    if (null != mechanismOperatingRoutine.callback) {
			    mechanismOperatingRoutine.callback.onDismiss();
			}

            mechanismOperatingRoutine.recordDismissal();
		}
	}
