package game.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.MotionEvent.PointerCoords;
import android.view.MotionEvent.PointerProperties;

import game.RunnerGlobalCM.Driver;
import game.RunnerGlobalCM.GameView;
import game.achievement.ShopPopup;
import game.achievement.TextureManager;
import game.billing.PurchaseManager;
import game.engine.Scene;
import game.stage.HeroSave;

import java.io.File;
import java.io.FileInputStream;
import java.io.ObjectInputStream;
import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start and the title screen's jobs, played with taps in one started game (the game keeps
 * static state, so it starts once): logos, billing start, help pages, options, delete save data,
 * more apps, start (intro, world map), and Back -> "exit?" -> yes.
 */
@RunWith(RobolectricTestRunner.class)
public class TitleJobsTest {
	private Driver d;

	@Test
	public void titleJobs() throws Exception {
		Driver.trapExit();
		d = new Driver(System.out).clearData().start();
		try {
			// start: the five logos take about 23 s, then the title.
			assertEquals(1000, d.sceneId());
			assertFalse(d.waitScene(1001, 15000));
			assertTrue(d.waitScene(1001, 30000));
			assertTrue(d.log.indexOf("scene 1000 LogoScene") < d.log.indexOf("scene 1001 HeroSelectScene"));
			// billing initialisation reported back and closed its progress dialog.
			assertTrue(d.log.stream().anyMatch(l -> l.startsWith("dialog: ")));
			assertTrue(d.log.stream().anyMatch(l -> l.startsWith("dialog closed: ")));
			assertFalse(PurchaseManager.getInstance().getProgressDialog().isShowing());
			ready();

			help();
			options();
			deleteSaveData();

			// more apps: the browser opens the store page.
			d.tap(60, 35);
			assertTrue(d.log.stream().anyMatch(l -> l.startsWith("intent: android.intent.action.VIEW http")));

			// start: the intro on the first start (saved), then the world map.
			d.tap(635, 125);
			assertTrue(d.waitScene(1012, 10000));
			assertTrue(HeroSave.getInstance().flagN);
			assertTrue(saved().flagN);
			assertTrue(d.waitScene(1008, 40000));
			ready();
			d.back();
			assertTrue(d.waitScene(1001, 5000));
			ready();
			// Later starts go straight to the world map.
			d.tap(635, 125);
			assertTrue(d.waitScene(1008, 10000));
			assertEquals(1, d.log.stream().filter(l -> l.startsWith("scene 1012")).count());
			ready();
			d.back();
			assertTrue(d.waitScene(1001, 5000));
			ready();

			// Back -> "exit?" -> yes saves and quits.
			d.back();
			assertTrue(d.waitFor(ShopPopup::isVisible, 5000));
			assertTrue(d.log.get(d.log.size() - 1).startsWith("popup GAME_END YES_NO: game_end"));
			new File(Driver.DATA, "HeroSaveData.dat").delete();
			d.tap(291, 331);
			assertTrue(d.exited());
			assertTrue(d.log.contains("exit 0"));
			assertTrue(d.log.contains("activity finishing"));
			HeroSave save = saved();
			assertTrue(save.flagN);
			assertTrue(save.firstRunFlag);
			assertFalse(save.introFlag);
		} finally {
			d.stop();
		}
	}

	/** Help: forward stops at the last of six pages, backward at the first; back to the title. */
	private void help() throws Exception {
		d.tap(650, 300);
		assertTrue(d.waitScene(1003, 5000));
		ready();
		Scene help = GameView.engine.getScene(1003);
		d.tap(100, 445);
		assertEquals(0, page(help));
		for (int i = 1; i <= 6; i++) {
			d.tap(690, 445);
			assertEquals(Math.min(i, 5), page(help));
		}
		d.tap(100, 445);
		assertEquals(4, page(help));
		d.tap(740, 55);
		assertTrue(d.waitScene(1001, 5000));
		ready();
	}

