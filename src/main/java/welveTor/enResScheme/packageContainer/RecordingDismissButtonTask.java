package welveTor.enResScheme.packageContainer;

/** Owner of the listener that names it; nothing in the Java layer creates one. */
class RecordingDismissButtonTask {
}
