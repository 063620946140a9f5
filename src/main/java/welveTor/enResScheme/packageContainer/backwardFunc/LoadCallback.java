package welveTor.enResScheme.packageContainer.backwardFunc;

public interface LoadCallback {
    void onLoaded();
}
