package welveTor.instantiationChainAssociative.compatibleOpaEnum;

import app.res2.StringDecoder;

import welveTor.instantiationChainAssociative.common.util.AppLogger;

/**
 * Logs an error message and passes the code and message to
 * {@link bitwiseContainmentTa#configurationSignal(int, String)}.
 */
class LaunchErrorRunnable implements Runnable 
{
	
	final String message;
	final int code;
	
	LaunchErrorRunnable(String message, int code)
	{
		this.message = message;
		this.code = code;
	}

	public void run()
	{
		AppLogger.info(bitwiseContainmentTa.getTag(), StringDecoder.decodeSeedFirst((byte) 59, new byte[]{}, new byte[]{}) + message);
		bitwiseContainmentTa.configurationSignal(code, message);
	}
}
