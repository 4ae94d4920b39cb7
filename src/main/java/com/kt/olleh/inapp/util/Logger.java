package com.kt.olleh.inapp.util;

import android.util.Log;

/**
 * Static settings and log helpers; every helper writes nothing unless loggingEnabled is true, and
 * all share one tag.
 */
public final class Logger
{

	/**
	 * 로그 출력 시 global 하게 사용하는 tag 문자열
	 */
	public static String tag = "Config";

	/**
	 * 로그를 출력을 결정해준다.
	 */
	public static boolean loggingEnabled = false;

	/**
	 * 현재 연결된 서버가 dev 서버인지 상용 서버인지 여부를 판단한다.
	 */
	public static boolean useDevServer = false;

    public static float scaleFactor = 1.0f;

    public static boolean debugFlag = false;

	/**
	 * print debug messages to log.
	 * 
	 * @param category
	 * @param message
	 */
	public static void debug(String category, String message)
	{
		if (loggingEnabled)
		{
			// Lines appear as "[category] message" under the shared tag, so the category tells
			// sources apart in a filtered log.
			Log.d(tag, "[" + category + "] " + message);
		}
	}

	/**
	 * print debug messages to log. with Throwable
	 * 
	 * @param category
	 * @param message
	 * @param throwable
	 */
	public static void debugWithThrowable(String category, String message, Throwable throwable)
	{
		if (loggingEnabled)
		{
			Log.d(tag, "[" + category + "] " + message, throwable);
		}
	}

	/**
	 * print info messages to log.
	 * 
	 * @param category
	 * @param message
	 */
	public static void info(String category, String message)
	{
		if (loggingEnabled)
		{
			Log.i(tag, "[" + category + "] " + message);
		}
	}

	/**
	 * write error log
	 * 
	 * @param category
	 * @param message
	 */
	public static void error(String category, String message)
	{
		if (loggingEnabled)
		{
			Log.e(tag, "[" + category + "] " + message);
		}
	}

}
