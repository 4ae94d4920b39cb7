/*
 * Tests HeroSave's load failures and the repairs validate() makes, under Robolectric, with each
 * test starting from no save file and no cached instance. The helpers reach HeroSave's private
 * static instance field by reflection, so a test can clear it and call load() the way a new
 * process would, reading the file back. A missing file yields defaults that are written out. An
 * unreadable file, or one holding another object, leaves instance null while getInstance() still
 * gives defaults.
 */
package game.stage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import game.Native.CNative;
import game.constant.ItemKind;
import game.constant.SkillType;
import game.item.ItemSlot;

import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** HeroSave's load error paths and the repairs validate() makes to a save read back. */
@RunWith(RobolectricTestRunner.class)
public class HeroSaveRulesTest {
	/**
	 * The file HeroSave writes and reads; load() creating it is what the first test checks.
	 */
	private static final File FILE = new File("/data/data/game.RunnerGlobalCM/HeroSaveData.dat");

	@Before
	public void noSave() throws Exception {
		CNative.loadNativeLibrary();
		FILE.getParentFile().mkdirs();
		// Deleting the file and clearing instance makes every test begin as a fresh install,
		// untouched by objects an earlier test left in the static field.
		FILE.delete();
		setInstance(null);
	}

	@Test
	public void loadErrorPaths() throws Exception {
		// No file: a fresh save with the default settings is made and written.
		HeroSave.load();
		assertTrue(FILE.exists());
		HeroSave h = HeroSave.getInstance();
		assertEquals(1, h.level);
		assertTrue(h.firstRunFlag);
		assertTrue(h.introFlag);
		assertFalse(h.flagN);

		// A damaged file, or one holding something else: nothing is loaded, the defaults apply.
		Files.write(FILE.toPath(), new byte[] { 1, 2, 3, 4, 5 });
		// Cleared first, so the assertNull below shows that the failed load set nothing.
		setInstance(null);
		HeroSave.load();
		assertNull(instance());
		// After a failed load, getInstance() falls back to a default save (gold 0).
		assertEquals(0, HeroSave.getInstance().gold);

		try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(FILE))) {
			out.writeObject("not a save");
		}
		setInstance(null);
		HeroSave.load();
		assertNull(instance());
		assertEquals(1, HeroSave.getInstance().level);
	}

	@Test
	public void validateRepairsSaveReadBack() throws Exception {
		HeroSave h = HeroSave.getInstance();
		h.unlockedItems.ownedShield = true;
		h.unlockedItems.ownedDoubleShot = true;
		h.unlockedItems.ownedPower = true;
		h.unlockedItems.ownedHp = true;
		h.equippedSkill = SkillType.DOUBLE_SHOT;
		h.equippedSlot1 = ItemKind.ITEM_POWER;
		h.equippedSlot2 = null;
		HeroSave.saveGame();

		HeroSave loaded = reload();
		// A save just read has no skillInventory; validate() builds it from what is owned.
		assertNull(loaded.skillInventory);
		loaded.validate();
		// validate() turns the null slot into NONE.
		assertEquals(ItemKind.NONE, loaded.equippedSlot2);
		assertEquals(SkillType.DOUBLE_SHOT, loaded.equippedSkill);
		// Each inventory gets two slots, and only the slot of the equipped kind is pressed.
		assertEquals(2, loaded.skillInventory.getSlots().size());
		for (Object o : loaded.skillInventory.getSlots())
			assertEquals(((ItemSlot) o).getItem() == ItemKind.SKILL_DOUBLE_SHOT, ((ItemSlot) o).isPressed());
		assertEquals(2, loaded.itemInventory.getSlots().size());
		for (Object o : loaded.itemInventory.getSlots())
			assertEquals(((ItemSlot) o).getItem() == ItemKind.ITEM_POWER, ((ItemSlot) o).isPressed());

		// A skill equipped but not owned is taken off.
		loaded.equippedSkill = SkillType.HALF_MOON;
		// reload() made loaded the current instance, so saveGame() writes this changed object.
		HeroSave.saveGame();
		loaded = reload();
		loaded.validate();
		assertEquals(SkillType.NONE, loaded.equippedSkill);
	}

	/** What a new process would read from the file. */
	private static HeroSave reload() throws Exception {
		setInstance(null);
		HeroSave.load();
		HeroSave loaded = instance();
		// A null here would mean load() rejected the file it just wrote.
		assertTrue(loaded != null);
		return loaded;
	}

	private static Field instanceField() throws Exception {
		Field f = HeroSave.class.getDeclaredField("instance");
		f.setAccessible(true);
		return f;
	}

	private static HeroSave instance() throws Exception {
		return (HeroSave) instanceField().get(null);
	}

	private static void setInstance(HeroSave h) throws Exception {
		instanceField().set(null, h);
	}
}
