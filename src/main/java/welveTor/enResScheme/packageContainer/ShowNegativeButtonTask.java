package welveTor.enResScheme.packageContainer;

class ShowNegativeButtonTask implements Runnable {
    final String label;

    ShowNegativeButtonTask(String label) {
        this.label = label;
    }

    @Override
    public void run() {
        DebugDialog.initDialog();
        DebugDialog.dialogBuilder.setNegativeButton(label, new NegativeClickListener(this));
        DebugDialog.dialogBuilder.setOnCancelListener(new CancelListener(this));
    }
}
