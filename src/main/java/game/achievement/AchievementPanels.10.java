package game.achievement;

import javax.microedition.khronos.opengles.GL10;

/**
 * Builds achievement panel texts through a GlTextRenderer passed in by the caller. All state is
 * static, so only one category is handled at a time.
 */
public final class AchievementPanels {
	// Lazily built map from category ordinal to switch case index
	private static int[] categoryOrdinalMap;
	/**
	 * Starts as NONE. renderPanel reads it on every call, so changing it selects which text set
	 * the next call builds.
	 */
	private static AchievementCategory category = AchievementCategory.NONE;

	// Builds the title and description texts of the current category, then the shared "-" label
	private static void renderPanel(GL10 gl, GlTextRenderer renderer) {
            // The switch branches on the mapped case index, not on the raw ordinal. Reordering or
            // adding AchievementCategory constants therefore needs the map to change with it.
            // Index values outside 2 to 7 fall to default and build only the shared label.
            switch (getPartOrdinalMap()[category.ordinal()]) {
                // Every case uses the same two steps: a title batch at size 26 in bold, then an
                // info batch at size 20. Here the sixteen info texts follow the four titles in
                // groups of four, in title order. The later cases pair info texts with titles one
                // to one.
                case 2:
                    renderer.setColor(0, 0, 0);
                    renderer.setTextSize(26);
                    renderer.setBold(true);
                    renderer.createText(gl, Messages.ms_citizen_title, "拯救市民");
                    renderer.createText(gl, Messages.ms_kill_enemy_title, "消灭敌军");
                    renderer.createText(gl, Messages.ms_get_coin_title, "获得硬币");
                    renderer.createText(gl, Messages.ms_obstruct_title, "破坏障碍物");
                    // Bold is turned off explicitly before reset, so the info batch does not rely
                    // on reset to clear it.
                    renderer.setBold(false);
                    renderer.reset();

                    // Color and size are set again after each reset, so every batch states its own
                    // style and none depends on what reset leaves behind.
                    renderer.setColor(0, 0, 0);
                    renderer.setTextSize(20);
                    renderer.createText(gl, Messages.ms_citizen_info_1, "拯救的市民数超过 10人的情况");
                    renderer.createText(gl, Messages.ms_citizen_info_2, "拯救的市民数超过 50人的情况");
                    renderer.createText(gl, Messages.ms_citizen_info_3, "拯救的市民数超过 100人的情况");
                    renderer.createText(gl, Messages.ms_citizen_info_4, "拯救的市民数超过 500人的情况");

                    renderer.createText(gl, Messages.ms_kill_enemy_info1, "消灭的敌军数超过 30人的情况");
                    renderer.createText(gl, Messages.ms_kill_enemy_info2, "消灭的敌军数超过 90人的情况");
                    renderer.createText(gl, Messages.ms_kill_enemy_info3, "消灭的敌军数超过 200人的情况");
                    renderer.createText(gl, Messages.ms_kill_enemy_info4, "消灭的敌军数超过 1000人的情况");

                    renderer.createText(gl, Messages.ms_get_coin_info1, "获得的硬币总数超过 50个的情况");
                    renderer.createText(gl, Messages.ms_get_coin_info2, "获得的硬币总数超过 150个的情况");
                    renderer.createText(gl, Messages.ms_get_coin_info3, "获得的硬币总数超过 300个的情况");
                    renderer.createText(gl, Messages.ms_get_coin_info4, "获得的硬币总数超过 1000个的情况");

                    renderer.createText(gl, Messages.ms_obstruct_info1, "破坏的障碍物总数超过 10个的情况");
                    renderer.createText(gl, Messages.ms_obstruct_info2, "破坏的障碍物总数超过 30个的情况");
                    renderer.createText(gl, Messages.ms_obstruct_info3, "破坏的障碍物总数超过 100个的情况");
                    renderer.createText(gl, Messages.ms_obstruct_info4, "破坏的障碍物总数超过 500个的情况");
                    // This flush is the only one in the case and comes after both batches. The
                    // title texts are not flushed separately.
                    renderer.flush();
                    renderer.reset();
                    break;

                case 3:
                    renderer.setColor(0, 0, 0);
                    renderer.setTextSize(26);
                    renderer.setBold(true);
                    renderer.createText(gl, Messages.ms_lv_up_title, "升级");
                    renderer.createText(gl, Messages.ms_max_lv_up_title, "大师级别");
                    renderer.setBold(false);
                    renderer.reset();

                    renderer.setColor(0, 0, 0);
                    renderer.setTextSize(20);
                    renderer.createText(gl, Messages.ms_lv_up_info1, "等级提升至 5级");
                    renderer.createText(gl, Messages.ms_lv_up_info2, "等级提升至 10级");
                    renderer.createText(gl, Messages.ms_lv_up_info3, "等级提升至 20级");
                    renderer.createText(gl, Messages.ms_lv_up_info4, "等级提升至 30级");
                    renderer.createText(gl, Messages.ms_lv_up_info5, "等级提升至 40级");
                    renderer.createText(gl, Messages.ms_lv_up_info6, "等级提升至 50级");
                    renderer.createText(gl, Messages.ms_max_lv_up_info, "人物等级提升至大师级别");
                    renderer.flush();
                    renderer.reset();
                    break;
                case 4:
                    renderer.setColor(0, 0, 0);
                    renderer.setTextSize(26);
                    renderer.setBold(true);
                    renderer.createText(gl, Messages.ms_skill_buy_one_title, "购买技能(ONE)");
                    renderer.createText(gl, Messages.ms_skill_buy_all_title, "购买技能(ALL)");
                    renderer.createText(gl, Messages.ms_skill_master_one_title, "精通技能(ONE)");
                    renderer.createText(gl, Messages.ms_skill_master_all_title, "精通技能(ALL)");
                    renderer.setBold(false);
                    renderer.reset();

                    renderer.setColor(0, 0, 0);
                    renderer.setTextSize(20);
                    renderer.createText(gl, Messages.ms_skill_buy_one_info, "购买1种技能");
                    renderer.createText(gl, Messages.ms_skill_buy_all_info, "购买所有技能");
                    renderer.createText(gl, Messages.ms_skill_master_one_info, "精通1种技能");
                    renderer.createText(gl, Messages.ms_skill_master_all_info, "精通所有技能");
                    renderer.flush();
                    renderer.reset();
                    break;
                case 5:
                    renderer.setColor(0, 0, 0);
                    renderer.setTextSize(26);
                    renderer.setBold(true);
                    renderer.createText(gl, Messages.ms_item_buy_one_title, "购买道具((ONE)");
                    renderer.createText(gl, Messages.ms_item_buy_all_title, "购买道具((ALL)");
                    renderer.createText(gl, Messages.ms_item_master_one_title, "精通道具(ONE)");
                    renderer.createText(gl, Messages.ms_item_master_all_title, "精通道具(ALL)");
                    renderer.createText(gl, Messages.ms_item_starshop_title, "使用明星商店");
                    renderer.setBold(false);
                    renderer.reset();

                    renderer.setColor(0, 0, 0);
                    renderer.setTextSize(20);
                    renderer.createText(gl, Messages.ms_item_buy_one_info, "从商店购买1个安装道具");
                    renderer.createText(gl, Messages.ms_item_buy_all_info, "购买所有道具");
                    renderer.createText(gl, Messages.ms_item_master_one_info, "精通1个道具");
                    renderer.createText(gl, Messages.ms_item_master_all_info, "精通全部道具");
                    renderer.createText(gl, Messages.ms_item_starshop_info, "从VIP商店购买1个道具");
                    renderer.flush();
                    renderer.reset();
                    break;
                case 6:
                    renderer.setColor(0, 0, 0);
                    renderer.setTextSize(26);
                    renderer.setBold(true);
                    renderer.createText(gl, Messages.ms_stage_get_coin, "获得硬币");
                    renderer.createText(gl, Messages.ms_stage_obstruct_title, "破坏障碍物");
                    renderer.createText(gl, Messages.ms_stage_citizen_title, "拯救市民");
                    renderer.createText(gl, Messages.ms_stage_reflection_title, "击中");
                    renderer.createText(gl, Messages.ms_stage_boss_dodge_title, "闪避大师(头目)");
                    renderer.createText(gl, Messages.ms_stage_dodge_title, "闪避大师(ALL)");
                    renderer.createText(gl, Messages.ms_stage_time_title, "时间攻击");
                    renderer.setBold(false);
                    renderer.reset();

                    renderer.setColor(0, 0, 0);
                    renderer.setTextSize(20);
                    renderer.createText(gl, Messages.ms_stage_get_info, "获得一关中的所有硬币并通过。");
                    renderer.createText(gl, Messages.ms_staga_obstruct_info, "破坏一关中的所有障碍物并通过。");
                    renderer.createText(gl, Messages.ms_stage_citizen_info, "拯救一关中的所有市民并通过。");
                    renderer.createText(gl, Messages.ms_stage_reflection_info, "在一关中击中敌军导弹10次并通过。");
                    renderer.createText(gl, Messages.ms_stage_boss_dodge_info, "不被头目击中一次通过一关。");
                    renderer.createText(gl, Messages.ms_stage_dodge_info, "不被击中一次通过一关。");
                    renderer.createText(gl, Messages.ms_stage_time_info, "在指定时间内清除(可重复法国 ~ 月任务)。");
                    renderer.flush();
                    renderer.reset();
                    break;
                case 7:
                    renderer.setColor(0, 0, 0);
                    renderer.setTextSize(26);
                    renderer.setBold(true);
                    renderer.createText(gl, Messages.ms_stage_all_clear_title, "关卡All Kill");
                    renderer.createText(gl, Messages.ms_stage_all_re_clear_title, "All Kill Again");
                    renderer.createText(gl, Messages.ms_mission_all_clear_title, "任务All Kill");
                    renderer.setBold(false);
                    renderer.reset();

                    renderer.setColor(0, 0, 0);
                    renderer.setTextSize(20);
                    renderer.createText(gl, Messages.ms_stage_all_clear_info, "通过全部关卡。");
                    renderer.createText(gl, Messages.ms_stage_all_re_clear_info, "再次通过全部关卡。");
                    renderer.createText(gl, Messages.ms_mission_all_clear_info, "清除当前任务以外的其他所有任务。");
                    renderer.flush();
                    renderer.reset();
                    break;
                // Categories that map to no case build no panel text. Execution still continues to
                // the shared "-" label below.
                default:
                    break;
            }

            // Runs for every category, after the case's own flush and reset. The label therefore
            // always gets its own style and a flush of its own.
            renderer.setColor(0, 0, 0);
            renderer.setTextSize(20);
            renderer.createText(gl, Messages.etc_current, "-");
            renderer.flush();
            renderer.reset();
        }
}
