package welveTor.binaryArEnd.queue;

import app.res2.StringDecoder;

import app.ui.overlay.AdCallback;
import app.ui.overlay.SplashOverlay;

class DefaultAdCallback implements AdCallback {

    @Override
    public void onStart(){
        NativeBridge.logMessage(
                StringDecoder.decodeSeedFirst((byte)-93, new byte[]{}, new byte[]{}),
                "");
        SplashOverlay.postMessage(StringDecoder.decodeSeedFirst((byte)-93, new byte[]{}, new byte[]{}));
    }

    @Override
    public void onError(){
        NativeBridge.logMessage(
                StringDecoder.decodeSeedFirst((byte)-93, new byte[]{}, new byte[]{}),
                "");
        SplashOverlay.postMessage(StringDecoder.decodeSeedFirst((byte)-93, new byte[]{}, new byte[]{}));
    }

    @Override
    public void onDismiss(){
        NativeBridge.logMessage(StringDecoder.decodeWithSeed(new byte[]{},new byte[]{}, (byte)-93),
        		"");
        SplashOverlay.postMessage(StringDecoder.decodeWithSeed(new byte[]{},new byte[]{}, (byte)-93));

    }

}
