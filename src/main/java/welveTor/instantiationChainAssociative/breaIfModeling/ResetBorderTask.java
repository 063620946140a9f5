package welveTor.instantiationChainAssociative.breaIfModeling;

class ResetBorderTask implements Runnable {
  @Override
  public void run() {
    BannerController.delayed = false;
    BannerController.borderCallback();
  }
}
