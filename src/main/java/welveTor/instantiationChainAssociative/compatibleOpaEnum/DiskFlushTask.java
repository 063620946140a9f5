package welveTor.instantiationChainAssociative.compatibleOpaEnum;

import welveTor.instantiationChainAssociative.breaIfModeling.preDisk;

class DiskFlushTask implements Runnable {

    final StoreContext controller;

    DiskFlushTask(StoreContext controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        preDisk.resumeAll();
    }
}
