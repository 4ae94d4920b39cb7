package game.inapp;

import com.cynetix.lguiab.b_2;

final class LguInAppListener implements b_2
{
	final LguInAppPurchase owner;
	
	LguInAppListener(LguInAppPurchase owner)
	{
		this.owner = owner;
	}
	
	@Override
	public void a()
	{
		BillingController.getInstance();
		BillingController.refresh();
	}
	
	@Override
	public void b()
	{
		BillingController.getInstance();
		BillingController.onRestore();
	}
	
	@Override
	public void c()
	{
		BillingController.getInstance();
		BillingController.onFail();
	}
}
