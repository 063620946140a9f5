package welveTor.enResScheme.packageContainer;

/** Shows the dialog built so far; the next dialog starts from a new builder. */
class ShowDebuggerDialogTask implements Runnable {
    @Override
    public void run() {
        DebugDialog.initDialog();
        DebugDialog.dialogBuilder.show();
        DebugDialog.builderPending = true;
    }
}
