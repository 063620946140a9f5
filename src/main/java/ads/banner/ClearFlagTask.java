package ads.banner;

/**
 * Clears the loader's {@code loaded} flag, then runs the wrapped action.
 */
class ClearFlagTask implements Runnable {
    final AdLoader loader;
    final Runnable action;

    ClearFlagTask(AdLoader adLoader, Runnable runnable) {
        loader = adLoader;
        action = runnable;
    }

    @Override
    public void run() {
        loader.loaded = false;
        action.run();
    }
}
