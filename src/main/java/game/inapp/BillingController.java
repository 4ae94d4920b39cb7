/*
 * Routes in-app purchases to the store SDK that matches RunnerGlobalCMActivity.market, and updates
 * the active scene when a store reports back. appendProductCode turns an item kind into that
 * market's product code. setPurchase stores a mode and a code in the singleton, and purchase sends
 * them to the market's SDK through the context given to setContext, then clears them. The static
 * refresh and on* methods are what the store listeners call on completion, cancel, failure,
 * restore or error. setContext must run before purchase, and the context must be the activity type
 * that the active market's case casts to.
 */
package game.inapp;

import android.content.Context;

import com.cynetix.iap.IAPActivity;
import com.cynetix.lguiab.LguIAPLib;
import com.kt.olleh.inapp.KTInAppActivity;

import game.BillingSystem.BillingManager;
import game.RunnerGlobalCM.GameView;
import game.RunnerGlobalCM.RunnerGlobalCMActivity;
import game.billing.PurchaseManager;
import game.constant.ItemKind;
import game.constant.PurchaseMode;
import game.scene.InventoryScreen;
import game.scene.StarShopScene;

public class BillingController
{
	/**
	 * Double-checked singleton; volatile makes the fully built instance visible to threads that
	 * skip the lock.
	 */
	protected static volatile BillingController instance = null;

	/**
	 * Pending purchase mode and product code, set by setPurchase and cleared by reset after each
	 * purchase() call.
	 */
	private PurchaseMode purchaseType;
	private String itemCode;
	
	private Context context;

	/**
	 * Starting from reset keeps purchaseType non-null, so a purchase() before any setPurchase
	 * falls to the NONE case and does nothing.
	 */
	private BillingController()
	{
		this.reset();
	}

	public static BillingController getInstance()
	{
		if (instance == null)
		{
			synchronized (BillingController.class)
			{
				if (instance == null)
				{
					instance = new BillingController();
				}
			}
		}

		return instance;
	}

	public final void setContext(Context context)
	{
		this.context = context;
	}

