package welveTor.instantiationChainAssociative.breaIfModeling;

import androidx.core.util.Consumer;

import ads.sdk.mediation.banner.SyncService;

public class ServiceConsumer implements Consumer<SyncService> {
    public void accept(SyncService service) {
    }
}
