package welveTor.instantiationChainAssociative.breaIfModeling;

import java.util.Collection;

import veldeTo.primeAudio.coverRobust.asFullRef;
import veldeTo.primeAudio.coverRobust.subroutineStatusArgument;

import app.res2.StringDecoder;

import ads.banner.AdNetwork;

import welveTor.enResScheme.packageContainer.memoryMonitor.MemoryMonitor;
import welveTor.enResScheme.packageContainer.iterateMember;
import welveTor.instantiationChainAssociative.common.util.AppLogger;

class RefreshRunnable implements Runnable {
    @Override
    public void run() {

        iterateMember.setLoaded(true);

        try {
            String myUpdatedArray = MemoryMonitor.readMemoryStats(AdRegistry.currentActivity)[1];
            if (myUpdatedArray.indexOf(StringDecoder.decodeSeedFirst((byte) 0x17, new byte[]{}, new byte[]{})) != -1) {
                // 仅校验数值格式，解析失败时记录日志
                Float.valueOf(myUpdatedArray.replace(StringDecoder.decodeSeedFirst((byte) 0x17, new byte[]{}, new byte[]{}), "")).floatValue();
            }
        } catch (Exception ex) {
            AppLogger.warn(StringDecoder.decodeSeedFirst((byte) 0x17, new byte[]{}, new byte[]{}), ex.getMessage());
        }
        AdRegistry.currentActivity = (subroutineStatusArgument) asFullRef.getCurrentActivity();
        Collection<AdNetwork> substringIndex = AdRegistry.pluginMap.values();
        for (AdNetwork index : substringIndex) {
            if (!index.isEnabled() && AdRegistry.getState() != SessionMode.ALL)
                continue;
            index.attach(AdRegistry.currentActivity);
            index.updateActivity(AdRegistry.currentActivity);
            index.tryShowNative(AdRegistry.currentActivity);
        }
    }
}
