package game.achievement;

import javax.microedition.khronos.opengles.GL10;

/**
 * Static helpers that draw achievement help text through a GlTextRenderer. The English and
 * Japanese variants share keys, sizes and batch order.
 */
public final class AchievementPanels {
	private static final int BLACK = 0x000000;

	private static int[] ordinalMap;
	/**
	 * The category starts as NONE. Until it is changed, both methods show whichever panel the map
	 * assigns to NONE's ordinal.
	 */
	private static Transition category = Transition.NONE;

	/**
	 * This draws the English help panel for the current category. It draws a bold 26-point title
	 * block, then a 20-point description block, then a closing etc_current line.
	 */
	private static void drawEnglishHelp(GL10 gl, GlTextRenderer textRenderer) {
		GlTextRenderer tr = textRenderer;

		// getPartOrdinalMap must return an array with an entry for every Transition constant, or
		// indexing by category.ordinal() throws ArrayIndexOutOfBoundsException. Only mapped values
		// 2 to 7 pick a panel. Any other value falls to the default branch and draws nothing here.
		int index = getPartOrdinalMap()[category.ordinal()];

		switch (index) {
		case 2:// 戦闘系
			tr.setColor(BLACK, BLACK, BLACK);
			tr.setTextSize(26);
			tr.setBold(true);
			tr.drawString(gl, TextKeys.ms_citizen_title,"Save Civilians");
			tr.drawString(gl, TextKeys.ms_kill_enemy_title,"Kill Enemies");
			tr.drawString(gl, TextKeys.ms_get_coin_title,"Collect Coins");
			tr.drawString(gl, TextKeys.ms_obstruct_title,"Destroy Obstacles");
			tr.setBold(false);
			// Flushing here ends the 26-point bold title batch before the size drops to 20.
			// Without it, the titles and descriptions would go out as one batch.
			tr.flush();

			// The colour is set again for each batch instead of relying on whatever the previous
			// batch left behind.
			tr.setColor(BLACK, BLACK, BLACK);
			tr.setTextSize(20);
			// Each counter has four tiers in ascending order under the info_1..info_4 or
			// info1..info4 keys. For example, civilians are 10, 50, 100 and 500. Change a
			// threshold in both language methods together.
			tr.drawString(gl, TextKeys.ms_citizen_info_1,"When total civilians saved exceeds 10 civilians.");
			tr.drawString(gl, TextKeys.ms_citizen_info_2,"When total civilians saved exceeds 50 civilians.");
			tr.drawString(gl, TextKeys.ms_citizen_info_3,"When total civilians saved exceeds 100 civilians.");
			tr.drawString(gl, TextKeys.ms_citizen_info_4,"When total civilians saved exceeds 500 civilians.");
			tr.drawString(gl, TextKeys.ms_kill_enemy_info1,"When total enemies killed exceeds 30 enemies.");
			tr.drawString(gl, TextKeys.ms_kill_enemy_info2,"When total enemies killed exceeds 90 enemies.");
			tr.drawString(gl, TextKeys.ms_kill_enemy_info3,"When total enemies killed exceeds 200 enemies.");
			tr.drawString(gl, TextKeys.ms_kill_enemy_info4,"When total enemies killed exceeds 1000 enemies.");
			tr.drawString(gl, TextKeys.ms_get_coin_info1,"When total coin collected exceeds 50 coins.");
			tr.drawString(gl, TextKeys.ms_get_coin_info2,"When total coin collected exceeds 150 coins.");
			tr.drawString(gl, TextKeys.ms_get_coin_info3,"When total coin collected exceeds 300 coins.");
			tr.drawString(gl, TextKeys.ms_get_coin_info4,"When total coin collected exceeds 1000 coins.");
			tr.drawString(gl, TextKeys.ms_obstruct_info1,"When total obstacles destroyed exceeds 10 obstacles.");
			tr.drawString(gl, TextKeys.ms_obstruct_info2,"When total obstacles destroyed exceeds 30 obstacles.");
			tr.drawString(gl, TextKeys.ms_obstruct_info3,"When total obstacles destroyed exceeds 100 obstacles.");
			tr.drawString(gl, TextKeys.ms_obstruct_info4,"When total obstacles destroyed exceeds 500 obstacles.");
			// Every case ends its description block with endParagraph and then flush. A new case
			// should keep that order.
			tr.endParagraph();
			tr.flush();
			break;
		case 3:// レベル系
			tr.setColor(BLACK, BLACK, BLACK);
			tr.setTextSize(26);
			tr.setBold(true);
			tr.drawString(gl, TextKeys.ms_lv_up_title,"Level Up");
			tr.drawString(gl, TextKeys.ms_max_lv_up_title,"Level Master");
			tr.setBold(false);
			tr.flush();

			tr.setColor(BLACK, BLACK, BLACK);
			tr.setTextSize(20);
			// The six level tiers are 5, 10, 20, 30, 40 and 50. The master level has its own key
			// below them.
			tr.drawString(gl, TextKeys.ms_lv_up_info1,"Reach 5 level.");
			tr.drawString(gl, TextKeys.ms_lv_up_info2,"Reach 10 level.");
			tr.drawString(gl, TextKeys.ms_lv_up_info3,"Reach 20 level.");
			tr.drawString(gl, TextKeys.ms_lv_up_info4,"Reach 30 level.");
			tr.drawString(gl, TextKeys.ms_lv_up_info5,"Reach 40 level.");
			tr.drawString(gl, TextKeys.ms_lv_up_info6,"Reach 50 level.");
			tr.drawString(gl, TextKeys.ms_max_lv_up_info,"Reach master level.");
			tr.endParagraph();
			tr.flush();
			break;
		case 4:// スキル
			tr.setColor(BLACK, BLACK, BLACK);
			tr.setTextSize(26);
			tr.setBold(true);
			tr.drawString(gl, TextKeys.ms_skill_buy_one_title,"Skill purchase(ONE)");
			tr.drawString(gl, TextKeys.ms_skill_buy_all_title,"Skill purchase(ALL)");
			tr.drawString(gl, TextKeys.ms_skill_master_one_title,"Skill master(ONE)");
			tr.drawString(gl, TextKeys.ms_skill_master_all_title,"Skill master(ALL)");
			tr.setBold(false);
			tr.flush();

			tr.setColor(BLACK, BLACK, BLACK);
			tr.setTextSize(20);
			tr.drawString(gl, TextKeys.ms_skill_buy_one_info,"Buy one skill.");
			tr.drawString(gl, TextKeys.ms_skill_buy_all_info,"Buy all skills.");
			tr.drawString(gl, TextKeys.ms_skill_master_one_info,"Master one skill.");
			tr.drawString(gl, TextKeys.ms_skill_master_all_info,"Master all skills.");
			tr.endParagraph();
			tr.flush();
			break;
		case 5:// アイテム
			tr.setColor(BLACK, BLACK, BLACK);
			tr.setTextSize(26);
			tr.setBold(true);
			tr.drawString(gl, TextKeys.ms_item_buy_one_title,"Item purchase(ONE)");
			tr.drawString(gl, TextKeys.ms_item_buy_all_title,"Item purchase(ALL)");
			tr.drawString(gl, TextKeys.ms_item_master_one_title,"Item master(ONE)");
			tr.drawString(gl, TextKeys.ms_item_master_all_title,"Item master(ALL)");
			tr.drawString(gl, TextKeys.ms_item_starshop_title,"Use Star Shop");
			tr.setBold(false);
			tr.flush();

			tr.setColor(BLACK, BLACK, BLACK);
			tr.setTextSize(20);
			tr.drawString(gl, TextKeys.ms_item_buy_one_info,"Buy one equip item in store.");
			tr.drawString(gl, TextKeys.ms_item_buy_all_info,"Buy all items.");
			tr.drawString(gl, TextKeys.ms_item_master_one_info,"Master one item.");
			tr.drawString(gl, TextKeys.ms_item_master_all_info,"Master all items.");
			tr.drawString(gl, TextKeys.ms_item_starshop_info,"Buy one item in Star Shop.");
			tr.endParagraph();
			tr.flush();
			break;
		case 6:// ステージ系
			tr.setColor(BLACK, BLACK, BLACK);
			tr.setTextSize(26);
			tr.setBold(true);
			tr.drawString(gl, TextKeys.ms_stage_get_coin,"Collect Coins");
			tr.drawString(gl, TextKeys.ms_stage_obstruct_title,"Destroy Obstacles");
			tr.drawString(gl, TextKeys.ms_stage_citizen_title,"Save Civilians");
			tr.drawString(gl, TextKeys.ms_stage_reflection_title,"Reflect");
			tr.drawString(gl, TextKeys.ms_stage_boss_dodge_title,"Dodge master(Boss)");
			tr.drawString(gl, TextKeys.ms_stage_dodge_title,"Dodge master(ALL)");
			tr.drawString(gl, TextKeys.ms_stage_time_title,"Time Attack");
			tr.setBold(false);
			tr.flush();

			tr.setColor(BLACK, BLACK, BLACK);
			tr.setTextSize(20);
			tr.drawString(gl, TextKeys.ms_stage_get_info,"Clear the stage by collecting all coins.");
			tr.drawString(gl, TextKeys.ms_staga_obstruct_info,"Clear the stage by destroying all obstacles.");
			tr.drawString(gl, TextKeys.ms_stage_citizen_info,"Clear the stage by saving all civilians.");
			tr.drawString(gl, TextKeys.ms_stage_reflection_info,"Clear the stage by reflecting enemy missiles 10 times.");
			tr.drawString(gl, TextKeys.ms_stage_boss_dodge_info,"Clear the stage by getting no damage by boss only.");
			tr.drawString(gl, TextKeys.ms_stage_dodge_info,"Clear the stage with getting no damage.");
			tr.drawString(gl, TextKeys.ms_stage_time_info,"Clear within given amount of time");
			tr.endParagraph();
			tr.flush();

			break;
		case 7:// コンプリート系
			tr.setColor(BLACK, BLACK, BLACK);
			tr.setTextSize(26);
			tr.setBold(true);
			tr.drawString(gl, TextKeys.ms_stage_all_clear_title,"Stage All Kill");
			tr.drawString(gl, TextKeys.ms_stage_all_re_clear_title,"All Kill Again");
			tr.drawString(gl, TextKeys.ms_mission_all_clear_title,"Mission All Kill");
			tr.setBold(false);
			tr.flush();

			tr.setColor(BLACK, BLACK, BLACK);
			tr.setTextSize(20);
			tr.drawString(gl, TextKeys.ms_stage_all_clear_info,"Clear all stage.");
			tr.drawString(gl, TextKeys.ms_stage_all_re_clear_info,"Clear all stage once more.");
			tr.drawString(gl, TextKeys.ms_mission_all_clear_info,"Clear all missions except the current mission.");
			tr.endParagraph();
			tr.flush();
			break;
		default:
			break;
		}

		// The closing etc_current line is drawn for every category, including those that reach the
		// default branch. An unmapped category therefore still shows this line on an otherwise
		// empty panel.
		tr.setColor(BLACK, BLACK, BLACK);
		tr.setTextSize(20);
		tr.drawString(gl, TextKeys.etc_current,"-");
		tr.endParagraph();
		tr.flush();
	}

