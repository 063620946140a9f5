/*
 * Runnable that characterStEval.fracSearFlash() posts to the UI thread to advance the shared
 * splash view's progress.
 */
package welveTor.enResScheme.packageContainer.staIfRec;

import android.app.Activity;

import app.res2.StringDecoder;

import welveTor.instantiationChainAssociative.common.util.AppLogger;

class ActivityFinishTask implements Runnable { 
	final Activity activity; 
	ActivityFinishTask(Activity activity) { this.activity = activity; } 
	@Override
	public void run() { 
		// Does nothing if multDe() has not yet created a splash view, or if the activity is
		// already finishing.
		if (characterStEval.splashView != null && !activity.isFinishing()) { 
			AppLogger.verbose(StringDecoder.decodeWithSeed(new byte[] {}, 
			new byte[] {}, (byte) -86), 
			StringDecoder.decodeWithSeed(new byte[] {}, new byte[] {}, 
					(byte) -86)); 
			characterStEval.splashView.advanceProgress(); } } }
