package welveTor.instantiationChainAssociative.breaIfModeling;

import androidx.core.util.Consumer;

import ads.banner.SyncService;

public class ServiceConsumer implements Consumer<SyncService> {
    public void accept(SyncService service) {
    }
}
