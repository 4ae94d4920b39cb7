package game.achievement;

import game.RunnerGlobalCM.GameView;
import game.constant.LocaleConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Caches the text shown on the help/loading screen into Messages slots, in the language chosen by
 * LocaleConfig.defaultLanguage.
 */
public final class AchievementPanels {
    private static Transition category = Transition.NONE;

    /**
     * Only stores the value. Nothing in this class reads it.
     */
    public static void setState(Transition state) {
        category = state;
    }
    /**
     * Each text block sets its own color, size and bold, caches its strings, then restores the
     * defaults. A later block can therefore change its style without inheriting leftovers.
     */
    public static void drawHelpScreen(GL10 gl) {
        final int width = GameView.engine.getWidth();

        final GlTextRenderer text = GlTextRenderer.getInstance();
        text.rebuildDigits();

        // Runs before any caching here, so it draws with whatever style the renderer currently
        // holds.
        drawMessage(gl, width, text);

        // LV XX EA
        text.setColor(200, 200, 0);
        // The "LV." and "EA" labels are cached before the language switch, so they exist in every
        // language, including unmapped ones.
        text.setTextSize(22);
        text.setBold(true);
        text.cacheText(gl, Messages.lv, "LV.");
        text.cacheText(gl, Messages.ea, "EA");
        text.setBold(false);
        text.resetTextSize();
        text.resetColor();

        // getLanguageIndex() maps the enum ordinal to a case number from 1 to 4. An unmapped
        // language lands on default and leaves every help and notice slot uncached. Adding a
        // language needs both a new mapping entry and a new case.
        switch (getLanguageIndex()[LocaleConfig.defaultLanguage.ordinal()]) {
            // Korean and Chinese tips use size 26, English and Japanese use 24. Every language
            // caches the same fourteen loding_help slots, so a caller can pick any of them.
            case 1: // KOR
                text.setColor(0, 0, 0);
                text.setTextSize(26);
                text.setBold(true);
                text.cacheText(gl, Messages.loding_help_1, "완료한 스테이지를 플레이하면 쉽게 레벨업을 할수 있습니다.");
                text.cacheText(gl, Messages.loding_help_2, "게임중 취소 버튼을 누르면 메뉴를 볼 수 있습니다.");
                text.cacheText(gl, Messages.loding_help_3, "소리와 진동은 옵션에서 ON/OFF 가능 합니다.");
                text.cacheText(gl, Messages.loding_help_4, "보상을 받을 수 있는 다양한 미션이 준비되어있습니다.");
                text.cacheText(gl, Messages.loding_help_5, "스킬 및 아이템을 사용하면 더욱 강력 합니다.");
                text.cacheText(gl, Messages.loding_help_6, "게임을 클리어 하지 못 하면 보상을 받을 수 없습니다.");
                text.cacheText(gl, Messages.loding_help_7, "All State Up 아이템을 사용하면 모든 능력치가 올라 갑니다.");
                text.cacheText(gl, Messages.loding_help_8, "강화등급이 높을 수록 올라 가는 수치도 높아 집니다.");
                text.cacheText(gl, Messages.loding_help_9, "Speed up 아이템을 장착하면 공격, 무기 속도가 빨라 집니다.");
                text.cacheText(gl, Messages.loding_help_10, "Stone Up 을 이용하면 100% 확률로 강화를 할 수 있습니다.");
                text.cacheText(gl, Messages.loding_help_11, "대쉬를 사용하면 아이템을 획득 하거나 미사일을 피할 수 있습니다.");
                text.cacheText(gl, Messages.loding_help_12, "대쉬를 사용하면 총 전진 거리를 줄일 수 있습니다.");
                text.cacheText(gl, Messages.loding_help_13, "스타샵에 있는 아이템을 사용하면 더욱 쉽게 즐길 수 있습니다.");
                text.cacheText(gl, Messages.loding_help_14, "Help버튼을 누르면 도움말을 볼 수 있습니다.");
                // Bold is turned off before the notice block, so the two notice lines are always
                // plain and drawn at size 28.
                text.setBold(false);
                text.resetTextSize();
                text.resetColor();

                // The game_Convert pair is cached once per language next to the tips. Every case
                // must fill both slots, or that language shows nothing for them.
                text.setColor(0, 0, 0);
                text.setTextSize(28);
                text.cacheText(gl, Messages.game_Convert1, "치트 프로그램이 감지 되었습니다.");
                text.cacheText(gl, Messages.game_Convert2, "어플(리케이션)을 종료하겠습니다.");
                text.resetTextSize();
                text.resetColor();
                break;
            case 2:// ENG
                text.setColor(0, 0, 0);
                text.setTextSize(24);
                text.setBold(true);
                text.cacheText(gl, Messages.loding_help_1, "Playing 'Cleared Stage' helps leveling up easily.");
                text.cacheText(gl, Messages.loding_help_2, "You can see Menu when you press Cancle during the game.");
                text.cacheText(gl, Messages.loding_help_3, "Sound and vibration can be turned on/off in Option.");
                text.cacheText(gl, Messages.loding_help_4, "There are variety of missions that can be awarded.");
                text.cacheText(gl, Messages.loding_help_5, "You will become stronger when use skill and item.");
                text.cacheText(gl, Messages.loding_help_6, "No award is provided unless you clear the game.");
                text.cacheText(gl, Messages.loding_help_7, "All states increase when All State Up item is used.");
                text.cacheText(gl, Messages.loding_help_8, "Attack and weapon speed increase when you use Speed up item.");
                text.cacheText(gl, Messages.loding_help_9, "Attack and weapon speed increase when you use Speed up item.");
                text.cacheText(gl, Messages.loding_help_10, "Able to upgrade in 100% chance when you use Stone up item.");
                text.cacheText(gl, Messages.loding_help_11, "You can gather items or dodge missiles when you use Dash.");
                text.cacheText(gl, Messages.loding_help_12, "You can decrease the total distance when you use Dash.");
                text.cacheText(gl, Messages.loding_help_13, "You will become stronger when use skill and item.");
                text.cacheText(gl, Messages.loding_help_14, " You can get advice by pressing Help button.");
                text.setBold(false);
                text.resetTextSize();
                text.resetColor();

                text.setColor(0, 0, 0);
                text.setTextSize(28);
                text.cacheText(gl, Messages.game_Convert1, "Cheat program has been detected.");
                text.cacheText(gl, Messages.game_Convert2, "Quiting the application.");
                text.resetTextSize();
                text.resetColor();
                break;
            case 3: // JPN
                text.setColor(0, 0, 0);
                text.setTextSize(24);
                text.setBold(true);
                text.cacheText(gl, Messages.loding_help_1, "ゲーム中にキャンセルボタンを押すとメニュー画面が表示されます。");
                text.cacheText(gl, Messages.loding_help_2, "ゲーム中にキャンセルボタンを押すとメニュー画面が表示されます。");
                text.cacheText(gl, Messages.loding_help_3, "サウンドと振動はオプションでon/offできます。");
                text.cacheText(gl, Messages.loding_help_4, "様々なミッションと報酬が用意されています。");
                text.cacheText(gl, Messages.loding_help_5, "スキル及びアイテムを使用するとさらに強くなります。");
                text.cacheText(gl, Messages.loding_help_6, "ゲームをクリアしないと報酬が得られません。");
                text.cacheText(gl, Messages.loding_help_7, "全ステータスUPアイテムを使用すると全能力値が上昇します。");
                text.cacheText(gl, Messages.loding_help_8, "強化レベルが上がると能力の上昇値も大きくなります。");
                text.cacheText(gl, Messages.loding_help_9, "速度UPアイテムを装備すると攻撃、武器速度が速くなります。");
                text.cacheText(gl, Messages.loding_help_10, "ストーンUPを利用すると強化成功率が１００％になります。");
                text.cacheText(gl, Messages.loding_help_11, "ダッシュを使用するとアイテム取得とミサイル回避が可能です。");
                text.cacheText(gl, Messages.loding_help_12, "ダッシュを使用すると一気に距離を縮められます。");
                // Same slot layout as the other languages. A slot's number means the same tip in
                // every case, so strings must stay aligned by slot and not by order of text.
                text.cacheText(gl, Messages.loding_help_13,"スターショップで購入できるアイテムを使用するとプレイが楽になります。" );
                text.cacheText(gl, Messages.loding_help_14, "ヘルプボタンを押すとヘルプ画面が表示されます。");
                text.setBold(false);
                text.resetTextSize();
                text.resetColor();

                text.setColor(0, 0, 0);
                text.setTextSize(28);
                text.cacheText(gl, Messages.game_Convert1, "チートプログラムが探知されました。");
                text.cacheText(gl, Messages.game_Convert2, " アプリを終了します。");
                text.resetTextSize();
                text.resetColor();
                break;
            case 4: // CHN
                text.setColor(0, 0, 0);
                text.setTextSize(26);
                text.setBold(true);
                text.cacheText(gl, Messages.loding_help_1, "状态补好后进行冒险，更容易提升等级。");
                text.cacheText(gl, Messages.loding_help_2, "如果在游戏中点击取消按钮就能查看菜单。");
                text.cacheText(gl, Messages.loding_help_3, "铃声和振动可在选项中ON/OFF。");
                text.cacheText(gl, Messages.loding_help_4, "能获得奖励的任务丰富多彩。");
                text.cacheText(gl, Messages.loding_help_5, "如果使用技能及道具会让你的角色更强大。");
                text.cacheText(gl, Messages.loding_help_6, "如果无法完成冒险，就不能获得补偿。");
                text.cacheText(gl, Messages.loding_help_7, "使用All State Up 道具，所有能力值上升。");
                text.cacheText(gl, Messages.loding_help_8, "强化等级越高，上升数值越高。");
                text.cacheText(gl, Messages.loding_help_9, "安装Speed up道具，可提升攻击和武器速度。");
                text.cacheText(gl, Messages.loding_help_10, "使用Stone Up强化概率可达到100%。");
                text.cacheText(gl, Messages.loding_help_11, "使用冲撞可获得道具或避开导弹。");
                text.cacheText(gl, Messages.loding_help_12, "使用冲撞可缩短总前近距离。");
                text.cacheText(gl, Messages.loding_help_13, "使用VIP商店的道具更容易享受游戏的乐趣。");
                text.cacheText(gl, Messages.loding_help_14, "点击Help按钮可查看提示。");
                text.setBold(false);
                text.resetTextSize();
                text.resetColor();

                text.setColor(0, 0, 0);
                text.setTextSize(28);
                text.cacheText(gl, Messages.game_Convert1, "感应到作弊程序。");
                text.cacheText(gl, Messages.game_Convert2, "结束应用程序。");
                text.resetTextSize();
                text.resetColor();
                break;
            // Falls through with only the LV/EA labels cached.
            default:
                break;
        }
    }

}
