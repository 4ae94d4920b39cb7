package game.item;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The checks the skill and item missions ask of what the hero owns. */
public class InventoryDataTest {
	@Test
	public void missionChecks() {
		InventoryData d = new InventoryData();
		assertFalse(d.isAnySkillMastered() || d.isAnyItemBought() || d.isAnyItemMastered());
		// Mastered means level 9, on any one or on every one of the seven skills / four items.
		d.shieldLevel = 8;
		assertFalse(d.isAnySkillMastered());
		d.shieldLevel = 9;
		assertTrue(d.isAnySkillMastered());
		assertFalse(d.areAllSkillsMastered());
		d.halfMoonLevel = d.fastPenetrateLevel = d.shotgunLevel = d.pinpanelLevel = d.doubleShotLevel = 9;
		assertFalse(d.areAllSkillsMastered());
		d.reflectionLevel = 9;
		assertTrue(d.areAllSkillsMastered());

		d.ownedDefense = true;
		assertTrue(d.isAnyItemBought());
		d.ownedHp = d.ownedAttackSpeed = true;
		assertFalse(d.areAllItemsBought());
		d.ownedPower = true;
		assertTrue(d.areAllItemsBought());

		d.powerValue = 9;
		assertTrue(d.isAnyItemMastered());
		d.hpValue = d.attackSpeedValue = 9;
		assertFalse(d.areAllItemsMastered());
		d.defenseValue = 9;
		assertTrue(d.areAllItemsMastered());

		d.reset();
		assertFalse(d.isAnySkillMastered() || d.isAnyItemBought() || d.isAnyItemMastered() || d.slot1Unlocked);
	}
}