	/** Options: sound and vibration off, kept in the save once the panel closes. */
	private void options() throws Exception {
		HeroSelectScene title = (HeroSelectScene) GameView.engine.getScene(1001);
		d.tap(650, 210);
		assertTrue(title.isOptionOpen());
		assertTrue(d.log.contains("menu SELECT, sound on, vibration on"));
		d.tap(640, 150);
		d.tap(640, 255);
		assertTrue(d.log.contains("menu SELECT, sound off, vibration off"));
		assertFalse(HeroSave.getInstance().firstRunFlag);
		assertFalse(HeroSave.getInstance().introFlag);
		d.tap(740, 55);
		assertFalse(title.isOptionOpen());
		HeroSave save = saved();
		assertFalse(save.firstRunFlag);
		assertFalse(save.introFlag);
		// Sound back on: the panel reopens with what was set.
		d.tap(650, 210);
		assertTrue(d.log.contains("menu SELECT, sound off, vibration off"));
		// Two fingers on "sound on", the first lifts: the last finger's release still counts.
		twoFingerTap(520, 150);
		assertTrue(HeroSave.getInstance().firstRunFlag);
		d.tap(740, 55);
		assertTrue(saved().firstRunFlag);
	}

	/** Android reports the second finger's release as pointer index 0 with pointer id 1. */
	private void twoFingerTap(int x, int y) {
		long t = SystemClock.uptimeMillis();
		touch(t, MotionEvent.ACTION_DOWN, x, y, 0);
		touch(t, MotionEvent.ACTION_POINTER_DOWN | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, x, y, 0, 1);
		touch(t, MotionEvent.ACTION_POINTER_UP, x, y, 0, 1);
		touch(t, MotionEvent.ACTION_UP, x, y, 1);
		d.waitMs(100);
	}

	private static void touch(long t, int action, int x, int y, int... ids) {
		PointerProperties[] p = new PointerProperties[ids.length];
		PointerCoords[] c = new PointerCoords[ids.length];
		for (int i = 0; i < ids.length; i++) {
			p[i] = new PointerProperties();
			p[i].id = ids[i];
			c[i] = new PointerCoords();
			c[i].x = x * GameView.scaleX;
			c[i].y = y * GameView.scaleY;
		}
		GameView.engine.onTouch(MotionEvent.obtain(t, t, action, ids.length, p, c, 0, 0, 1, 1, 0, 0, 0, 0));
	}

	/** Delete save data: No keeps the data, Yes resets and saves it and says so. */
	private void deleteSaveData() throws Exception {
		// Progress a player would spend hours on, set directly.
		HeroSave.getInstance().level = 9;
		HeroSave.getInstance().gold = 5000;
		HeroSave.getInstance().unlockFlagQ = true;
		HeroSave.getInstance().unlockedItems.ownedShield = true;
		HeroSave.saveGame();
		d.tap(650, 210);
		d.tap(420, 380);
		assertTrue(menu().contains(" delete?"));
		d.tap(540, 380);
		assertFalse(menu().contains(" delete?"));
		assertEquals(5000, HeroSave.getInstance().gold);
		d.tap(420, 380);
		d.tap(280, 380);
		assertTrue(d.waitFor(ShopPopup::isVisible, 5000));
		assertTrue(d.log.stream().anyMatch(l -> l.startsWith("popup NONE OK: data_del")));
		HeroSave h = HeroSave.getInstance();
		assertEquals(1, h.level);
		assertEquals(0, h.gold);
		assertFalse(h.unlockFlagQ);
		assertFalse(h.unlockedItems.ownedShield);
		// The settings stay as they were (vibration off, sound on).
		assertFalse(h.introFlag);
		assertTrue(h.firstRunFlag);
		HeroSave save = saved();
		assertEquals(1, save.level);
		assertEquals(0, save.gold);
		assertFalse(save.unlockFlagQ);
		d.tap(399, 331);
		assertFalse(ShopPopup.isVisible());
		d.tap(740, 55);
		assertFalse(((HeroSelectScene) GameView.engine.getScene(1001)).isOptionOpen());
	}

	/** The last menu line printed. */
	private String menu() {
		String menu = "";
		for (String l : d.log)
			menu = l.startsWith("menu ") ? l : menu;
		return menu;
	}

	/** Plays frames until the scene's textures are loaded (taps and Back wait for them). */
	private void ready() {
		assertTrue(d.waitFor(() -> TextureManager.getInstance().isReady(), 10000));
		d.waitMs(300);
	}

	private static int page(Scene help) throws Exception {
		Field f = HelpScene.class.getDeclaredField("page");
		f.setAccessible(true);
		return f.getInt(help);
	}

	/** The save file read back. */
	private static HeroSave saved() throws Exception {
		try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(new File(Driver.DATA, "HeroSaveData.dat")))) {
			return (HeroSave) in.readObject();
		}
	}
}
