package welveTor.instantiationChainAssociative.breaIfModeling;

/** Pauses every adapter of the hub (the lifecycle facade's pause, for the activity's deferred tasks). */
public class PauseController {
    public static void pauseAll() {
        preDisk.pauseAll();
    }
}
