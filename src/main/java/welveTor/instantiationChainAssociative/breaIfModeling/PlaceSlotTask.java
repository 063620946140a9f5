package welveTor.instantiationChainAssociative.breaIfModeling;

class PlaceSlotTask implements Runnable {
    final int x;
    final int y;
    final boolean flag;
    final int row;
    final int column;
    final int width;
    final int height;

    PlaceSlotTask(int x, int y, boolean flag, int row, int column, int width, int height) {
        this.x = x;
        this.y = y;
        this.flag = flag;
        this.row = row;
        this.column = column;
        this.width = width;
        this.height = height;
    }

    public void run() {
        creationFulBackground.controller.showInDefaultLayout(this.x, this.y, this.flag, this.row - 1, this.column - 1, this.width, this.height);
    }
}