	/**
	 * Appends the product code for the given kind in the active market and does not replace
	 * existing text, so callers pass an empty buffer. Several kinds share one code within a
	 * market. A kind with no case appends nothing: for example, ITEM_COIN_GOLD in the China market
	 * leaves the buffer empty, and PurchaseDispatcher.requestPurchase then ignores the request.
	 */
	public static void appendProductCode(ItemKind kind, StringBuffer code)
	{
		switch (RunnerGlobalCMActivity.market)
		{
			// SKT
			case SKT :

				switch (kind)
				{
					case ITEM_COIN_RED :
						code.append("0900524845");
						break;
					case ITEM_COIN_BLUE :
						code.append("0900524847");
						break;
					case ITEM_COIN_BRONZE :
						code.append("0900524848");
						break;
					case ITEM_COIN_SILVER :
						code.append("0900524849");
						break;
					case ITEM_COIN_GOLD :
						code.append("0900524850");
						break;
					case ITEM_CLEAR_EXP_UP :
						code.append("0900524845");
						break;
					case ITEM_CLEAR_GOLD_UP :
						code.append("0900524845");
						break;
					case ITEM_AUTO_COIN :
						code.append("0900524845");
						break;
					case ITEM_PACKAGE_RED :
						code.append("0900524848");
						break;
					case ITEM_PACKAGE_BLUE :
						code.append("0900524846");
						break;
					case ITEM_ALL_STATE_UP :
						code.append("0900524845");
						break;
					case ITEM_SLOT_1 :
						code.append("0900524845");
						break;
					case ITEM_SLOT_2 :
						code.append("0900524845");
						break;
					case ITEM_SLOT_3 :
						code.append("0900524845");
						break;
				}

				break;
			// LGT
			case LG :

				switch (kind)
				{
					case ITEM_COIN_RED :
						code.append("Q02D10151188");
						break;
					case ITEM_COIN_BLUE :
						code.append("Q02D10151190");
						break;
					case ITEM_COIN_BRONZE :
						code.append("Q02D10151191");
						break;
					case ITEM_COIN_SILVER :
						code.append("Q02D10151193");
						break;
					case ITEM_COIN_GOLD :
						code.append("Q02D10151195");
						break;
					case ITEM_CLEAR_EXP_UP :
						code.append("Q02D10151188");
						break;
					case ITEM_CLEAR_GOLD_UP :
						code.append("Q02D10151188");
						break;
					case ITEM_AUTO_COIN :
						code.append("Q02D10151188");
						break;
					case ITEM_PACKAGE_RED :
						code.append("Q02D10151191");
						break;
					case ITEM_PACKAGE_BLUE :
						code.append("Q02D10151189");
						break;
					case ITEM_ALL_STATE_UP :
						code.append("Q02D10151188");
						break;
					case ITEM_SLOT_1 :
						code.append("Q02D10151188");
						break;
					case ITEM_SLOT_2 :
						code.append("Q02D10151188");
						break;
					case ITEM_SLOT_3 :
						code.append("Q02D10151188");
						break;
				}

				break;
			// KT
			case KT :

				switch (kind)
				{
					case ITEM_COIN_RED :
						code.append("RH2_1000");
						break;
					case ITEM_COIN_BLUE :
						code.append("RH2_3000");
						break;
					case ITEM_COIN_BRONZE :
						code.append("RH2_5000");
						break;
					case ITEM_COIN_SILVER :
						code.append("RH2_10000");
						break;
					case ITEM_COIN_GOLD :
						code.append("RH2_20000");
						break;
					case ITEM_CLEAR_EXP_UP :
						code.append("RH2_1000");
						break;
					case ITEM_CLEAR_GOLD_UP :
						code.append("RH2_1000");
						break;
					case ITEM_AUTO_COIN :
						code.append("RH2_1000");
						break;
					case ITEM_PACKAGE_RED :
						code.append("RH2_5000");
						break;
					case ITEM_PACKAGE_BLUE :
						code.append("RH2_2000");
						break;
					case ITEM_ALL_STATE_UP :
						code.append("RH2_1000");
						break;
					case ITEM_SLOT_1 :
						code.append("RH2_1000");
						break;
					case ITEM_SLOT_2 :
						code.append("RH2_1000");
						break;
					case ITEM_SLOT_3 :
						code.append("RH2_1000");
						break;
				}

				break;
			// GooglePlay
			case Google :

				switch (kind)
				{
					case ITEM_COIN_RED :
						code.append("oasis_hero_01");
						break;
					case ITEM_COIN_BLUE :
						code.append("oasis_hero_03");
						break;
					case ITEM_COIN_BRONZE :
						code.append("oasis_hero_04");
						break;
					case ITEM_COIN_SILVER :
						code.append("oasis_hero_05");
						break;
					case ITEM_COIN_GOLD :
						code.append("oasis_hero_06");
						break;
					case ITEM_CLEAR_EXP_UP :
						code.append("oasis_hero_01");
						break;
					case ITEM_CLEAR_GOLD_UP :
						code.append("oasis_hero_01");
						break;
					case ITEM_AUTO_COIN :
						code.append("oasis_hero_01");
						break;
					case ITEM_PACKAGE_RED :
						code.append("oasis_hero_04");
						break;
					case ITEM_PACKAGE_BLUE :
						code.append("oasis_hero_02");
						break;
					case ITEM_ALL_STATE_UP :
						code.append("oasis_hero_01");
						break;
					case ITEM_SLOT_1 :
						code.append("oasis_hero_01");
						break;
					case ITEM_SLOT_2 :
						code.append("oasis_hero_01");
						break;
					case ITEM_SLOT_3 :
						code.append("oasis_hero_01");
						break;
				}

				break;
				
				// China
				case China :

					// Covers fewer kinds than the other markets; ITEM_COIN_SILVER and
					// ITEM_COIN_GOLD have no case here.
					switch (kind)
					{
					    case ITEM_AUTO_COIN :
							code.append("30000262732806");
							break;
						case ITEM_ALL_STATE_UP :
							code.append("30000262732809");
							break;
						case ITEM_CLEAR_EXP_UP :
							code.append("30000262732804");
							break;
						case ITEM_CLEAR_GOLD_UP :
							code.append("30000262732805");
							break;
						case ITEM_SLOT_1 :
							code.append("30000262732810");
							break;
						case ITEM_SLOT_2 :
							code.append("30000262732810");
							break;
						case ITEM_SLOT_3 :
							code.append("30000262732810");
							break;
						case ITEM_COIN_RED :
							code.append("30000262732801");
							break;
						case ITEM_COIN_BLUE :
							code.append("30000262732802");
							break;
						case ITEM_COIN_BRONZE :
							code.append("30000262732803");
							break;						
						case ITEM_PACKAGE_RED :
							code.append("30000262732808");
							break;
						case ITEM_PACKAGE_BLUE :
							code.append("30000262732807");
							break;
					}

		break;
		}
	}