	/**
	 * This draws the Japanese help panel with the same layout as drawEnglishHelp. The one
	 * difference is the smaller size for the last completion line.
	 */
	private static void drawJapaneseHelp(GL10 gl, GlTextRenderer textRenderer) {
		GlTextRenderer tr = textRenderer;

		int index = getPartOrdinalMap()[category.ordinal()];

		// This uses the same mapping and case values as drawEnglishHelp. Each case draws the same
		// TextKeys in the same order and only the literals differ, so a key added to or removed
		// from one method must change in the other too.
		switch (index) {
		case 2:// 戦闘系
			tr.setColor(BLACK, BLACK, BLACK);
			tr.setTextSize(26);
			tr.setBold(true);
			tr.drawString(gl, TextKeys.ms_citizen_title,"市民救出");
			tr.drawString(gl, TextKeys.ms_kill_enemy_title,"異星人殺し");
			tr.drawString(gl, TextKeys.ms_get_coin_title,"コイン獲得");
			tr.drawString(gl, TextKeys.ms_obstruct_title,"障害物破壊");
			tr.setBold(false);
			tr.flush();

			tr.setColor(BLACK, BLACK, BLACK);
			tr.setTextSize(20);
			tr.drawString(gl, TextKeys.ms_citizen_info_1,"救出した市民の合計が10人以上。");
			tr.drawString(gl, TextKeys.ms_citizen_info_2,"救出した市民の合計が50人以上。");
			tr.drawString(gl, TextKeys.ms_citizen_info_3,"救出した市民の合計が100人以上。");
			tr.drawString(gl, TextKeys.ms_citizen_info_4,"救出した市民の合計が500人以上。");
			tr.drawString(gl, TextKeys.ms_kill_enemy_info1,"倒した敵の合計が30人以上。");
			tr.drawString(gl, TextKeys.ms_kill_enemy_info2,"倒した敵の合計が90人以上。");
			tr.drawString(gl, TextKeys.ms_kill_enemy_info3,"倒した敵の合計が200人以上。");
			tr.drawString(gl, TextKeys.ms_kill_enemy_info4,"倒した敵の合計が1000人以上。");
			tr.drawString(gl, TextKeys.ms_get_coin_info1,"獲得したコインの合計が50枚以上。");
			tr.drawString(gl, TextKeys.ms_get_coin_info2,"獲得したコインの合計が150枚以上。");
			tr.drawString(gl, TextKeys.ms_get_coin_info3,"獲得したコインの合計が300枚以上。");
			tr.drawString(gl, TextKeys.ms_get_coin_info4,"獲得したコインの合計が1000枚以上。");
			tr.drawString(gl, TextKeys.ms_obstruct_info1,"破壊した障害物の合計が10個以上。");
			tr.drawString(gl, TextKeys.ms_obstruct_info2,"破壊した障害物の合計が30個以上。");
			tr.drawString(gl, TextKeys.ms_obstruct_info3,"破壊した障害物の合計が100個以上。");
			tr.drawString(gl, TextKeys.ms_obstruct_info4,"破壊した障害物の合計が500個以上。");
			tr.endParagraph();
			tr.flush();
			break;
		case 3:// レベル系
			tr.setColor(BLACK, BLACK, BLACK);
			tr.setTextSize(26);
			tr.setBold(true);
			tr.drawString(gl, TextKeys.ms_lv_up_title,"レベルアップ");
			tr.drawString(gl, TextKeys.ms_max_lv_up_title,"レベルマスター");
			tr.setBold(false);
			tr.flush();

			tr.setColor(BLACK, BLACK, BLACK);
			tr.setTextSize(20);
			tr.drawString(gl, TextKeys.ms_lv_up_info1,"5レベルに到達する。");
			tr.drawString(gl, TextKeys.ms_lv_up_info2,"10レベルに到達する。");
			tr.drawString(gl, TextKeys.ms_lv_up_info3,"20レベルに到達する。");
			tr.drawString(gl, TextKeys.ms_lv_up_info4,"30レベルに到達する。");
			tr.drawString(gl, TextKeys.ms_lv_up_info5,"40レベルに到達する。");
			tr.drawString(gl, TextKeys.ms_lv_up_info6,"50レベルに到達する。");
			tr.drawString(gl, TextKeys.ms_max_lv_up_info,"キャラクターがマスターレベルに到達する。");
			tr.endParagraph();
			tr.flush();
			break;
		case 4:// スキル
			tr.setColor(BLACK, BLACK, BLACK);
			tr.setTextSize(26);
			tr.setBold(true);
			tr.drawString(gl, TextKeys.ms_skill_buy_one_title,"スキル購入(ONE)");
			tr.drawString(gl, TextKeys.ms_skill_buy_all_title,"スキル購入(ALL)");
			tr.drawString(gl, TextKeys.ms_skill_master_one_title,"スキルマスター(ONE)");
			tr.drawString(gl, TextKeys.ms_skill_master_all_title,"スキルマスター(ALL)");
			tr.setBold(false);
			tr.flush();

			tr.setColor(BLACK, BLACK, BLACK);
			tr.setTextSize(20);
			tr.drawString(gl, TextKeys.ms_skill_buy_one_info,"スキル１種購入");
			tr.drawString(gl, TextKeys.ms_skill_buy_all_info,"全スキル購入");
			tr.drawString(gl, TextKeys.ms_skill_master_one_info,"スキル１種マスター");
			tr.drawString(gl, TextKeys.ms_skill_master_all_info,"全スキルマスター");
			tr.endParagraph();
			tr.flush();
			break;
		case 5:// アイテム
			tr.setColor(BLACK, BLACK, BLACK);
			tr.setTextSize(26);
			tr.setBold(true);
			tr.drawString(gl, TextKeys.ms_item_buy_one_title,"アイテム購入(ONE)");
			tr.drawString(gl, TextKeys.ms_item_buy_all_title,"アイテム購入(ALL)");
			tr.drawString(gl, TextKeys.ms_item_master_one_title,"アイテムマスター(ONE)");
			tr.drawString(gl, TextKeys.ms_item_master_all_title,"アイテムマスター(ALL)");
			tr.drawString(gl, TextKeys.ms_item_starshop_title,"スターショップ利用");
			tr.setBold(false);
			tr.flush();

			tr.setColor(BLACK, BLACK, BLACK);
			tr.setTextSize(20);
			tr.drawString(gl, TextKeys.ms_item_buy_one_info,"アイテム１つを購入");
			tr.drawString(gl, TextKeys.ms_item_buy_all_info,"全アイテム購入");
			tr.drawString(gl, TextKeys.ms_item_master_one_info,"アイテム１つをマスター");
			tr.drawString(gl, TextKeys.ms_item_master_all_info,"全アイテムマスター");
			tr.drawString(gl, TextKeys.ms_item_starshop_info,"スターショップでアイテム１種購入");
			tr.endParagraph();
			tr.flush();
			break;
		case 6:// ステージ系
			tr.setColor(BLACK, BLACK, BLACK);
			tr.setTextSize(26);
			tr.setBold(true);
			tr.drawString(gl, TextKeys.ms_stage_get_coin,"コイン購入");
			tr.drawString(gl, TextKeys.ms_stage_obstruct_title,"障害物破壊");
			tr.drawString(gl, TextKeys.ms_stage_citizen_title,"市民救出");
			tr.drawString(gl, TextKeys.ms_stage_reflection_title,"リフレクター");
			tr.drawString(gl, TextKeys.ms_stage_boss_dodge_title,"回避マスター（ボス）");
			tr.drawString(gl, TextKeys.ms_stage_dodge_title,"回避マスター(ALL)");
			tr.drawString(gl, TextKeys.ms_stage_time_title,"タイムアタック");
			tr.setBold(false);
			tr.flush();

			tr.setColor(BLACK, BLACK, BLACK);
			tr.setTextSize(20);
			tr.drawString(gl, TextKeys.ms_stage_get_info,"全てのコインを獲得してステージをクリアする");
			tr.drawString(gl, TextKeys.ms_staga_obstruct_info,"全ての障害物を破壊してステージをクリアする");
			tr.drawString(gl, TextKeys.ms_stage_citizen_info,"市民全員を救出してステージをクリアする");
			tr.drawString(gl, TextKeys.ms_stage_reflection_info,"敵のミサイルを１０回反射してステージをクリアする");
			tr.drawString(gl, TextKeys.ms_stage_boss_dodge_info,"ボスの攻撃を食らわずにステージをクリアする");
			tr.drawString(gl, TextKeys.ms_stage_dodge_info,"敵の攻撃を一発も食らわずにステージをクリアする");
			tr.drawString(gl, TextKeys.ms_stage_time_info,"制限時間内にクリアする(フランス～月)");
			tr.endParagraph();
			tr.flush();
			break;
		case 7:// コンプリート系
			tr.setColor(BLACK, BLACK, BLACK);
			tr.setTextSize(26);
			tr.setBold(true);
			tr.drawString(gl, TextKeys.ms_stage_all_clear_title,"ステージコンプ");
			tr.drawString(gl, TextKeys.ms_stage_all_re_clear_title,"コンプアゲイン");
			tr.drawString(gl, TextKeys.ms_mission_all_clear_title,"ミッションコンプ");
			tr.setBold(false);
			tr.flush();

			tr.setColor(BLACK, BLACK, BLACK);
			tr.setTextSize(20);
			tr.drawString(gl, TextKeys.ms_stage_all_clear_info,"全ステージを一周してクリアする");
			tr.drawString(gl, TextKeys.ms_stage_all_re_clear_info,"全ステージをもう一度一週してクリアする");
			// smaller size so the long mission line fits
			tr.setTextSize(18);
			tr.drawString(gl, TextKeys.ms_mission_all_clear_info,"現在のミッションを除いた残りのミッションを全てクリアする");
			tr.endParagraph();
			tr.flush();
			break;
		default:
			break;
		}

		// The size must be reset to 20 here because the completion panel leaves it at 18 after its
		// last line. Without the reset, the closing line would come out smaller for that category
		// only.
		tr.setColor(BLACK, BLACK, BLACK);
		tr.setTextSize(20);
		tr.drawString(gl, TextKeys.etc_current, "-");
		tr.endParagraph();
		tr.flush();
	}

}
