package welveTor.instantiationChainAssociative.breaIfModeling;

class UpdateTask implements Runnable {
    final int left;
    final int top;
    final boolean enabled;
    final int right;
    final int bottom;
    final int width;
    final int height;

    UpdateTask(int left, int top, boolean enabled, int right, int bottom, int width, int height) {
        this.left = left;
        this.top = top;
        this.enabled = enabled;
        this.right = right;
        this.bottom = bottom;
        this.width = width;
        this.height = height;
    }

    public void run() {
        creationFulBackground.controller.showInDefaultLayout(this.left, this.top, this.enabled, this.right - 1, this.bottom - 1, this.width, this.height);
    }
}
