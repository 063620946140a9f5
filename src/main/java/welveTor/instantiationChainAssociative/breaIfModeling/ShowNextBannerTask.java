/*
 * Clears the banner controller's delayed flag, then shows the next banner.
 */
package welveTor.instantiationChainAssociative.breaIfModeling;

class ShowNextBannerTask implements Runnable {
  @Override
  public void run() {
    BannerController.delayed = false;
    // The flag is already false when showNext runs.
    BannerController.showNext();
  }
}
