package game.achievement;

import game.constant.Language;
import game.stage.GameSession;
import game.stage2.StageConfig;
import game.stage2.StageId;

import javax.microedition.khronos.opengles.GL10;

/**
 * Draws the stage-specific dialogue text through a GlTextRenderer. Stages are chosen by mapping
 * enum ordinals to local case numbers, so the switch never depends on the enums' declaration
 * order.
 */
public final class AchievementPanels {

	// Lazily built map from Language ordinals to switch case numbers
	private static int[] languageCases;
	// Lazily built map from StageId ordinals to switch case numbers
	private static int[] stageCases;
	private static PartIndex category = PartIndex.NONE;

	/**
	 * Queues the current stage's dialogue into the renderer and starts it. Every case uses the
	 * same colour and a text size of 26. Each line pairs a StringKey with its English text. A
	 * stage whose entry in getStageCases() is 0 matches no case, so nothing is queued and neither
	 * complete() nor start() is called.
	 */
	private static void showStageMessages(GL10 gl10, GlTextRenderer glTextRenderer) {
		StageConfig stageConfig = GameSession.getCurrentStage();
		// The case labels here must match the numbers stored in getStageCases(). For example,
		// STAGE_AMERICA_TEXAS is stored as 4 and so shows the case 4 lines. Renumbering one side
		// without the other shows the wrong stage's dialogue.
		switch (getStageCases()[stageConfig.getStage().ordinal()]) {
		// Lines are queued in the order they are shown. Reordering the addLine calls changes the
		// order of the dialogue.
		case 1:
			glTextRenderer.setColor(75, 65, 135);
			glTextRenderer.setTextSize(26);
			glTextRenderer.addLine(gl10, StringKey.stage_america_minesota_msg1, "A meaningless resist to the bitter end?");
			glTextRenderer.addLine(gl10, StringKey.stage_america_minesota_msg2, "How courageous!");
			glTextRenderer.addLine(gl10, StringKey.stage_america_minesota_msg3, "I won\'t forgive harassing civilians");
			glTextRenderer.addLine(gl10, StringKey.stage_america_minesota_msg4, "anymore!!");
			// complete() comes only after the last addLine of the case, and start() only after
			// complete(). This sequence is the same in every case.
			glTextRenderer.complete();
			glTextRenderer.start();
			break;

		case 2:
			glTextRenderer.setColor(75, 65, 135);
			glTextRenderer.setTextSize(26);
			glTextRenderer.addLine(gl10, StringKey.stage_america_newyork_msg1, "Resisting living creature?!");
			glTextRenderer.addLine(gl10, StringKey.stage_america_newyork_msg2, "Say no more...");
			glTextRenderer.addLine(gl10, StringKey.stage_america_newyork_msg3, "DIE!!");
			glTextRenderer.addLine(gl10, StringKey.stage_america_newyork_msg4, "What can you do alone!? HAHAHAHA");
			glTextRenderer.complete();
			glTextRenderer.start();
			break;

		case 3:
			glTextRenderer.setColor(75, 65, 135);
			glTextRenderer.setTextSize(26);
			glTextRenderer.addLine(gl10, StringKey.stage_america_washington_msg1, ".........");
			glTextRenderer.addLine(gl10, StringKey.stage_america_washington_msg2, "Encroached human..?");
			glTextRenderer.addLine(gl10, StringKey.stage_america_washington_msg3, "I will free you..");
			glTextRenderer.addLine(gl10, StringKey.stage_america_washington_msg4, "groooooooooooooowl..");
			glTextRenderer.complete();
			glTextRenderer.start();
			break;

		case 4:
			glTextRenderer.setColor(75, 65, 135);
			glTextRenderer.setTextSize(26);
			glTextRenderer.addLine(gl10, StringKey.stage_america_texas_msg1, "Oh..quite a worthy intruder..");
			glTextRenderer.addLine(gl10, StringKey.stage_america_texas_msg2, "an alien hunter?!");
			glTextRenderer.addLine(gl10, StringKey.stage_america_texas_msg3, "Only death you can gain here!");
			glTextRenderer.addLine(gl10, StringKey.stage_america_texas_msg5, "Shall we start?");
			glTextRenderer.complete();
			glTextRenderer.start();
			break;

		case 5:
			glTextRenderer.setColor(75, 65, 135);
			glTextRenderer.setTextSize(26);
			glTextRenderer.addLine(gl10, StringKey.stage_brazil_saopaulo_msg1, "What a waste of talent...");
			glTextRenderer.addLine(gl10, StringKey.stage_brazil_saopaulo_msg2, "won\'t you come with us?!");
			glTextRenderer.addLine(gl10, StringKey.stage_brazil_saopaulo_msg3, "Let\'s destroy all!");
			glTextRenderer.addLine(gl10, StringKey.stage_brazil_saopaulo_msg4, "Peaceful coexistence is only thing");
			glTextRenderer.addLine(gl10, StringKey.stage_brazil_saopaulo_msg5, "that we want!");
			glTextRenderer.addLine(gl10, StringKey.stage_brazil_saopaulo_msg6, "Don\'t even try! There is no coexistance..");
			glTextRenderer.addLine(gl10, StringKey.stage_brazil_saopaulo_msg7, "only destruction and death!");
			glTextRenderer.complete();
			glTextRenderer.start();
			break;

		case 6:
			glTextRenderer.setColor(75, 65, 135);
			glTextRenderer.setTextSize(26);
			glTextRenderer.addLine(gl10, StringKey.stage_brazil_amazonas_msg1, "My melody leads to primrose path");
			glTextRenderer.addLine(gl10, StringKey.stage_brazil_amazonas_msg2, "and destroy them..");
			glTextRenderer.addLine(gl10, StringKey.stage_brazil_amazonas_msg3, "Can you withstand it!?");
			glTextRenderer.addLine(gl10, StringKey.stage_brazil_amazonas_msg4, "Blitz tactics!");
			glTextRenderer.addLine(gl10, StringKey.stage_brazil_amazonas_msg5, "A lonely hero who waives the ultimate");
			glTextRenderer.addLine(gl10, StringKey.stage_brazil_amazonas_msg6, "pleasure...");
			glTextRenderer.complete();
			glTextRenderer.start();
			break;

		case 7:
			glTextRenderer.setColor(75, 65, 135);
			glTextRenderer.setTextSize(26);
			glTextRenderer.addLine(gl10, StringKey.stage_france_bretagne_msg1, "Move! Move! Get our of the way! Move!");
			glTextRenderer.addLine(gl10, StringKey.stage_france_bretagne_msg2, "Psychical attack? No more time!");
			glTextRenderer.addLine(gl10, StringKey.stage_france_bretagne_msg3, "Die! Die!");
			glTextRenderer.complete();
			glTextRenderer.start();
			break;

		case 8:
			glTextRenderer.setColor(75, 65, 135);
			glTextRenderer.setTextSize(26);
			glTextRenderer.addLine(gl10, StringKey.stage_france_paris_msg1, "No more or less as the rumor says...");
			glTextRenderer.addLine(gl10, StringKey.stage_france_paris_msg2, "Stop harrassing the Earth !");
			glTextRenderer.complete();
			glTextRenderer.start();
			break;

		case 9:
			glTextRenderer.setColor(75, 65, 135);
			glTextRenderer.setTextSize(26);
			glTextRenderer.addLine(gl10, StringKey.stage_france_lyon_msg1,
					"Power of our civilization!! I will show you now!");
			glTextRenderer.addLine(gl10, StringKey.stage_france_lyon_msg2, "Pitiful...");
			glTextRenderer.addLine(gl10, StringKey.stage_france_lyon_msg3, "if that talent could be used in other way..");
			glTextRenderer.addLine(gl10, StringKey.stage_france_lyon_msg4, "DIE!!");
			glTextRenderer.complete();
			glTextRenderer.start();
			break;

		case 10:
			glTextRenderer.setColor(75, 65, 135);
			glTextRenderer.setTextSize(26);
			glTextRenderer.addLine(gl10, StringKey.stage_france_aquitaine_msg1, "Gweeeeeeeeeeek!!");
			glTextRenderer.addLine(gl10, StringKey.stage_france_aquitaine_msg2, "Spearhead of the Earth invasion?!");
			glTextRenderer.addLine(gl10, StringKey.stage_france_aquitaine_msg3, "They must be destroyed!!");
			glTextRenderer.addLine(gl10, StringKey.stage_france_aquitaine_msg4, "Gweeeeek!");
			glTextRenderer.complete();
			glTextRenderer.start();
			break;

		case 11:
			glTextRenderer.setColor(75, 65, 135);
			glTextRenderer.setTextSize(26);
			glTextRenderer.addLine(gl10, StringKey.stage_africa_nigeria_msg1, "Arrrrrrrrrg!!!");
			glTextRenderer.addLine(gl10, StringKey.stage_africa_nigeria_msg2, "Can\'t take too long. There are too much");
			glTextRenderer.addLine(gl10, StringKey.stage_africa_nigeria_msg3, "damage on surrounding area..");
			glTextRenderer.addLine(gl10, StringKey.stage_africa_nigeria_msg4, "Aaaaaaaa!!");
			glTextRenderer.complete();
			glTextRenderer.start();
			break;

		case 12:
			glTextRenderer.setColor(75, 65, 135);
			glTextRenderer.setTextSize(26);
			glTextRenderer.addLine(gl10, StringKey.stage_africa_sudan_msg1, "The only human planet?");
			glTextRenderer.addLine(gl10, StringKey.stage_africa_sudan_msg2, "Source of the life energy!");
			glTextRenderer.addLine(gl10, StringKey.stage_africa_sudan_msg3, "I\'ll absorb everything..");
			glTextRenderer.addLine(gl10, StringKey.stage_africa_sudan_msg4, "That insatiable desire ends here!!");
			glTextRenderer.addLine(gl10, StringKey.stage_africa_sudan_msg5, "Can you?");
			glTextRenderer.complete();
			glTextRenderer.start();
			break;

		case 13:
			glTextRenderer.setColor(75, 65, 135);
			glTextRenderer.setTextSize(26);
			glTextRenderer.addLine(gl10, StringKey.stage_africa_south_africa_msg1, "You are strong as seen!");
			glTextRenderer.addLine(gl10, StringKey.stage_africa_south_africa_msg2, "The power enough to destroy our clan…");
			glTextRenderer.addLine(gl10, StringKey.stage_africa_south_africa_msg3, "You should die now !");
			glTextRenderer.addLine(gl10, StringKey.stage_africa_south_africa_msg4, "Haha, I have killed similar guy like");
			glTextRenderer.addLine(gl10, StringKey.stage_africa_south_africa_msg5, "you before..");
			glTextRenderer.addLine(gl10, StringKey.stage_africa_south_africa_msg6, "Go to hell with your kind!");
			glTextRenderer.addLine(gl10, StringKey.stage_africa_south_africa_msg7, "Diiiiiiiiie!!");
			glTextRenderer.complete();
			glTextRenderer.start();
			break;

		case 14:
			glTextRenderer.setColor(75, 65, 135);
			glTextRenderer.setTextSize(26);
			glTextRenderer.addLine(gl10, StringKey.stage_japan_hokkaido_msg1, "Came this far…hero?!");
			glTextRenderer.addLine(gl10, StringKey.stage_japan_hokkaido_msg2, "I\'ll send you to your alien friends in hell!");
			glTextRenderer.addLine(gl10, StringKey.stage_japan_hokkaido_msg4, "Such an arrogance!");
			glTextRenderer.addLine(gl10, StringKey.stage_japan_hokkaido_msg5, "How about your skill? Hahaha!");
			glTextRenderer.complete();
			glTextRenderer.start();
			break;

		case 15:
			glTextRenderer.setColor(75, 65, 135);
			glTextRenderer.setTextSize(26);
			glTextRenderer.addLine(gl10, StringKey.stage_japan_tokyo_msg1, "I looked down on you..but no more!");
			glTextRenderer.addLine(gl10, StringKey.stage_japan_tokyo_msg2, "I\'ll pay off this time! Die!");
			glTextRenderer.addLine(gl10, StringKey.stage_japan_tokyo_msg3, "Stubborn one! Come and get me!");
			glTextRenderer.complete();
			glTextRenderer.start();
			break;

		case 16:
			glTextRenderer.setColor(75, 65, 135);
			glTextRenderer.setTextSize(26);
			glTextRenderer.addLine(gl10, StringKey.stage_japan_kyushu_msg1, "Cripple cretures!");
			glTextRenderer.addLine(gl10, StringKey.stage_japan_kyushu_msg2, "Let them come this far…");
			glTextRenderer.addLine(gl10, StringKey.stage_japan_kyushu_msg3, "Result of your empty ambition!");
			glTextRenderer.addLine(gl10, StringKey.stage_japan_kyushu_msg4, "You are not an exception!");
			glTextRenderer.addLine(gl10, StringKey.stage_japan_kyushu_msg5, "I\'ll cook you myself!");
			glTextRenderer.complete();
			glTextRenderer.start();
			break;

		case 17:
			glTextRenderer.setColor(75, 65, 135);
			glTextRenderer.setTextSize(26);
			glTextRenderer.addLine(gl10, StringKey.stage_china_shiquanhe_msg1, "It is better for you to live under our");
			glTextRenderer.addLine(gl10, StringKey.stage_china_shiquanhe_msg2, "outstanding civilization, hero..");
			glTextRenderer.addLine(gl10, StringKey.stage_china_shiquanhe_msg4, "Our Earth is not something that you can");
			glTextRenderer.addLine(gl10, StringKey.stage_china_shiquanhe_msg5, "mess around as you wish!");
			glTextRenderer.addLine(gl10, StringKey.stage_china_shiquanhe_msg6, "Pitiful.. Negotiation failed!");
			glTextRenderer.complete();
			glTextRenderer.start();
			break;
		case 18:
			glTextRenderer.setColor(75, 65, 135);
			glTextRenderer.setTextSize(26);
			glTextRenderer.addLine(gl10, StringKey.stage_china_beijing_msg1, "Impressive…you came this far!");
			glTextRenderer.addLine(gl10, StringKey.stage_china_beijing_msg2, "hero?!");
			glTextRenderer.addLine(gl10, StringKey.stage_china_beijing_msg3, "No more devastation of our Earth!");
			glTextRenderer.addLine(gl10, StringKey.stage_china_beijing_msg4, "Looking down on us..?");
			glTextRenderer.complete();
			glTextRenderer.start();
			break;
		case 19:
			glTextRenderer.setColor(75, 65, 135);
			glTextRenderer.setTextSize(26);
			glTextRenderer.addLine(gl10, StringKey.stage_china_kunming_msg1, "I will kill you this time!!!");
			glTextRenderer.addLine(gl10, StringKey.stage_china_kunming_msg2, "Mutation after mutation?");
			glTextRenderer.addLine(gl10, StringKey.stage_china_kunming_msg3, "It will end here!!");
			glTextRenderer.addLine(gl10, StringKey.stage_china_kunming_msg4, "I will never die alone…");
			glTextRenderer.complete();
			glTextRenderer.start();
			break;
		case 20:
			glTextRenderer.setColor(75, 65, 135);
			glTextRenderer.setTextSize(26);
			glTextRenderer.addLine(gl10, StringKey.stage_china_shanghai_msg1, "Are you having a hope..?");
			glTextRenderer.addLine(gl10, StringKey.stage_china_shanghai_msg2, "You should stop here…errrrrrrrrg.");
			glTextRenderer.addLine(gl10, StringKey.stage_china_shanghai_msg3, "It is our wish!!");
			glTextRenderer.addLine(gl10, StringKey.stage_china_shanghai_msg4, "I won\'t give up here!!");
			glTextRenderer.addLine(gl10, StringKey.stage_china_shanghai_msg5, "Whoooooooo~!!");
			glTextRenderer.complete();
			glTextRenderer.start();
			break;
		// Case 21 is reached only from STAGE_MOON_END1. The StringKey numbers are not contiguous,
		// so only the keys listed here are queued.
		case 21:
			glTextRenderer.setColor(75, 65, 135);
			glTextRenderer.setTextSize(26);
			glTextRenderer.addLine(gl10, StringKey.stage1_boss_moon1_1, "Huuu… Finally…");
			glTextRenderer.addLine(gl10, StringKey.stage1_boss_moon1_2, "you have come this far…?");
			glTextRenderer.addLine(gl10, StringKey.stage1_boss_moon1_3, "Whaaaaat!!?");
			glTextRenderer.addLine(gl10, StringKey.stage1_boss_moon1_4, "Huu...I have a new body!!");
			glTextRenderer.addLine(gl10, StringKey.stage1_boss_moon1_5, "Absorbed each other..?");
			glTextRenderer.addLine(gl10, StringKey.stage1_boss_moon1_6, "Huhu..We will give all out to stop you!");
			glTextRenderer.addLine(gl10, StringKey.stage1_boss_moon1_9, "No matter what, we will defeat Star-Octopus");
			glTextRenderer.addLine(gl10, StringKey.stage1_boss_moon1_10, "and save the Earth!");
			glTextRenderer.addLine(gl10, StringKey.stage1_boss_moon1_11, "Huhuhu… Impossible!");
			glTextRenderer.addLine(gl10, StringKey.stage1_boss_moon1_12, "You should defeat me before that!");
			glTextRenderer.complete();
			glTextRenderer.start();
			break;
		// Case 22 is reached only from STAGE_MOON_END2 and has the longest dialogue of any stage.
		case 22:
			glTextRenderer.setColor(75, 65, 135);
			glTextRenderer.setTextSize(26);
			glTextRenderer.addLine(gl10, StringKey.stage1_boss_moon2_1, "It is a 'Miracle'.. Finally we\'ve met,");
			glTextRenderer.addLine(gl10, StringKey.stage1_boss_moon2_2, "'The Hero of Earth'");
			glTextRenderer.addLine(gl10, StringKey.stage1_boss_moon2_4, "Don\'t even think about invading the Earth");
			glTextRenderer.addLine(gl10, StringKey.stage1_boss_moon2_5, "when I\'m alive!");
			glTextRenderer.addLine(gl10, StringKey.stage1_boss_moon2_6, "What's wrong with residing in Earth?");
			glTextRenderer.addLine(gl10, StringKey.stage1_boss_moon2_7, "Humans destory the nature and wage wars..");
			glTextRenderer.addLine(gl10, StringKey.stage1_boss_moon2_8, "What\'s the difference between us?");
			glTextRenderer.addLine(gl10, StringKey.stage1_boss_moon2_11, "Shut up!");
			glTextRenderer.addLine(gl10, StringKey.stage1_boss_moon2_12, "Don\'t insult human! We coexist for each other!");
			glTextRenderer.addLine(gl10, StringKey.stage1_boss_moon2_13, "I will make judgement of justice..");
			glTextRenderer.addLine(gl10, StringKey.stage1_boss_moon2_14, "for breaking Earth\'s peace,");
			glTextRenderer.addLine(gl10, StringKey.stage1_boss_moon2_15, "taking innocent lives and for world\'s order!");
			glTextRenderer.addLine(gl10, StringKey.stage1_boss_moon2_18, "Useless talking with you...");
			glTextRenderer.addLine(gl10, StringKey.stage1_boss_moon2_19, "HERO...the Maya's 'Miracle'");
			glTextRenderer.complete();
			glTextRenderer.start();
			break;

		}
	}

