/*
 * Holds one ConfirmDialog, created when this holder class first initializes.
 */
package welveTor.instantiationChainAssociative.compatibleOpaEnum;

class ConfirmDialogHolder {
        static final ConfirmDialog INSTANCE = new ConfirmDialog();

        private ConfirmDialogHolder() {}
    }
