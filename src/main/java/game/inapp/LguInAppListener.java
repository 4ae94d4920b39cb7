/*
 * Forwards store results to BillingController: onComplete refreshes the current scene,
 * onItemQueryComplete restores and onErrorRevert fails. The last two clear the shop selection and
 * onComplete does not.
 */
package game.inapp;

import com.cynetix.lguiab.IabListener;

final class LguInAppListener implements IabListener
{
	final LguInAppPurchase owner;
	
	LguInAppListener(LguInAppPurchase owner)
	{
		this.owner = owner;
	}
	
	@Override
	public void onComplete()
	{
		BillingController.getInstance();
		BillingController.refresh();
	}
	
	@Override
	public void onItemQueryComplete()
	{
		BillingController.getInstance();
		BillingController.onRestore();
	}
	
	@Override
	public void onErrorRevert()
	{
		BillingController.getInstance();
		BillingController.onFail();
	}
}
