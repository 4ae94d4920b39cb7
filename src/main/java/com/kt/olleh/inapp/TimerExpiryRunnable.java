/*
 * Runs when TimerService's delay expires. If the service is still marked started, it turns the
 * global Logger debug flag off and clears the marker.
 */
package com.kt.olleh.inapp;

import android.util.Log;

import com.kt.olleh.inapp.util.Logger;

final class TimerExpiryRunnable implements Runnable {
	final TimerService service;
    
	TimerExpiryRunnable(TimerService service) {
        this.service = service;
    }

    public final void run() {
    	
    	Log.d(">>>>>", "timmer is running");
    	
        if (service.started) {
        	Logger.debugFlag = false;
        	service.started = false;
        }
    }
}
