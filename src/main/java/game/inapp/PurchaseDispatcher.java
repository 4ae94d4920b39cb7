/*
 * Singleton that accepts one purchase request at a time and hands it to a DispatchThread, which
 * posts a message to the handler given to startWorker. hasResult, running and signalled are
 * package-private so that the thread can read and set them.
 */
package game.inapp;

import android.os.Handler;

import game.constant.PurchaseMode;

public class PurchaseDispatcher
{
	protected static volatile PurchaseDispatcher instance = null;

	boolean hasResult = false;

	private boolean inProgress = false;
	
	private DispatchThread worker;
	
	boolean running = true;
	
	boolean signalled = true;

	private PurchaseDispatcher()
	{
	}

	public static PurchaseDispatcher getInstance()
	{
		if (instance == null)
		{
			synchronized (PurchaseDispatcher.class)
			{
				if (instance == null)
				{
					instance = new PurchaseDispatcher();
				}
			}
		}

		return instance;
	}
	
	public final void resetInProgress()
	{
		this.inProgress = false;
	}
	
	public final void startWorker(Handler handler)
	{
		this.worker = new DispatchThread(this, handler);
		
		this.worker.setDaemon(true);
		this.worker.start();
	}

	/**
	 * startWorker must run first, because wake is called on the worker. A request with an empty
	 * code, or one made while inProgress is set, is ignored. inProgress stays set until
	 * resetInProgress is called.
	 */
	public final void requestPurchase(PurchaseMode type, StringBuffer code)
	{
		if (!this.inProgress)
		{
			if (!code.toString().equals(""))
			{
				BillingController.getInstance().setPurchase(type, code.toString());

				this.hasResult = true;

				this.worker.wake();
				
				this.inProgress = true;
			}
		}
	}
	
}
