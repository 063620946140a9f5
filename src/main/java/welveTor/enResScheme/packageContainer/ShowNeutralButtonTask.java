package welveTor.enResScheme.packageContainer;

class ShowNeutralButtonTask implements Runnable {
    final String label;

    ShowNeutralButtonTask(String label) {
        this.label = label;
    }

    @Override
    public void run() {
        DebugDialog.initDialog();
        DebugDialog.dialogBuilder.setNeutralButton(label, new NeutralClickListener(this));
    }
}
