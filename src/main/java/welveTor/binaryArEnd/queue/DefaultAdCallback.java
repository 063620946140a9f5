/*
 * Implements the DialogCallback start, error and dismiss hooks. Each hook logs through
 * NativeBridge.logMessage with an empty second argument, then posts a decoded message through
 * iterateMember.postMessage.
 */
package welveTor.binaryArEnd.queue;

import app.res2.StringDecoder;

import welveTor.enResScheme.packageContainer.DialogCallback;
import welveTor.enResScheme.packageContainer.iterateMember;

class DefaultAdCallback implements DialogCallback {

    @Override
    public void onStart(){
        NativeBridge.logMessage(
                StringDecoder.decodeSeedFirst((byte)-93, new byte[]{}, new byte[]{}),
                "");
        iterateMember.postMessage(StringDecoder.decodeSeedFirst((byte)-93, new byte[]{}, new byte[]{}));
    }

    @Override
    public void onError(){
        NativeBridge.logMessage(
                StringDecoder.decodeSeedFirst((byte)-93, new byte[]{}, new byte[]{}),
                "");
        iterateMember.postMessage(StringDecoder.decodeSeedFirst((byte)-93, new byte[]{}, new byte[]{}));
    }

    @Override
    public void onDismiss(){
        // Dismissal decodes its strings with decodeWithSeed, whereas onStart and onError use
        // decodeSeedFirst; all three pass seed -93.
        NativeBridge.logMessage(StringDecoder.decodeWithSeed(new byte[]{},new byte[]{}, (byte)-93),
        		"");
        iterateMember.postMessage(StringDecoder.decodeWithSeed(new byte[]{},new byte[]{}, (byte)-93));

    }

}
