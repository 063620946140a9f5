package welveTor.enResScheme.packageContainer.binarySav;

import welveTor.enResScheme.packageContainer.encodedStrings.RemoteConfig;

/** Events the remote configuration allows: a false switch under the event's name keeps it from the local tracker. */
public class RemoteEventSettings {

    public static boolean isAllowedByRemote(String eventName) {
        return RemoteConfig.getBoolean(eventName, true);
    }
}