	/**
	 * Returns a table indexed by Language ordinal that holds local case numbers 1 to 4. Languages
	 * not listed keep 0, which matches no case label.
	 */
	private static int[] getLanguageCases() {
		// The table is read once into a local, so this call fills and returns a single array even
		// if the field is replaced meanwhile.
		int[] cases = languageCases;
		if (cases == null) {
			// The table is sized from values() at run time, so every ordinal of the loaded enum is
			// a valid index.
			cases = new int[Language.values().length];
			// Each assignment has its own NoSuchFieldError handler. If a constant is absent from
			// the loaded enum, only that entry stays 0 and the rest of the table is still filled.
			try {
				cases[Language.CHINA.ordinal()] = 4;
			} catch (NoSuchFieldError e) {
			}
			try {
				cases[Language.ENGLISH.ordinal()] = 2;
			} catch (NoSuchFieldError e) {
			}
			try {
				cases[Language.JAPAN.ordinal()] = 3;
			} catch (NoSuchFieldError e) {
			}
			try {
				cases[Language.KOREA.ordinal()] = 1;
			} catch (NoSuchFieldError e) {
			}
			// The field is published only after every entry is written, so a later call reuses the
			// completed table.
			languageCases = cases;
		}
		return cases;
	}

	/**
	 * Returns a table indexed by StageId ordinal that holds the case numbers used in
	 * showStageMessages, from 1 to 22. Any StageId not listed keeps 0 and shows no dialogue.
	 */
	private static int[] getStageCases() {
		// The table is built lazily on first use and cached in stageCases afterwards.
		int[] cases = stageCases;
		if (cases == null) {
			// Sizing from StageId.values() keeps every ordinal in range, including stages added
			// later that have no dialogue case.
			cases = new int[StageId.values().length];
			// The assignments are listed alphabetically by constant name, not by case number. The
			// number written here is the only link to the matching case label.
			try {
				cases[StageId.STAGE_AFRICA_NIGERIA.ordinal()] = 11;
			} catch (NoSuchFieldError e) {
			}
			try {
				cases[StageId.STAGE_AFRICA_SOUTH_AFRICA.ordinal()] = 13;
			} catch (NoSuchFieldError e) {
			}
			try {
				cases[StageId.STAGE_AFRICA_SUDAN.ordinal()] = 12;
			} catch (NoSuchFieldError e) {
			}
			try {
				cases[StageId.STAGE_AMERICA_MINESOTA.ordinal()] = 1;
			} catch (NoSuchFieldError e) {
			}
			try {
				cases[StageId.STAGE_AMERICA_NEWYORK.ordinal()] = 2;
			} catch (NoSuchFieldError e) {
			}
			try {
				cases[StageId.STAGE_AMERICA_TEXAS.ordinal()] = 4;
			} catch (NoSuchFieldError e) {
			}
			try {
				cases[StageId.STAGE_AMERICA_WASHINGTON.ordinal()] = 3;
			} catch (NoSuchFieldError e) {
			}
			try {
				cases[StageId.STAGE_BRAZIL_AMAZONAS.ordinal()] = 6;
			} catch (NoSuchFieldError e) {
			}
			try {
				cases[StageId.STAGE_BRAZIL_SAOPAULO.ordinal()] = 5;
			} catch (NoSuchFieldError e) {
			}
			try {
				cases[StageId.STAGE_CHINA_BEIJING.ordinal()] = 18;
			} catch (NoSuchFieldError e) {
			}
			try {
				cases[StageId.STAGE_CHINA_KUNMING.ordinal()] = 19;
			} catch (NoSuchFieldError e) {
			}
			try {
				cases[StageId.STAGE_CHINA_SHANGHAI.ordinal()] = 20;
			} catch (NoSuchFieldError e) {
			}
			try {
				cases[StageId.STAGE_CHINA_SHIQUANHE.ordinal()] = 17;
			} catch (NoSuchFieldError e) {
			}
			try {
				cases[StageId.STAGE_FRANCE_AQUITAINE.ordinal()] = 10;
			} catch (NoSuchFieldError e) {
			}
			try {
				cases[StageId.STAGE_FRANCE_BRETAGNE.ordinal()] = 7;
			} catch (NoSuchFieldError e) {
			}
			try {
				cases[StageId.STAGE_FRANCE_LYON.ordinal()] = 9;
			} catch (NoSuchFieldError e) {
			}
			try {
				cases[StageId.STAGE_FRANCE_PARIS.ordinal()] = 8;
			} catch (NoSuchFieldError e) {
			}
			try {
				cases[StageId.STAGE_JAPAN_HOKKAIDO.ordinal()] = 14;
			} catch (NoSuchFieldError e) {
			}
			try {
				cases[StageId.STAGE_JAPAN_KYUSHU.ordinal()] = 16;
			} catch (NoSuchFieldError e) {
			}
			try {
				cases[StageId.STAGE_JAPAN_TOKYO.ordinal()] = 15;
			} catch (NoSuchFieldError e) {
			}
			try {
				// Both moon stages map to the last two case numbers, 21 and 22, which come after
				// all the country stages.
				cases[StageId.STAGE_MOON_END1.ordinal()] = 21;
			} catch (NoSuchFieldError e) {
			}
			try {
				cases[StageId.STAGE_MOON_END2.ordinal()] = 22;
			} catch (NoSuchFieldError e) {
			}
			// The field is assigned only after every entry is set. Until then, callers keep
			// building their own tables, each with the same contents.
			stageCases = cases;
		}
		return cases;
	}

}
