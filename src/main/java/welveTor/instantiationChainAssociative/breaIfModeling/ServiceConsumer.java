/*
 * Consumer of AdNetwork whose accept does nothing; StopConsumer extends it and overrides accept.
 */
package welveTor.instantiationChainAssociative.breaIfModeling;

import androidx.core.util.Consumer;

import ads.banner.AdNetwork;

public class ServiceConsumer implements Consumer<AdNetwork> {
    public void accept(AdNetwork service) {
    }
}
