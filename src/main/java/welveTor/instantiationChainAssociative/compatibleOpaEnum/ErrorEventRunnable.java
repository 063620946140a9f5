package welveTor.instantiationChainAssociative.compatibleOpaEnum;

import app.res2.StringDecoder;

import welveTor.instantiationChainAssociative.common.util.AppLogger;

/**
 * Logs an error message and passes the code and message to
 * {@link bitwiseContainmentTa#asseRadianCom(int, String)}.
 */
class ErrorEventRunnable implements Runnable
{
	
	final String message;
	final int code;
	
	ErrorEventRunnable(String message, int code)
	{
		this.message = message;
		this.code = code;
	}

	public void run()
	{
		AppLogger.info(bitwiseContainmentTa.getTag(), StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 59) + message);
		bitwiseContainmentTa.asseRadianCom(code, message);
	}
}
