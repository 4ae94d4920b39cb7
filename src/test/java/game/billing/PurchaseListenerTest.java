package game.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.zentezo.vending.ReplyServer;

import game.Native.CNative;
import game.RunnerGlobalCM.GameView;
import game.constant.ItemKind;
import game.constant.ShopAction;
import game.item.ItemListPanel;
import game.item.ItemSlot;
import game.item.ShopHelper;
import game.scene.SceneManager;
import game.scene.StarShopScene;
import game.stage.HeroSave;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import mm.vending.OnPurchaseListener.StatusCode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The China purchase path from PurchaseManager to the star shop, without starting the game: init reports
 * back, an order is refused without the app's copyright declaration, and every result reaches the
 * purchase handler and the shop.
 */
@RunWith(RobolectricTestRunner.class)
public class PurchaseListenerTest {
	static Object field(Object owner, String name, Object value) throws Exception {
		Field f = owner.getClass().getDeclaredField(name);
		f.setAccessible(true);
		if (value != null) {
			f.set(owner, value);
		}
		return f.get(owner);
	}

	static void await(BooleanSupplier done) throws Exception {
		for (long end = System.currentTimeMillis() + 20000; !done.getAsBoolean(); Thread.sleep(20)) {
			assertTrue("timed out", System.currentTimeMillis() < end);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	/** Waits for the handler's next alert (the progress dialog is an AlertDialog too); returns its title and text. */
	static String nextAlert(AlertDialog before) throws Exception {
		await(() -> ShadowAlertDialog.getLatestAlertDialog() != before && !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
		AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
		return shadowOf(alert).getTitle() + "|" + shadowOf(alert).getMessage();
	}

	@Test
	public void ordersAreRefusedAndEveryResultReachesTheGame() throws Exception {
		shadowOf(RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class)).setSimOperator("46000");
		ReplyServer server = new ReplyServer();
		CNative.loadNativeLibrary(); // as the activity does first: the scenes' sprites use native buffers
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		// The star shop while an order is out (scene 1007, purchasePending): set directly, reaching it takes the whole game.
		GameView.engine = new SceneManager(activity);
		field(GameView.engine, "currentSceneId", 1007);
		StarShopScene shop = (StarShopScene) GameView.engine.getScene(1007);
		int gold = HeroSave.getInstance().gold;

		// init reports back through 10000, which dismisses the progress dialog
		PurchaseManager manager = PurchaseManager.getInstance();
		manager.initialize(activity);
		assertTrue(manager.getProgressDialog().isShowing());
		await(() -> !manager.getProgressDialog().isShowing());

		String[][] orders = {
				// no declaration for the app
				{ "<?xml version=\"1.0\" encoding=\"UTF-8\"?><Resp><ReturnCode>2</ReturnCode></Resp>", "COPYRIGHT_NOT_FOUND" },
				// the declaration server failing
				{ "", "COPYRIGHT_NETWORK_FAIL" } };
		for (String[] order : orders) {
			server.reply = order[0];
			server.status = order[0].isEmpty() ? 500 : 200;
			field(shop, "purchasePending", true);
			AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
			manager.purchaseItem("30000262732801");
			assertTrue(manager.getProgressDialog().isShowing());
			assertEquals("商品购买|订购失败：" + order[1], nextAlert(before));
			assertFalse(manager.getProgressDialog().isShowing());
			assertFalse(order[1], (Boolean) field(shop, "purchasePending", null));
			assertEquals(gold, HeroSave.getInstance().gold);
			assertEquals("/taac", server.lastPath);
			assertEquals("YOUR_APP_ID", server.sent("AppID"));
		}

		// A success (from an SDK thread) grants the selected item through refresh(); query and unsubscribe results only show.
		PurchaseListener listener = new PurchaseListener(activity, new PurchaseHandler(activity));
		ItemListPanel panel = new ItemListPanel();
		ShopHelper.addShopSlot(panel, ItemKind.ITEM_COIN_RED, ShopAction.BUY);
		field(shop, "selectedItem", (ItemSlot) panel.getSlots().get(0));
		field(shop, "purchasePending", true);
		AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
		Thread sdk = new Thread(() -> listener.onResult(StatusCode.BILL_SUCCEED));
		sdk.start();
		sdk.join();
		assertEquals("商品购买|订购成功", nextAlert(before));
		await(() -> HeroSave.getInstance().gold != gold);
		assertEquals(gold + 1000, HeroSave.getInstance().gold);
		assertFalse((Boolean) field(shop, "purchasePending", null));

		before = ShadowAlertDialog.getLatestAlertDialog();
		listener.onCancel(StatusCode.QUERY_NOT_FOUND);
		assertEquals("已购商品查询|查询结果：QUERY_NOT_FOUND", nextAlert(before));
		before = ShadowAlertDialog.getLatestAlertDialog();
		listener.onError(StatusCode.UNSUB_NOT_FOUND);
		assertEquals("已购商品退订|退订结果：UNSUB_NOT_FOUND", nextAlert(before));
		server.stop();
	}
}
