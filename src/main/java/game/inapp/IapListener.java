/*
 * Forwards the store SDK's callbacks to BillingController's static handlers: a refreshes the
 * current scene and returns true, b cancels, c restores, d fails and e succeeds. The getInstance
 * calls only make sure the singleton exists.
 */
package game.inapp;

import com.cynetix.iap.af;

final class IapListener implements af
{
	final IapPurchase owner;
	
	IapListener(IapPurchase owner)
	{
		this.owner = owner;
	}
	
	@Override
	public Boolean a()
	{
		BillingController.getInstance();
		BillingController.refresh();
		
		return true;
	}

	@Override
	public void b()
	{
		BillingController.getInstance();
		BillingController.onCancel();
	}

	@Override
	public void c()
	{
		BillingController.getInstance();
		BillingController.onRestore();
	}

	@Override
	public void d()
	{
		BillingController.getInstance();
		BillingController.onFail();
	}

	@Override
	public void e()
	{
		BillingController.getInstance();
		BillingController.onSuccess();
	}
}
