/*
 * Worker that turns a flagged purchase request into a handler message whose what is 30000. run
 * loops while owner.running and waits whenever owner.signalled is true. wake clears signalled and
 * notifies the thread. A set owner.hasResult is then cleared and one message is posted before
 * signalled is set again.
 */
package game.inapp;

import android.os.Handler;
import android.os.Message;

final class DispatchThread extends Thread
{
	final PurchaseDispatcher owner;

	private Handler handler;
	
	DispatchThread(PurchaseDispatcher owner, Handler h)
	{
		super();
		
		this.owner = owner;
		this.handler = h;
	}
	
	public final void wake()
	{
		this.owner.signalled = false;
		
		synchronized(this)
		{
			notifyAll();
		}
	}

	@Override
	public final void run()
	{
		while (this.owner.running)
		{
			synchronized(this)
			{
				if (this.owner.signalled)
				{
					try
					{
						wait();
					}
					catch (Exception e)
					{
						
					}
				}
				
				if (this.owner.hasResult)
				{
					this.owner.hasResult = false;
					
					try
					{
						sleep(1L);
					}
					catch (Exception e)
					{
						
					}

					// Tells the handler that a billing request is ready
					Message e = Message.obtain();
					e.what = 30000;

					this.handler.sendMessage(e);
				}

				this.owner.signalled = true;
			}
		}
	}
}
