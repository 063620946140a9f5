/*
 * Entry points that look up the current Activity through iterateMember and post splash-view work
 * to its UI thread: multDe() shows the view and fracSearFlash() advances its progress.
 */
package welveTor.enResScheme.packageContainer.staIfRec;

import android.app.Activity;

import app.res2.StringDecoder;

import welveTor.enResScheme.packageContainer.iterateMember;
import welveTor.enResScheme.packageContainer.whavo.SplashView;
import welveTor.instantiationChainAssociative.common.util.AppLogger;

public class characterStEval {
	private static final String TAG = "characterStEval"; 
	/**
	 * Package-private and shared with ActivityDialogTask, which creates it, and
	 * ActivityFinishTask, which reads it.
	 */
	static SplashView splashView; 
	public static void fracSearFlash() { 
		AppLogger.verbose(StringDecoder.decodeWithSeed(new byte[] {}, 
		new byte[] {}, (byte) 106), 
		StringDecoder.decodeSeedFirst((byte) 106, new byte[] {}, 
				new byte[] {})); 
		Activity activity = iterateMember.getActivity(); 
		// With no current activity the request is dropped without any log.
		if (activity != null) { 
			activity.runOnUiThread(new ActivityFinishTask(activity)); } } 
	public static void multDe() { 
		Activity currentActivity = iterateMember.getActivity(); 
		if (currentActivity != null) { 
			currentActivity.runOnUiThread(new ActivityDialogTask( 
				currentActivity)); } } }
