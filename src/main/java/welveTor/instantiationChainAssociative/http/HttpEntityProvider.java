/*
 * Contract for an object that supplies an Apache HttpEntity.
 */
package welveTor.instantiationChainAssociative.http;

import org.apache.http.HttpEntity;

public interface HttpEntityProvider {
    HttpEntity getEntity();
}
