package game.stage2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import game.Native.CNative;
import game.constant.Region;
import game.stage.HeroSave;
import game.util.GameUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StageUnlockTest {
	/** As the activity does before anything draws (HeroSave's lists hold sprites). */
	@Before
	public void loadNativeLibrary() {
		CNative.loadNativeLibrary();
	}

	/** The regions in the order they open, and the index in StageId of each one's first stage. */
	static final Region[] REGIONS = { Region.AMERICA, Region.BRAZIL, Region.FRANCE, Region.AFRICA, Region.JAPAN, Region.CHINA, Region.MOON };
	static final int[] FIRST_STAGE = { 0, 4, 6, 10, 13, 16, 20 };

	/**
	 * Clearing the stages in order: each clear sets its own flag and no other; a region opens on the
	 * map (GameUtils.isLocked) only once every stage of the region before it is
	 * cleared; after the last stage the streak counts one full completion and the flags start over.
	 */
	@Test
	public void clearsOpenRegionsInOrderAndStartOverAfterTheLast() {
		HeroSave h = HeroSave.getInstance();
		StageId[] stages = StageId.values();
		for (int cleared = 0; cleared <= stages.length; cleared++) {
			for (int r = 0; r < REGIONS.length; r++)
				assertEquals(REGIONS[r] + " after " + cleared + " clears", cleared < FIRST_STAGE[r], GameUtils.isLocked(REGIONS[r]) && r > 0);
			int set = 0;
			for (StageId s : stages)
				set += StageUnlock.isCleared(s) ? 1 : 0;
			assertEquals(cleared, set);
			assertEquals(cleared == stages.length, h.allFlagsSet());
			if (cleared < stages.length) {
				assertFalse(StageUnlock.isCleared(stages[cleared]));
				StageUnlock.unlock(stages[cleared]);
				assertTrue(stages[cleared] + " cleared", StageUnlock.isCleared(stages[cleared]));
			}
		}
		h.updateStreak();
		h.resetFlagsIfComplete();
		assertEquals(1, h.streak);
		assertFalse(StageUnlock.isCleared(StageId.STAGE_MOON_END2));
		assertTrue(GameUtils.isLocked(Region.BRAZIL));
		// A clear that does not complete the set counts nothing and resets nothing.
		StageUnlock.unlock(StageId.STAGE_AMERICA_MINESOTA);
		h.updateStreak();
		h.resetFlagsIfComplete();
		assertEquals(1, h.streak);
		assertTrue(h.unlockFlagQ);
	}
}
