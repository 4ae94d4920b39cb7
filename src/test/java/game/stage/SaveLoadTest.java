package game.stage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;

import game.RunnerGlobalCM.Driver;
import game.RunnerGlobalCM.RunnerGlobalCMActivity;
import game.achievement.ShopPopup;
import game.achievement.TextureManager;
import game.constant.SkillType;
import game.util.ProcessWatchList;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Save and load through the game: on a clean device the title comes without the cheat notice; a
 * watched process makes the notice show at the next scene change, and its OK saves and quits; the
 * progress survives a restart of the activity.
 */
@RunWith(RobolectricTestRunner.class)
public class SaveLoadTest {
	@Test
	public void progressSurvivesRestartAndCheatNotice() throws Exception {
		Driver.trapExit();
		Driver d = new Driver(System.out).clearData().start();
		try {
			assertTrue(d.waitScene(1001, 40000));
			assertTrue(d.waitFor(() -> TextureManager.getInstance().isReady(), 10000));
			d.waitMs(1000);
			assertFalse(d.log.stream().anyMatch(l -> l.startsWith("popup")));

			// Progress a player would spend hours on, set directly.
			HeroSave h = HeroSave.getInstance();
			h.level = 12;
			h.exp = 140;
			h.gold = 4321;
			h.unlockFlagQ = true;
			h.unlockedItems.ownedShield = true;
			h.equippedSkill = SkillType.SHIELD;

			// A watched process starts; the next scene change (help) shows the notice.
			ActivityManager.RunningAppProcessInfo watched = new ActivityManager.RunningAppProcessInfo();
			watched.processName = ProcessWatchList.names[0];
			List<ActivityManager.RunningAppProcessInfo> processes = new ArrayList<ActivityManager.RunningAppProcessInfo>();
			processes.add(watched);
			shadowOf((ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(processes);
			d.tap(650, 300);
			assertTrue(d.waitFor(ShopPopup::isVisible, 5000));
			assertTrue(d.log.stream().anyMatch(l -> l.startsWith("popup GAME_STATE OK: game_Convert1")));
			// Its OK saves and quits.
			d.tap(399, 331);
			assertTrue(d.exited());
			assertTrue(d.log.contains("exit 0"));
		} finally {
			d.stop();
		}

		// A new process has no HeroSave yet; the restarted activity loads the file.
		Field instance = HeroSave.class.getDeclaredField("instance");
		instance.setAccessible(true);
		HeroSave before = (HeroSave) instance.get(null);
		instance.set(null, null);
		Robolectric.buildActivity(RunnerGlobalCMActivity.class).setup();
		HeroSave h = HeroSave.getInstance();
		assertNotSame(before, h);
		assertEquals(12, h.level);
		assertEquals(140, h.exp);
		assertEquals(4321, h.gold);
		assertTrue(h.unlockFlagQ);
		assertFalse(h.unlockFlagR);
		assertTrue(h.unlockedItems.ownedShield);
		assertEquals(SkillType.SHIELD, h.equippedSkill);
	}
}
