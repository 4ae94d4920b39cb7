/*
 * Filters log messages against a numeric threshold and sends each kept message to both the Android
 * log and LogWriter. The threshold logLevel starts at INFO and loadLogConfig can change it from a
 * file on external storage. Instances also serve as a dynamic-proxy handler: they log each method
 * called on a wrapped listener, add the StatusCode for four purchase callbacks, then forward the
 * call to the wrapped object. logEnabled is stored and returned but neither log nor logError reads
 * it.
 */
package com.zentezo.vending.util;

import android.os.Environment;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import mm.vending.OnPurchaseListener;

public class Logger implements InvocationHandler{

	/**
	 * Levels are ordered; a message is kept only when its level is at least logLevel, so at INFO
	 * (1) a DEBUG (0) message is dropped.
	 */
	public static final int LOG_LEVEL_DEBUG = 0;
	public static final int LOG_LEVEL_INFO = 1;
	public static final int LOG_LEVEL_ERROR = 2;
	
	public static  int logLevel = LOG_LEVEL_INFO;
	private static boolean logEnabled = true;
	public static String APIVERSION = "0";
	public static String SDKVERSION = "0";
	
	/**
	 * Object that invoke forwards every proxied call to.
	 */
	private Object target ;
	
	public Logger(Object o){
		target = o;
	}
	
	public static void log(int level, String id, String msg){
		if(level< logLevel){
			return;
		}
		// INFO goes to Log.w rather than Log.i, and any level above ERROR falls to the default
		// branch and is written with Log.i.
		switch(level){
			default:
				Log.i(id, msg);
				LogWriter.write(id, msg);
				break;
			case LOG_LEVEL_DEBUG:
				Log.d(id, msg);
				LogWriter.write(id, msg);
				break;
			case LOG_LEVEL_INFO:
				Log.w(id, msg);
				LogWriter.write(id, msg);
				break;
			case LOG_LEVEL_ERROR:
				Log.e(id,msg);
				LogWriter.write(id, msg);
				break;
					
		}
	}
	
	/**
	 * Gated like an ERROR message; the exception goes to the Android log only, while LogWriter
	 * receives just the message text.
	 */
	public static void logError(String id, String msg,Exception e){
		if(LOG_LEVEL_ERROR< logLevel){
			return;
		}
		Log.e(id,msg,e);
		LogWriter.write(id, msg);
	}
	
	public static void setLogEnabled(boolean enabled){
		logEnabled = enabled;
		
	}
	public static boolean isLogEnabled(){
		return logEnabled;
	}
	
	/**
	 * The file's lines are joined without separators and parsed as one integer. For example "2"
	 * selects ERROR, but a file holding "1" and "2" on separate lines becomes 12 and leaves the
	 * level unchanged. Text such as " 1" or "debug" throws NumberFormatException and is ignored,
	 * as are missing or unreadable files.
	 */
	public static void loadLogConfig(){
		String config = Environment.getExternalStorageDirectory()
				+ "/" + "InAppBillingLibrary/IAPConfig";
		File f = new File( config);
		if(!f.exists()) // 配置文件不存在时保持默认日志级别
			return;
		try {
			FileInputStream  is = new FileInputStream(f);
			BufferedReader br = new BufferedReader(new InputStreamReader(is));
			String str = "";
			String line = null;
			while((line = br.readLine())!=null){
					str += line;
			}
			 is.close();
			 
			 Integer level = new Integer(str);
			 // The Integer is unboxed for the switch; values outside 0 to 2 match no case and keep
			 // the current level.
			 switch(level){
			 	case 0:
			 		logLevel = LOG_LEVEL_DEBUG;
			 		break;
			 	case 1:
			 		logLevel = LOG_LEVEL_INFO;
			 		break;
			 	case 2:
			 		logLevel = LOG_LEVEL_ERROR;
			 		break;
			 }
		}catch (FileNotFoundException fnfe){
			return;
		}catch (IOException ie) {
				return;
		}catch (NumberFormatException nfe) {
				return;
		}
		
	}
	
	/**
	 * Logs at ERROR so the trace appears under the default INFO threshold. The four named
	 * callbacks are assumed to take a StatusCode as first argument; any other type there throws
	 * ClassCastException before forwarding. Exceptions from the target arrive wrapped in
	 * InvocationTargetException.
	 */
	@Override
	public Object invoke(Object proxy, Method method, Object[] args)
			throws IllegalAccessException, InvocationTargetException {
		String methodName = method.getName();
		log(LOG_LEVEL_ERROR, "PurchaseListener", methodName);
		if(methodName.compareTo("onQueryFinish")== 0){
			log(LOG_LEVEL_ERROR, "PurchaseListener", "query statuscode = " +((OnPurchaseListener.StatusCode)args[0]).name());
		}else if(methodName.compareTo("onInitFinish")== 0){
			log(LOG_LEVEL_ERROR, "PurchaseListener", "Init statuscode = " +((OnPurchaseListener.StatusCode)args[0]).name());
		}else if(methodName.compareTo("onUnsubscribeFinish")== 0){
			log(LOG_LEVEL_ERROR, "PurchaseListener", "Unsubscribe statuscode = " +((OnPurchaseListener.StatusCode)args[0]).name());
		}else if(methodName.compareTo("onBillingFinish")== 0){
			log(LOG_LEVEL_ERROR, "PurchaseListener", "Billing statuscode = " +((OnPurchaseListener.StatusCode)args[0]).name());
		}
		return method.invoke(target, args);
	}
}
