package welveTor.instantiationChainAssociative.breaIfModeling;

class ResetBorderTask implements Runnable {
  @Override
  public void run() {
    buSlider.delayed = false;
    buSlider.borderCallback();
  }
}
