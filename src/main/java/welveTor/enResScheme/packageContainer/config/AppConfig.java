/*
 * Holds five text values (user id, visit count, launch count, device id and version) that
 * ConfigStorage fills from its saved file and writes back. Counts and version are kept as strings,
 * so callers parse them with Integer.valueOf.
 */
package welveTor.enResScheme.packageContainer.config;

import app.res2.StringDecoder;

public class AppConfig {
    private String userId;
    private String visitCount;
    private String launchCount;
    private String deviceId;
    private String version;

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setLaunchCount(String launchCount) {
        this.launchCount = launchCount;
    }

    public void setVisitCount(String visitCount) {
        this.visitCount = visitCount;
    }

    public String getVisitCount() {
        return visitCount;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    @Override
    public String toString() {
        // Only four fields appear: version is left out. Each value is followed by a literal quote,
        // the text ends with a closing brace, and a null field prints as "null".
        return StringDecoder.decodeSeedMiddle(new byte[]{},(byte)'1',new byte[]{}) +
                userId + "'" + StringDecoder.decodeSeedMiddle(new byte[]{},(byte)'1',new byte[]{}) +
                visitCount + "'" + StringDecoder.decodeWithSeed(new byte[]{},new byte[]{},(byte)'1') +
                launchCount + "'" + StringDecoder.decodeSeedMiddle(new byte[]{},(byte)'1',new byte[]{}) +
                deviceId + "'" + '}';
    }

    public String getLaunchCount() {
        return launchCount;
    }

    public String getUserId() {
        return userId;
    }

    public String getVersion() {
        return version;
    }
}
