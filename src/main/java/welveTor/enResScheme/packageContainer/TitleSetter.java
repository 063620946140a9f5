package welveTor.enResScheme.packageContainer;

import app.res2.StringDecoder;

import welveTor.instantiationChainAssociative.common.util.AppLogger;

class TitleSetter implements Runnable {

    final String title;

    TitleSetter(String title) {
        this.title = title;
    }

    @Override
    public void run() {
        DebugDialog.initDialog();
        AppLogger.info(DebugDialog.class.getName(),
                StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 11, new byte[]{}) + title);
        DebugDialog.dialogBuilder.setTitle(title);
    }

}