	/**
	 * Only stores the request; nothing reaches a store until purchase() runs.
	 */
	public final void setPurchase(PurchaseMode type, String code)
	{
		this.purchaseType = type;
		this.itemCode = code;
	}

	/**
	 * Only BUY sends anything; any other mode falls through to reset. The code is used once: reset
	 * runs after every call, so a second purchase() without a new setPurchase does nothing.
	 */
	public final void purchase()
	{
		switch (this.purchaseType)
		{
			case BUY :

				// Each cast below throws ClassCastException if the context set earlier is not that
				// market's activity type.
				switch (RunnerGlobalCMActivity.market)
				{
					case SKT :
						((IAPActivity) this.context).b(this.itemCode);
						break;
					case LG :
						// lguIapClient is non-null only after a LguInAppPurchase has been
						// constructed, so without that setup the request is dropped with no
						// callback.
						if (LguInAppPurchase.lguIapClient != null)
						{
							Context context = this.context;
							Context context2 = this.context;

							LguIAPLib.a(LguInAppPurchase.appKey, this.itemCode);
						}
						break;
					case KT :
						KTInAppActivity payment = (KTInAppActivity) (this.context);
						payment.a(KtInAppPurchase.storeCode, this.itemCode);
						break;
					case Google :
					    // If billing is unsupported, the request is dropped and nothing notifies
					    // the scene.
					    if(BillingManager.getInstance().isBillingSupported())
						{
							BillingManager.getInstance().purchase(this.itemCode);
						}
						break;
					case China :
						PurchaseManager.getInstance().purchaseItem(this.itemCode);
						break;
				}

				break;
		}

		this.reset();
	}

	/**
	 * Applies a finished purchase to whatever scene is on screen: id 1007 calls useItem, id 1011
	 * calls unlockSlot, and any other scene id is left untouched. Each cast assumes getScene
	 * returns that scene's class for that id.
	 */
	public static void refresh()
	{
		switch (GameView.engine.getSceneId())
		{
			// shop scene
			case 1007 :
				((StarShopScene) GameView.engine.getScene(1007)).useItem();
				break;
			// inventory scene
			case 1011 :
				((InventoryScreen) GameView.engine.getScene(1011)).unlockSlot();
				break;
		}
	}

	/**
	 * Only the shop scene has a selection to clear; other scenes are ignored.
	 */
	private static void refreshStore()
	{
		switch (GameView.engine.getSceneId())
		{
			// shop scene
			case 1007 :
				((StarShopScene) GameView.engine.getScene(1007)).clearSelection();
				break;
		}
	}

	/**
	 * Unlike the other outcomes, cancel leaves the shop selection in place.
	 */
	public static void onCancel()
	{

	}

	public static void onSuccess()
	{
		BillingController.refreshStore();
	}

	public static void onFail()
	{
		BillingController.refreshStore();
	}

	public static void onRestore()
	{
		BillingController.refreshStore();
	}

	public static void onError()
	{
		BillingController.refreshStore();
	}

	/**
	 * NONE plus an empty code is the idle state that purchase() treats as a no-op.
	 */
	private void reset()
	{
		this.purchaseType = PurchaseMode.NONE;
		this.itemCode = "";
	}

}
