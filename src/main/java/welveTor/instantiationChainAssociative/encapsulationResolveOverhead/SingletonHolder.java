/*
 * Holds the single NoOpAdPopupController, created when this class is first loaded.
 */
package welveTor.instantiationChainAssociative.encapsulationResolveOverhead;

class SingletonHolder {
    static NoOpAdPopupController INSTANCE = new NoOpAdPopupController();

    private SingletonHolder() {}
}
