package welveTor.instantiationChainAssociative.compatibleOpaEnum;

class SingletonHolder {
        static final ConfirmDialog INSTANCE = new ConfirmDialog();

        private SingletonHolder() {}
    }
