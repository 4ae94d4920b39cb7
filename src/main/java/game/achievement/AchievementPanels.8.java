package game.achievement;

import javax.microedition.khronos.opengles.GL10;

/**
 * This class keeps only static state and draws the description texts for the selected achievement
 * category through a GlTextRenderer.
 */
public final class AchievementPanels {

    /**
     * This is the lookup table behind getOrdinalMap(), indexed by AchievementCategory ordinal. Its
     * entries choose the case in drawDescription, so it must have one slot for every ordinal the
     * enum can return.
     */
    private static int[] ordinalMap;
    /**
     * This holds the category whose texts drawDescription renders. It starts as NONE, and it is
     * read on every draw, so it must always hold a non-null value.
     */
    private static AchievementCategory category = AchievementCategory.NONE;

    // Renders the title and description texts of the selected category, then the "current" label.
    private static void drawDescription(GL10 gl, GlTextRenderer renderer) {

        // The switch keys are the values getOrdinalMap() returns for each AchievementCategory
        // ordinal, not the ordinals themselves. Cases 2 to 7 each draw one text group. Any
        // category whose mapped value falls outside that range draws no group, only the shared
        // label below. The category must not be null, or ordinal() throws before any text is
        // added.
        switch(getOrdinalMap()[category.ordinal()]) {

            // This group has four titles, then four info lines for each title, in title order.
            // Every line is added under its own MessageStore key.
            case 2: {

                renderer.setColor(0, 0, 0);
                renderer.setTextSize(26);
                renderer.setBold(true);

                renderer.addText(gl, MessageStore.ms_citizen_title, "\uc2dc\ubbfc \uad6c\ud558\uae30");
                renderer.addText(gl, MessageStore.ms_kill_enemy_title, "\uc801\uad70 \uc8fd\uc774\uae30");
                renderer.addText(gl, MessageStore.ms_get_coin_title, "\ucf54\uc778 \ud68d\ub4dd");
                renderer.addText(gl, MessageStore.ms_obstruct_title, "\ubc29\ud574\ubb3c \ud30c\uad34");

                // Bold is switched off before resetStyle, and only then are the body color and
                // size set. The title lines use size 26 bold, and the info lines must not inherit
                // either setting. The same order is repeated in every case.
                renderer.setBold(false);
                renderer.resetStyle();

                // Color and size are set again after resetStyle instead of relying on the values
                // set before the titles. This keeps the info lines at size 20 in black whatever
                // resetStyle leaves in place.
                renderer.setColor(0, 0, 0);
                renderer.setTextSize(20);

                renderer.addText(gl, MessageStore.ms_citizen_info_1,
                        "\uc804\uccb4 \uc2dc\ubbfc\uc744 \uad6c\ud55c \uba85\uc218\uac00 10\uba85\uc744 \ub118\uae34 \uacbd\uc6b0.");
                renderer.addText(gl, MessageStore.ms_citizen_info_2,
                        "\uc804\uccb4 \uc2dc\ubbfc\uc744 \uad6c\ud55c \uba85\uc218\uac00 50\uba85\uc744 \ub118\uae34 \uacbd\uc6b0.");
                renderer.addText(gl, MessageStore.ms_citizen_info_3,
                        "\uc804\uccb4 \uc2dc\ubbfc\uc744 \uad6c\ud55c \uba85\uc218\uac00 100\uba85\uc744 \ub118\uae34 \uacbd\uc6b0.");
                renderer.addText(gl, MessageStore.ms_citizen_info_4,
                        "\uc804\uccb4 \uc2dc\ubbfc\uc744 \uad6c\ud55c \uba85\uc218\uac00 500\uba85\uc744 \ub118\uae34 \uacbd\uc6b0.");

                renderer.addText(gl, MessageStore.ms_kill_enemy_info1,
                        "\uc804\uccb4 \uc801\uad70\uc744 \uc8fd\uc778 \uba85\uc218\uac00 30\uba85\uc744 \ub118\uae34 \uacbd\uc6b0.");
                renderer.addText(gl, MessageStore.ms_kill_enemy_info2,
                        "\uc804\uccb4 \uc801\uad70\uc744 \uc8fd\uc778 \uba85\uc218\uac00 90\uba85\uc744 \ub118\uae34 \uacbd\uc6b0.");
                renderer.addText(gl, MessageStore.ms_kill_enemy_info3,
                        "\uc804\uccb4 \uc801\uad70\uc744 \uc8fd\uc778 \uba85\uc218\uac00 200\uba85\uc744 \ub118\uae34 \uacbd\uc6b0.");
                renderer.addText(gl, MessageStore.ms_kill_enemy_info4,
                        "\uc804\uccb4 \uc801\uad70\uc744 \uc8fd\uc778 \uba85\uc218\uac00 1000\uba85\uc744 \ub118\uae34 \uacbd\uc6b0.");

                renderer.addText(gl, MessageStore.ms_get_coin_info1,
                        "\uc804\uccb4 \ucf54\uc778 \ud68d\ub4dd \uac2f\uc218\uac00 50\uac1c\ub97c \ub118\uae34 \uacbd\uc6b0.");
                renderer.addText(gl, MessageStore.ms_get_coin_info2,
                        "\uc804\uccb4 \ucf54\uc778 \ud68d\ub4dd \uac2f\uc218\uac00 150\uac1c\ub97c \ub118\uae34 \uacbd\uc6b0.");
                renderer.addText(gl, MessageStore.ms_get_coin_info3,
                        "\uc804\uccb4 \ucf54\uc778 \ud68d\ub4dd \uac2f\uc218\uac00 300\uac1c\ub97c \ub118\uae34 \uacbd\uc6b0.");
                renderer.addText(gl, MessageStore.ms_get_coin_info4,
                        "\uc804\uccb4 \ucf54\uc778 \ud68d\ub4dd \uac2f\uc218\uac00 1000\uac1c\ub97c \ub118\uae34 \uacbd\uc6b0.");

                renderer.addText(gl, MessageStore.ms_obstruct_info1,
                        "\uc804\uccb4 \ubc29\ud574\ubb3c\uc744 \ud30c\uad34 \uac2f\uc218\uac00 10\uac1c\ub97c \ub118\uae34 \uacbd\uc6b0 .");
                renderer.addText(gl, MessageStore.ms_obstruct_info2,
                        "\uc804\uccb4 \ubc29\ud574\ubb3c\uc744 \ud30c\uad34 \uac2f\uc218\uac00 30\uac1c\ub97c \ub118\uae34 \uacbd\uc6b0 .");
                renderer.addText(gl, MessageStore.ms_obstruct_info3,
                        "\uc804\uccb4 \ubc29\ud574\ubb3c\uc744 \ud30c\uad34 \uac2f\uc218\uac00 100\uac1c\ub97c \ub118\uae34 \uacbd\uc6b0 .");
                renderer.addText(gl, MessageStore.ms_obstruct_info4,
                        "\uc804\uccb4 \ubc29\ud574\ubb3c\uc744 \ud30c\uad34 \uac2f\uc218\uac00 500\uac1c\ub97c \ub118\uae34 \uacbd\uc6b0 .");

                // Each case flushes its own titles and info lines and resets style before leaving
                // the switch. The shared label below therefore starts its own batch and its own
                // style.
                renderer.flush();
                renderer.resetStyle();

            } break;

            // This group has two titles, then six lines for the first title followed by one line
            // for the second.
            case 3: {

                renderer.setColor(0, 0, 0);
                renderer.setTextSize(26);
                renderer.setBold(true);

                renderer.addText(gl, MessageStore.ms_lv_up_title, "\ub808\ubca8\uc5c5");
                renderer.addText(gl, MessageStore.ms_max_lv_up_title, "\ub808\ubca8\ub9c8\uc2a4\ud130");

                renderer.setBold(false);
                renderer.resetStyle();

                renderer.setColor(0, 0, 0);
                renderer.setTextSize(20);

                renderer.addText(gl, MessageStore.ms_lv_up_info1, "5 \ub808\ubca8\uae4c\uc9c0 \uc62c\ub9b0\ub2e4");
                renderer.addText(gl, MessageStore.ms_lv_up_info2, "10 \ub808\ubca8\uae4c\uc9c0 \uc62c\ub9b0\ub2e4.");
                renderer.addText(gl, MessageStore.ms_lv_up_info3, "20 \ub808\ubca8\uae4c\uc9c0 \uc62c\ub9b0\ub2e4.");
                renderer.addText(gl, MessageStore.ms_lv_up_info4, "30 \ub808\ubca8\uae4c\uc9c0 \uc62c\ub9b0\ub2e4.");
                renderer.addText(gl, MessageStore.ms_lv_up_info5, "40 \ub808\ubca8\uae4c\uc9c0 \uc62c\ub9b0\ub2e4.");
                renderer.addText(gl, MessageStore.ms_lv_up_info6, "50 \ub808\ubca8\uae4c\uc9c0 \uc62c\ub9b0\ub2e4.");

                renderer.addText(gl, MessageStore.ms_max_lv_up_info,
                        "\uce90\ub9ad\ud130\ub97c \ub9c8\uc2a4\ud130 \ub808\ubca8\uae4c\uc9c0 \ub808\ubca8\uc5c5\uc2dc\ud0a8\ub2e4.");

                renderer.flush();
                renderer.resetStyle();

            } break;

            // This group has four titles, each followed by one info line, in the same order as the
            // titles.
            case 4: {

                renderer.setColor(0, 0, 0);
                renderer.setTextSize(26);
                renderer.setBold(true);

                renderer.addText(gl, MessageStore.ms_skill_buy_one_title, "\uc2a4\ud0ac\uad6c\uc785(ONE)");
                renderer.addText(gl, MessageStore.ms_skill_buy_all_title, "\uc2a4\ud0ac\uad6c\uc785(ALL)");

                renderer.addText(gl, MessageStore.ms_skill_master_one_title, "\uc2a4\ud0ac\ub9c8\uc2a4\ud130(ONE)");
                renderer.addText(gl, MessageStore.ms_skill_master_all_title, "\uc2a4\ud0ac\ub9c8\uc2a4\ud130(ALL)");

                renderer.setBold(false);
                renderer.resetStyle();

                renderer.setColor(0, 0, 0);
                renderer.setTextSize(20);

                renderer.addText(gl, MessageStore.ms_skill_buy_one_info, "\uc2a4\ud0ac 1\uc885 \uad6c\uc785");
                renderer.addText(gl, MessageStore.ms_skill_buy_all_info, "\ubaa8\ub4e0 \uc2a4\ud0ac \uad6c\uc785");

                renderer.addText(gl, MessageStore.ms_skill_master_one_info, "\uc2a4\ud0ac 1\uc885 \ub9c8\uc2a4\ud130");
                renderer.addText(gl, MessageStore.ms_skill_master_all_info, "\ubaa8\ub4e0 \uc2a4\ud0ac \ub9c8\uc2a4\ud130");

                renderer.flush();
                renderer.resetStyle();

            } break;

            // This group has five titles and five info lines. The last pair uses the starshop
            // keys.
            case 5: {

                renderer.setColor(0, 0, 0);
                renderer.setTextSize(26);
                renderer.setBold(true);

                renderer.addText(gl, MessageStore.ms_item_buy_one_title, "\uc544\uc774\ud15c\uad6c\uc785(ONE)");
                renderer.addText(gl, MessageStore.ms_item_buy_all_title, "\uc544\uc774\ud15c\uad6c\uc785(ALL)");

                renderer.addText(gl, MessageStore.ms_item_master_one_title, "\uc544\uc774\ud15c\ub9c8\uc2a4\ud130(ONE)");
                renderer.addText(gl, MessageStore.ms_item_master_all_title, "\uc544\uc774\ud15c\ub9c8\uc2a4\ud130(ALL)");
                renderer.addText(gl, MessageStore.ms_item_starshop_title, "\uc2a4\ud0c0\uc0f5 \uc774\uc6a9");

                renderer.setBold(false);
                renderer.resetStyle();

                renderer.setColor(0, 0, 0);
                renderer.setTextSize(20);

                renderer.addText(gl, MessageStore.ms_item_buy_one_info,
                        "\uc7a5\ucc29\uc544\uc774\ud15c \ud558\ub098\ub97c \uc0c1\uc810\uc5d0\uc11c \uad6c\uc785");
                renderer.addText(gl, MessageStore.ms_item_buy_all_info, "\ubaa8\ub4e0 \uc544\uc774\ud15c \uad6c\uc785");

                renderer.addText(gl, MessageStore.ms_item_master_one_info, "\uc544\uc774\ud15c \ud558\ub098 \ub9c8\uc2a4\ud130");
                renderer.addText(gl, MessageStore.ms_item_master_all_info, "\uc544\uc774\ud15c \uc804\uccb4 \ub9c8\uc2a4\ud130");

                renderer.addText(gl, MessageStore.ms_item_starshop_info,
                        "\uc2a4\ud0c0\uc0f5\uc5d0\uc11c \uc544\uc774\ud15c 1\uc885 \uad6c\uc785");

                renderer.flush();
                renderer.resetStyle();

            } break;

            // This group has seven titles and seven info lines, in matching order.
            case 6: {

                renderer.setColor(0, 0, 0);
                renderer.setTextSize(26);
                renderer.setBold(true);

                renderer.addText(gl, MessageStore.ms_stage_get_coin, "\ucf54\uc778\ud68d\ub4dd");
                renderer.addText(gl, MessageStore.ms_stage_obstruct_title, "\ubc29\ud574\ubb3c\ud30c\uad34");
                renderer.addText(gl, MessageStore.ms_stage_citizen_title, "\uc2dc\ubbfc\uad6c\ud558\uae30");

                renderer.addText(gl, MessageStore.ms_stage_reflection_title, "\ubc1b\uc544\uce58\uae30");

                renderer.addText(gl, MessageStore.ms_stage_boss_dodge_title, "\ud68c\ud53c\ub9c8\uc2a4\ud130(\ubcf4\uc2a4)");
                renderer.addText(gl, MessageStore.ms_stage_dodge_title, "\ud68c\ud53c\ub9c8\uc2a4\ud130(ALL)");

                renderer.addText(gl, MessageStore.ms_stage_time_title, "\ud0c0\uc784\uc5b4\ud0dd");

                renderer.setBold(false);
                renderer.resetStyle();

                renderer.setColor(0, 0, 0);
                renderer.setTextSize(20);

                renderer.addText(gl, MessageStore.ms_stage_get_info,
                        "\uc2a4\ud14c\uc774\uc9c0 \uc911 \ubaa8\ub4e0 \ucf54\uc778 \ud68d\ub4dd\ud558\uc5ec \ud1b5\uacfc\ud55c\ub2e4.");
                renderer.addText(gl, MessageStore.ms_staga_obstruct_info,
                        "\uc2a4\ud14c\uc774\uc9c0 \uc911 \ubaa8\ub4e0 \ubc29\ud574\ubb3c\uc744 \ubd80\uc218\uba70 \ud1b5\uacfc\ud55c\ub2e4.");
                renderer.addText(gl, MessageStore.ms_stage_citizen_info,
                        "\uc2a4\ud14c\uc774\uc9c0 \uc911 \ubaa8\ub4e0 \uc2dc\ubbfc\uc744 \uad6c\ud558\uba70 \ud1b5\uacfc\ud55c\ub2e4.");

                renderer.addText(gl, MessageStore.ms_stage_reflection_info,
                        "\uc2a4\ud14c\uc774\uc9c0 \uc911 \uc801\uad70 \ubbf8\uc0ac\uc77c\uc744 10\ubc88 \ubc1b\uc544\uce58\uba70 \ud1b5\uacfc\ud55c\ub2e4.");

                renderer.addText(gl, MessageStore.ms_stage_boss_dodge_info,
                        "\uc2a4\ud14c\uc774\uc9c0 \uc911 \ubcf4\uc2a4\uc5d0\uac8c \ud55c\ub300\ub3c4 \ub9de\uc9c0 \uc54a\uace0 \ud1b5\uacfc\ud55c\ub2e4.");
                renderer.addText(gl, MessageStore.ms_stage_dodge_info,
                        "\uc2a4\ud14c\uc774\uc9c0 \uc911 \ud55c\ub300\ub3c4 \ub9de\uc9c0 \uc54a\uace0 \ud1b5\uacfc\ud55c\ub2e4.");

                renderer.addText(gl, MessageStore.ms_stage_time_info,
                        "\uc81c\ud55c \uc2dc\uac04\uc548\uc5d0 \ud074\ub9ac\uc5b4(\ud504\ub791\uc2a4 ~ \ub2ec \ubbf8\uc158 \ubc18\ubcf5 \uac00\ub2a5)");

                renderer.flush();
                renderer.resetStyle();

            } break;

            // This group has three titles and three info lines, in matching order.
            case 7: {

                renderer.setColor(0, 0, 0);
                renderer.setTextSize(26);
                renderer.setBold(true);

                renderer.addText(gl, MessageStore.ms_stage_all_clear_title, "\uc2a4\ud14c\uc774\uc9c0 \uc62c\ud0ac");
                renderer.addText(gl, MessageStore.ms_stage_all_re_clear_title, "\uc62c\ud0ac \uc5b4\uac8c\uc778");

                renderer.addText(gl, MessageStore.ms_mission_all_clear_title, "\ubbf8\uc158 \uc62c\ud0ac");

                renderer.setBold(false);
                renderer.resetStyle();

                renderer.setColor(0, 0, 0);
                renderer.setTextSize(20);

                renderer.addText(gl, MessageStore.ms_stage_all_clear_info,
                        "\uc2a4\ud14c\uc774\uc9c0 \uc804\uccb4\ub97c \ubaa8\ub450 \ud55c\ubc88 \ud1b5\uacfc\ud55c\ub2e4.");
                renderer.addText(gl, MessageStore.ms_stage_all_re_clear_info,
                        "\uc2a4\ud14c\uc774\uc9c0 \uc804\uccb4\ub97c \ubaa8\ub450 \ud55c\ubc88 \ub354 \ud1b5\uacfc\ud55c\ub2e4.");
                renderer.addText(gl, MessageStore.ms_mission_all_clear_info,
                        "\ud604\uc7ac\ubbf8\uc158\uc744 \uc81c\uc678\ud55c \ub098\uba38\uc9c0 \ubaa8\ub4e0 \ubbf8\uc158\uc744 \ud074\ub9ac\uc5b4 \ud55c\ub2e4.");

                renderer.flush();
                renderer.resetStyle();

            } break;

            // Mapped values without a case add no texts here. The method still goes on to draw the
            // current label.
            default:
                break;
        }

        // This runs after every branch, including default, so the current label is drawn for every
        // category. Its color and size are set again here rather than carried over from a case,
        // because each case ends with resetStyle.
        renderer.setColor(0, 0, 0);
        renderer.setTextSize(20);

        renderer.addText(gl, MessageStore.etc_current, "\ud604\uc7ac");

        renderer.flush();
        renderer.resetStyle();
    }
}
