/*
 * Single-method callback that receives whether the activity qualified, as reported by
 * checkQualification.
 */
package welveTor.instantiationChainAssociative.encapsulationResolveOverhead;

public interface AdResultCallback {
    void onResult(boolean qualified);
}
