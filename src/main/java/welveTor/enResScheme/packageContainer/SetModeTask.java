package welveTor.enResScheme.packageContainer;

class SetModeTask implements Runnable {
    final int value;

    SetModeTask(int value) { this.value = value; }

    @Override public void run() { DebugDialog.level = value; }
}
