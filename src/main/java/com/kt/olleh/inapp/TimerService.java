/*
 * A service that turns Logger debug output on when started and posts a runnable to turn it off 15
 * minutes later. Starts that come while the started flag is set post nothing new.
 */
package com.kt.olleh.inapp;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;

import com.kt.olleh.inapp.util.Logger;

public class TimerService extends Service
{
	private int startId;
	
	private Handler handler;
	
	/**
	 * Package-private so TimerExpiryRunnable can read and reset it.
	 */
	boolean started;
	
	@Override
	public IBinder onBind(Intent intent)
	{
		// Returns null, so clients cannot bind and the service is used only through start.
		return null;
	}
	
	@Override
	public void onCreate()
	{
		super.onCreate();
		
		Log.d(">>>>>", "onCreateService");
		
		handler = new Handler();
		started = false;
	}

	@Override
	public void onDestroy()
	{
		started = false;
		
		super.onDestroy();
	}

	@Override
	public void onStart(Intent intent, int startId)
	{
		super.onStart(intent, startId);

		this.startId = startId;
		
		Log.d(">>>>>", "onStartService");
		
		// Guards against a second expiry being posted. The delay is 15 * 60 * 1000 = 900000 ms.
		if (!started) {
			// Clears the flag again after 15 minutes
			handler.postDelayed(new TimerExpiryRunnable(this), 15 * 60 * 1000);
			
			Logger.debugFlag = true;
			
			started = true;
		}
	}
 }
