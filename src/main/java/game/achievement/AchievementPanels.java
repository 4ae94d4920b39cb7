/*
 * Caches localized strings into the shared GlTextRenderer under StringKey ids, choosing them by
 * the engine's scene id, LocaleConfig.defaultLanguage, GameSession's current stage and a static
 * help category. drawHelpScreen is the entry point: it caches the scene's group through
 * drawMessage, then the LV./EA labels, the loading tips and a two-line notice. drawMessage
 * switches on scene id, then on language. Scene 1002 hands off to one of four stage-dialogue
 * methods, and scene 1010 to one of four mission-help methods. Three lazily built int tables turn
 * language, stage and category into case numbers, so setState must run before drawHelpScreen for a
 * chosen panel.
 */
package game.achievement;

import game.RunnerGlobalCM.GameView;
import game.constant.Language;
import game.constant.LocaleConfig;
import game.stage.GameSession;
import game.stage2.StageConfig;
import game.stage2.StageId;
import javax.microedition.khronos.opengles.GL10;

/**
 * Caches the text shown on the help/loading screen into StringKey slots, in the language chosen by
 * LocaleConfig.defaultLanguage.
 */
public final class AchievementPanels {
    /**
     * Shared by the four mission-help methods, which read it through getPartOrdinalMap. The
     * initial NONE maps to 1, and no help switch has a case 1, so until setState picks another
     * constant the scene 1010 pass caches only the etc_current label. Nothing else in the class
     * writes this field.
     */
    private static PartIndex category = PartIndex.NONE;

    /**
     * Selects the mission-help panel that the scene 1010 texts build.
     */
    public static void setState(PartIndex state) {
        // Only stores the constant; no text is cached until drawHelpScreen next runs with scene id
        // 1010. Worked mapping through getPartOrdinalMap: PART1 to PART6 become 2 to 7 and each
        // picks one panel, while NONE (1) and PART7 to PART10 (8 to 11) pick none and leave only
        // the shared label.
        category = state;
    }
    /**
     * Caches everything for one screen pass in a fixed order: the scene's group through
     * drawMessage, then the LV./EA labels, then the tips and the notice for the current language.
     * The labels, tips and notice are cached on every call whatever the scene id, so an id that no
     * drawMessage case covers still gets them, and calling this twice writes the same keys twice.
     */
    public static void drawHelpScreen(GL10 gl) {
        // The value from getSceneId is used only as drawMessage's msgIndex, where it is matched
        // against the ids 1001 to 1012; the local variable's name plays no part in that. An id
        // with no case makes drawMessage return without caching anything.
        final int width = GameView.engine.getSceneId();

        // This one instance is handed to drawMessage and from there to every helper, so all
        // strings of the pass land in one renderer. For the same reason each batch sets its own
        // color and size before caching instead of trusting what the previous batch left.
        final GlTextRenderer text = GlTextRenderer.getInstance();
        // Called once per pass, before drawMessage, so it precedes every cacheText call this pass
        // makes.
        text.rebuildDigits();

        // Runs first. The label block below sets color, size and bold itself, so whatever style
        // drawMessage's last batch left behind does not reach LV. or EA.
        drawMessage(gl, width, text);

        // LV XX EA
        text.setColor(200, 200, 0);
        text.setTextSize(22);
        text.setBold(true);
        // LV. and EA are cached outside the language switch, with the same literal for every
        // language, so they are written even when the language maps to no case and every tip slot
        // below stays uncached.
        text.cacheText(gl, StringKey.lv, "LV.");
        text.cacheText(gl, StringKey.ea, "EA");
        // Bold is cleared before the size and color resets, the order every batch in this class
        // uses, so no later batch starts in bold unless it asks for it.
        text.setBold(false);
        text.resetTextSize();
        text.resetColor();

        // getLanguageCases() maps the enum ordinal to a case number from 1 to 4. An unmapped
        // language lands on default and leaves every help and notice slot uncached. Adding a
        // language needs both a new mapping entry and a new case.
        switch (getLanguageCases()[LocaleConfig.defaultLanguage.ordinal()]) {
            // Korean tips are bold at 26; English and Japanese use 24 and Chinese 26, so each
            // branch sets its own size rather than one size being set before the switch.
            case 1: // KOR
                text.setColor(0, 0, 0);
                text.setTextSize(26);
                text.setBold(true);
                // All four language branches write the same fourteen keys, loding_help_1 to
                // loding_help_14, in key order, so for a mapped language each of those keys holds
                // a tip after this call.
                text.cacheText(gl, StringKey.loding_help_1, "완료한 스테이지를 플레이하면 쉽게 레벨업을 할수 있습니다.");
                text.cacheText(gl, StringKey.loding_help_2, "게임중 취소 버튼을 누르면 메뉴를 볼 수 있습니다.");
                text.cacheText(gl, StringKey.loding_help_3, "소리와 진동은 옵션에서 ON/OFF 가능 합니다.");
                text.cacheText(gl, StringKey.loding_help_4, "보상을 받을 수 있는 다양한 미션이 준비되어있습니다.");
                text.cacheText(gl, StringKey.loding_help_5, "스킬 및 아이템을 사용하면 더욱 강력 합니다.");
                text.cacheText(gl, StringKey.loding_help_6, "게임을 클리어 하지 못 하면 보상을 받을 수 없습니다.");
                text.cacheText(gl, StringKey.loding_help_7, "All State Up 아이템을 사용하면 모든 능력치가 올라 갑니다.");
                text.cacheText(gl, StringKey.loding_help_8, "강화등급이 높을 수록 올라 가는 수치도 높아 집니다.");
                text.cacheText(gl, StringKey.loding_help_9, "Speed up 아이템을 장착하면 공격, 무기 속도가 빨라 집니다.");
                text.cacheText(gl, StringKey.loding_help_10, "Stone Up 을 이용하면 100% 확률로 강화를 할 수 있습니다.");
                text.cacheText(gl, StringKey.loding_help_11, "대쉬를 사용하면 아이템을 획득 하거나 미사일을 피할 수 있습니다.");
                text.cacheText(gl, StringKey.loding_help_12, "대쉬를 사용하면 총 전진 거리를 줄일 수 있습니다.");
                text.cacheText(gl, StringKey.loding_help_13, "스타샵에 있는 아이템을 사용하면 더욱 쉽게 즐길 수 있습니다.");
                text.cacheText(gl, StringKey.loding_help_14, "Help버튼을 누르면 도움말을 볼 수 있습니다.");
                // The tip batch closes with bold off and both resets before the notice batch
                // opens, which is why the notice lines that follow are not bold.
                text.setBold(false);
                text.resetTextSize();
                text.resetColor();

                text.setColor(0, 0, 0);
                text.setTextSize(28);
                // game_Convert1 and game_Convert2 form one two-line notice; every language caches
                // both in black at 28 without bold, after the tips have been reset.
                text.cacheText(gl, StringKey.game_Convert1, "치트 프로그램이 감지 되었습니다.");
                text.cacheText(gl, StringKey.game_Convert2, "어플(리케이션)을 종료하겠습니다.");
                text.resetTextSize();
                text.resetColor();
                break;
            case 2:// ENG
                text.setColor(0, 0, 0);
                text.setTextSize(24);
                text.setBold(true);
                // English tips are one sentence per key, at 24, for the same fourteen keys the
                // Korean branch writes.
                text.cacheText(gl, StringKey.loding_help_1, "Playing 'Cleared Stage' helps leveling up easily.");
                text.cacheText(gl, StringKey.loding_help_2, "You can see Menu when you press Cancle during the game.");
                text.cacheText(gl, StringKey.loding_help_3, "Sound and vibration can be turned on/off in Option.");
                text.cacheText(gl, StringKey.loding_help_4, "There are variety of missions that can be awarded.");
                text.cacheText(gl, StringKey.loding_help_5, "You will become stronger when use skill and item.");
                text.cacheText(gl, StringKey.loding_help_6, "No award is provided unless you clear the game.");
                text.cacheText(gl, StringKey.loding_help_7, "All states increase when All State Up item is used.");
                text.cacheText(gl, StringKey.loding_help_8, "The higher the upgrade grade, the bigger the increase.");
                text.cacheText(gl, StringKey.loding_help_9, "Attack and weapon speed increase when you use Speed up item.");
                text.cacheText(gl, StringKey.loding_help_10, "Able to upgrade in 100% chance when you use Stone up item.");
                text.cacheText(gl, StringKey.loding_help_11, "You can gather items or dodge missiles when you use Dash.");
                text.cacheText(gl, StringKey.loding_help_12, "You can decrease the total distance when you use Dash.");
                text.cacheText(gl, StringKey.loding_help_13, "Items from the Star Shop make the game easier to enjoy.");
                text.cacheText(gl, StringKey.loding_help_14, " You can get advice by pressing Help button.");
                text.setBold(false);
                text.resetTextSize();
                text.resetColor();

                text.setColor(0, 0, 0);
                text.setTextSize(28);
                // The English notice uses the same size 28 as the other languages even though its
                // tips above are 24, because the notice block sets its own size.
                text.cacheText(gl, StringKey.game_Convert1, "Cheat program has been detected.");
                text.cacheText(gl, StringKey.game_Convert2, "Quiting the application.");
                text.resetTextSize();
                text.resetColor();
                break;
            case 3: // JPN
                text.setColor(0, 0, 0);
                text.setTextSize(24);
                text.setBold(true);
                // Japanese tips share the English size of 24; the literals use full-width
                // punctuation and are passed to the renderer exactly as written.
                text.cacheText(gl, StringKey.loding_help_1, "クリアしたステージをプレイすると簡単にレベルアップできます。");
                text.cacheText(gl, StringKey.loding_help_2, "ゲーム中にキャンセルボタンを押すとメニュー画面が表示されます。");
                text.cacheText(gl, StringKey.loding_help_3, "サウンドと振動はオプションでon/offできます。");
                text.cacheText(gl, StringKey.loding_help_4, "様々なミッションと報酬が用意されています。");
                text.cacheText(gl, StringKey.loding_help_5, "スキル及びアイテムを使用するとさらに強くなります。");
                text.cacheText(gl, StringKey.loding_help_6, "ゲームをクリアしないと報酬が得られません。");
                text.cacheText(gl, StringKey.loding_help_7, "全ステータスUPアイテムを使用すると全能力値が上昇します。");
                text.cacheText(gl, StringKey.loding_help_8, "強化レベルが上がると能力の上昇値も大きくなります。");
                text.cacheText(gl, StringKey.loding_help_9, "速度UPアイテムを装備すると攻撃、武器速度が速くなります。");
                text.cacheText(gl, StringKey.loding_help_10, "ストーンUPを利用すると強化成功率が１００％になります。");
                text.cacheText(gl, StringKey.loding_help_11, "ダッシュを使用するとアイテム取得とミサイル回避が可能です。");
                text.cacheText(gl, StringKey.loding_help_12, "ダッシュを使用すると一気に距離を縮められます。");
                text.cacheText(gl, StringKey.loding_help_13,"スターショップで購入できるアイテムを使用するとプレイが楽になります。" );
                text.cacheText(gl, StringKey.loding_help_14, "ヘルプボタンを押すとヘルプ画面が表示されます。");
                text.setBold(false);
                text.resetTextSize();
                text.resetColor();

                text.setColor(0, 0, 0);
                text.setTextSize(28);
                text.cacheText(gl, StringKey.game_Convert1, "チートプログラムが探知されました。");
                text.cacheText(gl, StringKey.game_Convert2, " アプリを終了します。");
                text.resetTextSize();
                text.resetColor();
                break;
            case 4: // CHN
                text.setColor(0, 0, 0);
                text.setTextSize(26);
                text.setBold(true);
                // Chinese tips go back to size 26, the same as Korean.
                text.cacheText(gl, StringKey.loding_help_1, "状态补好后进行冒险，更容易提升等级。");
                text.cacheText(gl, StringKey.loding_help_2, "如果在游戏中点击取消按钮就能查看菜单。");
                text.cacheText(gl, StringKey.loding_help_3, "铃声和振动可在选项中ON/OFF。");
                text.cacheText(gl, StringKey.loding_help_4, "能获得奖励的任务丰富多彩。");
                text.cacheText(gl, StringKey.loding_help_5, "如果使用技能及道具会让你的角色更强大。");
                text.cacheText(gl, StringKey.loding_help_6, "如果无法完成冒险，就不能获得补偿。");
                text.cacheText(gl, StringKey.loding_help_7, "使用All State Up 道具，所有能力值上升。");
                text.cacheText(gl, StringKey.loding_help_8, "强化等级越高，上升数值越高。");
                text.cacheText(gl, StringKey.loding_help_9, "安装Speed up道具，可提升攻击和武器速度。");
                text.cacheText(gl, StringKey.loding_help_10, "使用Stone Up强化概率可达到100%。");
                text.cacheText(gl, StringKey.loding_help_11, "使用冲撞可获得道具或避开导弹。");
                text.cacheText(gl, StringKey.loding_help_12, "使用冲撞可缩短总前近距离。");
                text.cacheText(gl, StringKey.loding_help_13, "使用VIP商店的道具更容易享受游戏的乐趣。");
                text.cacheText(gl, StringKey.loding_help_14, "点击Help按钮可查看提示。");
                text.setBold(false);
                text.resetTextSize();
                text.resetColor();

                text.setColor(0, 0, 0);
                text.setTextSize(28);
                text.cacheText(gl, StringKey.game_Convert1, "感应到作弊程序。");
                text.cacheText(gl, StringKey.game_Convert2, "结束应用程序。");
                text.resetTextSize();
                text.resetColor();
                break;
            default:
                break;
        }
    }

	private static int[] stageIndexMap;
	private static int[] ordinalMap;

	// 메시지 그룹(msgIndex)과 현재 언어에 맞는 UI 문자열을 렌더러에 등록합니다.
	@SuppressWarnings("unused")
	private static void drawMessage(GL10 gl, int msgIndex, GlTextRenderer glText) {
		// Handled msgIndex values are 1001, 1002, 1004, 1005, 1006, 1007, 1008, 1010, 1011 and
		// 1012. The ids 1003, 1009 and every other value reach the outer default and cache
		// nothing, so drawHelpScreen then caches only its own labels and tips.
		switch (msgIndex) {
			case 1001: // 게임 종료, 데이터 삭제, 루팅 단말 안내, 폰트 안내
				// Each scene branch repeats the language lookup used by drawHelpScreen. An
				// unmapped language yields 0, and since this inner switch has neither a case 0 nor
				// a default, the branch falls out without caching anything.
				switch (getLanguageCases()[LocaleConfig.defaultLanguage.ordinal()]) {
					case 1: // korean
						// The Korean exit prompt and delete confirmation are black at 28; the
						// three rooted-device lines that follow drop to 26, and the font credit
						// after them is white at 24.
						glText.setColor(0, 0, 0);
						glText.setTextSize(28);
						glText.cacheText(gl, StringKey.game_end, "게임을 종료하시겠습니까?");
						glText.cacheText(gl, StringKey.data_del, "삭제되었습니다.");
						glText.resetTextSize();
						glText.resetColor();
						glText.setColor(0, 0, 0);
						glText.setTextSize(26);
						// game_state1 to game_state3 carry one notice split over three keys, with
						// the sentence running on from game_state1 into game_state2 and
						// game_state3 holding the closing line.
						glText.cacheText(gl, StringKey.game_state1, "레전드 히어로는 루팅된 단말기를");
						glText.cacheText(gl, StringKey.game_state2, "지원하지 않습니다.");
						glText.cacheText(gl, StringKey.game_state3, "어플(리케이션)을 종료하겠습니다.");
						glText.resetTextSize();
						glText.resetColor();
						// use_font is the only 1001 string in white (255, 255, 255); Korean,
						// English and Chinese cache it at 24, Japanese at 20.
						glText.setColor(255, 255, 255);
						glText.setTextSize(24);
						glText.cacheText(gl, StringKey.use_font, "<레전드 히어로> (주)네이버에서 제공한 나눔글꼴을 사용합니다.");
						glText.resetTextSize();
						glText.resetColor();
						break;
					case 2: // English
						// English uses 26 for game_end and data_del, where Korean and Chinese use
						// 28; the rooted-device lines stay at 26 in every language.
						glText.setColor(0, 0, 0);
						glText.setTextSize(26);
						glText.cacheText(gl, StringKey.game_end, "Do you want to exit the game?");
						glText.cacheText(gl, StringKey.data_del, "Deleted.");
						glText.resetTextSize();
						glText.resetColor();
						glText.setColor(0, 0, 0);
						glText.setTextSize(26);
						glText.cacheText(gl, StringKey.game_state1, "Legend Hero does not support");
						glText.cacheText(gl, StringKey.game_state2, "rooted device.");
						glText.cacheText(gl, StringKey.game_state3, "Quiting the application.");
						glText.resetTextSize();
						glText.resetColor();
						glText.setColor(255, 255, 255);
						glText.setTextSize(24);
						glText.cacheText(gl, StringKey.use_font, "<Legend Hero> Uses Nanum Font supplied by Naver Co.,Ltd.");
						glText.resetTextSize();
						glText.resetColor();
						break;
					case 3: // Japanese
						// Japanese uses 26 for both the exit pair and the rooted-device lines, and
						// shrinks only the font credit.
						glText.setColor(0, 0, 0);
						glText.setTextSize(26);
						glText.cacheText(gl, StringKey.game_end, "ゲームを終了しますか？");
						glText.cacheText(gl, StringKey.data_del, "削除しました。");
						glText.resetTextSize();
						glText.resetColor();
						glText.setColor(0, 0, 0);
						glText.setTextSize(26);
						glText.cacheText(gl, StringKey.game_state1, "レジェンドヒーローはルーティングされた");
						glText.cacheText(gl, StringKey.game_state2, "端末には対応しておりません。");
						glText.cacheText(gl, StringKey.game_state3, "アプリを終了します。");
						glText.resetTextSize();
						glText.resetColor();
						glText.setColor(255, 255, 255);
						glText.setTextSize(20);
						glText.cacheText(gl, StringKey.use_font, "<レジェンドヒーロー>は（株）ネイバーが提供したナヌムフォントを使用しております。");
						glText.resetTextSize();
						glText.resetColor();
						break;
					case 4: // Chinese-simple
						glText.setColor(0, 0, 0);
						glText.setTextSize(28);
						glText.cacheText(gl, StringKey.game_end, "要结束游戏吗？");
						glText.cacheText(gl, StringKey.data_del, "已删除。");
						glText.resetTextSize();
						glText.resetColor();
						glText.setColor(0, 0, 0);
						glText.setTextSize(26);
						// Chinese fits the whole rooted-device sentence into game_state1 and
						// caches an empty literal into game_state2, so all three keys are still
						// written, as in the other languages.
						glText.cacheText(gl, StringKey.game_state1, "传奇英雄不支持路由的终端。");
						glText.cacheText(gl, StringKey.game_state2, "");
						glText.cacheText(gl, StringKey.game_state3, "结束应用程序。");
						glText.resetTextSize();
						glText.resetColor();
						glText.setColor(255, 255, 255);
						glText.setTextSize(24);
						glText.cacheText(gl, StringKey.use_font, "《传奇英雄》 使用(株)Naver提供的NANUM字体。");
						glText.resetTextSize();
						glText.resetColor();
						break;
				}
				break;
			// Stage dialogue: the language picks one of four methods, and each reads GameSession's
			// current stage on its own; msgIndex plays no further part once this branch is chosen.
			case 1002:
				switch (getLanguageCases()[LocaleConfig.defaultLanguage.ordinal()]) {
					case 1: // korean
						// Korean dialogue, size 36, or 38 for the two moon stages (cases 21 and
						// 22).
						drawStageMessages(gl, glText);
						break;
					case 2: // english
						// English dialogue, size 26 in every case.
						showStageMessages(gl, glText);
						break;
					case 3: // Japanese
						// Japanese dialogue, size 34 in every case.
						drawStageMessages2(gl, glText);
						break;
					case 4: // Chinese-simple
						// Chinese dialogue, size 36 in every case.
						drawStageMessages3(gl, glText);
						break;
				}
				break;
			case 1004: // 광고 목록 팝업
				switch (getLanguageCases()[LocaleConfig.defaultLanguage.ordinal()]) {
					case 1: // korean
						// The Korean popup text is red at 28; English also uses red but at 26.
						glText.setColor(255, 0, 0);
						glText.setTextSize(28);
						glText.cacheText(gl, StringKey.ad_list_popup, "먼저 게임을 다운 받으셔야합니다.");
						glText.resetTextSize();
						glText.resetColor();
						break;
					case 2: // english
						glText.setColor(255, 0, 0);
						glText.setTextSize(26);
						glText.cacheText(gl, StringKey.ad_list_popup, "You should download the game first.");
						glText.resetTextSize();
						glText.resetColor();
						break;
					// Japanese and Chinese share one branch through stacked case labels and both
					// cache the same empty literal in red at 28, so ad_list_popup is written for
					// every mapped language.
					case 3: // Japanese
					case 4: // Chinese-simple
						glText.setColor(255, 0, 0);
						glText.setTextSize(28);
						glText.cacheText(gl, StringKey.ad_list_popup, "");
						glText.resetTextSize();
						glText.resetColor();
						break;
				}
				break;
			case 1005: // 스킬 상점 문자열
				switch (getLanguageCases()[LocaleConfig.defaultLanguage.ordinal()]) {
					case 1: // korean
						// Skill names are bold at 26 in every language. The level and gold price
						// shown, for example <LV.15, 700G> for skill_item1 and <LV.2, 100G> for
						// skill_item4, are part of the literal text and are not read from game
						// data in this method.
						glText.setColor(0, 0, 0);
						glText.setTextSize(26);
						glText.setBold(true);
						glText.cacheText(gl, StringKey.skill_item1, "질풍베기 <LV.15, 700G>");
						glText.cacheText(gl, StringKey.skill_item2, "에너지파 <LV.13, 600G>");
						glText.cacheText(gl, StringKey.skill_item3, "에너지볼 <LV.6, 300G>");
						glText.cacheText(gl, StringKey.skill_item4, "나선탄 <LV.2, 100G>");
						glText.cacheText(gl, StringKey.skill_item5, "더블샷 <LV.8, 300G>");
						glText.cacheText(gl, StringKey.skill_item6, "미러 쉴드 <LV.11, 500G>");
						glText.cacheText(gl, StringKey.skill_item7, "베리어 쉴드 <LV.4, 200G>");
						glText.setBold(false);
						// Only the size is reset after the names, not the color. The red set on
						// the next line replaces the black, and because the Korean info lines set
						// no size they use whatever size this reset leaves.
						glText.resetTextSize();

						// info
						glText.setColor(255, 0, 0);
						// A description that needs two lines uses an _info and _info_1 key pair.
						// In Korean, skills 1, 2, 6 and 7 use pairs, and skills 3, 4 and 5 a
						// single _info key.
						glText.cacheText(gl, StringKey.skill_item1_info, "반달 모양의 에너지를 바람에");
						glText.cacheText(gl, StringKey.skill_item1_info_1, "실어 직선으로 날립니다.");
						glText.cacheText(gl, StringKey.skill_item2_info, "물결 형태의 에너지를");
						glText.cacheText(gl, StringKey.skill_item2_info_1, "날립니다.");
						glText.cacheText(gl, StringKey.skill_item3_info, "4발의 에너지를 발사 합니다.");
						glText.cacheText(gl, StringKey.skill_item4_info, "총 3개의 유도 나선탄을 발사");
						glText.cacheText(gl, StringKey.skill_item5_info, "2발의 에너지를 총 3번 발사");
						glText.cacheText(gl, StringKey.skill_item6_info, "적의 미사일 공격을 반사하여");
						glText.cacheText(gl, StringKey.skill_item6_info_1, "되돌려 주는 쉴드 입니다.");
						glText.cacheText(gl, StringKey.skill_item7_info, "일정시간 무적이 되는");
						glText.cacheText(gl, StringKey.skill_item7_info_1, "슈퍼아머 상태가 됩니다.");
						// skill_item_public_end gets a Korean literal here; the English, Japanese
						// and Chinese branches cache an empty literal under the same key.
						glText.cacheText(gl, StringKey.skill_item_public_end, "합니다.");
						glText.resetColor();
						glText.setColor(0, 0, 0);
						glText.setTextSize(28);
						glText.setBold(true);
						// The shop greeting is bold black at 28. After bold is cleared only the
						// size is reset, and the next block sets black and 28 again itself rather
						// than relying on what is left.
						glText.cacheText(gl, StringKey.skill_shop_default_msg, "신기술 개발중 삐리삐리!");
						glText.setBold(false);
						glText.resetTextSize();
						glText.setColor(0, 0, 0);
						glText.setTextSize(28);
						// These purchase, failure and gold-shortage keys are written again by the
						// 1006/1007 and 1011 branches; where a key is shared, the Korean literal
						// is the same in each of those branches.
						glText.cacheText(gl, StringKey.buy_msg1, "구입 하시겠습니까?");
						glText.cacheText(gl, StringKey.buy_msg2, "골드가 소모됩니다.");
						glText.cacheText(gl, StringKey.buy_sucess, "정상적으로 구입 되었습니다.");
						glText.cacheText(gl, StringKey.buy_fail, "구매 실패");
						glText.cacheText(gl, StringKey.buy_fail2, "레벨이 낮아 구매 할 수 없습니다.");
						glText.cacheText(gl, StringKey.limit_lv, "레벨 제한");
						glText.cacheText(gl, StringKey.limit_gold, "보유금액이 부족합니다.");
						glText.cacheText(gl, StringKey.limit_gold1, "골드가 부족 합니다.");
						glText.cacheText(gl, StringKey.limit_gold2, "골드를 구입하시겠습니까?");
						glText.cacheText(gl, StringKey.gold, "골드");
						glText.cacheText(gl, StringKey.sell_msg, "골드에 판매하시겠습니까?");
						// sell_msg_equip is the only red line of this block; it is still at 28
						// because only the color changed before it, and the size reset comes
						// afterwards.
						glText.setColor(255, 0, 0);
						glText.cacheText(gl, StringKey.sell_msg_equip, "현재 장착중인 아이템 입니다.");
						glText.resetTextSize();
						glText.resetColor();
						break;
					case 2: // english
						glText.setColor(0, 0, 0);
						// English names keep the same level and price brackets as Korean, written
						// with no space before the bracket.
						glText.setTextSize(26);
						glText.setBold(true);
						glText.cacheText(gl, StringKey.skill_item1, "Wind Slash<LV.15, 700G>");
						glText.cacheText(gl, StringKey.skill_item2, "Energy Blast<LV.13, 600G>");
						glText.cacheText(gl, StringKey.skill_item3, "Energy Ball<LV.6, 300G>");
						glText.cacheText(gl, StringKey.skill_item4, "Spiral Ball<LV.2, 100G>");
						glText.cacheText(gl, StringKey.skill_item5, "Double Shot<LV.8, 300G>");
						glText.cacheText(gl, StringKey.skill_item6, "Mirror Shield<LV.11, 500G>");
						glText.cacheText(gl, StringKey.skill_item7, "Barrier Sheid<LV.4, 200G>");
						glText.setBold(false);
						glText.resetTextSize();

						// info
						glText.setTextSize(24);
						glText.cacheText(gl, StringKey.skill_item1_info, "Throw a half-moon shaped");
						glText.cacheText(gl, StringKey.skill_item1_info_1, "energy straightly with wind.");
						glText.cacheText(gl, StringKey.skill_item2_info, "Throw a wave of energy");
						// The English wave description fits in skill_item2_info alone, and
						// skill_item2_info_1 still receives an empty literal so the key is
						// written.
						glText.cacheText(gl, StringKey.skill_item2_info_1, "");
						glText.cacheText(gl, StringKey.skill_item3_info, "Shoot 4 energies");
						glText.cacheText(gl, StringKey.skill_item4_info, "Shoot 3 guided sprial balls");
						glText.cacheText(gl, StringKey.skill_item5_info, "Shoot 2 energies for 3 times");
						glText.cacheText(gl, StringKey.skill_item6_info, "Reflect enemy's missile");
						glText.cacheText(gl, StringKey.skill_item6_info_1, "attack");
						glText.cacheText(gl, StringKey.skill_item7_info, "Temporarily becomes");
						glText.cacheText(gl, StringKey.skill_item7_info_1, "invulnerable");
						// The size is reset before skill_item_public_end, so that empty entry is
						// cached at the reset size while the color is still red; resetColor
						// follows it.
						glText.resetTextSize();
						glText.cacheText(gl, StringKey.skill_item_public_end, "");
						glText.resetColor();
						glText.setColor(0, 0, 0);
						// The English greeting and purchase prompts use 26, where Korean, Japanese
						// and Chinese use 28.
						glText.setTextSize(26);
						glText.setBold(true);
						glText.cacheText(gl, StringKey.skill_shop_default_msg, "New technology advancing!");
						glText.setBold(false);
						glText.resetTextSize();

						glText.setColor(0, 0, 0);
						glText.setTextSize(26);
						glText.cacheText(gl, StringKey.buy_msg1, "Do you want to purchase?");
						glText.cacheText(gl, StringKey.buy_msg2, "golds used");
						glText.cacheText(gl, StringKey.buy_sucess, "Successfully purchased");
						glText.cacheText(gl, StringKey.buy_fail, "Failed to purchase");
						glText.cacheText(gl, StringKey.buy_fail2, "Too low level to purchase");
						glText.cacheText(gl, StringKey.limit_lv, "Level limitation");
						glText.cacheText(gl, StringKey.limit_gold, "Not enough money");
						glText.cacheText(gl, StringKey.limit_gold1, "Not enough gold");
						glText.cacheText(gl, StringKey.limit_gold2, "Do you want to purchase gold?");
						glText.cacheText(gl, StringKey.gold, "Gold");
						glText.cacheText(gl, StringKey.sell_msg, "Sell into golds?");

						glText.setColor(255, 0, 0);
						glText.cacheText(gl, StringKey.sell_msg_equip, "Currently equipped item");
						glText.resetTextSize();
						glText.resetColor();
						break;
					case 3: // Japanese
						glText.setColor(0, 0, 0);
						glText.setTextSize(26);
						glText.setBold(true);
						glText.cacheText(gl, StringKey.skill_item1, "ウィンド・スラッシュ <LV.15, 700G>");
						glText.cacheText(gl, StringKey.skill_item2, "エネルギーブラスト <LV.13, 600G>");
						glText.cacheText(gl, StringKey.skill_item3, "エネルギーボール <LV.6, 300G>");
						glText.cacheText(gl, StringKey.skill_item4, "スパイラル・ボール <LV.2, 100G>");
						glText.cacheText(gl, StringKey.skill_item5, "ダブル・ショット <LV.8, 300G>");
						glText.cacheText(gl, StringKey.skill_item6, "ミラーシールド <LV.11, 500G>");
						glText.cacheText(gl, StringKey.skill_item7, "バリアシールド <LV.4, 200G>");
						glText.setBold(false);
						glText.resetTextSize();
						// info
						glText.setTextSize(24);
						glText.setColor(255, 0, 0);
						glText.cacheText(gl, StringKey.skill_item1_info, "半月型のエネルギー波を");
						glText.cacheText(gl, StringKey.skill_item1_info_1, "直線で飛ばします。");
						glText.cacheText(gl, StringKey.skill_item2_info, "エネルギーウェーブを");
						glText.cacheText(gl, StringKey.skill_item2_info_1, "飛ばします。");
						glText.cacheText(gl, StringKey.skill_item3_info, "４方向にショットを発射します。");
						// Japanese splits skills 4 and 5 over _info and _info_1; the Korean,
						// English and Chinese branches do not write skill_item4_info_1 or
						// skill_item5_info_1.
						glText.cacheText(gl, StringKey.skill_item4_info, "３発のホーミング・ショットを");
						glText.cacheText(gl, StringKey.skill_item4_info_1, "発射します。");
						glText.cacheText(gl, StringKey.skill_item5_info, "２発のショットを３回発射");
						glText.cacheText(gl, StringKey.skill_item5_info_1, "します。");
						glText.cacheText(gl, StringKey.skill_item6_info, "敵のミサイル攻撃を反射します。");
						glText.cacheText(gl, StringKey.skill_item6_info_1, "");
						glText.cacheText(gl, StringKey.skill_item7_info, "一定時間無敵になるスーパー");
						glText.cacheText(gl, StringKey.skill_item7_info_1, "アーマー状態となります。");
						glText.cacheText(gl, StringKey.skill_item_public_end, "");
						glText.resetColor();
						glText.setColor(0, 0, 0);
						glText.setTextSize(28);
						glText.setBold(true);
						glText.cacheText(gl, StringKey.skill_shop_default_msg, "新しい技が使えるようになります！");
						glText.setBold(false);
						glText.resetTextSize();
						glText.setColor(0, 0, 0);
						glText.setTextSize(28);
						glText.cacheText(gl, StringKey.buy_msg1, "購入しますか？");
						glText.cacheText(gl, StringKey.buy_msg2, "ゴールドが消費されます。");
						glText.cacheText(gl, StringKey.buy_sucess, "正常に購入が完了しました。");
						glText.cacheText(gl, StringKey.buy_fail, "購入失敗");
						glText.cacheText(gl, StringKey.buy_fail2, "レベルが低い為、購入できません。");
						glText.cacheText(gl, StringKey.limit_lv, "レベル制限");
						glText.cacheText(gl, StringKey.limit_gold, "所持金が足りません。");
						glText.cacheText(gl, StringKey.limit_gold1, "ゴールドが足りません。");
						glText.cacheText(gl, StringKey.limit_gold2, "ゴールドを購入しますか？");
						glText.cacheText(gl, StringKey.gold, "ゴールド");
						glText.cacheText(gl, StringKey.sell_msg, "ゴールドに販売しますか？");
						glText.setColor(255, 0, 0);
						glText.cacheText(gl, StringKey.sell_msg_equip, "現在装備中のアイテムです。");
						glText.resetTextSize();
						glText.resetColor();
						break;
					case 4: // Chinese-simple
						glText.setColor(0, 0, 0);
						glText.setTextSize(26);
						glText.setBold(true);
						glText.cacheText(gl, StringKey.skill_item1, "飙风劈砍 <LV.15, 700G>");
						glText.cacheText(gl, StringKey.skill_item2, "能量波 <LV.13, 600G>");
						glText.cacheText(gl, StringKey.skill_item3, "能量球 <LV.6, 300G>");
						glText.cacheText(gl, StringKey.skill_item4, "螺旋弹 <LV.2, 100G>");
						glText.cacheText(gl, StringKey.skill_item5, "双击 <LV.8, 300G>");
						glText.cacheText(gl, StringKey.skill_item6, "镜盾 <LV.11, 500G>");
						glText.cacheText(gl, StringKey.skill_item7, "障碍之盾 <LV.4, 200G>");
						glText.setBold(false);
						glText.resetTextSize();
						// info
						glText.setColor(255, 0, 0);
						// Chinese puts each description on one line and caches empty literals into
						// skill_item1_info_1, skill_item2_info_1 and skill_item6_info_1; skill 7
						// still spans two keys.
						glText.cacheText(gl, StringKey.skill_item1_info, "乘风沿直线发射月牙形能量。");
						glText.cacheText(gl, StringKey.skill_item1_info_1, "");
						glText.cacheText(gl, StringKey.skill_item2_info, "发射水波状能量。");
						glText.cacheText(gl, StringKey.skill_item2_info_1, "");
						glText.cacheText(gl, StringKey.skill_item3_info, "发射4发能量。");
						glText.cacheText(gl, StringKey.skill_item4_info, "发射共3个引导螺旋弹。");
						glText.cacheText(gl, StringKey.skill_item5_info, "以2发为单位共发射3次能量。");
						glText.cacheText(gl, StringKey.skill_item6_info, "是可以反射敌人导弹攻击的盾牌。");
						glText.cacheText(gl, StringKey.skill_item6_info_1, "");
						glText.cacheText(gl, StringKey.skill_item7_info, "在一段时间内保持无敌超级");
						glText.cacheText(gl, StringKey.skill_item7_info_1, "护甲状态。");
						glText.cacheText(gl, StringKey.skill_item_public_end, "");
						glText.resetColor();
						glText.setColor(0, 0, 0);
						glText.setTextSize(28);
						glText.setBold(true);
						glText.cacheText(gl, StringKey.skill_shop_default_msg, "正在开发新技术，哔哩哔哩！");
						glText.setBold(false);
						glText.resetTextSize();
						glText.setColor(0, 0, 0);
						glText.setTextSize(28);
						glText.cacheText(gl, StringKey.buy_msg1, "要购买吗？");
						glText.cacheText(gl, StringKey.buy_msg2, "消耗金币。");
						glText.cacheText(gl, StringKey.buy_sucess, "成功购买。");
						glText.cacheText(gl, StringKey.buy_fail, "购买失败。");
						glText.cacheText(gl, StringKey.buy_fail2, "等级低,无法购买。");
						glText.cacheText(gl, StringKey.limit_lv, "等级限制");
						glText.cacheText(gl, StringKey.limit_gold, "余额不足");
						glText.cacheText(gl, StringKey.limit_gold1, "金币不足");
						glText.cacheText(gl, StringKey.limit_gold2, "要购买金币吗？");
						glText.cacheText(gl, StringKey.gold, "金币");
						glText.cacheText(gl, StringKey.sell_msg, "是否以金币形式卖出？");
						glText.setColor(255, 0, 0);
						glText.cacheText(gl, StringKey.sell_msg_equip, "是当前安装的道具。");
						glText.resetTextSize();
						glText.resetColor();
						break;
				}
				break;
			// Scenes 1006 and 1007 share this branch through stacked case labels, so both cache
			// exactly the same item-shop and cash-item strings.
			case 1006:
			case 1007: // 아이템 상점 문자열
				switch (getLanguageCases()[LocaleConfig.defaultLanguage.ordinal()]) {
					case 1: // korean
						glText.setColor(0, 0, 0);
						glText.setTextSize(26);
						glText.setBold(true);
						// Seventeen names are cached bold at 26: ten shop items, five coin packs
						// and two packages. The Korean names of cash items carry the won price in
						// the literal, for example <20,000￦> for item_coin_gold and <2,000￦> for
						// item_package_blue.
						glText.cacheText(gl, StringKey.itemshop_item1, "HP UP  <LV.1, 100G>");
						glText.cacheText(gl, StringKey.itemshop_item2, "Speed UP  <LV.6, 200G>");
						glText.cacheText(gl, StringKey.itemshop_item3, "Power UP  <LV.15, 300G>");
						glText.cacheText(gl, StringKey.itemshop_item4, "Defense UP  <LV.16, 400G>");
						glText.cacheText(gl, StringKey.itemshop_item5, "All State UP <1,000￦>");
						glText.cacheText(gl, StringKey.itemshop_item6, "일취월장 <1,000￦>");
						glText.cacheText(gl, StringKey.itemshop_item7, "다다익선 <1,000￦>");
						glText.cacheText(gl, StringKey.itemshop_item8, "파죽지세");
						glText.cacheText(gl, StringKey.itemshop_item9, "Upgrade2");
						glText.cacheText(gl, StringKey.itemshop_item10, "금상첨화 <1,000￦>");
						glText.cacheText(gl, StringKey.item_coin_red, "레전드 레드 <1,000￦>");
						glText.cacheText(gl, StringKey.item_coin_blue, "레전드 블루 <3,000￦>");
						glText.cacheText(gl, StringKey.item_coin_bronze, "레전드 브론즈 <5,000￦>");
						glText.cacheText(gl, StringKey.item_coin_silver, "레전드 실버 <10,000￦>");
						glText.cacheText(gl, StringKey.item_coin_gold, "레전드 골드 <20,000￦>");
						glText.cacheText(gl, StringKey.item_package_blue, "BLUE Package <2,000￦>");
						glText.cacheText(gl, StringKey.item_package_red, "RED Package <5,000￦>");
						glText.setBold(false);
						glText.resetTextSize();

						// The info lines are red and set no size, so they use the size left by the
						// reset after the names.
						glText.setColor(255, 0, 0);
						glText.cacheText(gl, StringKey.itemshop_item1_info, "총 HP가 증가 합니다.");
						glText.cacheText(gl, StringKey.itemshop_item2_info, "공격, 스킬 속도가 빨라 집니다.");
						glText.cacheText(gl, StringKey.itemshop_item3_info, "데미지가 강력해 집니다.");
						glText.cacheText(gl, StringKey.itemshop_item4_info, "방어력이 견고해 집니다.");
						glText.cacheText(gl, StringKey.itemshop_item5_info, "HP,공격력,방어력,스피드가");
						glText.cacheText(gl, StringKey.itemshop_item5_info_1, "올라 갑니다.");
						glText.cacheText(gl, StringKey.itemshop_item6_info, "경험치 획득이 2배로 상승");
						glText.cacheText(gl, StringKey.itemshop_item6_info_1, "합니다.");
						glText.cacheText(gl, StringKey.itemshop_item7_info, "골드를 2배로 획득 합니다.");
						glText.cacheText(gl, StringKey.itemshop_item8_info, "골드 소모 없이 강화 하며");
						glText.cacheText(gl, StringKey.itemshop_item8_info_1, "확률이 20% 높습니다.");
						glText.cacheText(gl, StringKey.itemshop_item9_info, "50% 강화확률 증가");
						glText.cacheText(gl, StringKey.itemshop_item10_info, "골드를 자동으로 획득 합니다.");
						// Coin info states the gold received as base plus bonus, for example
						// 6,000G + 1000G for item_coin_blue and 70,000G + 10,000G for
						// item_coin_gold; item_coin_info_end holds the sentence ending shared by
						// all five.
						glText.cacheText(gl, StringKey.item_coin_red_info, "구매시 2,000G 지급 합니다.");
						glText.cacheText(gl, StringKey.item_coin_blue_info, "구매시 6,000G + 1000G");
						glText.cacheText(gl, StringKey.item_coin_bronze_info, "구매시 12,000G + 2,000G");
						glText.cacheText(gl, StringKey.item_coin_silver_info, "구매시 28,000G + 4,000G");
						glText.cacheText(gl, StringKey.item_coin_gold_info, "구매시 70,000G + 10,000G");
						glText.cacheText(gl, StringKey.item_coin_info_end, "지급 합니다.");
						// Each package description uses two keys, info1 and info2, with the list
						// of contents running on from the first into the second.
						glText.cacheText(gl, StringKey.item_package_blue_info1, "구매시 일취월장, 다다익선,");
						glText.cacheText(gl, StringKey.item_package_blue_info2, "금상첨화 지급");
						glText.cacheText(gl, StringKey.item_package_red_info1, "구매시 아이템 슬롯1, 2, 3,");
						glText.cacheText(gl, StringKey.item_package_red_info2, "5,000G 지급");
						// Only the color is reset here, because the size was already reset right
						// after the bold names.
						glText.resetColor();

						glText.setColor(0, 0, 0);
						glText.setTextSize(28);
						glText.setBold(true);
						// item_shop_default_msg and star_shop_default_msg are the two shop
						// greetings, both bold black at 28 in Korean.
						glText.cacheText(gl, StringKey.item_shop_default_msg, "이게 도움이 될 거에요..");
						glText.cacheText(gl, StringKey.star_shop_default_msg, "어서 오라구!, 꽤 좋은게 있지~");
						glText.setBold(false);
						glText.resetTextSize();
						glText.setColor(0, 0, 0);
						glText.setTextSize(28);
						// Most of these purchase keys and their Korean literals match the 1005
						// batch, cached in black at 28.
						glText.cacheText(gl, StringKey.buy_msg1, "구입 하시겠습니까?");
						glText.cacheText(gl, StringKey.buy_msg2, "골드가 소모됩니다.");
						glText.cacheText(gl, StringKey.buy_sucess, "정상적으로 구입 되었습니다.");
						glText.cacheText(gl, StringKey.buy_fail, "구매 실패");
						glText.cacheText(gl, StringKey.buy_fail2, "레벨이 낮아 구매 할 수 없습니다.");
						glText.cacheText(gl, StringKey.limit_gold, "보유금액이 부족합니다.");
						glText.cacheText(gl, StringKey.gold, "골드");
						glText.cacheText(gl, StringKey.limit_gold1, "골드가 부족 합니다.");
						glText.cacheText(gl, StringKey.limit_gold2, "골드를 구입하시겠습니까?");
						glText.cacheText(gl, StringKey.sell_msg, "골드에 판매하시겠습니까?");
						glText.setColor(255, 0, 0);
						glText.cacheText(gl, StringKey.sell_msg_equip, "현재 장착중인 아이템 입니다.");
						glText.resetTextSize();
						glText.resetColor();

						// 현금 아이템 구매 안내
						glText.setColor(0, 0, 0);
						glText.setTextSize(26);
						glText.cacheText(gl, StringKey.buy_gold_msg1, "현금아이템 구매시 레전드 골드");
						glText.cacheText(gl, StringKey.buy_gold_msg2, "아이템은 실제 현금 20,000원이");
						glText.cacheText(gl, StringKey.buy_silver_msg1, "현금아이템 구매시 레전드 실버");
						glText.cacheText(gl, StringKey.buy_silver_msg2, "아이템은 실제 현금 10,000원이");
						glText.cacheText(gl, StringKey.buy_bronze_msg1, "현금아이템 구매시 레전드 브론즈");
						glText.cacheText(gl, StringKey.buy_bronze_msg2, "아이템은 실제 현금 5,000원이");
						glText.cacheText(gl, StringKey.buy_blue_msg1, "현금아이템 구매시 레전드 블루");
						glText.cacheText(gl, StringKey.buy_blue_msg2, "아이템은 실제 현금 3,000원이");
						glText.cacheText(gl, StringKey.buy_red_msg1, "현금아이템 구매시 레전드 레드");
						glText.cacheText(gl, StringKey.buy_red_msg2, "아이템은 실제 현금 1,000원이");
						glText.cacheText(gl, StringKey.buy_expup_msg1, "현금아이템 구매시 일취월장");
						glText.cacheText(gl, StringKey.buy_expup_msg2, "아이템은 실제 현금 1,000원이");
						glText.cacheText(gl, StringKey.buy_goldup_msg1, "현금아이템 구매시 다다익선");
						glText.cacheText(gl, StringKey.buy_goldup_msg2, "아이템은 실제 현금 1,000원이");
						glText.cacheText(gl, StringKey.buy_getgold_msg1, "현금아이템 구매시 금상첨화");
						glText.cacheText(gl, StringKey.buy_getgold_msg2, "아이템은 실제 현금 1,000원이");
						glText.cacheText(gl, StringKey.buy_package1_msg1, "현금아이템 구매시 BLUE Package");
						glText.cacheText(gl, StringKey.buy_package1_msg2, "아이템은 실제 현금 2,000원이");
						glText.cacheText(gl, StringKey.buy_package2_msg1, "현금아이템 구매시 RED Package");
						glText.cacheText(gl, StringKey.buy_package2_msg2, "아이템은 실제 현금 5,000원이");
						glText.cacheText(gl, StringKey.buy_allup_msg1, "현금아이템 구매시 All State UP");
						glText.cacheText(gl, StringKey.buy_allup_msg2, "아이템은 실제 현금 1,000원이");
						// buy_msg3 is cached once, after all the pairs; the 1011 branch writes the
						// same key with the same Korean literal.
						glText.cacheText(gl, StringKey.buy_msg3, "부과됩니다. 구입 하시겠습니까?");
						glText.resetTextSize();
						glText.resetColor();
						break;
					case 2: // english
						// English names of items 1 to 4 keep the level and gold bracket; the cash
						// items carry no price in the literal.
						glText.setColor(0, 0, 0);
						glText.setTextSize(26);
						glText.setBold(true);
						glText.cacheText(gl, StringKey.itemshop_item1, "HP UP <LV.1, 100G>");
						glText.cacheText(gl, StringKey.itemshop_item2, "Speed UP <LV.6, 200G>");
						glText.cacheText(gl, StringKey.itemshop_item3, "Power UP <LV.15, 300G>");
						glText.cacheText(gl, StringKey.itemshop_item4, "Defense UP <LV.16, 400G>");
						glText.cacheText(gl, StringKey.itemshop_item5, "All State UP");
						glText.cacheText(gl, StringKey.itemshop_item6, "Rapid Progress");
						glText.cacheText(gl, StringKey.itemshop_item7, "The More, The Better");
						glText.cacheText(gl, StringKey.itemshop_item8, "Upgrade");
						glText.cacheText(gl, StringKey.itemshop_item9, "Upgrade2");
						glText.cacheText(gl, StringKey.itemshop_item10, "Icing on the cake");
						glText.cacheText(gl, StringKey.item_coin_red, "Legend Red");
						glText.cacheText(gl, StringKey.item_coin_blue, "Legend Blue");
						glText.cacheText(gl, StringKey.item_coin_bronze, "Legend Bronze");
						glText.cacheText(gl, StringKey.item_coin_silver, "Legend Silver");
						glText.cacheText(gl, StringKey.item_coin_gold, "Legend Gold");
						glText.cacheText(gl, StringKey.item_package_blue, "BLUE Package");
						glText.cacheText(gl, StringKey.item_package_red, "RED Package");
						glText.setBold(false);
						glText.resetTextSize();
						// English info lines are red at 24; both color and size are reset before
						// the greetings, which set 26.
						glText.setColor(255, 0, 0);
						glText.setTextSize(24);
						glText.cacheText(gl, StringKey.itemshop_item1_info, "Increase max HP");
						glText.cacheText(gl, StringKey.itemshop_item2_info, "Increase Attack and");
						glText.cacheText(gl, StringKey.itemshop_item2_info_1, "Skill speed");
						glText.cacheText(gl, StringKey.itemshop_item3_info, "Increase Damage");
						glText.cacheText(gl, StringKey.itemshop_item4_info, "Increase Defense");
						glText.cacheText(gl, StringKey.itemshop_item5_info, "Increase HP, Attack,");
						glText.cacheText(gl, StringKey.itemshop_item5_info_1, "Defense, and Speed");
						glText.cacheText(gl, StringKey.itemshop_item6_info, "Gain double EXP");
						glText.cacheText(gl, StringKey.itemshop_item6_info_1, "");
						glText.cacheText(gl, StringKey.itemshop_item7_info, "Gain double gold");
						glText.cacheText(gl, StringKey.itemshop_item8_info, "20% higher chance to successfully");
						glText.cacheText(gl, StringKey.itemshop_item8_info_1, "upgrade without using golds");
						glText.cacheText(gl, StringKey.itemshop_item9_info, "Increase 50% upgrading chance");
						glText.cacheText(gl, StringKey.itemshop_item10_info, "Automatically collect golds");
						glText.cacheText(gl, StringKey.item_coin_red_info, "Get 2,000G");
						glText.cacheText(gl, StringKey.item_coin_blue_info, "Get 6,000G + 1,000G");
						glText.cacheText(gl, StringKey.item_coin_bronze_info, "Get 12,000G + 2,000G");
						glText.cacheText(gl, StringKey.item_coin_silver_info, "Get 28,000G + 4,000G");
						glText.cacheText(gl, StringKey.item_coin_gold_info, "Get 70,000 + 10,000G");
						glText.cacheText(gl, StringKey.item_coin_info_end, "at the point of purchase");
						// The blue package description spans three keys in English, and
						// item_package_blue_info3 is written by no other branch.
						glText.cacheText(gl, StringKey.item_package_blue_info1, "Get Rapid Progress,");
						glText.cacheText(gl, StringKey.item_package_blue_info2, "The more the better,");
						glText.cacheText(gl, StringKey.item_package_blue_info3, "and Icing on the cake");
						glText.cacheText(gl, StringKey.item_package_red_info1, "Get item slot 1,2,3");
						glText.cacheText(gl, StringKey.item_package_red_info2, "and 5,000G");
						glText.resetColor();
						glText.resetTextSize();
						glText.setColor(0, 0, 0);
						glText.setTextSize(26);
						glText.setBold(true);
						glText.cacheText(gl, StringKey.item_shop_default_msg, "This will help…");
						glText.cacheText(gl, StringKey.star_shop_default_msg, "Welcome! There are good stuffs here~");
						glText.setBold(false);
						glText.resetTextSize();
						glText.setColor(0, 0, 0);
						glText.setTextSize(26);
						glText.cacheText(gl, StringKey.buy_msg1, "Do you want to purchase?");
						glText.cacheText(gl, StringKey.buy_msg2, "golds used");
						glText.cacheText(gl, StringKey.buy_sucess, "Successfully purchased");
						glText.cacheText(gl, StringKey.buy_fail, "Failed to purchase");
						glText.cacheText(gl, StringKey.buy_fail2, "Too low level to purchase");
						glText.cacheText(gl, StringKey.limit_lv, "Level limitation");
						glText.cacheText(gl, StringKey.limit_gold, "Not enough money");
						glText.cacheText(gl, StringKey.limit_gold1, "Not enough gold");
						glText.cacheText(gl, StringKey.limit_gold2, "Do you want to purchase gold?");
						glText.cacheText(gl, StringKey.gold, "Gold");
						glText.cacheText(gl, StringKey.sell_msg, "Sell into golds?");
						glText.setColor(255, 0, 0);
						glText.cacheText(gl, StringKey.sell_msg_equip, "Currently equipped item");
						glText.resetTextSize();
						glText.resetColor();
						glText.setColor(0, 0, 0);
						glText.setTextSize(26);
						// The English _msg2 literals end in a bare "$"; no amount is appended in
						// this method, and buy_msg3 repeats the purchase question.
						glText.cacheText(gl, StringKey.buy_gold_msg1, "Cash item 'Legend Gold'");
						glText.cacheText(gl, StringKey.buy_gold_msg2, "costs $");
						glText.cacheText(gl, StringKey.buy_silver_msg1, "Cash item 'Legend Silver'");
						glText.cacheText(gl, StringKey.buy_silver_msg2, "costs $");
						glText.cacheText(gl, StringKey.buy_bronze_msg1, "Cash item 'Legend Bronze'");
						glText.cacheText(gl, StringKey.buy_bronze_msg2, "costs $");
						glText.cacheText(gl, StringKey.buy_blue_msg1, "Cash item 'Legend Blue'");
						glText.cacheText(gl, StringKey.buy_blue_msg2, "costs $");
						glText.cacheText(gl, StringKey.buy_red_msg1, "Cash item 'Legend Red'");
						glText.cacheText(gl, StringKey.buy_red_msg2, "costs $");
						glText.cacheText(gl, StringKey.buy_expup_msg1, "Cash item 'Rapid Progress'");
						glText.cacheText(gl, StringKey.buy_expup_msg2, "costs $");
						glText.cacheText(gl, StringKey.buy_goldup_msg1, "Cash item 'The more, the better'");
						glText.cacheText(gl, StringKey.buy_goldup_msg2, "costs $");
						glText.cacheText(gl, StringKey.buy_getgold_msg1, "Cash item 'Perfect'");
						glText.cacheText(gl, StringKey.buy_getgold_msg2, "costs $");
						glText.cacheText(gl, StringKey.buy_package1_msg1, "Cash item 'BLUE Package'");
						glText.cacheText(gl, StringKey.buy_package1_msg2, "costs $");
						glText.cacheText(gl, StringKey.buy_package2_msg1, "Cash item 'RED Package'");
						glText.cacheText(gl, StringKey.buy_package2_msg2, "costs $");
						glText.cacheText(gl, StringKey.buy_allup_msg1, "Cash item 'All State UP'");
						glText.cacheText(gl, StringKey.buy_allup_msg2, "costs $");
						glText.cacheText(gl, StringKey.buy_msg3, "Do you want to purchase?");
						glText.resetTextSize();
						glText.resetColor();
						break;
					case 3: // Japanese
						glText.setColor(0, 0, 0);
						// Japanese names are bold at 24, smaller than the 26 the other languages
						// use here, and the cash items carry yen prices such as <3,000￥> for
						// item_coin_gold and <200￥> for item_coin_red.
						glText.setTextSize(24);
						glText.setBold(true);
						glText.cacheText(gl, StringKey.itemshop_item1, "HP UP  <LV.1, 100G>");
						glText.cacheText(gl, StringKey.itemshop_item2, "Speed UP  <LV.6, 200G>");
						glText.cacheText(gl, StringKey.itemshop_item3, "Power UP  <LV.15, 300G>");
						glText.cacheText(gl, StringKey.itemshop_item4, "Defense UP  <LV.16, 400G>");
						glText.cacheText(gl, StringKey.itemshop_item5, "全ステータス UP <200￥>");
						glText.cacheText(gl, StringKey.itemshop_item6, "経験値２倍 <200￥>");
						glText.cacheText(gl, StringKey.itemshop_item7, "ゴールド２倍 <200￥>");
						// Japanese, like Chinese, caches empty literals into itemshop_item8 and
						// itemshop_item9, which Korean and English give names.
						glText.cacheText(gl, StringKey.itemshop_item8, "");
						glText.cacheText(gl, StringKey.itemshop_item9, "");
						glText.cacheText(gl, StringKey.itemshop_item10, "ゴールド・キャッチャー <200￥>");
						glText.cacheText(gl, StringKey.item_coin_red, "レジェンド・レッド <200￥>");
						glText.cacheText(gl, StringKey.item_coin_blue, "レジェンド・ブルー <550￥>");
						glText.cacheText(gl, StringKey.item_coin_bronze, "レジェンド・ブロンズ <900￥>");
						glText.cacheText(gl, StringKey.item_coin_silver, "レジェンド・シルバー <1,700￥>");
						glText.cacheText(gl, StringKey.item_coin_gold, "レジェンド・ゴールド <3,000￥>");
						glText.cacheText(gl, StringKey.item_package_blue, "ブルー・パッケージ <400￥>");
						glText.cacheText(gl, StringKey.item_package_red, "レッド・パッケージ <900￥>");
						glText.setBold(false);
						glText.resetTextSize();
						glText.setColor(255, 0, 0);
						glText.cacheText(gl, StringKey.itemshop_item1_info, "最大HPが増加します。");
						glText.cacheText(gl, StringKey.itemshop_item2_info, "攻撃,スキル速度が速くなります。");
						glText.cacheText(gl, StringKey.itemshop_item3_info, "攻撃力が上昇します。");
						glText.cacheText(gl, StringKey.itemshop_item4_info, "防御力が上昇します。");
						glText.cacheText(gl, StringKey.itemshop_item5_info, "HP、攻撃力、防御力、");
						glText.cacheText(gl, StringKey.itemshop_item5_info_1, "速度が上昇します。");
						glText.cacheText(gl, StringKey.itemshop_item6_info, "獲得経験値が２倍になります。");
						glText.cacheText(gl, StringKey.itemshop_item6_info_1, "");
						glText.cacheText(gl, StringKey.itemshop_item7_info, "獲得ゴールドが２倍になります。");
						glText.cacheText(gl, StringKey.itemshop_item8_info, "ゴールド消費なしで強化でき、");
						glText.cacheText(gl, StringKey.itemshop_item8_info_1, "成功確立が２０％上昇します。");
						glText.cacheText(gl, StringKey.itemshop_item9_info, "強化成功確立５０％増加");
						glText.cacheText(gl, StringKey.itemshop_item10_info, "ゴールドを自動的に獲得します。");
						// Japanese coin info uses a period as the thousands separator, for example
						// 1.000G and 20.000G, states one amount per pack, and relies on
						// item_coin_info_end to finish the sentence.
						glText.cacheText(gl, StringKey.item_coin_red_info, "購入すると1.000Gが");
						glText.cacheText(gl, StringKey.item_coin_blue_info, "購入すると3.000Gが");
						glText.cacheText(gl, StringKey.item_coin_bronze_info, "購入すると5.000Gが");
						glText.cacheText(gl, StringKey.item_coin_silver_info, "購入すると10.000Gが");
						glText.cacheText(gl, StringKey.item_coin_gold_info, "購入すると20.000Gが");
						glText.cacheText(gl, StringKey.item_coin_info_end, "支給されます。");
						glText.cacheText(gl, StringKey.item_package_blue_info1, "「経験値２倍、ゴールド２倍、");
						glText.cacheText(gl, StringKey.item_package_blue_info2, "ゴールド・キャッチャー」のセット");
						// The red package text runs from info1 into info2, with the slot list
						// split between the two keys.
						glText.cacheText(gl, StringKey.item_package_red_info1, "購入するとアイテムスロット(1,");
						glText.cacheText(gl, StringKey.item_package_red_info2, "2,3)５,０００Gが支給されます。");
						glText.resetColor();
						glText.setColor(0, 0, 0);
						glText.setTextSize(28);
						glText.setBold(true);
						glText.cacheText(gl, StringKey.item_shop_default_msg, "役に立つものを揃えていますよ。");
						glText.cacheText(gl, StringKey.star_shop_default_msg, "あら、いらっしゃい！");
						glText.setBold(false);
						glText.resetTextSize();
						glText.setColor(0, 0, 0);
						glText.setTextSize(28);
						glText.cacheText(gl, StringKey.buy_msg1, "購入しますか？");
						glText.cacheText(gl, StringKey.buy_msg2, "ゴールドが消費されます。");
						glText.cacheText(gl, StringKey.buy_sucess, "正常に購入が完了しました。");
						glText.cacheText(gl, StringKey.buy_fail, "購入失敗");
						glText.cacheText(gl, StringKey.buy_fail2, "レベルが低い為、購入できません。");
						glText.cacheText(gl, StringKey.limit_gold, "所持金が足りません。");
						glText.cacheText(gl, StringKey.gold, "ゴールド");
						glText.cacheText(gl, StringKey.limit_gold1, "ゴールドが足りません。");
						glText.cacheText(gl, StringKey.limit_gold2, "ゴールドを購入しますか？");
						glText.cacheText(gl, StringKey.sell_msg, "ゴールドに販売しますか？");
						glText.setColor(255, 0, 0);
						glText.cacheText(gl, StringKey.sell_msg_equip, "現在装備中のアイテムです。");
						glText.resetTextSize();
						glText.resetColor();
						glText.setColor(0, 0, 0);
						glText.setTextSize(26);
						// Each Japanese _msg2 begins with the yen word and contains no digits, so
						// no amount is part of these literals; buy_msg3 asks for confirmation.
						glText.cacheText(gl, StringKey.buy_gold_msg1, "「レジェンド・ゴールド」アイテムを");
						glText.cacheText(gl, StringKey.buy_gold_msg2, "円で購入します。");
						glText.cacheText(gl, StringKey.buy_silver_msg1, "「レジェンド・シルバー」アイテムを");
						glText.cacheText(gl, StringKey.buy_silver_msg2, "円で購入します。");
						glText.cacheText(gl, StringKey.buy_bronze_msg1, " 「レジェンド・ブロンズ」アイテムを");
						glText.cacheText(gl, StringKey.buy_bronze_msg2, "円で購入します。");
						glText.cacheText(gl, StringKey.buy_blue_msg1, "「レジェンド・ブルー」アイテムを");
						glText.cacheText(gl, StringKey.buy_blue_msg2, "円で購入します。");
						glText.cacheText(gl, StringKey.buy_red_msg1, "「レジェンド・レッド」アイテムを");
						glText.cacheText(gl, StringKey.buy_red_msg2, "円で購入します。");
						glText.cacheText(gl, StringKey.buy_expup_msg1, "「経験値２倍」アイテムを");
						glText.cacheText(gl, StringKey.buy_expup_msg2, "円で購入します。");
						glText.cacheText(gl, StringKey.buy_goldup_msg1, "「ゴールド２倍」アイテムを");
						glText.cacheText(gl, StringKey.buy_goldup_msg2, "円で購入します。");
						glText.cacheText(gl, StringKey.buy_getgold_msg1, "「ゴールド・キャッチャー」アイテムを");
						glText.cacheText(gl, StringKey.buy_getgold_msg2, "円で購入します。");
						glText.cacheText(gl, StringKey.buy_package1_msg1, "「ブルー・パッケージ」アイテムを");
						glText.cacheText(gl, StringKey.buy_package1_msg2, "円で購入します。");
						glText.cacheText(gl, StringKey.buy_package2_msg1, "「レッド・パッケージ」アイテムを");
						glText.cacheText(gl, StringKey.buy_package2_msg2, "円で購入します。");
						glText.cacheText(gl, StringKey.buy_allup_msg1, "「全ステータスUP」アイテムを");
						glText.cacheText(gl, StringKey.buy_allup_msg2, "円で購入します。");
						glText.cacheText(gl, StringKey.buy_msg3, "よろしいですか？");
						glText.resetTextSize();
						glText.resetColor();
						break;
					case 4: // Chinese-simple
						// Chinese names are bold at 26, and the cash items carry no price in the
						// literal.
						glText.setColor(0, 0, 0);
						glText.setTextSize(26);
						glText.setBold(true);
						glText.cacheText(gl, StringKey.itemshop_item1, "HP UP  <LV.1, 100G>");
						glText.cacheText(gl, StringKey.itemshop_item2, "Speed UP  <LV.6, 200G>");
						glText.cacheText(gl, StringKey.itemshop_item3, "Power UP  <LV.15, 300G>");
						glText.cacheText(gl, StringKey.itemshop_item4, "Defense UP  <LV.16, 400G>");
						glText.cacheText(gl, StringKey.itemshop_item5, "All State UP");
						glText.cacheText(gl, StringKey.itemshop_item6, "飞速发展 ");
						glText.cacheText(gl, StringKey.itemshop_item7, "多多益善 ");
						glText.cacheText(gl, StringKey.itemshop_item8, "");
						glText.cacheText(gl, StringKey.itemshop_item9, "");
						glText.cacheText(gl, StringKey.itemshop_item10, "锦上添花");
						glText.cacheText(gl, StringKey.item_coin_red, "传奇红 ");
						glText.cacheText(gl, StringKey.item_coin_blue, "传奇蓝");
						glText.cacheText(gl, StringKey.item_coin_bronze, "传奇棕");
						glText.cacheText(gl, StringKey.item_coin_silver, "传奇银  ");
						glText.cacheText(gl, StringKey.item_coin_gold, "传奇金");
						glText.cacheText(gl, StringKey.item_package_blue, "BLUE Package");
						glText.cacheText(gl, StringKey.item_package_red, "RED Package");
						glText.setBold(false);
						glText.resetTextSize();
						glText.setColor(255, 0, 0);
						glText.cacheText(gl, StringKey.itemshop_item1_info, "总HP增加。");
						glText.cacheText(gl, StringKey.itemshop_item2_info, "攻击、技能速度加快。");
						glText.cacheText(gl, StringKey.itemshop_item3_info, "伤害增强。");
						glText.cacheText(gl, StringKey.itemshop_item4_info, "防御力增强。");
						glText.cacheText(gl, StringKey.itemshop_item5_info, "HP、攻击力、防御力、");
						glText.cacheText(gl, StringKey.itemshop_item5_info_1, "速度上升。");
						glText.cacheText(gl, StringKey.itemshop_item6_info, "获得2倍的经验值。");
						glText.cacheText(gl, StringKey.itemshop_item7_info, "获得2倍的金币。");
						glText.cacheText(gl, StringKey.itemshop_item8_info, "可在未消耗金币的情况下强化，");
						glText.cacheText(gl, StringKey.itemshop_item8_info_1, "概率高出20%。");
						glText.cacheText(gl, StringKey.itemshop_item9_info, "强化概率增加50% 。");
						glText.cacheText(gl, StringKey.itemshop_item10_info, "自动获得金币。");
						// Size 22 for four extra lines. itemshop_item7_info_1,
						// itemshop_item10_info_1 and itemshop_itemETC_info are written only by
						// this Chinese branch, while itemshop_item6_info_1 is written by every
						// language.
						glText.setTextSize(22);
						glText.cacheText(gl, StringKey.itemshop_item6_info_1, "每次购买获得10个、");
						glText.cacheText(gl, StringKey.itemshop_item7_info_1, "每次购买获得10个、");
						glText.cacheText(gl, StringKey.itemshop_item10_info_1, "每次购买获得10个、");
						glText.cacheText(gl, StringKey.itemshop_itemETC_info, "最多只能购买50个。");
						glText.resetTextSize();
						// The size is reset and then set to 24 for the coin info, and reset again
						// before the package lines, which therefore use the reset size while still
						// red.
						glText.setTextSize(24);
						glText.cacheText(gl, StringKey.item_coin_red_info, "购买时获得1,000G。");
						glText.cacheText(gl, StringKey.item_coin_blue_info, "购买时获得 3,000G。");
						glText.cacheText(gl, StringKey.item_coin_bronze_info, "购买时获得5,000G。");
						glText.cacheText(gl, StringKey.item_coin_silver_info, "购买时获得 0G。");
						glText.cacheText(gl, StringKey.item_coin_gold_info, "购买时获得 0G。");
						glText.cacheText(gl, StringKey.item_coin_info_end, "");
						glText.resetTextSize();
						glText.cacheText(gl, StringKey.item_package_blue_info1, "购买时获得飞速发展,");
						glText.cacheText(gl, StringKey.item_package_blue_info2, "多多益善,锦上添花。");
						glText.cacheText(gl, StringKey.item_package_red_info1, "购买时获得道具插槽1, 2, 3和");
						glText.cacheText(gl, StringKey.item_package_red_info2, "5,000G 。");
						glText.resetColor();
						glText.setColor(0, 0, 0);
						glText.setTextSize(28);
						glText.setBold(true);
						glText.cacheText(gl, StringKey.item_shop_default_msg, "这个可能对你有帮助..");
						glText.cacheText(gl, StringKey.star_shop_default_msg, "快来！有好东西~");
						glText.setBold(false);
						glText.resetTextSize();
						glText.setColor(0, 0, 0);
						glText.setTextSize(28);
						glText.cacheText(gl, StringKey.buy_msg1, "要购买吗？");
						glText.cacheText(gl, StringKey.buy_msg2, "消耗金币。");
						glText.cacheText(gl, StringKey.buy_sucess, "成功购买。");
						glText.cacheText(gl, StringKey.buy_fail, "购买失败。");
						glText.cacheText(gl, StringKey.buy_fail2, "等级低,无法购买。");
						glText.cacheText(gl, StringKey.limit_gold, "余额不足");
						glText.cacheText(gl, StringKey.gold, "金币");
						glText.cacheText(gl, StringKey.limit_gold1, "金币不足");
						glText.cacheText(gl, StringKey.limit_gold2, "要购买金币吗？");
						glText.cacheText(gl, StringKey.sell_msg, "是否以金币形式卖出？");
						glText.setColor(255, 0, 0);
						glText.cacheText(gl, StringKey.sell_msg_equip, "是当前安装的道具。");
						glText.resetTextSize();
						glText.resetColor();
						glText.setColor(0, 0, 0);
						glText.setTextSize(26);
						// The Chinese _msg2 literals state the amount in yuan, for example 8 for
						// bronze and for the RED Package, and 2 for red.
						glText.cacheText(gl, StringKey.buy_gold_msg1, "购买现金道具时，传奇金");
						glText.cacheText(gl, StringKey.buy_gold_msg2, "道具征收实际现金 元。");
						glText.cacheText(gl, StringKey.buy_silver_msg1, "购买现金道具时，传奇银");
						glText.cacheText(gl, StringKey.buy_silver_msg2, "道具征收实际现金 元。");
						glText.cacheText(gl, StringKey.buy_bronze_msg1, "购买现金道具时，传奇棕");
						glText.cacheText(gl, StringKey.buy_bronze_msg2, "道具征收实际现金 8元。");
						glText.cacheText(gl, StringKey.buy_blue_msg1, "购买现金道具时，传奇蓝");
						glText.cacheText(gl, StringKey.buy_blue_msg2, "道具征收实际现金 5元。");
						glText.cacheText(gl, StringKey.buy_red_msg1, "购买现金道具时，传奇红");
						glText.cacheText(gl, StringKey.buy_red_msg2, "道具征收实际现金 2元。");
						glText.cacheText(gl, StringKey.buy_expup_msg1, "购买现金道具时，飞速发展");
						glText.cacheText(gl, StringKey.buy_expup_msg2, "道具征收实际现金 2元。");
						glText.cacheText(gl, StringKey.buy_goldup_msg1, "购买现金道具时，多多益善");
						glText.cacheText(gl, StringKey.buy_goldup_msg2, "道具征收实际现金 2元。");
						glText.cacheText(gl, StringKey.buy_getgold_msg1, "购买现金道具时，锦上添花");
						glText.cacheText(gl, StringKey.buy_getgold_msg2, "道具征收实际现金 2元。");
						glText.cacheText(gl, StringKey.buy_package1_msg1, "购买现金道具时，BLUE Package");
						glText.cacheText(gl, StringKey.buy_package1_msg2, "道具征收实际现金 4元。");
						glText.cacheText(gl, StringKey.buy_package2_msg1, "购买现金道具时，RED Package");
						glText.cacheText(gl, StringKey.buy_package2_msg2, "道具征收实际现金 8元。");
						glText.cacheText(gl, StringKey.buy_allup_msg1, "购买现金道具时，All State UP");
						glText.cacheText(gl, StringKey.buy_allup_msg2, "道具征收实际现金 2元。");
						glText.cacheText(gl, StringKey.buy_msg3, "要购买吗？");
						glText.resetTextSize();
						glText.resetColor();
						break;
					// This is the only scene switch in drawMessage with an explicit inner default;
					// an unmapped language behaves here as it does in the others and caches
					// nothing.
					default:
						break;
				}
				break;
			case 1008: // 미션 완료, 하드모드, 클리어 안내
				switch (getLanguageCases()[LocaleConfig.defaultLanguage.ordinal()]) {
					case 1: // korean
						// Mission and hard-mode popups: Korean and Chinese write msg_hard_mode to
						// msg_hard_mode2, English and Japanese add msg_hard_mode3, and only
						// Japanese writes mission_success3.
						glText.setColor(0, 0, 0);
						glText.setTextSize(28);
						glText.cacheText(gl, StringKey.mission_success1, "완료된 미션이 있습니다.");
						glText.cacheText(gl, StringKey.mission_success2, "미션창에서 보상을 받으세요.");
						glText.cacheText(gl, StringKey.msg_hard_mode, "하드모드로 진입 할 수 있습니다.");
						glText.cacheText(gl, StringKey.msg_hard_mode1, "모든 미션이 초기화 되었습니다.");
						glText.cacheText(gl, StringKey.msg_hard_mode2, "하드모드 진입 축하금 5천골드 지급.");
						glText.cacheText(gl, StringKey.popup_clear_msg1, "클리어를 축하 드립니다.");
						// popup_clear_msg2 and popup_clear_msg3 carry one sentence split over two
						// keys; Chinese fits it in msg2 and caches an empty msg3.
						glText.cacheText(gl, StringKey.popup_clear_msg2, "LV.50 이후 하드모드를 즐길 수");
						glText.cacheText(gl, StringKey.popup_clear_msg3, "있습니다.");
						glText.resetTextSize();
						glText.resetColor();
						break;
					case 2: // english
						glText.setColor(0, 0, 0);
						// English popups are cached at 26, Japanese at 24, Korean and Chinese at
						// 28.
						glText.setTextSize(26);
						glText.cacheText(gl, StringKey.mission_success1, "There is completed mission.");
						glText.cacheText(gl, StringKey.mission_success2, "Get reward in Mission Tab.");
						glText.cacheText(gl, StringKey.msg_hard_mode, "You can enter Hard Mode.");
						glText.cacheText(gl, StringKey.msg_hard_mode1, "All missions have been initialized.");
						glText.cacheText(gl, StringKey.msg_hard_mode2, "5,000 gold rewarded for entering");
						glText.cacheText(gl, StringKey.msg_hard_mode3, "Hard Mode.");
						glText.cacheText(gl, StringKey.popup_clear_msg1, "Clear!");
						glText.cacheText(gl, StringKey.popup_clear_msg2, "You can play Hard Mode after");
						glText.cacheText(gl, StringKey.popup_clear_msg3, "level 50.");
						glText.resetTextSize();
						glText.resetColor();
						break;
					case 3: // Japanese
						glText.setColor(0, 0, 0);
						glText.setTextSize(24);
						glText.cacheText(gl, StringKey.mission_success1, "クリアしたミッションがあります。");
						glText.cacheText(gl, StringKey.mission_success2, "ミッションウィンドウで報酬が");
						glText.cacheText(gl, StringKey.mission_success3, "もらえます。");
						glText.cacheText(gl, StringKey.msg_hard_mode, "ハードモードに挑戦できます。");
						glText.cacheText(gl, StringKey.msg_hard_mode1, "全ミッションが初期化されました。");
						glText.cacheText(gl, StringKey.msg_hard_mode2, "ハードモード初挑戦記念に5.000ゴールド");
						glText.cacheText(gl, StringKey.msg_hard_mode3, "支給。");
						glText.cacheText(gl, StringKey.popup_clear_msg1, "クリア！");
						glText.cacheText(gl, StringKey.popup_clear_msg2, "レベル５０を超えるとハードモードが");
						glText.cacheText(gl, StringKey.popup_clear_msg3, "解禁されます。");
						glText.resetTextSize();
						glText.resetColor();
						break;
					case 4: // Chinese-simple
						glText.setColor(0, 0, 0);
						glText.setTextSize(28);
						glText.cacheText(gl, StringKey.mission_success1, "有已经完成的任务。");
						glText.cacheText(gl, StringKey.mission_success2, "可到任务窗口获得补偿。");
						glText.cacheText(gl, StringKey.msg_hard_mode, "可进入困难模式。");
						glText.cacheText(gl, StringKey.msg_hard_mode1, "所有任务初始化。");
						glText.cacheText(gl, StringKey.msg_hard_mode2, "困难模式奖金５千金币。");
						glText.cacheText(gl, StringKey.popup_clear_msg1, "祝贺过关。");
						glText.cacheText(gl, StringKey.popup_clear_msg2, "LV.50 以后可挑战困难模式。");
						glText.cacheText(gl, StringKey.popup_clear_msg3, "");
						glText.resetTextSize();
						glText.resetColor();
						break;
				}
				break;
			// Mission help: the chosen method reads the static category, so the panel cached
			// depends on the last setState call, not on msgIndex.
			case 1010:
				switch (getLanguageCases()[LocaleConfig.defaultLanguage.ordinal()]) {
					case 1: // korean
						// Korean help, whose literals are written as Unicode escape sequences.
						drawDescription(gl, glText);
						break;
					case 2: // english
						drawEnglishHelp(gl, glText);
						break;
					case 3: // Japanese
						drawJapaneseHelp(gl, glText);
						break;
					case 4: // Chinese-simple
						renderPanel(gl, glText);
						break;
				}
				break;
			case 1011: // 인벤토리(강화, 아이템, 스킬, 슬롯) 문자열
				switch (getLanguageCases()[LocaleConfig.defaultLanguage.ordinal()]) {
					case 1: // korean
						glText.setColor(0, 0, 0);
						glText.setTextSize(28);
						// The upgrade, success, failure and limit texts form one black batch, at
						// 28 in Korean; English uses 24, Japanese 22 and Chinese 28.
						glText.cacheText(gl, StringKey.inven_upgrade_1, "강화시");
						glText.cacheText(gl, StringKey.inven_upgrade_2, "골드가 소모됩니다.");
						glText.cacheText(gl, StringKey.inven_upgrade_3, "강화 성공시");
						glText.cacheText(gl, StringKey.inven_upgrade_4, "단계 이며");
						glText.cacheText(gl, StringKey.inven_upgrade_5, "실패시 골드만 소모 합니다.");
						glText.cacheText(gl, StringKey.inven_upgrade_6, "실패시 수치가 하락 합니다.");
						glText.cacheText(gl, StringKey.inven_upgrade_7, "실패시 아이템은 파괴 됩니다.");
						glText.cacheText(gl, StringKey.inven_upgrade_8, "100% 확률로 강화 할 수 있습니다.");
						glText.cacheText(gl, StringKey.inven_upgrade_9, "실패시 패널티는 없습니다.");
						glText.cacheText(gl, StringKey.inven_upgrade_10, "강화돌이 파괴 되었습니다.");
						glText.cacheText(gl, StringKey.success, "성공 하였습니다!");
						glText.cacheText(gl, StringKey.fail, "실패 하였습니다!");
						glText.cacheText(gl, StringKey.fail_1, "골드가 소모 되었습니다.");
						glText.cacheText(gl, StringKey.fail_2, "수치가 하락 되었습니다.");
						glText.cacheText(gl, StringKey.fail_3, "아이템이 파괴 되었습니다.");
						glText.cacheText(gl, StringKey.buy_fail, "구매 실패");
						glText.cacheText(gl, StringKey.limit_upgrade, "더 이상 강화 할 수 없습니다.");
						glText.cacheText(gl, StringKey.limit_gold, "보유금액이 부족합니다.");
						glText.cacheText(gl, StringKey.limit_gold1, "골드가 부족 합니다.");
						glText.cacheText(gl, StringKey.limit_gold2, "골드를 구입하시겠습니까?");
						// up_success_info_1 to _5 carry the per-level damage step inside the
						// literal: 1.5, 1.25, 1.25, 6 and 7.6. _5_1, _5_2 and _5_3 are fragments
						// cached as separate keys, the last being "->".
						glText.cacheText(gl, StringKey.up_success_info_1, "강화lv당 추가 데미지 1.5증가");
						glText.cacheText(gl, StringKey.up_success_info_2, "강화lv당 추가 데미지 1.25증가");
						glText.cacheText(gl, StringKey.up_success_info_3, "강화lv당 추가 데미지 1.25증가");
						glText.cacheText(gl, StringKey.up_success_info_4, "강화lv당 추가 데미지 6증가");
						glText.cacheText(gl, StringKey.up_success_info_5, "강화lv당 추가 데미지 7.6증가");
						glText.cacheText(gl, StringKey.up_success_info_5_1, "총 지속 시간 ");
						glText.cacheText(gl, StringKey.up_success_info_5_2, " 증가");
						glText.cacheText(gl, StringKey.up_success_info_5_3, "->");
						glText.cacheText(gl, StringKey.up_success_info_6, "hp ");
						glText.cacheText(gl, StringKey.up_success_info_7, "공격속도, 무기속도 증가");
						glText.cacheText(gl, StringKey.up_success_info_8, "공격력 ");
						glText.cacheText(gl, StringKey.up_success_info_9, "방어력 ");
						glText.cacheText(gl, StringKey.up_success_info_10, "Hp, 공격력, 방어력, 공격속도,");
						glText.cacheText(gl, StringKey.up_success_info_11, "무기속도 증가");
						glText.cacheText(gl, StringKey.up_success_info_sup, " 증가");
						// upgrade_time_0 to _9 hold ten fixed durations from 5.6 to 10.1 seconds,
						// and the gap grows by 0.1 each step: 5.6 to 5.7 is 0.1, 5.7 to 5.9 is
						// 0.2, 5.9 to 6.2 is 0.3, up to 9.2 to 10.1 at 0.9. Every language uses
						// these same numbers.
						glText.cacheText(gl, StringKey.upgrade_time_0, "5.6 초");
						glText.cacheText(gl, StringKey.upgrade_time_1, "5.7 초");
						glText.cacheText(gl, StringKey.upgrade_time_2, "5.9 초");
						glText.cacheText(gl, StringKey.upgrade_time_3, "6.2 초");
						glText.cacheText(gl, StringKey.upgrade_time_4, "6.6 초");
						glText.cacheText(gl, StringKey.upgrade_time_5, "7.1 초");
						glText.cacheText(gl, StringKey.upgrade_time_6, "7.7 초");
						glText.cacheText(gl, StringKey.upgrade_time_7, "8.4 초");
						glText.cacheText(gl, StringKey.upgrade_time_8, "9.2 초");
						glText.cacheText(gl, StringKey.upgrade_time_9, "10.1 초");
						glText.resetTextSize();
						glText.resetColor();
						// The three inven_girl lines are white at 26 in every language, set
						// between the black inventory batches before and after them.
						glText.setColor(255, 255, 255);
						glText.setTextSize(26);
						glText.cacheText(gl, StringKey.inven_girl_msg1, "아이템을 장착(equip) 하시면");
						glText.cacheText(gl, StringKey.inven_girl_msg2, "더욱더 강력 해질수 있답니다.");
						glText.cacheText(gl, StringKey.inven_girl_msg3, "스킬을 장착(equip) 하시면");
						glText.resetTextSize();
						glText.resetColor();

						glText.setColor(0, 0, 0);
						// Inventory names are bold at 34, larger than the shop's 24 or 26. Korean,
						// English and Japanese drop the gold price, for example HP UP <LV.1>
						// against the shop's <LV.1, 100G>, while Chinese keeps it.
						glText.setTextSize(34);
						glText.setBold(true);
						// itemshop_item1 to itemshop_item10 and the skill_item keys are also
						// written by the shop branches; scene 1011 stores its own literals under
						// the same keys.
						glText.cacheText(gl, StringKey.itemshop_item1, "HP UP <LV.1>");
						glText.cacheText(gl, StringKey.itemshop_item2, "Speed UP  <LV.6>");
						glText.cacheText(gl, StringKey.itemshop_item3, "Power UP  <LV.15>");
						glText.cacheText(gl, StringKey.itemshop_item4, "Defense UP  <LV.16>");
						glText.cacheText(gl, StringKey.itemshop_item5, "All State UP");
						glText.cacheText(gl, StringKey.itemshop_item6, "일취월장");
						glText.cacheText(gl, StringKey.itemshop_item7, "다다익선");
						glText.cacheText(gl, StringKey.itemshop_item8, "파죽지세");
						glText.cacheText(gl, StringKey.itemshop_item9, "Upgrade2");
						glText.cacheText(gl, StringKey.itemshop_item10, "금상첨화");
						glText.setBold(false);
						glText.resetTextSize();
						glText.setColor(255, 0, 0);
						glText.cacheText(gl, StringKey.itemshop_item1_info, "총 HP가 증가 합니다.");
						glText.cacheText(gl, StringKey.itemshop_item2_info, "공격, 스킬 속도가 빨라 집니다.");
						glText.cacheText(gl, StringKey.itemshop_item3_info, "데미지가 강력해 집니다.");
						glText.cacheText(gl, StringKey.itemshop_item4_info, "방어력이 견고해 집니다.");
						glText.cacheText(gl, StringKey.itemshop_item5_info, "HP,공격력,방어력,스피드가");
						glText.cacheText(gl, StringKey.itemshop_item5_info_1, "올라 갑니다.");
						glText.cacheText(gl, StringKey.itemshop_item6_info, "경험치 획득이 2배로 상승");
						glText.cacheText(gl, StringKey.itemshop_item6_info_1, "합니다.");
						glText.cacheText(gl, StringKey.itemshop_item7_info, "골드를 2배로 획득 합니다.");
						glText.cacheText(gl, StringKey.itemshop_item8_info, "골드 소모 없이 강화 하며");
						glText.cacheText(gl, StringKey.itemshop_item8_info_1, "확률이 20% 높습니다.");
						glText.cacheText(gl, StringKey.itemshop_item9_info, "50% 강화확률 증가");
						glText.cacheText(gl, StringKey.itemshop_item10_info, "골드를 자동으로 획득 합니다.");
						glText.resetColor();

						glText.setColor(0, 0, 0);
						glText.setTextSize(34);
						glText.setBold(true);
						// Skill names at 34 without the gold price, for example <LV.15> for
						// skill_item1 where the skill shop shows <LV.15, 700G>.
						glText.cacheText(gl, StringKey.skill_item1, "질풍베기 <LV.15>");
						glText.cacheText(gl, StringKey.skill_item2, "에너지파 <LV.13>");
						glText.cacheText(gl, StringKey.skill_item3, "에너지볼 <LV.6>");
						glText.cacheText(gl, StringKey.skill_item4, "나선탄 <LV.2>");
						glText.cacheText(gl, StringKey.skill_item5, "더블샷 <LV.8>");
						glText.cacheText(gl, StringKey.skill_item6, "미러 쉴드 <LV.11>");
						glText.cacheText(gl, StringKey.skill_item7, "베리어 쉴드 <LV.4>");
						glText.setBold(false);
						glText.resetTextSize();

						glText.setColor(255, 0, 0);
						// Korean writes skill_pinpanel_inveninfo as a single line; only the
						// English branch also writes skill_pinpanel_inveninfo_2.
						glText.cacheText(gl, StringKey.skill_penetrate_inveninfo_1, "적 및 적의 공격을 관통 합니다.");
						glText.cacheText(gl, StringKey.skill_penetrate_inveninfo_2, "에너지 소모량이 높습니다.");
						glText.cacheText(gl, StringKey.skill_shot_inveninfo_1, "관통은 안되나 에너지 소모량이 적어");
						glText.cacheText(gl, StringKey.skill_shot_inveninfo_2, "자주 사용 할 수 있습니다.");
						glText.cacheText(gl, StringKey.skill_pinpanel_inveninfo, "대상이 적을수록 위력을 발휘 합니다.");
						glText.cacheText(gl, StringKey.skill_reflection_inveninfo_1, "지속적으로 에너지 소모하며 적의");
						glText.cacheText(gl, StringKey.skill_reflection_inveninfo_2, "데미지를 그대로 반사 합니다.");
						glText.cacheText(gl, StringKey.skill_shield_inveninfo_1, "지속적으로 에너지 소모하며 적의 모든");
						glText.cacheText(gl, StringKey.skill_shield_inveninfo_2, "공격을 무시 합니다");
						glText.resetColor();

						glText.setColor(0, 0, 0);
						glText.setTextSize(28);
						// Only buy_msg1 and buy_sucess from the purchase set are written in this
						// branch, black at 28.
						glText.cacheText(gl, StringKey.buy_msg1, "구입 하시겠습니까?");
						glText.cacheText(gl, StringKey.buy_sucess, "정상적으로 구입 되었습니다.");
						glText.resetTextSize();
						glText.resetColor();

						// item slot
						glText.setColor(0, 0, 0);
						glText.setTextSize(26);
						// The three slot names share item_slot_msg1, which states the 1,000 won
						// price, and buy_msg3 as their closing lines.
						glText.cacheText(gl, StringKey.item_slot1, "현금아이템 구매시 아이템 슬롯1");
						glText.cacheText(gl, StringKey.item_slot2, "현금아이템 구매시 아이템 슬롯2");
						glText.cacheText(gl, StringKey.item_slot3, "현금아이템 구매시 아이템 슬롯3");
						glText.cacheText(gl, StringKey.item_slot_msg1, "아이템은 실제 현금 1,000원이");
						glText.cacheText(gl, StringKey.buy_msg3, "부과됩니다. 구입 하시겠습니까?");
						glText.resetTextSize();
						glText.resetColor();

						break;
					case 2: // english
						glText.setColor(0, 0, 0);
						// English uses 24 and caches empty literals into inven_upgrade_2 and
						// inven_upgrade_4, carrying that text in _1 and _3 instead.
						glText.setTextSize(24);
						glText.cacheText(gl, StringKey.inven_upgrade_1, "gold is used when upgrading");
						glText.cacheText(gl, StringKey.inven_upgrade_2, "");
						glText.cacheText(gl, StringKey.inven_upgrade_3, "stage when upgraded successfully");
						glText.cacheText(gl, StringKey.inven_upgrade_4, "");
						glText.cacheText(gl, StringKey.inven_upgrade_5, "Only golds are lost when failed.");
						glText.cacheText(gl, StringKey.inven_upgrade_6, "Degraded when failed.");
						glText.cacheText(gl, StringKey.inven_upgrade_7, "Item is destroyed when failed.");
						glText.cacheText(gl, StringKey.inven_upgrade_8, "Able to upgrade in 100% chance.");
						glText.cacheText(gl, StringKey.inven_upgrade_9, "No penalties when failed.");
						glText.cacheText(gl, StringKey.inven_upgrade_10, "golds are used.");
						glText.cacheText(gl, StringKey.success, "Success!");
						glText.cacheText(gl, StringKey.fail, "Failed!");
						glText.cacheText(gl, StringKey.fail_1, "golds are used.");
						glText.cacheText(gl, StringKey.fail_2, "Degraded.");
						glText.cacheText(gl, StringKey.fail_3, "Item is destroyed.");
						glText.cacheText(gl, StringKey.buy_fail, "Failed to purchase");
						glText.cacheText(gl, StringKey.limit_upgrade, "Cannot upgrade anymore.");
						glText.cacheText(gl, StringKey.limit_gold, "Not enough money.");
						glText.cacheText(gl, StringKey.limit_gold1, "Not enough golds.");
						glText.cacheText(gl, StringKey.limit_gold2, "Do you want to purchase golds?");
						glText.cacheText(gl, StringKey.up_success_info_1, "Increase 1.5 damage per upgrade");
						glText.cacheText(gl, StringKey.up_success_info_2, "Increase 1.25 damage per upgrade");
						glText.cacheText(gl, StringKey.up_success_info_3, "Increase 1.25 damage per upgrade");
						glText.cacheText(gl, StringKey.up_success_info_4, "Increase 6 damage per upgrade");
						glText.cacheText(gl, StringKey.up_success_info_5, "Increase 7.6 damage per upgrade");
						glText.cacheText(gl, StringKey.up_success_info_5_1, "Total duration time ");
						glText.cacheText(gl, StringKey.up_success_info_5_2, "");
						glText.cacheText(gl, StringKey.up_success_info_5_3, "->");
						glText.cacheText(gl, StringKey.up_success_info_6, "hp ");
						glText.cacheText(gl, StringKey.up_success_info_7, "Attack and weapon speed increase");
						glText.cacheText(gl, StringKey.up_success_info_8, "Attack ");
						glText.cacheText(gl, StringKey.up_success_info_9, "Defense ");
						glText.cacheText(gl, StringKey.up_success_info_10, "HP, Attack, Defense, Attack speed,");
						glText.cacheText(gl, StringKey.up_success_info_11, "weapon speed increase");
						glText.cacheText(gl, StringKey.up_success_info_sup, " increase");
						// up_success_info_sup2 is written only by this English branch.
						glText.cacheText(gl, StringKey.up_success_info_sup2, "level");
						glText.cacheText(gl, StringKey.upgrade_time_0, "5.6 seconds");
						glText.cacheText(gl, StringKey.upgrade_time_1, "5.7 seconds");
						glText.cacheText(gl, StringKey.upgrade_time_2, "5.9 seconds");
						glText.cacheText(gl, StringKey.upgrade_time_3, "6.2 seconds");
						glText.cacheText(gl, StringKey.upgrade_time_4, "6.6 seconds");
						glText.cacheText(gl, StringKey.upgrade_time_5, "7.1 seconds");
						glText.cacheText(gl, StringKey.upgrade_time_6, "7.7 seconds");
						glText.cacheText(gl, StringKey.upgrade_time_7, "8.4 seconds");
						glText.cacheText(gl, StringKey.upgrade_time_8, "9.2 seconds");
						glText.cacheText(gl, StringKey.upgrade_time_9, "10.1 seconds");
						glText.resetTextSize();
						glText.resetColor();
						glText.setColor(255, 255, 255);
						glText.setTextSize(26);
						glText.cacheText(gl, StringKey.inven_girl_msg1, "You can get stronger by");
						glText.cacheText(gl, StringKey.inven_girl_msg2, "equipping items");
						glText.cacheText(gl, StringKey.inven_girl_msg3, "equipping Skills");
						glText.resetTextSize();
						glText.resetColor();

						glText.setColor(0, 0, 0);
						glText.setTextSize(34);
						glText.setBold(true);
						glText.cacheText(gl, StringKey.itemshop_item1, "HP UP <LV.1>");
						glText.cacheText(gl, StringKey.itemshop_item2, "Speed UP  <LV.6>");
						glText.cacheText(gl, StringKey.itemshop_item3, "Power UP  <LV.15>");
						glText.cacheText(gl, StringKey.itemshop_item4, "Defense UP  <LV.16>");
						glText.cacheText(gl, StringKey.itemshop_item5, "All State UP");
						glText.cacheText(gl, StringKey.itemshop_item6, "Rapid Progress");
						glText.cacheText(gl, StringKey.itemshop_item7, "The More, The Better");
						glText.cacheText(gl, StringKey.itemshop_item8, "Upgrade");
						glText.cacheText(gl, StringKey.itemshop_item9, "Upgrade2");
						glText.cacheText(gl, StringKey.itemshop_item10, "Icing on the cake");
						glText.setBold(false);
						glText.resetTextSize();

						glText.setColor(255, 0, 0);
						// English item info is red at 26 here, where Korean left the reset size.
						glText.setTextSize(26);
						glText.cacheText(gl, StringKey.itemshop_item1_info, "Increase max HP");
						glText.cacheText(gl, StringKey.itemshop_item2_info, "Increase Attack and");
						glText.cacheText(gl, StringKey.itemshop_item2_info_1, "Skill speed");
						glText.cacheText(gl, StringKey.itemshop_item3_info, "Increase Damage");
						glText.cacheText(gl, StringKey.itemshop_item4_info, "Increase Defense");
						glText.cacheText(gl, StringKey.itemshop_item5_info, "Increase HP, Attack,");
						glText.cacheText(gl, StringKey.itemshop_item5_info_1, "Defense, and Speed");
						glText.cacheText(gl, StringKey.itemshop_item6_info, "Gain double EXP");
						glText.cacheText(gl, StringKey.itemshop_item6_info_1, "");
						glText.cacheText(gl, StringKey.itemshop_item7_info, "Gain double gold");
						glText.cacheText(gl, StringKey.itemshop_item8_info, "20% higher chance to successfully");
						glText.cacheText(gl, StringKey.itemshop_item8_info_1, "upgrade without using golds");
						glText.cacheText(gl, StringKey.itemshop_item9_info, "Increase 50% upgrading chance");
						glText.cacheText(gl, StringKey.itemshop_item10_info, "Automatically collect golds");
						glText.resetColor();
						glText.resetTextSize();

						glText.setColor(0, 0, 0);
						glText.setTextSize(34);
						glText.setBold(true);
						glText.cacheText(gl, StringKey.skill_item1, "Wind Slash<LV.15>");
						glText.cacheText(gl, StringKey.skill_item2, "Energy Blast<LV.13>");
						glText.cacheText(gl, StringKey.skill_item3, "Energy Ball<LV.6>");
						glText.cacheText(gl, StringKey.skill_item4, "Spiral Ball<LV.2>");
						glText.cacheText(gl, StringKey.skill_item5, "Double Shot<LV.8>");
						glText.cacheText(gl, StringKey.skill_item6, "Mirror Shield<LV.11>");
						glText.cacheText(gl, StringKey.skill_item7, "Barrier Sheid<LV.4>");
						glText.setBold(false);
						glText.resetTextSize();

						glText.setColor(255, 0, 0);
						// English skill info is red at 24, and the size is reset before the color.
						glText.setTextSize(24);
						glText.cacheText(gl, StringKey.skill_penetrate_inveninfo_1, "Penetrate the enemy and its attack.");
						glText.cacheText(gl, StringKey.skill_penetrate_inveninfo_2, "High energy consumption.");
						glText.cacheText(gl, StringKey.skill_shot_inveninfo_1, "Cannot penetrate but can use often");
						glText.cacheText(gl, StringKey.skill_shot_inveninfo_2, "since it has low energy consumption.");
						glText.cacheText(gl, StringKey.skill_pinpanel_inveninfo, "Becomes more powerful when there");
						glText.cacheText(gl, StringKey.skill_pinpanel_inveninfo_2, "are less targets.");
						glText.cacheText(gl, StringKey.skill_reflection_inveninfo_1, "Use energy continuously and");
						glText.cacheText(gl, StringKey.skill_reflection_inveninfo_2, "reflect the damages.");
						glText.cacheText(gl, StringKey.skill_shield_inveninfo_1, "Use energy continuously and");
						glText.cacheText(gl, StringKey.skill_shield_inveninfo_2, "ignore all attacks.");
						glText.resetTextSize();
						glText.resetColor();

						glText.setColor(0, 0, 0);
						glText.setTextSize(28);
						glText.cacheText(gl, StringKey.buy_msg1, "Do you want to purchase?");
						glText.cacheText(gl, StringKey.buy_sucess, "Successfully purchased.");
						glText.resetTextSize();
						glText.resetColor();

						// item slot
						glText.setColor(0, 0, 0);
						glText.setTextSize(26);
						glText.cacheText(gl, StringKey.item_slot1, "Item slot 1");
						glText.cacheText(gl, StringKey.item_slot2, "Item slot 2");
						glText.cacheText(gl, StringKey.item_slot3, "Item slot 3");
						glText.cacheText(gl, StringKey.item_slot_msg1, "Do you want to purchase?");
						// In English, item_slot_msg1 holds the whole question and buy_msg3 gets an
						// empty literal.
						glText.cacheText(gl, StringKey.buy_msg3, "");
						glText.resetTextSize();
						glText.resetColor();

						break;
					case 3: // Japanese
						glText.setColor(0, 0, 0);
						// The Japanese upgrade batch uses 22, the smallest size in this branch.
						glText.setTextSize(22);
						glText.cacheText(gl, StringKey.inven_upgrade_1, "強化すると");
						glText.cacheText(gl, StringKey.inven_upgrade_2, "ゴールドが消費されます。");
						glText.cacheText(gl, StringKey.inven_upgrade_3, "強化に成功するとレベル");
						glText.cacheText(gl, StringKey.inven_upgrade_4, "になり、");
						glText.cacheText(gl, StringKey.inven_upgrade_5, "失敗するとゴールドが消費されます。");
						glText.cacheText(gl, StringKey.inven_upgrade_6, "失敗するとステータスが低下します。");
						glText.cacheText(gl, StringKey.inven_upgrade_7, "失敗するとアイテムが破壊されます。");
						glText.cacheText(gl, StringKey.inven_upgrade_8, "強化は１００％成功します。");
						glText.cacheText(gl, StringKey.inven_upgrade_9, "失敗してもペナルティーはありません。");
						glText.cacheText(gl, StringKey.inven_upgrade_10, "");
						glText.cacheText(gl, StringKey.success, "成功しました。");
						glText.cacheText(gl, StringKey.fail, "失敗しました。");
						glText.cacheText(gl, StringKey.fail_1, "ゴールドが消費されました。");
						glText.cacheText(gl, StringKey.fail_2, "ステータスが低下しました。");
						glText.cacheText(gl, StringKey.fail_3, "アイテムが破壊されました。");
						glText.cacheText(gl, StringKey.buy_fail, "購入失敗");
						glText.cacheText(gl, StringKey.limit_upgrade, "これ以上は強化できません。");
						glText.cacheText(gl, StringKey.limit_gold, "所持金が足りません。");
						glText.cacheText(gl, StringKey.limit_gold1, "ゴールドが足りません。");
						glText.cacheText(gl, StringKey.limit_gold2, "ゴールドを購入しますか？");
						glText.cacheText(gl, StringKey.up_success_info_1, "強化レベル当たりのダメージ1.5上昇");
						glText.cacheText(gl, StringKey.up_success_info_2, "強化レベル当たりのダメージ1.25上昇");
						glText.cacheText(gl, StringKey.up_success_info_3, "強化レベル当たりのダメージ1.25上昇");
						glText.cacheText(gl, StringKey.up_success_info_4, "強化レベル当たりのダメージ6上昇");
						glText.cacheText(gl, StringKey.up_success_info_5, "強化レベル当たりのダメージ7.6上昇");
						glText.cacheText(gl, StringKey.up_success_info_5_1, "最大継続時間 ");
						glText.cacheText(gl, StringKey.up_success_info_5_2, " 上昇");
						glText.cacheText(gl, StringKey.up_success_info_5_3, "->");
						glText.cacheText(gl, StringKey.up_success_info_6, "HP ");
						glText.cacheText(gl, StringKey.up_success_info_7, "攻撃速度、武器速度上昇");
						glText.cacheText(gl, StringKey.up_success_info_8, "攻撃力 ");
						glText.cacheText(gl, StringKey.up_success_info_9, "防御力 ");
						glText.cacheText(gl, StringKey.up_success_info_10, "HP、攻撃力、防御力、攻撃速度、");
						glText.cacheText(gl, StringKey.up_success_info_11, "武器速度上昇");
						glText.cacheText(gl, StringKey.up_success_info_sup, " 上昇");
						glText.cacheText(gl, StringKey.upgrade_time_0, "5.6 秒");
						glText.cacheText(gl, StringKey.upgrade_time_1, "5.7 秒");
						glText.cacheText(gl, StringKey.upgrade_time_2, "5.9 秒");
						glText.cacheText(gl, StringKey.upgrade_time_3, "6.2 秒");
						glText.cacheText(gl, StringKey.upgrade_time_4, "6.6 秒");
						glText.cacheText(gl, StringKey.upgrade_time_5, "7.1 秒");
						glText.cacheText(gl, StringKey.upgrade_time_6, "7.7 秒");
						glText.cacheText(gl, StringKey.upgrade_time_7, "8.4 秒");
						glText.cacheText(gl, StringKey.upgrade_time_8, "9.2 秒");
						glText.cacheText(gl, StringKey.upgrade_time_9, "10.1 秒");
						glText.resetTextSize();
						glText.resetColor();
						glText.setColor(255, 255, 255);
						glText.setTextSize(26);
						glText.cacheText(gl, StringKey.inven_girl_msg1, "アイテムを装備すると");
						glText.cacheText(gl, StringKey.inven_girl_msg2, "パワーアップします。");
						glText.cacheText(gl, StringKey.inven_girl_msg3, "スキルを装備すると");
						glText.resetTextSize();
						glText.resetColor();

						glText.setColor(0, 0, 0);
						glText.setTextSize(34);
						glText.setBold(true);
						glText.cacheText(gl, StringKey.itemshop_item1, "HP UP <LV.1>");
						glText.cacheText(gl, StringKey.itemshop_item2, "Speed UP  <LV.6>");
						glText.cacheText(gl, StringKey.itemshop_item3, "Power UP  <LV.15>");
						glText.cacheText(gl, StringKey.itemshop_item4, "Defense UP  <LV.16>");
						glText.cacheText(gl, StringKey.itemshop_item5, "全ステータス UP");
						glText.cacheText(gl, StringKey.itemshop_item6, "経験値２倍");
						glText.cacheText(gl, StringKey.itemshop_item7, "ゴールド２倍");
						glText.cacheText(gl, StringKey.itemshop_item8, "");
						glText.cacheText(gl, StringKey.itemshop_item9, "");
						glText.cacheText(gl, StringKey.itemshop_item10, "ゴールド・キャッチャー");
						glText.setBold(false);
						glText.resetTextSize();
						glText.setColor(255, 0, 0);
						glText.setTextSize(26);
						glText.cacheText(gl, StringKey.itemshop_item1_info, "最大HPが増加します。");
						glText.cacheText(gl, StringKey.itemshop_item2_info, "攻撃,スキル速度が速くなります。");
						glText.cacheText(gl, StringKey.itemshop_item3_info, "攻撃力が上昇します。");
						glText.cacheText(gl, StringKey.itemshop_item4_info, "防御力が上昇します。");
						glText.cacheText(gl, StringKey.itemshop_item5_info, "HP、攻撃力、防御力、");
						glText.cacheText(gl, StringKey.itemshop_item5_info_1, "速度が上昇します。");
						glText.cacheText(gl, StringKey.itemshop_item6_info, "獲得経験値が２倍になります。");
						glText.cacheText(gl, StringKey.itemshop_item6_info_1, "");
						glText.cacheText(gl, StringKey.itemshop_item7_info, "獲得ゴールドが２倍になります。");
						glText.cacheText(gl, StringKey.itemshop_item8_info, "ゴールド消費なしで強化でき、");
						glText.cacheText(gl, StringKey.itemshop_item8_info_1, "成功確立が２０％上昇します。");
						glText.cacheText(gl, StringKey.itemshop_item9_info, "強化成功確立５０％増加");
						glText.cacheText(gl, StringKey.itemshop_item10_info, "ゴールドを自動的に獲得します。");
						glText.resetColor();
						glText.resetTextSize();

						glText.setColor(0, 0, 0);
						glText.setTextSize(34);
						glText.setBold(true);
						glText.cacheText(gl, StringKey.skill_item1, "ウィンド・スラッシュ <LV.15>");
						glText.cacheText(gl, StringKey.skill_item2, "エネルギーブラスト <LV.13>");
						glText.cacheText(gl, StringKey.skill_item3, "エネルギーボール <LV.6>");
						glText.cacheText(gl, StringKey.skill_item4, "スパイラル・ボール <LV.2>");
						glText.cacheText(gl, StringKey.skill_item5, "ダブル・ショット <LV.8>");
						glText.cacheText(gl, StringKey.skill_item6, "ミラーシールド <LV.11>");
						glText.cacheText(gl, StringKey.skill_item7, "バリアシールド <LV.4>");
						glText.setBold(false);
						glText.resetTextSize();
						// info
						glText.setColor(255, 0, 0);
						glText.cacheText(gl, StringKey.skill_penetrate_inveninfo_1, "敵及び敵の攻撃を貫通します。");
						glText.cacheText(gl, StringKey.skill_penetrate_inveninfo_2, "エネルギー消費量が多いです。");
						glText.cacheText(gl, StringKey.skill_shot_inveninfo_1, "貫通はしませんがエネルギー");
						glText.cacheText(gl, StringKey.skill_shot_inveninfo_2, "消費量が少ない為、連射できます。");
						glText.cacheText(gl, StringKey.skill_pinpanel_inveninfo, "敵が少ないほど威力を発揮します。");
						glText.cacheText(gl, StringKey.skill_reflection_inveninfo_1, "継続的にエネルギーを消費しながら");
						glText.cacheText(gl, StringKey.skill_reflection_inveninfo_2, "敵の攻撃を反射します。");
						glText.cacheText(gl, StringKey.skill_shield_inveninfo_1, "継続的にエネルギーを消費しながら");
						glText.cacheText(gl, StringKey.skill_shield_inveninfo_2, "敵の全ての攻撃を無効化します。");
						glText.resetColor();

						glText.setColor(0, 0, 0);
						glText.setTextSize(28);
						glText.cacheText(gl, StringKey.buy_msg1, "購入しますか？");
						glText.cacheText(gl, StringKey.buy_sucess, "正常に購入が完了しました。");
						glText.resetTextSize();
						glText.resetColor();
						// item slot
						glText.setColor(0, 0, 0);
						glText.setTextSize(26);
						// Japanese slot names are followed by item_slot_msg1, which begins with a
						// space and the yen word, and buy_msg3 asks for confirmation.
						glText.cacheText(gl, StringKey.item_slot1, "「アイテムスロット1」を");
						glText.cacheText(gl, StringKey.item_slot2, "「アイテムスロット2」を");
						glText.cacheText(gl, StringKey.item_slot3, "「アイテムスロット3」を");
						glText.cacheText(gl, StringKey.item_slot_msg1, " 円で購入します。");
						glText.cacheText(gl, StringKey.buy_msg3, "よろしいですか？");
						glText.resetTextSize();
						glText.resetColor();

						break;
					case 4: // Chinese-simple
						glText.setColor(0, 0, 0);
						// The Chinese upgrade batch uses 28, as Korean does.
						glText.setTextSize(28);
						glText.cacheText(gl, StringKey.inven_upgrade_1, "强化时消耗");
						glText.cacheText(gl, StringKey.inven_upgrade_2, "金币。");
						glText.cacheText(gl, StringKey.inven_upgrade_3, "强化成功时为");
						glText.cacheText(gl, StringKey.inven_upgrade_4, "阶段");
						glText.cacheText(gl, StringKey.inven_upgrade_5, "失败时仅消耗金币。");
						glText.cacheText(gl, StringKey.inven_upgrade_6, "失败时数值下跌。");
						glText.cacheText(gl, StringKey.inven_upgrade_7, "失败时道具遭破坏。");
						glText.cacheText(gl, StringKey.inven_upgrade_8, "强化率可达100%。");
						glText.cacheText(gl, StringKey.inven_upgrade_9, "失败时无罚款。");
						glText.cacheText(gl, StringKey.inven_upgrade_10, "");
						glText.cacheText(gl, StringKey.success, "成功！");
						glText.cacheText(gl, StringKey.fail, "失败！");
						glText.cacheText(gl, StringKey.fail_1, "消耗金币。");
						glText.cacheText(gl, StringKey.fail_2, "数值下降。");
						glText.cacheText(gl, StringKey.fail_3, "道具遭破坏。");
						glText.cacheText(gl, StringKey.buy_fail, "购买失败。");
						glText.cacheText(gl, StringKey.limit_upgrade, "无法再进行强化。");
						glText.cacheText(gl, StringKey.limit_gold, "余额不足。");
						glText.cacheText(gl, StringKey.limit_gold1, "金币不足。");
						glText.cacheText(gl, StringKey.limit_gold2, "要购买金币吗？");
						glText.cacheText(gl, StringKey.up_success_info_1, "每强化lv，伤害追加1.5");
						glText.cacheText(gl, StringKey.up_success_info_2, "每强化lv，伤害追加1.25");
						glText.cacheText(gl, StringKey.up_success_info_3, "每强化lv，伤害追加1.25");
						glText.cacheText(gl, StringKey.up_success_info_4, "每强化lv，伤害追加6");
						glText.cacheText(gl, StringKey.up_success_info_5, "每强化lv，伤害追加7.6");
						glText.cacheText(gl, StringKey.up_success_info_5_1, "总持续时间 ");
						glText.cacheText(gl, StringKey.up_success_info_5_2, " 增加");
						glText.cacheText(gl, StringKey.up_success_info_5_3, "->");
						glText.cacheText(gl, StringKey.up_success_info_6, "HP ");
						glText.cacheText(gl, StringKey.up_success_info_7, "攻击速度、武器速度增加");
						glText.cacheText(gl, StringKey.up_success_info_8, "攻击力 ");
						glText.cacheText(gl, StringKey.up_success_info_9, "防御力 ");
						glText.cacheText(gl, StringKey.up_success_info_10, "HP, 攻击力、防御力、攻击速度、");
						glText.cacheText(gl, StringKey.up_success_info_11, "武器速度增加");
						glText.cacheText(gl, StringKey.up_success_info_sup, " 增加");
						glText.cacheText(gl, StringKey.upgrade_time_0, "5.6 秒");
						glText.cacheText(gl, StringKey.upgrade_time_1, "5.7 秒");
						glText.cacheText(gl, StringKey.upgrade_time_2, "5.9 秒");
						glText.cacheText(gl, StringKey.upgrade_time_3, "6.2 秒");
						glText.cacheText(gl, StringKey.upgrade_time_4, "6.6 秒");
						glText.cacheText(gl, StringKey.upgrade_time_5, "7.1 秒");
						glText.cacheText(gl, StringKey.upgrade_time_6, "7.7 秒");
						glText.cacheText(gl, StringKey.upgrade_time_7, "8.4 秒");
						glText.cacheText(gl, StringKey.upgrade_time_8, "9.2 秒");
						glText.cacheText(gl, StringKey.upgrade_time_9, "10.1 秒");
						glText.resetTextSize();
						glText.resetColor();
						glText.setColor(255, 255, 255);
						glText.setTextSize(26);
						glText.cacheText(gl, StringKey.inven_girl_msg1, "道具安装后(equip)");
						glText.cacheText(gl, StringKey.inven_girl_msg2, "战斗力更强。");
						glText.cacheText(gl, StringKey.inven_girl_msg3, "技能安装后(equip)");
						glText.resetTextSize();
						glText.resetColor();

						glText.setColor(0, 0, 0);
						glText.setTextSize(34);
						glText.setBold(true);
						// Chinese keeps the gold price in the inventory names, for example <LV.1,
						// 100G>, unlike the other three languages in this branch, and caches empty
						// itemshop_item8 and itemshop_item9.
						glText.cacheText(gl, StringKey.itemshop_item1, "HP UP  <LV.1, 100G>");
						glText.cacheText(gl, StringKey.itemshop_item2, "Speed UP  <LV.6, 200G>");
						glText.cacheText(gl, StringKey.itemshop_item3, "Power UP  <LV.15, 300G>");
						glText.cacheText(gl, StringKey.itemshop_item4, "Defense UP  <LV.16, 400G>");
						glText.cacheText(gl, StringKey.itemshop_item5, "All State UP");
						glText.cacheText(gl, StringKey.itemshop_item6, "飞速发展 ");
						glText.cacheText(gl, StringKey.itemshop_item7, "多多益善 ");
						glText.cacheText(gl, StringKey.itemshop_item8, "");
						glText.cacheText(gl, StringKey.itemshop_item9, "");
						glText.cacheText(gl, StringKey.itemshop_item10, "锦上添花");
						glText.setBold(false);
						glText.resetTextSize();
						glText.setColor(255, 0, 0);
						glText.cacheText(gl, StringKey.itemshop_item1_info, "总HP增加。");
						glText.cacheText(gl, StringKey.itemshop_item2_info, "攻击、技能速度加快。");
						glText.cacheText(gl, StringKey.itemshop_item3_info, "伤害增强。");
						glText.cacheText(gl, StringKey.itemshop_item4_info, "防御力增强。");
						glText.cacheText(gl, StringKey.itemshop_item5_info, "HP、攻击力、防御力、");
						glText.cacheText(gl, StringKey.itemshop_item5_info_1, "速度上升。");
						glText.cacheText(gl, StringKey.itemshop_item6_info, "获得2倍的经验值。");
						glText.cacheText(gl, StringKey.itemshop_item6_info_1, "");
						glText.cacheText(gl, StringKey.itemshop_item7_info, "获得2倍的金币。");
						glText.cacheText(gl, StringKey.itemshop_item8_info, "可在未消耗金币的情况下强化，");
						glText.cacheText(gl, StringKey.itemshop_item8_info_1, "概率高出20%。");
						glText.cacheText(gl, StringKey.itemshop_item9_info, "强化概率增加50% 。");
						glText.cacheText(gl, StringKey.itemshop_item10_info, "自动获得金币。");
						glText.resetColor();

						glText.setColor(0, 0, 0);
						glText.setTextSize(34);
						glText.setBold(true);
						glText.cacheText(gl, StringKey.skill_item1, "飙风劈砍 <LV.15>");
						glText.cacheText(gl, StringKey.skill_item2, "能量波 <LV.13>");
						glText.cacheText(gl, StringKey.skill_item3, "能量球 <LV.6>");
						glText.cacheText(gl, StringKey.skill_item4, "螺旋弹 <LV.2>");
						glText.cacheText(gl, StringKey.skill_item5, "双击 <LV.8>");
						glText.cacheText(gl, StringKey.skill_item6, "镜盾 <LV.11>");
						glText.cacheText(gl, StringKey.skill_item7, "障碍之盾 <LV.4>");
						glText.setBold(false);
						glText.resetTextSize();
						// info
						glText.setColor(255, 0, 0);
						glText.cacheText(gl, StringKey.skill_penetrate_inveninfo_1, "贯穿敌人的攻击。");
						glText.cacheText(gl, StringKey.skill_penetrate_inveninfo_2, "能量消耗大。");
						glText.cacheText(gl, StringKey.skill_shot_inveninfo_1, "无法贯穿，但是能量消耗小，");
						glText.cacheText(gl, StringKey.skill_shot_inveninfo_2, "可经常使用。");
						glText.cacheText(gl, StringKey.skill_pinpanel_inveninfo, "攻击目标越少，越能发挥威力。");
						glText.cacheText(gl, StringKey.skill_reflection_inveninfo_1, "持续消耗能量，");
						glText.cacheText(gl, StringKey.skill_reflection_inveninfo_2, "原封不动的反射敌人的伤害。");
						glText.cacheText(gl, StringKey.skill_shield_inveninfo_1, "持续消耗能量，");
						glText.cacheText(gl, StringKey.skill_shield_inveninfo_2, "无视敌人的所有攻击。");
						glText.resetColor();

						glText.setColor(0, 0, 0);
						glText.setTextSize(28);
						glText.cacheText(gl, StringKey.buy_msg1, "要购买吗？");
						glText.cacheText(gl, StringKey.buy_sucess, "成功购买。");
						glText.resetTextSize();
						glText.resetColor();
						// item slot
						glText.setColor(0, 0, 0);
						glText.setTextSize(26);
						glText.cacheText(gl, StringKey.item_slot1, "购买现金道具时，插槽1");
						glText.cacheText(gl, StringKey.item_slot2, "购买现金道具时，插槽2");
						glText.cacheText(gl, StringKey.item_slot3, "购买现金道具时，插槽3");
						// One yuan amount, 2, serves all three slots through this single key.
						glText.cacheText(gl, StringKey.item_slot_msg1, "道具需征收实际现金 2元。");
						glText.cacheText(gl, StringKey.buy_msg3, "要购买吗？");
						glText.resetTextSize();
						glText.resetColor();

						break;
				}
				break;
			case 1012: // 인트로 스토리 문자열
				switch (getLanguageCases()[LocaleConfig.defaultLanguage.ordinal()]) {
					case 1: // korean
						// Intro story: five pages of two keys each, intro_1_1 to intro_5_2, white
						// at 26.
						glText.setColor(255, 255, 255);
						glText.setTextSize(26);
						glText.cacheText(gl, StringKey.intro_1_1, "마야 문명의 예언을 듣고 외계인의 지구 침략이");
						glText.cacheText(gl, StringKey.intro_1_2, "얼마 남지 않았다는 것을 알게 된 김박사!");
						glText.cacheText(gl, StringKey.intro_2_1, "지구연합과 김박사는 외계인에 맞설 연구소를 설립..");
						glText.cacheText(gl, StringKey.intro_2_2, "인간형 초 비밀병기 레전드 히어로를 제작하기에 이른다.");
						glText.cacheText(gl, StringKey.intro_3_1, "그로부터 4년후.. 본격적 지구 침략을 시작해");
						glText.cacheText(gl, StringKey.intro_3_2, "무차별적으로 인류를 공격하기 시작하는 외계인군단!");
						glText.cacheText(gl, StringKey.intro_4_1, "김박사는 이미 어릴때 사고로 부모를 잃고 혼수상태에 빠진 '훈이'를 ");
						glText.cacheText(gl, StringKey.intro_4_2, "최첨단 테크놀로지 인조인간으로 개조후 키워낸 후였다.");
						glText.cacheText(gl, StringKey.intro_5_1, "위기에 홀연히 나타난 레전드히어로!");
						glText.cacheText(gl, StringKey.intro_5_2, "시민을 구출하고 외계인을 막기위해 전장으로 뛰어든다.");
						glText.resetTextSize();
						glText.resetColor();
						break;
					case 2: // english
						// English sets size 24 before white, the reverse of the other languages;
						// both come before the first cacheText, so the order does not change the
						// result.
						glText.setTextSize(24);
						glText.setColor(255, 255, 255);
						glText.cacheText(gl, StringKey.intro_1_1, "Dr.Kim knew of alien's invasion of Earth");
						glText.cacheText(gl, StringKey.intro_1_2, "after hearing the Mayan's prophecy.");
						glText.cacheText(gl, StringKey.intro_2_1, "Dr.Kim and World Allience built laboratory to fight against aliens…");
						glText.cacheText(gl, StringKey.intro_2_2, "making a Human-like Super Secret Weapon called 'Legend Hero'");
						glText.cacheText(gl, StringKey.intro_3_1, "4 years from then.. Aliens invaded the Earth");
						glText.cacheText(gl, StringKey.intro_3_2, "and indiscriminately attacked innocent humans");
						glText.cacheText(gl, StringKey.intro_4_1, "It was just after Dr.Kim created a high-tech mechanical man 'Hun',");
						// intro_4_1_e is an extra middle line written only by English, which gives
						// page four three keys.
						glText.cacheText(gl, StringKey.intro_4_1_e, "who has lost his parent in accident,");
						glText.cacheText(gl, StringKey.intro_4_2, "which caused comma, when he was young.");
						glText.cacheText(gl, StringKey.intro_5_1, "Appear in great danger was the Legend Hero!");
						glText.cacheText(gl, StringKey.intro_5_2, "Jumping into the war to rescue humans and to defeat the aliens.");
						glText.resetTextSize();
						glText.resetColor();
						break;
					case 3: // Japanese
						glText.setColor(255, 255, 255);
						glText.setTextSize(26);
						glText.cacheText(gl, StringKey.intro_1_1, "マヤ文明の予言を聞き、異星人による地球侵略");
						glText.cacheText(gl, StringKey.intro_1_2, "が始まろうとしていることを知った工藤博士。");
						glText.cacheText(gl, StringKey.intro_2_1, "地球連合と工藤博士は異星人に対抗すべく科学研究所を設立、");
						glText.cacheText(gl, StringKey.intro_2_2, "人型超兵器レジェンドヒーローの製作を開始する。");
						glText.cacheText(gl, StringKey.intro_3_1, "それから４年後、本格的な地球侵略を始め、");
						glText.cacheText(gl, StringKey.intro_3_2, "無差別攻撃を人類に仕掛ける異星人軍団！");
						glText.cacheText(gl, StringKey.intro_4_1, "工藤博士は子供の頃、事故で両親を亡くし昏睡状態に陥っていた");
						glText.cacheText(gl, StringKey.intro_4_2, "「亮」を超テクノロジー人造人間として改造していた。");
						glText.cacheText(gl, StringKey.intro_5_1, "絶体絶命のピンチに突然現れたレジェンドヒーロー！");
						glText.cacheText(gl, StringKey.intro_5_2, "人類を救うべく、異星人との戦いに挑む！");
						glText.resetTextSize();
						glText.resetColor();
						break;
					case 4: // Chinese-simple
						glText.setColor(255, 255, 255);
						glText.setTextSize(26);
						glText.cacheText(gl, StringKey.intro_1_1, "听到关于外星人即将侵略地球的玛雅预言的金博士！");
						// Chinese fits page one into intro_1_1 and caches an empty intro_1_2.
						glText.cacheText(gl, StringKey.intro_1_2, "");
						glText.cacheText(gl, StringKey.intro_2_1, "为了对抗外星人的入侵,地球联盟与金博士建立研究所..");
						glText.cacheText(gl, StringKey.intro_2_2, "制作人形超秘密兵器传奇英雄。");
						glText.cacheText(gl, StringKey.intro_3_1, "4年后..");
						glText.cacheText(gl, StringKey.intro_3_2, "外星人军团开始侵略地球,不分青红皂白地攻击人类!");
						glText.cacheText(gl, StringKey.intro_4_1, "此时,金博士已经成功改造小时候因事故失去父母并陷入昏迷状态的“勋”,");
						glText.cacheText(gl, StringKey.intro_4_2, "将其培养成拥有最高端技术的人造人。");
						glText.cacheText(gl, StringKey.intro_5_1, "危难时刻,忽然出现的传奇英雄！为了拯救市民,");
						glText.cacheText(gl, StringKey.intro_5_2, "毅然决然跳进战场对抗外星人。");
						glText.resetTextSize();
						glText.resetColor();
						break;
				}
				break;
			default:
				break;
		}
	}

	/**
	 * 현재 스테이지의 대사 문구를 텍스처로 만들어 둔다.
	 */
	private static void drawStageMessages(GL10 gl, GlTextRenderer renderer) {
		// Read once at entry; only the lookup below uses it, and a null stage here throws before
		// anything is cached.
		StageConfig stageConfig = GameSession.getCurrentStage();
		
		// The case numbers are entries of the array from getStageCases(), looked up by the stage's
		// enum ordinal, not the ordinals themselves. An entry that matches no case caches nothing.
		// An ordinal past the array's end throws ArrayIndexOutOfBoundsException.
		switch (getStageCases()[stageConfig.getStage().ordinal()]) {
			// Case numbers come from getStageCases: 1 is MINESOTA, 2 NEWYORK, 3 WASHINGTON and 4
			// TEXAS, and each case's keys carry the same stage name.
			case 1:
				// Color 75, 65, 135 and size 36 are set anew inside each case rather than once
				// before the switch, so a matched case never depends on style left by an earlier
				// call.
				renderer.setColor(75,65,135);
				renderer.setTextSize(36);
				renderer.cacheText(gl, StringKey.stage_america_minesota_msg1,        "무의미한 저항 중인가?");
				renderer.cacheText(gl, StringKey.stage_america_minesota_msg2,        "용기 있군!");
				renderer.cacheText(gl, StringKey.stage_america_minesota_msg3,        "더 이상 시민들을 괴롭히는 것은");
				renderer.cacheText(gl, StringKey.stage_america_minesota_msg4,        "용서하지 않아!!");
				renderer.resetTextSize();
				renderer.resetColor();
			break;
			case 2:
				renderer.setColor(75,65,135);
				renderer.setTextSize(36);
				renderer.cacheText(gl, StringKey.stage_america_newyork_msg1,        "저항하는 지구생명체인가?!!");
				renderer.cacheText(gl, StringKey.stage_america_newyork_msg2,        "긴말은 서로 불필요 할 것 같군…");
				renderer.cacheText(gl, StringKey.stage_america_newyork_msg3,        "간다!!");
				renderer.cacheText(gl, StringKey.stage_america_newyork_msg4,        "혼자 무엇을 할 수 있겠느냐!? 흐흐");
				renderer.resetTextSize();
				renderer.resetColor();
			break;
			case 3:
				renderer.setColor(75,65,135);
				renderer.setTextSize(36);
				renderer.cacheText(gl, StringKey.stage_america_washington_msg1,        "\u2026\u2026\u2026\u2026.");
				renderer.cacheText(gl, StringKey.stage_america_washington_msg2,        "잠식 당한 지구인인가?");
				renderer.cacheText(gl, StringKey.stage_america_washington_msg3,        "해방시켜주마..");
				renderer.cacheText(gl, StringKey.stage_america_washington_msg4,        "쿠오오오오…");
				renderer.resetTextSize();
				renderer.resetColor();
			break;
			// Texas writes five keys, msg1 to msg5.
			case 4:
				renderer.setColor(75,65,135);
				renderer.setTextSize(36);
				renderer.cacheText(gl, StringKey.stage_america_texas_msg1,        "제법 값이 나갈 것 같은 방해자구나..");
				renderer.cacheText(gl, StringKey.stage_america_texas_msg2,        "외계인 사냥꾼인가?!");
				renderer.cacheText(gl, StringKey.stage_america_texas_msg3,        "네 녀석이 얻을 수 있는 것은 ");
				renderer.cacheText(gl, StringKey.stage_america_texas_msg4,        "죽음뿐이다!");
				renderer.cacheText(gl, StringKey.stage_america_texas_msg5,        "시작해볼까?");
				renderer.resetTextSize();
				renderer.resetColor();
			break;
			// São Paulo writes six keys. Line counts vary by stage, from two for Paris (case 8) to
			// seven for South Africa (case 13).
			case 5:
				renderer.setColor(75,65,135);
				renderer.setTextSize(36);
				renderer.cacheText(gl, StringKey.stage_brazil_saopaulo_msg1,        "아까운 능력이야…");
				renderer.cacheText(gl, StringKey.stage_brazil_saopaulo_msg2,        "우리와 함께 하는 게 어떤가?!");
				renderer.cacheText(gl, StringKey.stage_brazil_saopaulo_msg3,        "마음껏 파괴하자!");
				renderer.cacheText(gl, StringKey.stage_brazil_saopaulo_msg4,        "함께 할 수 있는 것은");
				renderer.cacheText(gl, StringKey.stage_brazil_saopaulo_msg5,        "평화로운 공존뿐이다!");
				renderer.cacheText(gl, StringKey.stage_brazil_saopaulo_msg6,        "공존은 없다.. 오직 파괴와 죽음뿐!");
				renderer.resetTextSize();
				renderer.resetColor();
			break;
			case 6:
				renderer.setColor(75,65,135);
				renderer.setTextSize(36);
				renderer.cacheText(gl, StringKey.stage_brazil_amazonas_msg1,        "나의 음률은 모두를 쾌락의 길로");
				renderer.cacheText(gl, StringKey.stage_brazil_amazonas_msg2,        "인도하며 파멸하지..");
				renderer.cacheText(gl, StringKey.stage_brazil_amazonas_msg3,        "네 녀석의 정신은 어떨까나…?");
				renderer.cacheText(gl, StringKey.stage_brazil_amazonas_msg4,        "속전속결!");
				renderer.cacheText(gl, StringKey.stage_brazil_amazonas_msg5,        "궁극의 쾌락을 포기하는");
				renderer.cacheText(gl, StringKey.stage_brazil_amazonas_msg6,        "외로운 지구영웅이군..");
				renderer.resetTextSize();
				renderer.resetColor();
			break;
			// Cases 7 to 10 are the France stages: Bretagne, Paris, Lyon and Aquitaine.
			case 7:
				renderer.setColor(75,65,135);
				renderer.setTextSize(36);
				renderer.cacheText(gl, StringKey.stage_france_bretagne_msg1,        "비켜! 비켜! 방해하지마! 비켜!");
				renderer.cacheText(gl, StringKey.stage_france_bretagne_msg2,        "정신공격인가? 시간이 없겠군!");
				renderer.cacheText(gl, StringKey.stage_france_bretagne_msg3,        "죽어!죽어!");
				renderer.resetTextSize();
				renderer.resetColor();
			break;
			case 8:
				renderer.setColor(75,65,135);
				renderer.setTextSize(36);
				renderer.cacheText(gl, StringKey.stage_france_paris_msg1,        "소문 이상도 이하도 아니군..");
				renderer.cacheText(gl, StringKey.stage_france_paris_msg2,        "지구를 더 이상 괴롭히지마!");
				renderer.resetTextSize();
				renderer.resetColor();
			break;
			case 9:
				renderer.setColor(75,65,135);
				renderer.setTextSize(36);
				renderer.cacheText(gl, StringKey.stage_france_lyon_msg1,        "우리 문명의 힘! 지금부터 보여주마!!");
				renderer.cacheText(gl, StringKey.stage_france_lyon_msg2,        "안타깝군..");
				renderer.cacheText(gl, StringKey.stage_france_lyon_msg3,        "그 능력 좋은 곳에 사용되었다면…");
				renderer.cacheText(gl, StringKey.stage_france_lyon_msg4,        "죽어라!!");
				renderer.resetTextSize();
				renderer.resetColor();
			break;
			case 10:
				renderer.setColor(75,65,135);
				renderer.setTextSize(36);
				renderer.cacheText(gl, StringKey.stage_france_aquitaine_msg1,        "꾸에에에에엑!!");
				renderer.cacheText(gl, StringKey.stage_france_aquitaine_msg2,        "지구점령의 선봉인가?!");
				renderer.cacheText(gl, StringKey.stage_france_aquitaine_msg3,        "반드시 파괴해야해!");
				renderer.cacheText(gl, StringKey.stage_france_aquitaine_msg4,        "꾸에엑! 겍!겍!겍!");
				renderer.resetTextSize();
				renderer.resetColor();
			break;
			// Cases 11 to 13 are the Africa stages: Nigeria, Sudan and South Africa.
			case 11:
				renderer.setColor(75,65,135);
				renderer.setTextSize(36);
				renderer.cacheText(gl, StringKey.stage_africa_nigeria_msg1,        "쿠와\uc544\uc544\uc544\uc544\uc544\uc544악!!!!!!!!");
				renderer.cacheText(gl, StringKey.stage_africa_nigeria_msg2,        "주변피해가 심각해.. ");
				renderer.cacheText(gl, StringKey.stage_africa_nigeria_msg3,        "길게 끌 수는 없겠어");
				renderer.cacheText(gl, StringKey.stage_africa_nigeria_msg4,        "쿠오오오오!!!!!!");
				renderer.resetTextSize();
				renderer.resetColor();
			break;
			case 12:
				renderer.setColor(75,65,135);
				renderer.setTextSize(36);
				renderer.cacheText(gl, StringKey.stage_africa_sudan_msg1,        "하나뿐인 인간의 별인가?");
				renderer.cacheText(gl, StringKey.stage_africa_sudan_msg2,        "생명 에너지의 원천!");
				renderer.cacheText(gl, StringKey.stage_africa_sudan_msg3,        "모두 흡수해주겠어..");
				renderer.cacheText(gl, StringKey.stage_africa_sudan_msg4,        "그 욕망 여기서 마무리 지어주겠다!!");
				renderer.cacheText(gl, StringKey.stage_africa_sudan_msg5,        "네 녀석 힘으로 될까?");
				renderer.resetTextSize();
				renderer.resetColor();
			break;
			case 13:
				renderer.setColor(75,65,135);
				renderer.setTextSize(36);
				renderer.cacheText(gl, StringKey.stage_africa_south_africa_msg1,        "과연 강해 보이는군!");
				renderer.cacheText(gl, StringKey.stage_africa_south_africa_msg2,        "동족을 파괴할만한 힘이야…");
				renderer.cacheText(gl, StringKey.stage_africa_south_africa_msg3,        "여기서 끝나줘야겠어! 크크");
				renderer.cacheText(gl, StringKey.stage_africa_south_africa_msg4,        "비슷한 녀석을 얼마 전 없앤");
				renderer.cacheText(gl, StringKey.stage_africa_south_africa_msg5,        "기억이 있다..");
				renderer.cacheText(gl, StringKey.stage_africa_south_africa_msg6,        "동족과 함께 저 세상으로 가라!");
				renderer.cacheText(gl, StringKey.stage_africa_south_africa_msg7,        "캬오오오오오오! 죽어라!");
				renderer.resetTextSize();
				renderer.resetColor();
			break;
			// Cases 14 to 16 are the Japan stages: Hokkaido, Tokyo and Kyushu.
			case 14:
				renderer.setColor(75,65,135);
				renderer.setTextSize(36);
				renderer.cacheText(gl, StringKey.stage_japan_hokkaido_msg1,        "여기까지 왔는가.. 지구의 영웅?!");
				renderer.cacheText(gl, StringKey.stage_japan_hokkaido_msg2,        "지금까지 사라져간 외계인 동족들");
				renderer.cacheText(gl, StringKey.stage_japan_hokkaido_msg3,        "곁으로 보내주마!");
				renderer.cacheText(gl, StringKey.stage_japan_hokkaido_msg4,        "오만한 자신감이군!");
				renderer.cacheText(gl, StringKey.stage_japan_hokkaido_msg5,        "과연 실력은 어떨까나..크크");
				renderer.resetTextSize();
				renderer.resetColor();
			break;
			case 15:
				renderer.setColor(75,65,135);
				renderer.setTextSize(36);
				renderer.cacheText(gl, StringKey.stage_japan_tokyo_msg1,        "너를 얕본 값.. 이번에 치러 주겠어!!");
				renderer.cacheText(gl, StringKey.stage_japan_tokyo_msg2,        "죽어라!");
				renderer.cacheText(gl, StringKey.stage_japan_tokyo_msg3,        "끈질긴 녀석이군! 얼마든지 와라!");
				renderer.resetTextSize();
				renderer.resetColor();
			break;
			case 16:
				renderer.setColor(75,65,135);
				renderer.setTextSize(36);
				renderer.cacheText(gl, StringKey.stage_japan_kyushu_msg1,        "여기까지 오게 하다니..");
				renderer.cacheText(gl, StringKey.stage_japan_kyushu_msg2,        "무능력한 녀석들!");
				renderer.cacheText(gl, StringKey.stage_japan_kyushu_msg3,        "헛된 야망이 부른 결과!!");
				renderer.cacheText(gl, StringKey.stage_japan_kyushu_msg4,        "네 녀석도 예외는 아니다!");
				renderer.cacheText(gl, StringKey.stage_japan_kyushu_msg5,        "내가 직접 요리해주마!");
				renderer.resetTextSize();
				renderer.resetColor();
			break;
			// Cases 17 to 20 are the China stages: Shiquanhe, Beijing, Kunming and Shanghai.
			case 17:
				renderer.setColor(75,65,135);
				renderer.setTextSize(36);
				renderer.cacheText(gl, StringKey.stage_china_shiquanhe_msg1,        "뛰어난 외계문명에 잠식 되어");
				renderer.cacheText(gl, StringKey.stage_china_shiquanhe_msg2,        "살아가는 게 좋겠지");
				renderer.cacheText(gl, StringKey.stage_china_shiquanhe_msg3,        "지구의 영웅..");
				renderer.cacheText(gl, StringKey.stage_china_shiquanhe_msg4,        "지구는 너희들 마음대로");
				renderer.cacheText(gl, StringKey.stage_china_shiquanhe_msg5,        " 할 수 있는 게 아니야!!");
				renderer.cacheText(gl, StringKey.stage_china_shiquanhe_msg6,        "안타깝군! 협상결렬!");
				renderer.resetTextSize();
				renderer.resetColor();
			break;
			case 18:
				renderer.setColor(75,65,135);
				renderer.setTextSize(36);
				renderer.cacheText(gl, StringKey.stage_china_beijing_msg1,        "놀랍군... 여기까지 오고 말았는가!");
				renderer.cacheText(gl, StringKey.stage_china_beijing_msg2,        "지구영웅?!");
				renderer.cacheText(gl, StringKey.stage_china_beijing_msg3,        "더 이상 지구의 유린은 용서치 않아!!");
				renderer.cacheText(gl, StringKey.stage_china_beijing_msg4,        "얕보는가.. 우리를?!!");
				renderer.resetTextSize();
				renderer.resetColor();
			break;
			case 19:
				renderer.setColor(75,65,135);
				renderer.setTextSize(36);
				renderer.cacheText(gl, StringKey.stage_china_kunming_msg1,        "이번에는 반드시 죽여주마!!!");
				renderer.cacheText(gl, StringKey.stage_china_kunming_msg2,        "변이에 변이를 거듭한 것인가?");
				renderer.cacheText(gl, StringKey.stage_china_kunming_msg3,        "이번에야 말로 끝내주겠어!!");
				renderer.cacheText(gl, StringKey.stage_china_kunming_msg4,        "죽어도 너와 함께다…");
				renderer.resetTextSize();
				renderer.resetColor();
			// Case 20, STAGE_CHINA_SHANGHAI, writes five keys, msg1 to msg5.
			case 20:
				renderer.setColor(75,65,135);
				renderer.setTextSize(36);
				renderer.cacheText(gl, StringKey.stage_china_shanghai_msg1,        "희망이란 것을 가지는 것인가?");
				renderer.cacheText(gl, StringKey.stage_china_shanghai_msg2,        "여기서 멈춰줘야겠어.. 크크크");
				renderer.cacheText(gl, StringKey.stage_china_shanghai_msg3,        "지구인 모두의 염원이다!");
				renderer.cacheText(gl, StringKey.stage_china_shanghai_msg4,        "여기서 꺾이지 않는다!!");
				renderer.cacheText(gl, StringKey.stage_china_shanghai_msg5,        "우오오우~!!");
				renderer.resetTextSize();
				renderer.resetColor();
			break;
			// Cases 21 and 22 are STAGE_MOON_END1 and STAGE_MOON_END2; they use size 38 instead of
			// 36, and stage1_boss_moon keys instead of keys named after a stage.
			case 21:
				renderer.setColor(75,65,135);
				renderer.setTextSize(38);
				renderer.cacheText(gl, StringKey.stage1_boss_moon1_1,     "큵큵...결!국!");
				renderer.cacheText(gl, StringKey.stage1_boss_moon1_2,     "여!기! 까!지! 온! 것! 인!가?!"); 
				renderer.cacheText(gl, StringKey.stage1_boss_moon1_3,     "아니?!"); 
				renderer.cacheText(gl, StringKey.stage1_boss_moon1_4,     "큵큵..새!로!운! 몸!을! 얻!었!지!"); 
				renderer.cacheText(gl, StringKey.stage1_boss_moon1_5,     "서로 흡수를 하다니..."); 
				renderer.cacheText(gl, StringKey.stage1_boss_moon1_6,     "큵큵...너!를! 막!기! 위!해!서!는!"); 
				renderer.cacheText(gl, StringKey.stage1_boss_moon1_7,     "우!리!는! 어!떤! 각!오!도!"); 
				renderer.cacheText(gl, StringKey.stage1_boss_moon1_8,     "되!어! 있!다!"); 
				renderer.cacheText(gl, StringKey.stage1_boss_moon1_9,     "반드시 스타 옥토퍼스를 저지 하고"); 
				renderer.cacheText(gl, StringKey.stage1_boss_moon1_10,    "지구를 구하겠다!");   
				renderer.cacheText(gl, StringKey.stage1_boss_moon1_11,    "큵큵...어! 림! 없! 는! 소! 리!");
				renderer.cacheText(gl, StringKey.stage1_boss_moon1_12,    "나!부!터! 꺾!어!야! 할! 것! 이!다!");  
				renderer.resetTextSize();
				renderer.resetColor();
			break;	
			// Case 22 writes twenty keys, moon2_1 to moon2_20, the longest batch in this method.
			case 22:
				renderer.setColor(75,65,135);
				renderer.setTextSize(38);
				renderer.cacheText(gl, StringKey.stage1_boss_moon2_1,      "정말 '기적'이군.. 여기까지 오다니");   
				renderer.cacheText(gl, StringKey.stage1_boss_moon2_2,      "드디어 만나게 되는구나");
				renderer.cacheText(gl, StringKey.stage1_boss_moon2_3,      "'지구의 영웅'이여..");
				renderer.cacheText(gl, StringKey.stage1_boss_moon2_4,      "내가 있는 한!");
				renderer.cacheText(gl, StringKey.stage1_boss_moon2_5,      "지구 침략은 생각도 하지 마라!");
				renderer.cacheText(gl, StringKey.stage1_boss_moon2_6,      "지구에 정착 하는 것이 무엇이");
				renderer.cacheText(gl, StringKey.stage1_boss_moon2_7,      "잘못된 것 이지?...");
				renderer.cacheText(gl, StringKey.stage1_boss_moon2_8,      "지구인들도 자연을 파괴 하고");
				renderer.cacheText(gl, StringKey.stage1_boss_moon2_9,      "전쟁도 하지..");
				renderer.cacheText(gl, StringKey.stage1_boss_moon2_10,     "우리랑 다를게 뭐지?...");
				renderer.cacheText(gl, StringKey.stage1_boss_moon2_11,     "닥쳐라!");
				renderer.cacheText(gl, StringKey.stage1_boss_moon2_12,     "서로 공존하는 지구인들을");
				renderer.cacheText(gl, StringKey.stage1_boss_moon2_13,     "욕보이지 마라!");
				renderer.cacheText(gl, StringKey.stage1_boss_moon2_14,     "평화로운 지구의 안식을 깬 죄!");
				renderer.cacheText(gl, StringKey.stage1_boss_moon2_15,     "무고한 생명들을 앗아간 죄!");
				renderer.cacheText(gl, StringKey.stage1_boss_moon2_16,     "이세계의 질서를 위해서!");
				renderer.cacheText(gl, StringKey.stage1_boss_moon2_17,     "정의의 심판을 여기서 내리겠다!");
				renderer.cacheText(gl, StringKey.stage1_boss_moon2_18,     "말이 안통하는군...");
				renderer.cacheText(gl, StringKey.stage1_boss_moon2_19,     "마야가 보낸 '기적'");
				renderer.cacheText(gl, StringKey.stage1_boss_moon2_20,     "'지구의 영웅이여'...");
				renderer.resetTextSize();
				renderer.resetColor();
			break;
		}
		
	}


	// Lazily built map from Language ordinals to switch case numbers
	private static int[] languageCases;
	// Lazily built map from StageId ordinals to switch case numbers
	private static int[] stageCases;

	/**
	 * Caches the current stage's dialogue in the renderer. Every case uses the
	 * same colour and a text size of 26. Each line pairs a StringKey with its English text. A
	 * stage whose entry in getStageCases() is 0 matches no case, so nothing is cached and neither
	 * resetTextSize() nor resetColor() is called.
	 */
	private static void showStageMessages(GL10 gl10, GlTextRenderer glTextRenderer) {
		// Same stage source and lookup as the Korean method; a null stage throws here before any
		// style is set.
		StageConfig stageConfig = GameSession.getCurrentStage();
		switch (getStageCases()[stageConfig.getStage().ordinal()]) {
		// Lines are queued in the order they are shown. Reordering the cacheText calls changes the
		// order of the dialogue.
		case 1:
			glTextRenderer.setColor(75, 65, 135);
			glTextRenderer.setTextSize(26);
			glTextRenderer.cacheText(gl10, StringKey.stage_america_minesota_msg1, "A meaningless resist to the bitter end?");
			glTextRenderer.cacheText(gl10, StringKey.stage_america_minesota_msg2, "How courageous!");
			glTextRenderer.cacheText(gl10, StringKey.stage_america_minesota_msg3, "I won\'t forgive harassing civilians");
			glTextRenderer.cacheText(gl10, StringKey.stage_america_minesota_msg4, "anymore!!");
			// resetTextSize() comes only after the last cacheText of the case, and resetColor() only
			// after resetTextSize(). This sequence is the same in every case.
			glTextRenderer.resetTextSize();
			glTextRenderer.resetColor();
			break;

		case 2:
			glTextRenderer.setColor(75, 65, 135);
			glTextRenderer.setTextSize(26);
			glTextRenderer.cacheText(gl10, StringKey.stage_america_newyork_msg1, "Resisting living creature?!");
			glTextRenderer.cacheText(gl10, StringKey.stage_america_newyork_msg2, "Say no more...");
			glTextRenderer.cacheText(gl10, StringKey.stage_america_newyork_msg3, "DIE!!");
			glTextRenderer.cacheText(gl10, StringKey.stage_america_newyork_msg4, "What can you do alone!? HAHAHAHA");
			glTextRenderer.resetTextSize();
			glTextRenderer.resetColor();
			break;

		case 3:
			glTextRenderer.setColor(75, 65, 135);
			glTextRenderer.setTextSize(26);
			glTextRenderer.cacheText(gl10, StringKey.stage_america_washington_msg1, ".........");
			glTextRenderer.cacheText(gl10, StringKey.stage_america_washington_msg2, "Encroached human..?");
			glTextRenderer.cacheText(gl10, StringKey.stage_america_washington_msg3, "I will free you..");
			glTextRenderer.cacheText(gl10, StringKey.stage_america_washington_msg4, "groooooooooooooowl..");
			glTextRenderer.resetTextSize();
			glTextRenderer.resetColor();
			break;

		// English Texas writes msg1, msg2, msg3 and msg5; msg4 gets no call in this method.
		case 4:
			glTextRenderer.setColor(75, 65, 135);
			glTextRenderer.setTextSize(26);
			glTextRenderer.cacheText(gl10, StringKey.stage_america_texas_msg1, "Oh..quite a worthy intruder..");
			glTextRenderer.cacheText(gl10, StringKey.stage_america_texas_msg2, "an alien hunter?!");
			glTextRenderer.cacheText(gl10, StringKey.stage_america_texas_msg3, "Only death you can gain here!");
			glTextRenderer.cacheText(gl10, StringKey.stage_america_texas_msg5, "Shall we start?");
			glTextRenderer.resetTextSize();
			glTextRenderer.resetColor();
			break;

		// English São Paulo writes seven keys, msg1 to msg7, where Korean writes six.
		case 5:
			glTextRenderer.setColor(75, 65, 135);
			glTextRenderer.setTextSize(26);
			glTextRenderer.cacheText(gl10, StringKey.stage_brazil_saopaulo_msg1, "What a waste of talent...");
			glTextRenderer.cacheText(gl10, StringKey.stage_brazil_saopaulo_msg2, "won\'t you come with us?!");
			glTextRenderer.cacheText(gl10, StringKey.stage_brazil_saopaulo_msg3, "Let\'s destroy all!");
			glTextRenderer.cacheText(gl10, StringKey.stage_brazil_saopaulo_msg4, "Peaceful coexistence is only thing");
			glTextRenderer.cacheText(gl10, StringKey.stage_brazil_saopaulo_msg5, "that we want!");
			glTextRenderer.cacheText(gl10, StringKey.stage_brazil_saopaulo_msg6, "Don\'t even try! There is no coexistance..");
			glTextRenderer.cacheText(gl10, StringKey.stage_brazil_saopaulo_msg7, "only destruction and death!");
			glTextRenderer.resetTextSize();
			glTextRenderer.resetColor();
			break;

		case 6:
			glTextRenderer.setColor(75, 65, 135);
			glTextRenderer.setTextSize(26);
			glTextRenderer.cacheText(gl10, StringKey.stage_brazil_amazonas_msg1, "My melody leads to primrose path");
			glTextRenderer.cacheText(gl10, StringKey.stage_brazil_amazonas_msg2, "and destroy them..");
			glTextRenderer.cacheText(gl10, StringKey.stage_brazil_amazonas_msg3, "Can you withstand it!?");
			glTextRenderer.cacheText(gl10, StringKey.stage_brazil_amazonas_msg4, "Blitz tactics!");
			glTextRenderer.cacheText(gl10, StringKey.stage_brazil_amazonas_msg5, "A lonely hero who waives the ultimate");
			glTextRenderer.cacheText(gl10, StringKey.stage_brazil_amazonas_msg6, "pleasure...");
			glTextRenderer.resetTextSize();
			glTextRenderer.resetColor();
			break;

		case 7:
			glTextRenderer.setColor(75, 65, 135);
			glTextRenderer.setTextSize(26);
			glTextRenderer.cacheText(gl10, StringKey.stage_france_bretagne_msg1, "Move! Move! Get our of the way! Move!");
			glTextRenderer.cacheText(gl10, StringKey.stage_france_bretagne_msg2, "Psychical attack? No more time!");
			glTextRenderer.cacheText(gl10, StringKey.stage_france_bretagne_msg3, "Die! Die!");
			glTextRenderer.resetTextSize();
			glTextRenderer.resetColor();
			break;

		case 8:
			glTextRenderer.setColor(75, 65, 135);
			glTextRenderer.setTextSize(26);
			glTextRenderer.cacheText(gl10, StringKey.stage_france_paris_msg1, "No more or less as the rumor says...");
			glTextRenderer.cacheText(gl10, StringKey.stage_france_paris_msg2, "Stop harrassing the Earth !");
			glTextRenderer.resetTextSize();
			glTextRenderer.resetColor();
			break;

		case 9:
			glTextRenderer.setColor(75, 65, 135);
			glTextRenderer.setTextSize(26);
			glTextRenderer.cacheText(gl10, StringKey.stage_france_lyon_msg1,
					"Power of our civilization!! I will show you now!");
			glTextRenderer.cacheText(gl10, StringKey.stage_france_lyon_msg2, "Pitiful...");
			glTextRenderer.cacheText(gl10, StringKey.stage_france_lyon_msg3, "if that talent could be used in other way..");
			glTextRenderer.cacheText(gl10, StringKey.stage_france_lyon_msg4, "DIE!!");
			glTextRenderer.resetTextSize();
			glTextRenderer.resetColor();
			break;

		case 10:
			glTextRenderer.setColor(75, 65, 135);
			glTextRenderer.setTextSize(26);
			glTextRenderer.cacheText(gl10, StringKey.stage_france_aquitaine_msg1, "Gweeeeeeeeeeek!!");
			glTextRenderer.cacheText(gl10, StringKey.stage_france_aquitaine_msg2, "Spearhead of the Earth invasion?!");
			glTextRenderer.cacheText(gl10, StringKey.stage_france_aquitaine_msg3, "They must be destroyed!!");
			glTextRenderer.cacheText(gl10, StringKey.stage_france_aquitaine_msg4, "Gweeeeek!");
			glTextRenderer.resetTextSize();
			glTextRenderer.resetColor();
			break;

		case 11:
			glTextRenderer.setColor(75, 65, 135);
			glTextRenderer.setTextSize(26);
			glTextRenderer.cacheText(gl10, StringKey.stage_africa_nigeria_msg1, "Arrrrrrrrrg!!!");
			glTextRenderer.cacheText(gl10, StringKey.stage_africa_nigeria_msg2, "Can\'t take too long. There are too much");
			glTextRenderer.cacheText(gl10, StringKey.stage_africa_nigeria_msg3, "damage on surrounding area..");
			glTextRenderer.cacheText(gl10, StringKey.stage_africa_nigeria_msg4, "Aaaaaaaa!!");
			glTextRenderer.resetTextSize();
			glTextRenderer.resetColor();
			break;

		case 12:
			glTextRenderer.setColor(75, 65, 135);
			glTextRenderer.setTextSize(26);
			glTextRenderer.cacheText(gl10, StringKey.stage_africa_sudan_msg1, "The only human planet?");
			glTextRenderer.cacheText(gl10, StringKey.stage_africa_sudan_msg2, "Source of the life energy!");
			glTextRenderer.cacheText(gl10, StringKey.stage_africa_sudan_msg3, "I\'ll absorb everything..");
			glTextRenderer.cacheText(gl10, StringKey.stage_africa_sudan_msg4, "That insatiable desire ends here!!");
			glTextRenderer.cacheText(gl10, StringKey.stage_africa_sudan_msg5, "Can you?");
			glTextRenderer.resetTextSize();
			glTextRenderer.resetColor();
			break;

		case 13:
			glTextRenderer.setColor(75, 65, 135);
			glTextRenderer.setTextSize(26);
			glTextRenderer.cacheText(gl10, StringKey.stage_africa_south_africa_msg1, "You are strong as seen!");
			glTextRenderer.cacheText(gl10, StringKey.stage_africa_south_africa_msg2, "The power enough to destroy our clan…");
			glTextRenderer.cacheText(gl10, StringKey.stage_africa_south_africa_msg3, "You should die now !");
			glTextRenderer.cacheText(gl10, StringKey.stage_africa_south_africa_msg4, "Haha, I have killed similar guy like");
			glTextRenderer.cacheText(gl10, StringKey.stage_africa_south_africa_msg5, "you before..");
			glTextRenderer.cacheText(gl10, StringKey.stage_africa_south_africa_msg6, "Go to hell with your kind!");
			glTextRenderer.cacheText(gl10, StringKey.stage_africa_south_africa_msg7, "Diiiiiiiiie!!");
			glTextRenderer.resetTextSize();
			glTextRenderer.resetColor();
			break;

		// English Hokkaido writes msg1, msg2, msg4 and msg5; msg3 gets no call.
		case 14:
			glTextRenderer.setColor(75, 65, 135);
			glTextRenderer.setTextSize(26);
			glTextRenderer.cacheText(gl10, StringKey.stage_japan_hokkaido_msg1, "Came this far…hero?!");
			glTextRenderer.cacheText(gl10, StringKey.stage_japan_hokkaido_msg2, "I\'ll send you to your alien friends in hell!");
			glTextRenderer.cacheText(gl10, StringKey.stage_japan_hokkaido_msg4, "Such an arrogance!");
			glTextRenderer.cacheText(gl10, StringKey.stage_japan_hokkaido_msg5, "How about your skill? Hahaha!");
			glTextRenderer.resetTextSize();
			glTextRenderer.resetColor();
			break;

		case 15:
			glTextRenderer.setColor(75, 65, 135);
			glTextRenderer.setTextSize(26);
			glTextRenderer.cacheText(gl10, StringKey.stage_japan_tokyo_msg1, "I looked down on you..but no more!");
			glTextRenderer.cacheText(gl10, StringKey.stage_japan_tokyo_msg2, "I\'ll pay off this time! Die!");
			glTextRenderer.cacheText(gl10, StringKey.stage_japan_tokyo_msg3, "Stubborn one! Come and get me!");
			glTextRenderer.resetTextSize();
			glTextRenderer.resetColor();
			break;

		case 16:
			glTextRenderer.setColor(75, 65, 135);
			glTextRenderer.setTextSize(26);
			glTextRenderer.cacheText(gl10, StringKey.stage_japan_kyushu_msg1, "Cripple cretures!");
			glTextRenderer.cacheText(gl10, StringKey.stage_japan_kyushu_msg2, "Let them come this far…");
			glTextRenderer.cacheText(gl10, StringKey.stage_japan_kyushu_msg3, "Result of your empty ambition!");
			glTextRenderer.cacheText(gl10, StringKey.stage_japan_kyushu_msg4, "You are not an exception!");
			glTextRenderer.cacheText(gl10, StringKey.stage_japan_kyushu_msg5, "I\'ll cook you myself!");
			glTextRenderer.resetTextSize();
			glTextRenderer.resetColor();
			break;

		// English Shiquanhe writes msg1, msg2, msg4, msg5 and msg6; msg3 gets no call.
		case 17:
			glTextRenderer.setColor(75, 65, 135);
			glTextRenderer.setTextSize(26);
			glTextRenderer.cacheText(gl10, StringKey.stage_china_shiquanhe_msg1, "It is better for you to live under our");
			glTextRenderer.cacheText(gl10, StringKey.stage_china_shiquanhe_msg2, "outstanding civilization, hero..");
			glTextRenderer.cacheText(gl10, StringKey.stage_china_shiquanhe_msg4, "Our Earth is not something that you can");
			glTextRenderer.cacheText(gl10, StringKey.stage_china_shiquanhe_msg5, "mess around as you wish!");
			glTextRenderer.cacheText(gl10, StringKey.stage_china_shiquanhe_msg6, "Pitiful.. Negotiation failed!");
			glTextRenderer.resetTextSize();
			glTextRenderer.resetColor();
			break;
		case 18:
			glTextRenderer.setColor(75, 65, 135);
			glTextRenderer.setTextSize(26);
			glTextRenderer.cacheText(gl10, StringKey.stage_china_beijing_msg1, "Impressive…you came this far!");
			glTextRenderer.cacheText(gl10, StringKey.stage_china_beijing_msg2, "hero?!");
			glTextRenderer.cacheText(gl10, StringKey.stage_china_beijing_msg3, "No more devastation of our Earth!");
			glTextRenderer.cacheText(gl10, StringKey.stage_china_beijing_msg4, "Looking down on us..?");
			glTextRenderer.resetTextSize();
			glTextRenderer.resetColor();
			break;
		case 19:
			glTextRenderer.setColor(75, 65, 135);
			glTextRenderer.setTextSize(26);
			glTextRenderer.cacheText(gl10, StringKey.stage_china_kunming_msg1, "I will kill you this time!!!");
			glTextRenderer.cacheText(gl10, StringKey.stage_china_kunming_msg2, "Mutation after mutation?");
			glTextRenderer.cacheText(gl10, StringKey.stage_china_kunming_msg3, "It will end here!!");
			glTextRenderer.cacheText(gl10, StringKey.stage_china_kunming_msg4, "I will never die alone…");
			glTextRenderer.resetTextSize();
			glTextRenderer.resetColor();
			break;
		case 20:
			glTextRenderer.setColor(75, 65, 135);
			glTextRenderer.setTextSize(26);
			glTextRenderer.cacheText(gl10, StringKey.stage_china_shanghai_msg1, "Are you having a hope..?");
			glTextRenderer.cacheText(gl10, StringKey.stage_china_shanghai_msg2, "You should stop here…errrrrrrrrg.");
			glTextRenderer.cacheText(gl10, StringKey.stage_china_shanghai_msg3, "It is our wish!!");
			glTextRenderer.cacheText(gl10, StringKey.stage_china_shanghai_msg4, "I won\'t give up here!!");
			glTextRenderer.cacheText(gl10, StringKey.stage_china_shanghai_msg5, "Whoooooooo~!!");
			glTextRenderer.resetTextSize();
			glTextRenderer.resetColor();
			break;
		// English moon 1 writes keys 1 to 6 and 9 to 12; keys 7 and 8 get no call.
		case 21:
			glTextRenderer.setColor(75, 65, 135);
			glTextRenderer.setTextSize(26);
			glTextRenderer.cacheText(gl10, StringKey.stage1_boss_moon1_1, "Huuu… Finally…");
			glTextRenderer.cacheText(gl10, StringKey.stage1_boss_moon1_2, "you have come this far…?");
			glTextRenderer.cacheText(gl10, StringKey.stage1_boss_moon1_3, "Whaaaaat!!?");
			glTextRenderer.cacheText(gl10, StringKey.stage1_boss_moon1_4, "Huu...I have a new body!!");
			glTextRenderer.cacheText(gl10, StringKey.stage1_boss_moon1_5, "Absorbed each other..?");
			glTextRenderer.cacheText(gl10, StringKey.stage1_boss_moon1_6, "Huhu..We will give all out to stop you!");
			glTextRenderer.cacheText(gl10, StringKey.stage1_boss_moon1_9, "No matter what, we will defeat Star-Octopus");
			glTextRenderer.cacheText(gl10, StringKey.stage1_boss_moon1_10, "and save the Earth!");
			glTextRenderer.cacheText(gl10, StringKey.stage1_boss_moon1_11, "Huhuhu… Impossible!");
			glTextRenderer.cacheText(gl10, StringKey.stage1_boss_moon1_12, "You should defeat me before that!");
			glTextRenderer.resetTextSize();
			glTextRenderer.resetColor();
			break;
		// English moon 2 writes 14 of the 20 keys: 1, 2, 4 to 8, 11 to 15, 18 and 19.
		case 22:
			glTextRenderer.setColor(75, 65, 135);
			glTextRenderer.setTextSize(26);
			glTextRenderer.cacheText(gl10, StringKey.stage1_boss_moon2_1, "It is a 'Miracle'.. Finally we\'ve met,");
			glTextRenderer.cacheText(gl10, StringKey.stage1_boss_moon2_2, "'The Hero of Earth'");
			glTextRenderer.cacheText(gl10, StringKey.stage1_boss_moon2_4, "Don\'t even think about invading the Earth");
			glTextRenderer.cacheText(gl10, StringKey.stage1_boss_moon2_5, "when I\'m alive!");
			glTextRenderer.cacheText(gl10, StringKey.stage1_boss_moon2_6, "What's wrong with residing in Earth?");
			glTextRenderer.cacheText(gl10, StringKey.stage1_boss_moon2_7, "Humans destory the nature and wage wars..");
			glTextRenderer.cacheText(gl10, StringKey.stage1_boss_moon2_8, "What\'s the difference between us?");
			glTextRenderer.cacheText(gl10, StringKey.stage1_boss_moon2_11, "Shut up!");
			glTextRenderer.cacheText(gl10, StringKey.stage1_boss_moon2_12, "Don\'t insult human! We coexist for each other!");
			glTextRenderer.cacheText(gl10, StringKey.stage1_boss_moon2_13, "I will make judgement of justice..");
			glTextRenderer.cacheText(gl10, StringKey.stage1_boss_moon2_14, "for breaking Earth\'s peace,");
			glTextRenderer.cacheText(gl10, StringKey.stage1_boss_moon2_15, "taking innocent lives and for world\'s order!");
			glTextRenderer.cacheText(gl10, StringKey.stage1_boss_moon2_18, "Useless talking with you...");
			glTextRenderer.cacheText(gl10, StringKey.stage1_boss_moon2_19, "HERO...the Maya's 'Miracle'");
			glTextRenderer.resetTextSize();
			glTextRenderer.resetColor();
			break;

		}
	}

	/**
	 * Builds the table once and then returns the cached array. The index is a Language ordinal and
	 * the value a case number from 1 to 4, with 0 meaning the language has no branch.
	 */
	private static int[] getLanguageCases() {
		// The field is read into a local once, so the null check and the return work on the same
		// array.
		int[] cases = languageCases;
		if (cases == null) {
			// Every slot starts at 0, which no language switch handles, so any Language constant
			// not listed below selects nothing.
			cases = new int[Language.values().length];
			// Each assignment has its own try: a constant missing from Language at run time throws
			// NoSuchFieldError, which is caught and ignored, leaving only that slot at 0 while the
			// others are still filled.
			try {
				// Example: were CHINA ordinal 2, slot 2 would become 4, and a defaultLanguage of
				// CHINA would then pick case 4 in every language switch.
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
			// Stored only after all four slots are set; later calls return this same array without
			// rebuilding it.
			languageCases = cases;
		}
		return cases;
	}

	/**
	 * Same lazy pattern for StageId: the 22 listed stages get case numbers 1 to 22, any other
	 * StageId keeps 0, and the four dialogue methods cache nothing for it.
	 */
	private static int[] getStageCases() {
		int[] cases = stageCases;
		if (cases == null) {
			// Sized from StageId.values() at the first call, so every ordinal of the enum is a
			// valid index into the table.
			cases = new int[StageId.values().length];
			try {
				// Assignments appear in constant-name order, not case order: NIGERIA 11,
				// SOUTH_AFRICA 13, SUDAN 12. The numbers group stages by region: America 1 to 4,
				// Brazil 5 and 6, France 7 to 10, Africa 11 to 13, Japan 14 to 16, China 17 to 20,
				// moon 21 and 22.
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
				// The moon stages take 21 and 22, the cases that cache the stage1_boss_moon keys.
				cases[StageId.STAGE_MOON_END1.ordinal()] = 21;
			} catch (NoSuchFieldError e) {
			}
			try {
				cases[StageId.STAGE_MOON_END2.ordinal()] = 22;
			} catch (NoSuchFieldError e) {
			}
			// Stored after every slot has been attempted; later calls skip the build.
			stageCases = cases;
		}
		return cases;
	}


    /**
     * 現在のステージに応じて、ボス戦の会話テキストを描画用にキャッシュする。
     */
    private static void drawStageMessages2(GL10 gl, GlTextRenderer textRenderer) {
        // Japanese dialogue reads the current stage the same way as the other three dialogue
        // methods.
        StageConfig current = GameSession.getCurrentStage();

        // Entry 0 and any number above 22 match no case, so nothing is cached for them and no
        // style is changed.
        switch (getStageCases()[current.getStage().ordinal()]) {
            case 1:
                textRenderer.setColor(75, 65, 135);
                // Size 34 in every Japanese case, between English 26 and Korean or Chinese 36.
                textRenderer.setTextSize(34);
                textRenderer.cacheText(gl, StringKey.stage_america_minesota_msg1, "抵抗は無意味だ！");
                textRenderer.cacheText(gl, StringKey.stage_america_minesota_msg2, "悪足掻きはよせ！");
                textRenderer.cacheText(gl, StringKey.stage_america_minesota_msg3, "聞く耳持たん！");
                textRenderer.cacheText(gl, StringKey.stage_america_minesota_msg4, "貴様の悪事は俺が許さん！");
                textRenderer.resetTextSize();
                textRenderer.resetColor();
                break;
            case 2:
                textRenderer.setColor(75, 65, 135);
                textRenderer.setTextSize(34);
                textRenderer.cacheText(gl, StringKey.stage_america_newyork_msg1, "地球生命体の反撃だと！");
                textRenderer.cacheText(gl, StringKey.stage_america_newyork_msg2, "貴様と交わす言葉はない・・・");
                textRenderer.cacheText(gl, StringKey.stage_america_newyork_msg3, "行くぞ！");
                textRenderer.cacheText(gl, StringKey.stage_america_newyork_msg4, "フハハ！お前に何ができる！");
                textRenderer.resetTextSize();
                textRenderer.resetColor();
                break;
            case 3:
                textRenderer.setColor(75, 65, 135);
                textRenderer.setTextSize(34);
                textRenderer.cacheText(gl, StringKey.stage_america_washington_msg1, "\u2026\u2026\u2026\u2026.");
                textRenderer.cacheText(gl, StringKey.stage_america_washington_msg2, "侵食された地球人なのか？");
                textRenderer.cacheText(gl, StringKey.stage_america_washington_msg3, "今楽にしてやる、ハアーッ！");
                textRenderer.cacheText(gl, StringKey.stage_america_washington_msg4, "くおぉぉぉぉお！");
                textRenderer.resetTextSize();
                textRenderer.resetColor();
                break;
            case 4:
                textRenderer.setColor(75, 65, 135);
                textRenderer.setTextSize(34);
                textRenderer.cacheText(gl, StringKey.stage_america_texas_msg1, "異星人ハンター、");
                textRenderer.cacheText(gl, StringKey.stage_america_texas_msg2, "お前の首にはいくらかかっている？");
                textRenderer.cacheText(gl, StringKey.stage_america_texas_msg3, "お金より自分の命の心配を");
                textRenderer.cacheText(gl, StringKey.stage_america_texas_msg4, "したらどうだ？");
                textRenderer.cacheText(gl, StringKey.stage_america_texas_msg5, "減らず口を！");
                textRenderer.resetTextSize();
                textRenderer.resetColor();
                break;
            case 5:
                textRenderer.setColor(75, 65, 135);
                textRenderer.setTextSize(34);
                textRenderer.cacheText(gl, StringKey.stage_brazil_saopaulo_msg1, "殺すには惜しい・・・");
                textRenderer.cacheText(gl, StringKey.stage_brazil_saopaulo_msg2, "我々と同じ道を歩む気はないのか？");
                // Japanese São Paulo writes msg1, msg2, msg4, msg5 and msg6; msg3 gets no call.
                textRenderer.cacheText(gl, StringKey.stage_brazil_saopaulo_msg4, "断る！");
                textRenderer.cacheText(gl, StringKey.stage_brazil_saopaulo_msg5, "俺は人類と共に平和な世界を取り戻す！");
                textRenderer.cacheText(gl, StringKey.stage_brazil_saopaulo_msg6, "我々の世界には破壊と殺戮あるのみ！");
                textRenderer.resetTextSize();
                textRenderer.resetColor();
                break;
            case 6:
                textRenderer.setColor(75, 65, 135);
                textRenderer.setTextSize(34);
                textRenderer.cacheText(gl, StringKey.stage_brazil_amazonas_msg1, "私の旋律は人を快楽に溺れさせ、");
                textRenderer.cacheText(gl, StringKey.stage_brazil_amazonas_msg2, "破滅へと導く。");
                textRenderer.cacheText(gl, StringKey.stage_brazil_amazonas_msg3, "君はどうかな？");
                textRenderer.cacheText(gl, StringKey.stage_brazil_amazonas_msg4, "良いから行くぞ！");
                textRenderer.cacheText(gl, StringKey.stage_brazil_amazonas_msg5, "究極の快楽を諦めるか！");
                textRenderer.cacheText(gl, StringKey.stage_brazil_amazonas_msg6, "愚かな・・・");
                textRenderer.resetTextSize();
                textRenderer.resetColor();
                break;
            case 7:
                textRenderer.setColor(75, 65, 135);
                textRenderer.setTextSize(34);
                textRenderer.cacheText(gl, StringKey.stage_france_bretagne_msg1, "どけ、どけ、邪魔だ！");
                textRenderer.cacheText(gl, StringKey.stage_france_bretagne_msg2, "俺に揺さぶりをかける気か？");
                // stage_france_bretagne_msg2_1 is written only by this Japanese method.
                textRenderer.cacheText(gl, StringKey.stage_france_bretagne_msg2_1, "とっとと片付けよう！");
                textRenderer.cacheText(gl, StringKey.stage_france_bretagne_msg3, "死ね、死ね！");
                textRenderer.resetTextSize();
                textRenderer.resetColor();
                break;
            case 8:
                textRenderer.setColor(75, 65, 135);
                textRenderer.setTextSize(34);
                textRenderer.cacheText(gl, StringKey.stage_france_paris_msg1, "噂に聞いていた通りだな。");
                textRenderer.cacheText(gl, StringKey.stage_france_paris_msg2, "地球から出て行ってもらおう！");
                textRenderer.resetTextSize();
                textRenderer.resetColor();
                break;
            case 9:
                textRenderer.setColor(75, 65, 135);
                textRenderer.setTextSize(34);
                textRenderer.cacheText(gl, StringKey.stage_france_lyon_msg1, "我々の文明の力！とくと見よう！");
                textRenderer.cacheText(gl, StringKey.stage_france_lyon_msg2, "力の使い道を間違えたか・・・");
                // Japanese Lyon writes three keys, msg1 to msg3; msg4 gets no call.
                textRenderer.cacheText(gl, StringKey.stage_france_lyon_msg3, "やるしかない！");
                textRenderer.resetTextSize();
                textRenderer.resetColor();
                break;
            case 10:
                textRenderer.setColor(75, 65, 135);
                textRenderer.setTextSize(34);
                textRenderer.cacheText(gl, StringKey.stage_france_aquitaine_msg1, "くおぉぉぉぉお！");
                textRenderer.cacheText(gl, StringKey.stage_france_aquitaine_msg2, "こいつは手強そうだな・・・");
                textRenderer.cacheText(gl, StringKey.stage_france_aquitaine_msg3, "必ず仕留める！");
                textRenderer.cacheText(gl, StringKey.stage_france_aquitaine_msg4, "くえっ！け、け、けっ！");
                textRenderer.resetTextSize();
                textRenderer.resetColor();
                break;
            case 11:
                textRenderer.setColor(75, 65, 135);
                textRenderer.setTextSize(34);
                textRenderer.cacheText(gl, StringKey.stage_africa_nigeria_msg1, "くわぁぁぁぁぁっ！");
                textRenderer.cacheText(gl, StringKey.stage_africa_nigeria_msg2, "周りの被害が大きい・・・");
                textRenderer.cacheText(gl, StringKey.stage_africa_nigeria_msg3, "長引かせるわけには！");
                textRenderer.cacheText(gl, StringKey.stage_africa_nigeria_msg4, "くおぉぉぉぉお！");
                textRenderer.resetTextSize();
                textRenderer.resetColor();
                break;
            case 12:
                textRenderer.setColor(75, 65, 135);
                textRenderer.setTextSize(34);
                // Japanese Sudan writes msg1, msg4 and msg5.
                textRenderer.cacheText(gl, StringKey.stage_africa_sudan_msg1, "命の星、地球か・・全て俺のものになれ！");
                textRenderer.cacheText(gl, StringKey.stage_africa_sudan_msg4, "貴様の野望もここで終わりだ！");
                textRenderer.cacheText(gl, StringKey.stage_africa_sudan_msg5, "お前に・・・できるかな？");
                textRenderer.resetTextSize();
                textRenderer.resetColor();
                break;
            case 13:
                textRenderer.setColor(75, 65, 135);
                textRenderer.setTextSize(34);
                textRenderer.cacheText(gl, StringKey.stage_africa_south_africa_msg1, "な～るほど。");
                textRenderer.cacheText(gl, StringKey.stage_africa_south_africa_msg2, "俺たちが苦戦するわけだ。");
                textRenderer.cacheText(gl, StringKey.stage_africa_south_africa_msg3, "でも、ここまでかな！");
                textRenderer.cacheText(gl, StringKey.stage_africa_south_africa_msg4, "聞き覚えのある台詞だな。");
                textRenderer.cacheText(gl, StringKey.stage_africa_south_africa_msg5, "そいつと地獄で会わせてやる！");
                // Japanese South Africa writes msg1 to msg5 and msg7; msg6 gets no call.
                textRenderer.cacheText(gl, StringKey.stage_africa_south_africa_msg7, "きゃあぁぁぁぁつ、死ね！");
                textRenderer.resetTextSize();
                textRenderer.resetColor();
                break;
            case 14:
                textRenderer.setColor(75, 65, 135);
                textRenderer.setTextSize(34);
                textRenderer.cacheText(gl, StringKey.stage_japan_hokkaido_msg1, "ここまで来たか、地球の英雄。");
                textRenderer.cacheText(gl, StringKey.stage_japan_hokkaido_msg2, "貴様の仲間と同じように、");
                textRenderer.cacheText(gl, StringKey.stage_japan_hokkaido_msg3, "地獄へ送ってやる！");
                textRenderer.cacheText(gl, StringKey.stage_japan_hokkaido_msg4, "たいした自信だな！");
                textRenderer.cacheText(gl, StringKey.stage_japan_hokkaido_msg5, "ではお手並み拝見と行こうか！");
                textRenderer.resetTextSize();
                textRenderer.resetColor();
                break;
            case 15:
                textRenderer.setColor(75, 65, 135);
                textRenderer.setTextSize(34);
                textRenderer.cacheText(gl, StringKey.stage_japan_tokyo_msg1, "見くびっていたよ・・・");
                textRenderer.cacheText(gl, StringKey.stage_japan_tokyo_msg2, "だがここで死んでもらうぞ！");
                textRenderer.cacheText(gl, StringKey.stage_japan_tokyo_msg3, "しつこいな！何度でもかかって来い！");
                textRenderer.resetTextSize();
                textRenderer.resetColor();
                break;
            case 16:
                textRenderer.setColor(75, 65, 135);
                textRenderer.setTextSize(34);
                textRenderer.cacheText(gl, StringKey.stage_japan_kyushu_msg1, "驚いたよ・・・");
                textRenderer.cacheText(gl, StringKey.stage_japan_kyushu_msg2, "私も部下には恵まれてなかったか。");
                textRenderer.cacheText(gl, StringKey.stage_japan_kyushu_msg3, "みんな道を間違っていた・・・");
                textRenderer.cacheText(gl, StringKey.stage_japan_kyushu_msg4, "貴様も例外ではない！");
                textRenderer.cacheText(gl, StringKey.stage_japan_kyushu_msg5, "私が殺してやる！");
                textRenderer.resetTextSize();
                textRenderer.resetColor();
                break;
            case 17:
                textRenderer.setColor(75, 65, 135);
                textRenderer.setTextSize(34);
                textRenderer.cacheText(gl, StringKey.stage_china_shiquanhe_msg1, "大人しく私たちの支配を");
                textRenderer.cacheText(gl, StringKey.stage_china_shiquanhe_msg2, "受け入れるが良い・・・");
                // Japanese Shiquanhe writes msg1, msg2, msg4 and msg6.
                textRenderer.cacheText(gl, StringKey.stage_china_shiquanhe_msg4, "貴様たちの好き勝手にはさせんぞ！");
                textRenderer.cacheText(gl, StringKey.stage_china_shiquanhe_msg6, "交渉決裂か、残念だよ！");
                textRenderer.resetTextSize();
                textRenderer.resetColor();
                break;
            case 18:
                textRenderer.setColor(75, 65, 135);
                textRenderer.setTextSize(34);
                textRenderer.cacheText(gl, StringKey.stage_china_beijing_msg1, "光栄だな・・・");
                textRenderer.cacheText(gl, StringKey.stage_china_beijing_msg2, "地球の英雄に会えるなんて。");
                textRenderer.cacheText(gl, StringKey.stage_china_beijing_msg3, "貴様たちに地球は渡さん！");
                textRenderer.cacheText(gl, StringKey.stage_china_beijing_msg4, "自惚れるなよ、地球人！");
                textRenderer.resetTextSize();
                textRenderer.resetColor();
                break;
            case 19:
                textRenderer.setColor(75, 65, 135);
                textRenderer.setTextSize(34);
                textRenderer.cacheText(gl, StringKey.stage_china_kunming_msg1, "今度こそ殺してやる！");
                textRenderer.cacheText(gl, StringKey.stage_china_kunming_msg2, "また、変化した？");
                textRenderer.cacheText(gl, StringKey.stage_china_kunming_msg3, "それはこっちの台詞だ！");
                textRenderer.cacheText(gl, StringKey.stage_china_kunming_msg4, "お前も道連れにしてやる・・・");
                textRenderer.resetTextSize();
                textRenderer.resetColor();
            case 20:
                textRenderer.setColor(75, 65, 135);
                textRenderer.setTextSize(34);
                textRenderer.cacheText(gl, StringKey.stage_china_shanghai_msg1, "そろそろ終わりにしよう・・・");
                textRenderer.cacheText(gl, StringKey.stage_china_shanghai_msg2, "・・・フフッ。");
                textRenderer.cacheText(gl, StringKey.stage_china_shanghai_msg3, "俺は地球の為に、命を捨てる！");
                // Japanese Shanghai writes msg1, msg2, msg3 and msg5.
                textRenderer.cacheText(gl, StringKey.stage_china_shanghai_msg5, "いい加減にしろ、うおぉぉぉぉ！");
                textRenderer.resetTextSize();
                textRenderer.resetColor();
                break;
            case 21:
            	textRenderer.setColor(75, 65, 135);
                textRenderer.setTextSize(34);
                // Japanese moon 1 writes all twelve moon1 keys.
                textRenderer.cacheText(gl, StringKey.stage1_boss_moon1_1, "くくっ・・・結局！");
                textRenderer.cacheText(gl, StringKey.stage1_boss_moon1_2, "こうなっちまうのか！");
                textRenderer.cacheText(gl, StringKey.stage1_boss_moon1_3, "まさか！");
                textRenderer.cacheText(gl, StringKey.stage1_boss_moon1_4, "くくっ・・・新しい体をご覧に入れよう。");
                textRenderer.cacheText(gl, StringKey.stage1_boss_moon1_5, "お互いを吸収するなんて・・・");
                textRenderer.cacheText(gl, StringKey.stage1_boss_moon1_6, "くくっ、");
                textRenderer.cacheText(gl, StringKey.stage1_boss_moon1_7, "お前を止める為になら、");
                textRenderer.cacheText(gl, StringKey.stage1_boss_moon1_8, "我々はどんなことでもやるぞ！");
                textRenderer.cacheText(gl, StringKey.stage1_boss_moon1_9, "必ずスターオクトパスを倒し、");
                textRenderer.cacheText(gl, StringKey.stage1_boss_moon1_10, "地球を救って見せる！");
                textRenderer.cacheText(gl, StringKey.stage1_boss_moon1_11, "くくっ、その前に、");
                textRenderer.cacheText(gl, StringKey.stage1_boss_moon1_12, "私を倒さないとな！");

                textRenderer.resetTextSize();
                textRenderer.resetColor();
                break;
            case 22:
            	textRenderer.setColor(75, 65, 135);
                textRenderer.setTextSize(34);
                textRenderer.cacheText(gl, StringKey.stage1_boss_moon2_1, "これが奇跡か。");
                textRenderer.cacheText(gl, StringKey.stage1_boss_moon2_2, "お前こそ地球の英雄・・・");
                // Japanese moon 2 writes 17 keys: 1, 2, 4 to 16, 18 and 19.
                textRenderer.cacheText(gl, StringKey.stage1_boss_moon2_4, "俺がいる限り、");
                textRenderer.cacheText(gl, StringKey.stage1_boss_moon2_5, "地球侵略は不可能だ！");
                textRenderer.cacheText(gl, StringKey.stage1_boss_moon2_6, "我々が地球に住み着いても、");
                textRenderer.cacheText(gl, StringKey.stage1_boss_moon2_7, "何も変わらぬぞ？");
                textRenderer.cacheText(gl, StringKey.stage1_boss_moon2_8, "地球人だって自然破壊や戦争を");
                textRenderer.cacheText(gl, StringKey.stage1_boss_moon2_9, "繰り返している。");
                textRenderer.cacheText(gl, StringKey.stage1_boss_moon2_10, "我々と同じだ！");
                textRenderer.cacheText(gl, StringKey.stage1_boss_moon2_11, " 黙れ！");
                textRenderer.cacheText(gl, StringKey.stage1_boss_moon2_12, "お互いを助け合い、                      ");
                textRenderer.cacheText(gl, StringKey.stage1_boss_moon2_13, "平和な世界を作ろうと");
                textRenderer.cacheText(gl, StringKey.stage1_boss_moon2_14, "努力する地球人を蹂躙した罪、");
                textRenderer.cacheText(gl, StringKey.stage1_boss_moon2_15, "償ってもらうぞ！");
                textRenderer.cacheText(gl, StringKey.stage1_boss_moon2_16, "覚悟しやがれ！");
                textRenderer.cacheText(gl, StringKey.stage1_boss_moon2_18, "相容れぬぞ、");
                textRenderer.cacheText(gl, StringKey.stage1_boss_moon2_19, "マヤが送り込んだ地球の英雄よ！");

                textRenderer.resetTextSize();
                textRenderer.resetColor();
                break;
        }
    }

    private static int[] secondaryOrdinalMap;
    /**
     * Cache for getPartOrdinalMap; null until its first call, then the filled table.
     */
    private static int[] frameIndices;

    /**
     * Lazily builds the table that maps each PartIndex ordinal to its case index,
     * skipping constants that are missing at runtime.
     */
    private static int[] getPartOrdinalMap() {
        int[] objectArray = frameIndices;
        // Once built, the same array is returned on every later call.
        if (objectArray != null) {
            return objectArray;
        }
        // One slot per PartIndex constant, all 0 at first; the help switches have no case 0 or 1,
        // so an unlisted constant and NONE both fall to their default.
        objectArray = new int[PartIndex.values().length];
        try {
            // NONE gets 1 and PART1 to PART10 get 2 to 11, so each case number is the part number
            // plus one, even though the assignments run in name order with PART10 before PART2.
            objectArray[PartIndex.NONE.ordinal()] = 1;
        }
        catch (NoSuchFieldError e) {
            // empty catch block
        }
        try {
            objectArray[PartIndex.PART1.ordinal()] = 2;
        }
        catch (NoSuchFieldError e) {
            // empty catch block
        }
        try {
            // PART10 gets 11, outside the 2 to 7 the help methods handle, so it selects no panel.
            objectArray[PartIndex.PART10.ordinal()] = 11;
        }
        catch (NoSuchFieldError e) {
            // empty catch block
        }
        try {
            objectArray[PartIndex.PART2.ordinal()] = 3;
        }
        catch (NoSuchFieldError e) {
            // empty catch block
        }
        try {
            objectArray[PartIndex.PART3.ordinal()] = 4;
        }
        catch (NoSuchFieldError e) {
            // empty catch block
        }
        try {
            objectArray[PartIndex.PART4.ordinal()] = 5;
        }
        catch (NoSuchFieldError e) {
            // empty catch block
        }
        try {
            objectArray[PartIndex.PART5.ordinal()] = 6;
        }
        catch (NoSuchFieldError e) {
            // empty catch block
        }
        try {
            objectArray[PartIndex.PART6.ordinal()] = 7;
        }
        catch (NoSuchFieldError e) {
            // empty catch block
        }
        try {
            objectArray[PartIndex.PART7.ordinal()] = 8;
        }
        catch (NoSuchFieldError e) {
            // empty catch block
        }
        try {
            objectArray[PartIndex.PART8.ordinal()] = 9;
        }
        catch (NoSuchFieldError e) {
            // empty catch block
        }
        try {
            objectArray[PartIndex.PART9.ordinal()] = 10;
        }
        catch (NoSuchFieldError e) {
            // empty catch block
        }
        // The field is stored after all eleven slots have been attempted; the return reads the
        // field, which now holds the same array as the local.
        frameIndices = objectArray;
        return frameIndices;
    }

	/**
	 * 按当前关卡生成对话文字
	 */
	private static void drawStageMessages3(GL10 gl, GlTextRenderer renderer) {
		StageConfig stage = GameSession.getCurrentStage();
		// The case is chosen by the number stored at the enum's ordinal in getStageCases(), not by
		// the ordinal itself, so that table and these case labels must agree. An ordinal past the
		// table's length throws ArrayIndexOutOfBoundsException. A stored number outside 1 to 22
		// creates nothing.
		switch (getStageCases()[stage.getStage().ordinal()]) {
		case 1: {
			// Every case sets color and size before its first cacheText, so no stage depends on
			// style left over from an earlier call. All 22 cases use 75, 65, 135 at size 36;
			// changing one case alone makes that stage look different from the rest.
			renderer.setColor(75, 65, 135);
			renderer.setTextSize(36);
			// Each StringKey id gets exactly one cacheText call for its stage. Ids with an empty
			// string are still created rather than skipped.
			renderer.cacheText(gl, StringKey.stage_america_minesota_msg1, "无谓地挣扎吗？");
			renderer.cacheText(gl, StringKey.stage_america_minesota_msg2, "挺有勇气啊！");
			renderer.cacheText(gl, StringKey.stage_america_minesota_msg3, "绝不容忍你再这样折磨市民！");
			renderer.cacheText(gl, StringKey.stage_america_minesota_msg4, "");
			// Every case calls resetTextSize only after its last cacheText, then resetColor after
			// resetTextSize. New cases should keep this order.
			renderer.resetTextSize();
			renderer.resetColor();
		}
			break;
		case 2: {
			// 纽约
			renderer.setColor(75, 65, 135);
			renderer.setTextSize(36);
			renderer.cacheText(gl, StringKey.stage_america_newyork_msg1, "是抵抗的地球生命体吗？！");
			renderer.cacheText(gl, StringKey.stage_america_newyork_msg2, "无需多说……");
			renderer.cacheText(gl, StringKey.stage_america_newyork_msg3, "我来也!!");
			renderer.cacheText(gl, StringKey.stage_america_newyork_msg4, "一个人能做什么呀！？嘿嘿");

			renderer.resetTextSize();
			renderer.resetColor();
		}
			break;
		case 3: {
			// 华盛顿
			renderer.setColor(75, 65, 135);
			renderer.setTextSize(36);
			renderer.cacheText(gl, StringKey.stage_america_washington_msg1, "………….");
			renderer.cacheText(gl, StringKey.stage_america_washington_msg2, "是被侵占的地球人吗？ ");
			renderer.cacheText(gl, StringKey.stage_america_washington_msg3, "让我来解救你…");
			renderer.cacheText(gl, StringKey.stage_america_washington_msg4, "库嗷嗷嗷嗷…");
			renderer.resetTextSize();
			renderer.resetColor();
		}
			break;
		case 4: {
			// 德州
			renderer.setColor(75, 65, 135);
			renderer.setTextSize(36);
			renderer.cacheText(gl, StringKey.stage_america_texas_msg1, "这个碍眼的家伙，应该有点本事……");
			renderer.cacheText(gl, StringKey.stage_america_texas_msg2, "难道是外星人猎手？！");
			renderer.cacheText(gl, StringKey.stage_america_texas_msg3, "你们只有死路一条！ ");
			renderer.cacheText(gl, StringKey.stage_america_texas_msg4, "");
			renderer.cacheText(gl, StringKey.stage_america_texas_msg5, "那就开始比试看看");
			renderer.resetTextSize();
			renderer.resetColor();
		}
			break;
		case 5: {
			// 圣保罗
			renderer.setColor(75, 65, 135);
			renderer.setTextSize(36);
			renderer.cacheText(gl, StringKey.stage_brazil_saopaulo_msg1, "令人惋惜的能力……");
			renderer.cacheText(gl, StringKey.stage_brazil_saopaulo_msg2, "跟随我们怎么样？！");
			renderer.cacheText(gl, StringKey.stage_brazil_saopaulo_msg3, "可以尽情破坏！");
			renderer.cacheText(gl, StringKey.stage_brazil_saopaulo_msg4, "合作的前提只有和平共处！");
			renderer.cacheText(gl, StringKey.stage_brazil_saopaulo_msg5, "");
			renderer.cacheText(gl, StringKey.stage_brazil_saopaulo_msg6, "没有共存……只有破坏和死亡！");
			renderer.resetTextSize();
			renderer.resetColor();
		}
			break;
		case 6: {
			// 亚马逊
			renderer.setColor(75, 65, 135);
			renderer.setTextSize(36);
			renderer.cacheText(gl, StringKey.stage_brazil_amazonas_msg1, "我的音律能将所有人引向快乐之路");
			renderer.cacheText(gl, StringKey.stage_brazil_amazonas_msg2, "并将其彻底毁灭……");
			renderer.cacheText(gl, StringKey.stage_brazil_amazonas_msg3, "看看你的精神状态怎么样……？");
			renderer.cacheText(gl, StringKey.stage_brazil_amazonas_msg4, "速战速决！");
			renderer.cacheText(gl, StringKey.stage_brazil_amazonas_msg5, "原来是一个放弃终极快乐的、");
			renderer.cacheText(gl, StringKey.stage_brazil_amazonas_msg6, "孤独的地球英雄……");
			renderer.resetTextSize();
			renderer.resetColor();
		}
			break;
		case 7: {
			// 布列塔尼
			renderer.setColor(75, 65, 135);
			renderer.setTextSize(36);
			renderer.cacheText(gl, StringKey.stage_france_bretagne_msg1, "让开！让开！别碍眼！让开！");
			renderer.cacheText(gl, StringKey.stage_france_bretagne_msg2, "是思维攻击吗？没时间了！");
			renderer.cacheText(gl, StringKey.stage_france_bretagne_msg3, "去死吧！去死吧！");
			renderer.resetTextSize();
			renderer.resetColor();
		}
			break;
		case 8: {
			// 巴黎
			renderer.setColor(75, 65, 135);
			renderer.setTextSize(36);
			renderer.cacheText(gl, StringKey.stage_france_paris_msg1, "看来传闻不假……");
			renderer.cacheText(gl, StringKey.stage_france_paris_msg2, "别再折磨地球了！");
			renderer.resetTextSize();
			renderer.resetColor();
		}
			break;
		case 9: {
			// 里昂
			renderer.setColor(75, 65, 135);
			renderer.setTextSize(36);
			renderer.cacheText(gl, StringKey.stage_france_lyon_msg1, "我们文明的力量！");
			// lyon_msg1_1 is written only by this Chinese method, which splits Lyon's first line
			// over two keys.
			renderer.cacheText(gl, StringKey.stage_france_lyon_msg1_1, "现在就让你见识见识！");
			renderer.cacheText(gl, StringKey.stage_france_lyon_msg2, "可惜了……");
			renderer.cacheText(gl, StringKey.stage_france_lyon_msg3, "把能力用在该用的地方该多好……");
			renderer.cacheText(gl, StringKey.stage_france_lyon_msg4, "去死吧！");
			renderer.resetTextSize();
			renderer.resetColor();
		}
			break;
		case 10: {
			// 阿基坦
			renderer.setColor(75, 65, 135);
			renderer.setTextSize(36);
			renderer.cacheText(gl, StringKey.stage_france_aquitaine_msg1, "股诶诶诶额！");
			renderer.cacheText(gl, StringKey.stage_france_aquitaine_msg2, "是占领地球的先锋？");
			renderer.cacheText(gl, StringKey.stage_france_aquitaine_msg3, "必须要破坏！");
			renderer.cacheText(gl, StringKey.stage_france_aquitaine_msg4, "股诶诶诶！咯！咯！咯！");
			renderer.resetTextSize();
			renderer.resetColor();
		}
			break;
		case 11: {
			// 尼日利亚
			renderer.setColor(75, 65, 135);
			renderer.setTextSize(36);
			renderer.cacheText(gl, StringKey.stage_africa_nigeria_msg1, "库哇啊啊啊啊啊!!!!!!!!");
			renderer.cacheText(gl, StringKey.stage_africa_nigeria_msg2, "周边的损失惨重……");
			renderer.cacheText(gl, StringKey.stage_africa_nigeria_msg3, "不能打持久战");
			renderer.cacheText(gl, StringKey.stage_africa_nigeria_msg4, "库嗷嗷嗷嗷!!!!!!");
			renderer.resetTextSize();
			renderer.resetColor();
		}
			break;
		case 12: {
			// 苏丹
			renderer.setColor(75, 65, 135);
			renderer.setTextSize(36);
			renderer.cacheText(gl, StringKey.stage_africa_sudan_msg1, "仅有的一颗人类的星球？");
			renderer.cacheText(gl, StringKey.stage_africa_sudan_msg2, "生命能量的源泉！");
			renderer.cacheText(gl, StringKey.stage_africa_sudan_msg3, "我将全部吸入……");
			renderer.cacheText(gl, StringKey.stage_africa_sudan_msg4, "你的欲望只能在这里结束!!");
			renderer.cacheText(gl, StringKey.stage_africa_sudan_msg5, "就凭你？");
			renderer.resetTextSize();
			renderer.resetColor();
		}
			break;
		case 13: {
			// 南非/////////////////////////////////////////////////
			renderer.setColor(75, 65, 135);
			renderer.setTextSize(36);
			renderer.cacheText(gl, StringKey.stage_africa_south_africa_msg1, "果然强大！");
			renderer.cacheText(gl, StringKey.stage_africa_south_africa_msg2, "足以破坏一个种族……");
			renderer.cacheText(gl, StringKey.stage_africa_south_africa_msg3, "必须在这里结束! 呵呵");
			renderer.cacheText(gl, StringKey.stage_africa_south_africa_msg4, "还记得不久前消灭了一个差不多的家");
			renderer.cacheText(gl, StringKey.stage_africa_south_africa_msg5, "伙…");
			renderer.cacheText(gl, StringKey.stage_africa_south_africa_msg6, "跟你的种族一起去死吧!");
			renderer.cacheText(gl, StringKey.stage_africa_south_africa_msg7, "卡嗷嗷嗷嗷嗷！去死吧!");
			renderer.resetTextSize();
			renderer.resetColor();
		}
			break;
		case 14: {
			// 日本三部曲/////////////////////////////////////////////////
			// 北海道
			renderer.setColor(75, 65, 135);
			renderer.setTextSize(36);
			renderer.cacheText(gl, StringKey.stage_japan_hokkaido_msg1, "到这里了……地球的英雄？！");
			renderer.cacheText(gl, StringKey.stage_japan_hokkaido_msg2, "会把你送到那些消失的外星人身边！");
			renderer.cacheText(gl, StringKey.stage_japan_hokkaido_msg3, "");
			renderer.cacheText(gl, StringKey.stage_japan_hokkaido_msg4, "傲慢的自信！");
			renderer.cacheText(gl, StringKey.stage_japan_hokkaido_msg5, "实力又如何呢？");
			renderer.resetTextSize();
			renderer.resetColor();
		}
			break;
		case 15: {
			// 东京
			renderer.setColor(75, 65, 135);
			renderer.setTextSize(36);
			renderer.cacheText(gl, StringKey.stage_japan_tokyo_msg1, "看低你的代价…");
			// tokyo_msg1_1 is written only by this Chinese method, which splits Tokyo's first line
			// over two keys.
			renderer.cacheText(gl, StringKey.stage_japan_tokyo_msg1_1, "这次一定要让你加倍偿还！");
			renderer.cacheText(gl, StringKey.stage_japan_tokyo_msg2, "去死吧！");
			renderer.cacheText(gl, StringKey.stage_japan_tokyo_msg3, "纠缠不休的家伙！尽管放马过来！");
			renderer.resetTextSize();
			renderer.resetColor();
		}
			break;
		case 16: {
			// 九州
			renderer.setColor(75, 65, 135);
			renderer.setTextSize(36);
			renderer.cacheText(gl, StringKey.stage_japan_kyushu_msg1, "居然让我到这里来……");
			renderer.cacheText(gl, StringKey.stage_japan_kyushu_msg2, "一群无能之辈！");
			renderer.cacheText(gl, StringKey.stage_japan_kyushu_msg3, "虚无的野心带来的结果！");
			renderer.cacheText(gl, StringKey.stage_japan_kyushu_msg4, "你也不例外!");
			renderer.cacheText(gl, StringKey.stage_japan_kyushu_msg5, "我会亲手收拾你！");
			renderer.resetTextSize();
			renderer.resetColor();
		}
			break;
		case 17: {
			// 石泉河
			renderer.setColor(75, 65, 135);
			renderer.setTextSize(36);
			renderer.cacheText(gl, StringKey.stage_china_shiquanhe_msg1, "被先进的外星文明侵占，");
			renderer.cacheText(gl, StringKey.stage_china_shiquanhe_msg2, "就这样活下去不是很好？");
			renderer.cacheText(gl, StringKey.stage_china_shiquanhe_msg3, "地球的英雄……");
			renderer.cacheText(gl, StringKey.stage_china_shiquanhe_msg4, "地球不是你们为所欲为的地方！");
			renderer.cacheText(gl, StringKey.stage_china_shiquanhe_msg5, "");
			renderer.cacheText(gl, StringKey.stage_china_shiquanhe_msg6, "可惜了！协商决裂");
			renderer.resetTextSize();
			renderer.resetColor();
		}
			break;
		case 18: {
			// 北京
			renderer.setColor(75, 65, 135);
			renderer.setTextSize(36);
			renderer.cacheText(gl, StringKey.stage_china_beijing_msg1, "让人震惊……终于打到这里了！");
			renderer.cacheText(gl, StringKey.stage_china_beijing_msg2, "地球的英雄？");
			renderer.cacheText(gl, StringKey.stage_china_beijing_msg3, "别再蹂躏地球，");
			// beijing_msg3_1 is written only by this Chinese method, continuing msg3 on a second
			// key.
			renderer.cacheText(gl, StringKey.stage_china_beijing_msg3_1, "要不然不会轻易放过你们!!");
			renderer.cacheText(gl, StringKey.stage_china_beijing_msg4, "是在小看我们吗？！!");
			renderer.resetTextSize();
			renderer.resetColor();
		}
			break;
		case 19: {
			// 昆明
			renderer.setColor(75, 65, 135);
			renderer.setTextSize(36);
			renderer.cacheText(gl, StringKey.stage_china_kunming_msg1, "这次肯定能把你杀死!!!");
			renderer.cacheText(gl, StringKey.stage_china_kunming_msg2, "是变异重复的结果吗?");
			renderer.cacheText(gl, StringKey.stage_china_kunming_msg3, "这次一定要结束");
			renderer.cacheText(gl, StringKey.stage_china_kunming_msg4, "死也要跟你一起…");
			renderer.resetTextSize();
			renderer.resetColor();
		}
			break;
		case 20: {
			// 上海
			renderer.setColor(75, 65, 135);
			renderer.setTextSize(36);
			renderer.cacheText(gl, StringKey.stage_china_shanghai_msg1, "要带着希望吗？");
			renderer.cacheText(gl, StringKey.stage_china_shanghai_msg2, "在这里驻足就好……呵呵");
			renderer.cacheText(gl, StringKey.stage_china_shanghai_msg3, "这是所有地球人的夙愿!");
			renderer.cacheText(gl, StringKey.stage_china_shanghai_msg4, "绝不会在这里倒下！");
			renderer.cacheText(gl, StringKey.stage_china_shanghai_msg5, "呜嗷嗷呜~!!");
			renderer.resetTextSize();
			renderer.resetColor();
		}
			break;
		case 21: {
			// 月球boss战1
			renderer.setColor(75, 65, 135);
			renderer.setTextSize(36);
			renderer.cacheText(gl, StringKey.stage1_boss_moon1_1, "咳咳...终！于！还！是！到！了！");
			renderer.cacheText(gl, StringKey.stage1_boss_moon1_2, "这！里！是！吗？！");
			renderer.cacheText(gl, StringKey.stage1_boss_moon1_3, "莫非?!");
			renderer.cacheText(gl, StringKey.stage1_boss_moon1_4, "咳咳..我！已！经！拥！有！了！");
			// moon1_4_1 is written only by this Chinese method, continuing moon1_4 on a second
			// key.
			renderer.cacheText(gl, StringKey.stage1_boss_moon1_4_1, "新！的！身！体！");
			renderer.cacheText(gl, StringKey.stage1_boss_moon1_5, "居然可以相互吸收...");
			renderer.cacheText(gl, StringKey.stage1_boss_moon1_6, "咳咳…为！了！阻！止！你！我！们！");
			renderer.cacheText(gl, StringKey.stage1_boss_moon1_7, "做！了！万！全！的！准！备！");
			renderer.cacheText(gl, StringKey.stage1_boss_moon1_8, "");
			renderer.cacheText(gl, StringKey.stage1_boss_moon1_9, "一定要阻止明星章鱼，");
			renderer.cacheText(gl, StringKey.stage1_boss_moon1_10, "拯救地球！");
			renderer.cacheText(gl, StringKey.stage1_boss_moon1_11, "咳咳…异！想！天！开！先！");
			renderer.cacheText(gl, StringKey.stage1_boss_moon1_12, "打！败！我！再！说！");
			renderer.resetTextSize();
			renderer.resetColor();
		}
			break;
		case 22: {
			// 月球boss战2
			renderer.setColor(75, 65, 135);
			renderer.setTextSize(36);
			// This stage creates twenty texts, and the empty moon2_10 and moon2_17 still get their
			// own cacheText calls. Both still happen before resetTextSize, like every other id in
			// this case.
			renderer.cacheText(gl, StringKey.stage1_boss_moon2_1, "真是‘奇迹’…… ，");
			renderer.cacheText(gl, StringKey.stage1_boss_moon2_2, "居然在这里碰见");
			renderer.cacheText(gl, StringKey.stage1_boss_moon2_3, "‘地球的英雄’…… ");
			renderer.cacheText(gl, StringKey.stage1_boss_moon2_4, "只要我在！");
			renderer.cacheText(gl, StringKey.stage1_boss_moon2_5, "想都别想侵略地球！");
			renderer.cacheText(gl, StringKey.stage1_boss_moon2_6, "到地球定居有什么错？……");
			renderer.cacheText(gl, StringKey.stage1_boss_moon2_7, "地球人不照样破坏大自然，");
			renderer.cacheText(gl, StringKey.stage1_boss_moon2_8, "时不时地开战吗……");
			renderer.cacheText(gl, StringKey.stage1_boss_moon2_9, "到底跟我们有什么不同？……");
			renderer.cacheText(gl, StringKey.stage1_boss_moon2_10, "");
			renderer.cacheText(gl, StringKey.stage1_boss_moon2_11, "住口！");
			renderer.cacheText(gl, StringKey.stage1_boss_moon2_12, "别侮辱和平共处的地球人！");
			renderer.cacheText(gl, StringKey.stage1_boss_moon2_13, "打破地球平静的罪！");
			renderer.cacheText(gl, StringKey.stage1_boss_moon2_14, "夺取无辜生命的罪！ ");
			renderer.cacheText(gl, StringKey.stage1_boss_moon2_15, "为了这个世界的秩序！");
			renderer.cacheText(gl, StringKey.stage1_boss_moon2_16, "我要在这里做出正义的审判！");
			renderer.cacheText(gl, StringKey.stage1_boss_moon2_17, "");
			renderer.cacheText(gl, StringKey.stage1_boss_moon2_18, "真是没法沟通……");
			renderer.cacheText(gl, StringKey.stage1_boss_moon2_19, "玛雅派来的‘奇迹’");
			renderer.cacheText(gl, StringKey.stage1_boss_moon2_20, "‘地球英雄’……");
			renderer.resetTextSize();
			renderer.resetColor();
		}
			break;
		// Any other case number leaves the renderer untouched: no style change, no cacheText, no
		// reset.
		default:
			break;

		}

	}



    // Renders the title and description texts of the selected category, then the "current" label.
    private static void drawDescription(GL10 gl, GlTextRenderer renderer) {

        // The switch keys are the values getPartOrdinalMap() returns for each PartIndex
        // ordinal, not the ordinals themselves. Cases 2 to 7 each draw one text group. Any
        // category whose mapped value falls outside that range draws no group, only the shared
        // label below. The category must not be null, or ordinal() throws before any text is
        // added.
        switch(getPartOrdinalMap()[category.ordinal()]) {

            // This group has four titles, then four info lines for each title, in title order.
            // Every line is added under its own StringKey key.
            case 2: {

                renderer.setColor(0, 0, 0);
                renderer.setTextSize(26);
                renderer.setBold(true);

                renderer.cacheText(gl, StringKey.ms_citizen_title, "\uc2dc\ubbfc \uad6c\ud558\uae30");
                renderer.cacheText(gl, StringKey.ms_kill_enemy_title, "\uc801\uad70 \uc8fd\uc774\uae30");
                renderer.cacheText(gl, StringKey.ms_get_coin_title, "\ucf54\uc778 \ud68d\ub4dd");
                renderer.cacheText(gl, StringKey.ms_obstruct_title, "\ubc29\ud574\ubb3c \ud30c\uad34");

                // Bold is switched off before the reset, and only then are the body color and
                // size set. The title lines use size 26 bold, and the info lines must not inherit
                // either setting. The same order is repeated in every case.
                renderer.setBold(false);
                renderer.resetTextSize();
                renderer.resetColor();

                // Color and size are set again after the reset instead of relying on the values
                // set before the titles. This keeps the info lines at size 20 in black whatever
                // the reset leaves in place.
                renderer.setColor(0, 0, 0);
                renderer.setTextSize(20);

                // The visible counts in these escaped literals are 10, 50, 100 and 500 for the
                // citizen lines; the enemy lines use 30, 90, 200 and 1000, coins 50, 150, 300 and
                // 1000, and obstacles 10, 30, 100 and 500, the same thresholds the other three
                // help methods show.
                renderer.cacheText(gl, StringKey.ms_citizen_info_1,
                        "\uc804\uccb4 \uc2dc\ubbfc\uc744 \uad6c\ud55c \uba85\uc218\uac00 10\uba85\uc744 \ub118\uae34 \uacbd\uc6b0.");
                renderer.cacheText(gl, StringKey.ms_citizen_info_2,
                        "\uc804\uccb4 \uc2dc\ubbfc\uc744 \uad6c\ud55c \uba85\uc218\uac00 50\uba85\uc744 \ub118\uae34 \uacbd\uc6b0.");
                renderer.cacheText(gl, StringKey.ms_citizen_info_3,
                        "\uc804\uccb4 \uc2dc\ubbfc\uc744 \uad6c\ud55c \uba85\uc218\uac00 100\uba85\uc744 \ub118\uae34 \uacbd\uc6b0.");
                renderer.cacheText(gl, StringKey.ms_citizen_info_4,
                        "\uc804\uccb4 \uc2dc\ubbfc\uc744 \uad6c\ud55c \uba85\uc218\uac00 500\uba85\uc744 \ub118\uae34 \uacbd\uc6b0.");

                renderer.cacheText(gl, StringKey.ms_kill_enemy_info1,
                        "\uc804\uccb4 \uc801\uad70\uc744 \uc8fd\uc778 \uba85\uc218\uac00 30\uba85\uc744 \ub118\uae34 \uacbd\uc6b0.");
                renderer.cacheText(gl, StringKey.ms_kill_enemy_info2,
                        "\uc804\uccb4 \uc801\uad70\uc744 \uc8fd\uc778 \uba85\uc218\uac00 90\uba85\uc744 \ub118\uae34 \uacbd\uc6b0.");
                renderer.cacheText(gl, StringKey.ms_kill_enemy_info3,
                        "\uc804\uccb4 \uc801\uad70\uc744 \uc8fd\uc778 \uba85\uc218\uac00 200\uba85\uc744 \ub118\uae34 \uacbd\uc6b0.");
                renderer.cacheText(gl, StringKey.ms_kill_enemy_info4,
                        "\uc804\uccb4 \uc801\uad70\uc744 \uc8fd\uc778 \uba85\uc218\uac00 1000\uba85\uc744 \ub118\uae34 \uacbd\uc6b0.");

                renderer.cacheText(gl, StringKey.ms_get_coin_info1,
                        "\uc804\uccb4 \ucf54\uc778 \ud68d\ub4dd \uac2f\uc218\uac00 50\uac1c\ub97c \ub118\uae34 \uacbd\uc6b0.");
                renderer.cacheText(gl, StringKey.ms_get_coin_info2,
                        "\uc804\uccb4 \ucf54\uc778 \ud68d\ub4dd \uac2f\uc218\uac00 150\uac1c\ub97c \ub118\uae34 \uacbd\uc6b0.");
                renderer.cacheText(gl, StringKey.ms_get_coin_info3,
                        "\uc804\uccb4 \ucf54\uc778 \ud68d\ub4dd \uac2f\uc218\uac00 300\uac1c\ub97c \ub118\uae34 \uacbd\uc6b0.");
                renderer.cacheText(gl, StringKey.ms_get_coin_info4,
                        "\uc804\uccb4 \ucf54\uc778 \ud68d\ub4dd \uac2f\uc218\uac00 1000\uac1c\ub97c \ub118\uae34 \uacbd\uc6b0.");

                renderer.cacheText(gl, StringKey.ms_obstruct_info1,
                        "\uc804\uccb4 \ubc29\ud574\ubb3c\uc744 \ud30c\uad34 \uac2f\uc218\uac00 10\uac1c\ub97c \ub118\uae34 \uacbd\uc6b0 .");
                renderer.cacheText(gl, StringKey.ms_obstruct_info2,
                        "\uc804\uccb4 \ubc29\ud574\ubb3c\uc744 \ud30c\uad34 \uac2f\uc218\uac00 30\uac1c\ub97c \ub118\uae34 \uacbd\uc6b0 .");
                renderer.cacheText(gl, StringKey.ms_obstruct_info3,
                        "\uc804\uccb4 \ubc29\ud574\ubb3c\uc744 \ud30c\uad34 \uac2f\uc218\uac00 100\uac1c\ub97c \ub118\uae34 \uacbd\uc6b0 .");
                renderer.cacheText(gl, StringKey.ms_obstruct_info4,
                        "\uc804\uccb4 \ubc29\ud574\ubb3c\uc744 \ud30c\uad34 \uac2f\uc218\uac00 500\uac1c\ub97c \ub118\uae34 \uacbd\uc6b0 .");

                // Each case caches its own titles and info lines and resets style before leaving
                // the switch. The shared label below therefore starts its own batch and its own
                // style.
                renderer.resetTextSize();
                renderer.resetColor();

            } break;

            // Case 3 comes from PART2: two titles, then seven info lines.
            case 3: {

                renderer.setColor(0, 0, 0);
                renderer.setTextSize(26);
                renderer.setBold(true);

                renderer.cacheText(gl, StringKey.ms_lv_up_title, "\ub808\ubca8\uc5c5");
                renderer.cacheText(gl, StringKey.ms_max_lv_up_title, "\ub808\ubca8\ub9c8\uc2a4\ud130");

                renderer.setBold(false);
                renderer.resetTextSize();
                renderer.resetColor();

                renderer.setColor(0, 0, 0);
                renderer.setTextSize(20);

                // The six level lines carry the visible thresholds 5, 10, 20, 30, 40 and 50;
                // ms_max_lv_up_info is the seventh line.
                renderer.cacheText(gl, StringKey.ms_lv_up_info1, "5 \ub808\ubca8\uae4c\uc9c0 \uc62c\ub9b0\ub2e4");
                renderer.cacheText(gl, StringKey.ms_lv_up_info2, "10 \ub808\ubca8\uae4c\uc9c0 \uc62c\ub9b0\ub2e4.");
                renderer.cacheText(gl, StringKey.ms_lv_up_info3, "20 \ub808\ubca8\uae4c\uc9c0 \uc62c\ub9b0\ub2e4.");
                renderer.cacheText(gl, StringKey.ms_lv_up_info4, "30 \ub808\ubca8\uae4c\uc9c0 \uc62c\ub9b0\ub2e4.");
                renderer.cacheText(gl, StringKey.ms_lv_up_info5, "40 \ub808\ubca8\uae4c\uc9c0 \uc62c\ub9b0\ub2e4.");
                renderer.cacheText(gl, StringKey.ms_lv_up_info6, "50 \ub808\ubca8\uae4c\uc9c0 \uc62c\ub9b0\ub2e4.");

                renderer.cacheText(gl, StringKey.ms_max_lv_up_info,
                        "\uce90\ub9ad\ud130\ub97c \ub9c8\uc2a4\ud130 \ub808\ubca8\uae4c\uc9c0 \ub808\ubca8\uc5c5\uc2dc\ud0a8\ub2e4.");

                renderer.resetTextSize();
                renderer.resetColor();

            } break;

            // Case 4 comes from PART3: four skill titles, each followed later by one info line.
            case 4: {

                renderer.setColor(0, 0, 0);
                renderer.setTextSize(26);
                renderer.setBold(true);

                renderer.cacheText(gl, StringKey.ms_skill_buy_one_title, "\uc2a4\ud0ac\uad6c\uc785(ONE)");
                renderer.cacheText(gl, StringKey.ms_skill_buy_all_title, "\uc2a4\ud0ac\uad6c\uc785(ALL)");

                renderer.cacheText(gl, StringKey.ms_skill_master_one_title, "\uc2a4\ud0ac\ub9c8\uc2a4\ud130(ONE)");
                renderer.cacheText(gl, StringKey.ms_skill_master_all_title, "\uc2a4\ud0ac\ub9c8\uc2a4\ud130(ALL)");

                renderer.setBold(false);
                renderer.resetTextSize();
                renderer.resetColor();

                renderer.setColor(0, 0, 0);
                renderer.setTextSize(20);

                renderer.cacheText(gl, StringKey.ms_skill_buy_one_info, "\uc2a4\ud0ac 1\uc885 \uad6c\uc785");
                renderer.cacheText(gl, StringKey.ms_skill_buy_all_info, "\ubaa8\ub4e0 \uc2a4\ud0ac \uad6c\uc785");

                renderer.cacheText(gl, StringKey.ms_skill_master_one_info, "\uc2a4\ud0ac 1\uc885 \ub9c8\uc2a4\ud130");
                renderer.cacheText(gl, StringKey.ms_skill_master_all_info, "\ubaa8\ub4e0 \uc2a4\ud0ac \ub9c8\uc2a4\ud130");

                renderer.resetTextSize();
                renderer.resetColor();

            } break;

            // Case 5 comes from PART4: five titles, the fifth being ms_item_starshop_title.
            case 5: {

                renderer.setColor(0, 0, 0);
                renderer.setTextSize(26);
                renderer.setBold(true);

                renderer.cacheText(gl, StringKey.ms_item_buy_one_title, "\uc544\uc774\ud15c\uad6c\uc785(ONE)");
                renderer.cacheText(gl, StringKey.ms_item_buy_all_title, "\uc544\uc774\ud15c\uad6c\uc785(ALL)");

                renderer.cacheText(gl, StringKey.ms_item_master_one_title, "\uc544\uc774\ud15c\ub9c8\uc2a4\ud130(ONE)");
                renderer.cacheText(gl, StringKey.ms_item_master_all_title, "\uc544\uc774\ud15c\ub9c8\uc2a4\ud130(ALL)");
                renderer.cacheText(gl, StringKey.ms_item_starshop_title, "\uc2a4\ud0c0\uc0f5 \uc774\uc6a9");

                renderer.setBold(false);
                renderer.resetTextSize();
                renderer.resetColor();

                renderer.setColor(0, 0, 0);
                renderer.setTextSize(20);

                renderer.cacheText(gl, StringKey.ms_item_buy_one_info,
                        "\uc7a5\ucc29\uc544\uc774\ud15c \ud558\ub098\ub97c \uc0c1\uc810\uc5d0\uc11c \uad6c\uc785");
                renderer.cacheText(gl, StringKey.ms_item_buy_all_info, "\ubaa8\ub4e0 \uc544\uc774\ud15c \uad6c\uc785");

                renderer.cacheText(gl, StringKey.ms_item_master_one_info, "\uc544\uc774\ud15c \ud558\ub098 \ub9c8\uc2a4\ud130");
                renderer.cacheText(gl, StringKey.ms_item_master_all_info, "\uc544\uc774\ud15c \uc804\uccb4 \ub9c8\uc2a4\ud130");

                renderer.cacheText(gl, StringKey.ms_item_starshop_info,
                        "\uc2a4\ud0c0\uc0f5\uc5d0\uc11c \uc544\uc774\ud15c 1\uc885 \uad6c\uc785");

                renderer.resetTextSize();
                renderer.resetColor();

            } break;

            // Case 6 comes from PART5: seven per-stage titles and seven info lines in the same
            // order.
            case 6: {

                renderer.setColor(0, 0, 0);
                renderer.setTextSize(26);
                renderer.setBold(true);

                renderer.cacheText(gl, StringKey.ms_stage_get_coin, "\ucf54\uc778\ud68d\ub4dd");
                renderer.cacheText(gl, StringKey.ms_stage_obstruct_title, "\ubc29\ud574\ubb3c\ud30c\uad34");
                renderer.cacheText(gl, StringKey.ms_stage_citizen_title, "\uc2dc\ubbfc\uad6c\ud558\uae30");

                renderer.cacheText(gl, StringKey.ms_stage_reflection_title, "\ubc1b\uc544\uce58\uae30");

                renderer.cacheText(gl, StringKey.ms_stage_boss_dodge_title, "\ud68c\ud53c\ub9c8\uc2a4\ud130(\ubcf4\uc2a4)");
                renderer.cacheText(gl, StringKey.ms_stage_dodge_title, "\ud68c\ud53c\ub9c8\uc2a4\ud130(ALL)");

                renderer.cacheText(gl, StringKey.ms_stage_time_title, "\ud0c0\uc784\uc5b4\ud0dd");

                renderer.setBold(false);
                renderer.resetTextSize();
                renderer.resetColor();

                renderer.setColor(0, 0, 0);
                renderer.setTextSize(20);

                renderer.cacheText(gl, StringKey.ms_stage_get_info,
                        "\uc2a4\ud14c\uc774\uc9c0 \uc911 \ubaa8\ub4e0 \ucf54\uc778 \ud68d\ub4dd\ud558\uc5ec \ud1b5\uacfc\ud55c\ub2e4.");
                renderer.cacheText(gl, StringKey.ms_staga_obstruct_info,
                        "\uc2a4\ud14c\uc774\uc9c0 \uc911 \ubaa8\ub4e0 \ubc29\ud574\ubb3c\uc744 \ubd80\uc218\uba70 \ud1b5\uacfc\ud55c\ub2e4.");
                renderer.cacheText(gl, StringKey.ms_stage_citizen_info,
                        "\uc2a4\ud14c\uc774\uc9c0 \uc911 \ubaa8\ub4e0 \uc2dc\ubbfc\uc744 \uad6c\ud558\uba70 \ud1b5\uacfc\ud55c\ub2e4.");

                // The reflection line carries the visible count 10, the same number the other help
                // methods give for this key.
                renderer.cacheText(gl, StringKey.ms_stage_reflection_info,
                        "\uc2a4\ud14c\uc774\uc9c0 \uc911 \uc801\uad70 \ubbf8\uc0ac\uc77c\uc744 10\ubc88 \ubc1b\uc544\uce58\uba70 \ud1b5\uacfc\ud55c\ub2e4.");

                renderer.cacheText(gl, StringKey.ms_stage_boss_dodge_info,
                        "\uc2a4\ud14c\uc774\uc9c0 \uc911 \ubcf4\uc2a4\uc5d0\uac8c \ud55c\ub300\ub3c4 \ub9de\uc9c0 \uc54a\uace0 \ud1b5\uacfc\ud55c\ub2e4.");
                renderer.cacheText(gl, StringKey.ms_stage_dodge_info,
                        "\uc2a4\ud14c\uc774\uc9c0 \uc911 \ud55c\ub300\ub3c4 \ub9de\uc9c0 \uc54a\uace0 \ud1b5\uacfc\ud55c\ub2e4.");

                renderer.cacheText(gl, StringKey.ms_stage_time_info,
                        "\uc81c\ud55c \uc2dc\uac04\uc548\uc5d0 \ud074\ub9ac\uc5b4(\ud504\ub791\uc2a4 ~ \ub2ec \ubbf8\uc158 \ubc18\ubcf5 \uac00\ub2a5)");

                renderer.resetTextSize();
                renderer.resetColor();

            } break;

            // Case 7 comes from PART6: three titles and three info lines.
            case 7: {

                renderer.setColor(0, 0, 0);
                renderer.setTextSize(26);
                renderer.setBold(true);

                renderer.cacheText(gl, StringKey.ms_stage_all_clear_title, "\uc2a4\ud14c\uc774\uc9c0 \uc62c\ud0ac");
                renderer.cacheText(gl, StringKey.ms_stage_all_re_clear_title, "\uc62c\ud0ac \uc5b4\uac8c\uc778");

                renderer.cacheText(gl, StringKey.ms_mission_all_clear_title, "\ubbf8\uc158 \uc62c\ud0ac");

                renderer.setBold(false);
                renderer.resetTextSize();
                renderer.resetColor();

                renderer.setColor(0, 0, 0);
                renderer.setTextSize(20);

                renderer.cacheText(gl, StringKey.ms_stage_all_clear_info,
                        "\uc2a4\ud14c\uc774\uc9c0 \uc804\uccb4\ub97c \ubaa8\ub450 \ud55c\ubc88 \ud1b5\uacfc\ud55c\ub2e4.");
                renderer.cacheText(gl, StringKey.ms_stage_all_re_clear_info,
                        "\uc2a4\ud14c\uc774\uc9c0 \uc804\uccb4\ub97c \ubaa8\ub450 \ud55c\ubc88 \ub354 \ud1b5\uacfc\ud55c\ub2e4.");
                renderer.cacheText(gl, StringKey.ms_mission_all_clear_info,
                        "\ud604\uc7ac\ubbf8\uc158\uc744 \uc81c\uc678\ud55c \ub098\uba38\uc9c0 \ubaa8\ub4e0 \ubbf8\uc158\uc744 \ud074\ub9ac\uc5b4 \ud55c\ub2e4.");

                renderer.resetTextSize();
                renderer.resetColor();

            } break;

            default:
                break;
        }

        // This runs after every branch, including default, so the current label is drawn for every
        // category. Its color and size are set again here rather than carried over from a case,
        // because each case ends with resetColor.
        renderer.setColor(0, 0, 0);
        renderer.setTextSize(20);

        // etc_current gets an escaped literal here, whereas the English, Japanese and Chinese
        // methods cache "-" under the same key.
        renderer.cacheText(gl, StringKey.etc_current, "\ud604\uc7ac");

        renderer.resetTextSize();
        renderer.resetColor();
    }

	/**
	 * 0 for each channel, so setColor(BLACK, BLACK, BLACK) is the same call as the setColor(0, 0,
	 * 0) the Korean and Chinese methods use.
	 */
	private static final int BLACK = 0x000000;

	/**
	 * English mission help, chosen through the same category mapping as the Korean, Japanese and
	 * Chinese methods; each case caches bold titles at 26 and then info lines at 20.
	 */
	private static void drawEnglishHelp(GL10 gl, GlTextRenderer textRenderer) {
		// tr is another reference to the same renderer, not a copy, so every call below reaches
		// the shared instance.
		GlTextRenderer tr = textRenderer;

		// getPartOrdinalMap must return an array with an entry for every PartIndex constant, or
		// indexing by category.ordinal() throws ArrayIndexOutOfBoundsException. Only mapped values
		// 2 to 7 pick a panel. Any other value falls to the default branch and draws nothing here.
		int index = getPartOrdinalMap()[category.ordinal()];

		switch (index) {
		// Case 2 (PART1): four titles and sixteen info lines, four thresholds for each title in
		// title order.
		case 2:// 戦闘系
			tr.setColor(BLACK, BLACK, BLACK);
			tr.setTextSize(26);
			tr.setBold(true);
			tr.cacheText(gl, StringKey.ms_citizen_title,"Save Civilians");
			tr.cacheText(gl, StringKey.ms_kill_enemy_title,"Kill Enemies");
			tr.cacheText(gl, StringKey.ms_get_coin_title,"Collect Coins");
			tr.cacheText(gl, StringKey.ms_obstruct_title,"Destroy Obstacles");
			tr.setBold(false);
			tr.resetTextSize();
			tr.resetColor();

			tr.setColor(BLACK, BLACK, BLACK);
			tr.setTextSize(20);
			tr.cacheText(gl, StringKey.ms_citizen_info_1,"When total civilians saved exceeds 10 civilians.");
			tr.cacheText(gl, StringKey.ms_citizen_info_2,"When total civilians saved exceeds 50 civilians.");
			tr.cacheText(gl, StringKey.ms_citizen_info_3,"When total civilians saved exceeds 100 civilians.");
			tr.cacheText(gl, StringKey.ms_citizen_info_4,"When total civilians saved exceeds 500 civilians.");
			tr.cacheText(gl, StringKey.ms_kill_enemy_info1,"When total enemies killed exceeds 30 enemies.");
			tr.cacheText(gl, StringKey.ms_kill_enemy_info2,"When total enemies killed exceeds 90 enemies.");
			tr.cacheText(gl, StringKey.ms_kill_enemy_info3,"When total enemies killed exceeds 200 enemies.");
			tr.cacheText(gl, StringKey.ms_kill_enemy_info4,"When total enemies killed exceeds 1000 enemies.");
			tr.cacheText(gl, StringKey.ms_get_coin_info1,"When total coin collected exceeds 50 coins.");
			tr.cacheText(gl, StringKey.ms_get_coin_info2,"When total coin collected exceeds 150 coins.");
			tr.cacheText(gl, StringKey.ms_get_coin_info3,"When total coin collected exceeds 300 coins.");
			tr.cacheText(gl, StringKey.ms_get_coin_info4,"When total coin collected exceeds 1000 coins.");
			tr.cacheText(gl, StringKey.ms_obstruct_info1,"When total obstacles destroyed exceeds 10 obstacles.");
			tr.cacheText(gl, StringKey.ms_obstruct_info2,"When total obstacles destroyed exceeds 30 obstacles.");
			tr.cacheText(gl, StringKey.ms_obstruct_info3,"When total obstacles destroyed exceeds 100 obstacles.");
			tr.cacheText(gl, StringKey.ms_obstruct_info4,"When total obstacles destroyed exceeds 500 obstacles.");
			// Every case ends its description block with resetTextSize and then resetColor. A new case
			// should keep that order.
			tr.resetTextSize();
			tr.resetColor();
			break;
		// Case 3 (PART2): level thresholds 5, 10, 20, 30, 40 and 50, then the master level.
		case 3:// レベル系
			tr.setColor(BLACK, BLACK, BLACK);
			tr.setTextSize(26);
			tr.setBold(true);
			tr.cacheText(gl, StringKey.ms_lv_up_title,"Level Up");
			tr.cacheText(gl, StringKey.ms_max_lv_up_title,"Level Master");
			tr.setBold(false);
			tr.resetTextSize();
			tr.resetColor();

			tr.setColor(BLACK, BLACK, BLACK);
			tr.setTextSize(20);
			tr.cacheText(gl, StringKey.ms_lv_up_info1,"Reach 5 level.");
			tr.cacheText(gl, StringKey.ms_lv_up_info2,"Reach 10 level.");
			tr.cacheText(gl, StringKey.ms_lv_up_info3,"Reach 20 level.");
			tr.cacheText(gl, StringKey.ms_lv_up_info4,"Reach 30 level.");
			tr.cacheText(gl, StringKey.ms_lv_up_info5,"Reach 40 level.");
			tr.cacheText(gl, StringKey.ms_lv_up_info6,"Reach 50 level.");
			tr.cacheText(gl, StringKey.ms_max_lv_up_info,"Reach master level.");
			tr.resetTextSize();
			tr.resetColor();
			break;
		// Case 4 (PART3): four skill titles, each with one info line in the same order.
		case 4:// スキル
			tr.setColor(BLACK, BLACK, BLACK);
			tr.setTextSize(26);
			tr.setBold(true);
			tr.cacheText(gl, StringKey.ms_skill_buy_one_title,"Skill purchase(ONE)");
			tr.cacheText(gl, StringKey.ms_skill_buy_all_title,"Skill purchase(ALL)");
			tr.cacheText(gl, StringKey.ms_skill_master_one_title,"Skill master(ONE)");
			tr.cacheText(gl, StringKey.ms_skill_master_all_title,"Skill master(ALL)");
			tr.setBold(false);
			tr.resetTextSize();
			tr.resetColor();

			tr.setColor(BLACK, BLACK, BLACK);
			tr.setTextSize(20);
			tr.cacheText(gl, StringKey.ms_skill_buy_one_info,"Buy one skill.");
			tr.cacheText(gl, StringKey.ms_skill_buy_all_info,"Buy all skills.");
			tr.cacheText(gl, StringKey.ms_skill_master_one_info,"Master one skill.");
			tr.cacheText(gl, StringKey.ms_skill_master_all_info,"Master all skills.");
			tr.resetTextSize();
			tr.resetColor();
			break;
		// Case 5 (PART4): five item titles ending with Use Star Shop, one info line each.
		case 5:// アイテム
			tr.setColor(BLACK, BLACK, BLACK);
			tr.setTextSize(26);
			tr.setBold(true);
			tr.cacheText(gl, StringKey.ms_item_buy_one_title,"Item purchase(ONE)");
			tr.cacheText(gl, StringKey.ms_item_buy_all_title,"Item purchase(ALL)");
			tr.cacheText(gl, StringKey.ms_item_master_one_title,"Item master(ONE)");
			tr.cacheText(gl, StringKey.ms_item_master_all_title,"Item master(ALL)");
			tr.cacheText(gl, StringKey.ms_item_starshop_title,"Use Star Shop");
			tr.setBold(false);
			tr.resetTextSize();
			tr.resetColor();

			tr.setColor(BLACK, BLACK, BLACK);
			tr.setTextSize(20);
			tr.cacheText(gl, StringKey.ms_item_buy_one_info,"Buy one equip item in store.");
			tr.cacheText(gl, StringKey.ms_item_buy_all_info,"Buy all items.");
			tr.cacheText(gl, StringKey.ms_item_master_one_info,"Master one item.");
			tr.cacheText(gl, StringKey.ms_item_master_all_info,"Master all items.");
			tr.cacheText(gl, StringKey.ms_item_starshop_info,"Buy one item in Star Shop.");
			tr.resetTextSize();
			tr.resetColor();
			break;
		// Case 6 (PART5): seven per-stage mission titles; ms_stage_get_coin is the title paired
		// with ms_stage_get_info.
		case 6:// ステージ系
			tr.setColor(BLACK, BLACK, BLACK);
			tr.setTextSize(26);
			tr.setBold(true);
			tr.cacheText(gl, StringKey.ms_stage_get_coin,"Collect Coins");
			tr.cacheText(gl, StringKey.ms_stage_obstruct_title,"Destroy Obstacles");
			tr.cacheText(gl, StringKey.ms_stage_citizen_title,"Save Civilians");
			tr.cacheText(gl, StringKey.ms_stage_reflection_title,"Reflect");
			tr.cacheText(gl, StringKey.ms_stage_boss_dodge_title,"Dodge master(Boss)");
			tr.cacheText(gl, StringKey.ms_stage_dodge_title,"Dodge master(ALL)");
			tr.cacheText(gl, StringKey.ms_stage_time_title,"Time Attack");
			tr.setBold(false);
			tr.resetTextSize();
			tr.resetColor();

			tr.setColor(BLACK, BLACK, BLACK);
			tr.setTextSize(20);
			tr.cacheText(gl, StringKey.ms_stage_get_info,"Clear the stage by collecting all coins.");
			tr.cacheText(gl, StringKey.ms_staga_obstruct_info,"Clear the stage by destroying all obstacles.");
			tr.cacheText(gl, StringKey.ms_stage_citizen_info,"Clear the stage by saving all civilians.");
			tr.cacheText(gl, StringKey.ms_stage_reflection_info,"Clear the stage by reflecting enemy missiles 10 times.");
			tr.cacheText(gl, StringKey.ms_stage_boss_dodge_info,"Clear the stage by getting no damage by boss only.");
			tr.cacheText(gl, StringKey.ms_stage_dodge_info,"Clear the stage with getting no damage.");
			tr.cacheText(gl, StringKey.ms_stage_time_info,"Clear within given amount of time");
			tr.resetTextSize();
			tr.resetColor();

			break;
		// Case 7 (PART6): three completion titles and three info lines.
		case 7:// コンプリート系
			tr.setColor(BLACK, BLACK, BLACK);
			tr.setTextSize(26);
			tr.setBold(true);
			tr.cacheText(gl, StringKey.ms_stage_all_clear_title,"Stage All Kill");
			tr.cacheText(gl, StringKey.ms_stage_all_re_clear_title,"All Kill Again");
			tr.cacheText(gl, StringKey.ms_mission_all_clear_title,"Mission All Kill");
			tr.setBold(false);
			tr.resetTextSize();
			tr.resetColor();

			tr.setColor(BLACK, BLACK, BLACK);
			tr.setTextSize(20);
			tr.cacheText(gl, StringKey.ms_stage_all_clear_info,"Clear all stage.");
			tr.cacheText(gl, StringKey.ms_stage_all_re_clear_info,"Clear all stage once more.");
			tr.cacheText(gl, StringKey.ms_mission_all_clear_info,"Clear all missions except the current mission.");
			tr.resetTextSize();
			tr.resetColor();
			break;
		default:
			break;
		}

		// Runs after every case and after default, so etc_current is written for every category.
		tr.setColor(BLACK, BLACK, BLACK);
		tr.setTextSize(20);
		tr.cacheText(gl, StringKey.etc_current,"-");
		tr.resetTextSize();
		tr.resetColor();
	}

	/**
	 * Japanese mission help; compared with the English method, only the literals and one smaller
	 * size in case 7 differ.
	 */
	private static void drawJapaneseHelp(GL10 gl, GlTextRenderer textRenderer) {
		GlTextRenderer tr = textRenderer;

		// Same lookup as drawEnglishHelp; a null category throws NullPointerException here before
		// anything is cached.
		int index = getPartOrdinalMap()[category.ordinal()];

		// This uses the same mapping and case values as drawEnglishHelp. Each case draws the same
		// StringKey in the same order and only the literals differ, so a key added to or removed
		// from one method must change in the other too.
		switch (index) {
		case 2:// 戦闘系
			tr.setColor(BLACK, BLACK, BLACK);
			tr.setTextSize(26);
			tr.setBold(true);
			tr.cacheText(gl, StringKey.ms_citizen_title,"市民救出");
			tr.cacheText(gl, StringKey.ms_kill_enemy_title,"異星人殺し");
			tr.cacheText(gl, StringKey.ms_get_coin_title,"コイン獲得");
			tr.cacheText(gl, StringKey.ms_obstruct_title,"障害物破壊");
			tr.setBold(false);
			tr.resetTextSize();
			tr.resetColor();

			tr.setColor(BLACK, BLACK, BLACK);
			tr.setTextSize(20);
			// Japanese info lines at 20 use the same thresholds: citizens 10, 50, 100 and 500,
			// enemies 30, 90, 200 and 1000.
			tr.cacheText(gl, StringKey.ms_citizen_info_1,"救出した市民の合計が10人以上。");
			tr.cacheText(gl, StringKey.ms_citizen_info_2,"救出した市民の合計が50人以上。");
			tr.cacheText(gl, StringKey.ms_citizen_info_3,"救出した市民の合計が100人以上。");
			tr.cacheText(gl, StringKey.ms_citizen_info_4,"救出した市民の合計が500人以上。");
			tr.cacheText(gl, StringKey.ms_kill_enemy_info1,"倒した敵の合計が30人以上。");
			tr.cacheText(gl, StringKey.ms_kill_enemy_info2,"倒した敵の合計が90人以上。");
			tr.cacheText(gl, StringKey.ms_kill_enemy_info3,"倒した敵の合計が200人以上。");
			tr.cacheText(gl, StringKey.ms_kill_enemy_info4,"倒した敵の合計が1000人以上。");
			tr.cacheText(gl, StringKey.ms_get_coin_info1,"獲得したコインの合計が50枚以上。");
			tr.cacheText(gl, StringKey.ms_get_coin_info2,"獲得したコインの合計が150枚以上。");
			tr.cacheText(gl, StringKey.ms_get_coin_info3,"獲得したコインの合計が300枚以上。");
			tr.cacheText(gl, StringKey.ms_get_coin_info4,"獲得したコインの合計が1000枚以上。");
			tr.cacheText(gl, StringKey.ms_obstruct_info1,"破壊した障害物の合計が10個以上。");
			tr.cacheText(gl, StringKey.ms_obstruct_info2,"破壊した障害物の合計が30個以上。");
			tr.cacheText(gl, StringKey.ms_obstruct_info3,"破壊した障害物の合計が100個以上。");
			tr.cacheText(gl, StringKey.ms_obstruct_info4,"破壊した障害物の合計が500個以上。");
			tr.resetTextSize();
			tr.resetColor();
			break;
		case 3:// レベル系
			tr.setColor(BLACK, BLACK, BLACK);
			tr.setTextSize(26);
			tr.setBold(true);
			tr.cacheText(gl, StringKey.ms_lv_up_title,"レベルアップ");
			tr.cacheText(gl, StringKey.ms_max_lv_up_title,"レベルマスター");
			tr.setBold(false);
			tr.resetTextSize();
			tr.resetColor();

			tr.setColor(BLACK, BLACK, BLACK);
			tr.setTextSize(20);
			tr.cacheText(gl, StringKey.ms_lv_up_info1,"5レベルに到達する。");
			tr.cacheText(gl, StringKey.ms_lv_up_info2,"10レベルに到達する。");
			tr.cacheText(gl, StringKey.ms_lv_up_info3,"20レベルに到達する。");
			tr.cacheText(gl, StringKey.ms_lv_up_info4,"30レベルに到達する。");
			tr.cacheText(gl, StringKey.ms_lv_up_info5,"40レベルに到達する。");
			tr.cacheText(gl, StringKey.ms_lv_up_info6,"50レベルに到達する。");
			tr.cacheText(gl, StringKey.ms_max_lv_up_info,"キャラクターがマスターレベルに到達する。");
			tr.resetTextSize();
			tr.resetColor();
			break;
		case 4:// スキル
			tr.setColor(BLACK, BLACK, BLACK);
			tr.setTextSize(26);
			tr.setBold(true);
			tr.cacheText(gl, StringKey.ms_skill_buy_one_title,"スキル購入(ONE)");
			tr.cacheText(gl, StringKey.ms_skill_buy_all_title,"スキル購入(ALL)");
			tr.cacheText(gl, StringKey.ms_skill_master_one_title,"スキルマスター(ONE)");
			tr.cacheText(gl, StringKey.ms_skill_master_all_title,"スキルマスター(ALL)");
			tr.setBold(false);
			tr.resetTextSize();
			tr.resetColor();

			tr.setColor(BLACK, BLACK, BLACK);
			tr.setTextSize(20);
			tr.cacheText(gl, StringKey.ms_skill_buy_one_info,"スキル１種購入");
			tr.cacheText(gl, StringKey.ms_skill_buy_all_info,"全スキル購入");
			tr.cacheText(gl, StringKey.ms_skill_master_one_info,"スキル１種マスター");
			tr.cacheText(gl, StringKey.ms_skill_master_all_info,"全スキルマスター");
			tr.resetTextSize();
			tr.resetColor();
			break;
		case 5:// アイテム
			tr.setColor(BLACK, BLACK, BLACK);
			tr.setTextSize(26);
			tr.setBold(true);
			tr.cacheText(gl, StringKey.ms_item_buy_one_title,"アイテム購入(ONE)");
			tr.cacheText(gl, StringKey.ms_item_buy_all_title,"アイテム購入(ALL)");
			tr.cacheText(gl, StringKey.ms_item_master_one_title,"アイテムマスター(ONE)");
			tr.cacheText(gl, StringKey.ms_item_master_all_title,"アイテムマスター(ALL)");
			tr.cacheText(gl, StringKey.ms_item_starshop_title,"スターショップ利用");
			tr.setBold(false);
			tr.resetTextSize();
			tr.resetColor();

			tr.setColor(BLACK, BLACK, BLACK);
			tr.setTextSize(20);
			tr.cacheText(gl, StringKey.ms_item_buy_one_info,"アイテム１つを購入");
			tr.cacheText(gl, StringKey.ms_item_buy_all_info,"全アイテム購入");
			tr.cacheText(gl, StringKey.ms_item_master_one_info,"アイテム１つをマスター");
			tr.cacheText(gl, StringKey.ms_item_master_all_info,"全アイテムマスター");
			tr.cacheText(gl, StringKey.ms_item_starshop_info,"スターショップでアイテム１種購入");
			tr.resetTextSize();
			tr.resetColor();
			break;
		case 6:// ステージ系
			tr.setColor(BLACK, BLACK, BLACK);
			tr.setTextSize(26);
			tr.setBold(true);
			tr.cacheText(gl, StringKey.ms_stage_get_coin,"コイン購入");
			tr.cacheText(gl, StringKey.ms_stage_obstruct_title,"障害物破壊");
			tr.cacheText(gl, StringKey.ms_stage_citizen_title,"市民救出");
			tr.cacheText(gl, StringKey.ms_stage_reflection_title,"リフレクター");
			tr.cacheText(gl, StringKey.ms_stage_boss_dodge_title,"回避マスター（ボス）");
			tr.cacheText(gl, StringKey.ms_stage_dodge_title,"回避マスター(ALL)");
			tr.cacheText(gl, StringKey.ms_stage_time_title,"タイムアタック");
			tr.setBold(false);
			tr.resetTextSize();
			tr.resetColor();

			tr.setColor(BLACK, BLACK, BLACK);
			tr.setTextSize(20);
			// Seven stage info lines at 20, in the same key order as the titles above.
			tr.cacheText(gl, StringKey.ms_stage_get_info,"全てのコインを獲得してステージをクリアする");
			tr.cacheText(gl, StringKey.ms_staga_obstruct_info,"全ての障害物を破壊してステージをクリアする");
			tr.cacheText(gl, StringKey.ms_stage_citizen_info,"市民全員を救出してステージをクリアする");
			tr.cacheText(gl, StringKey.ms_stage_reflection_info,"敵のミサイルを１０回反射してステージをクリアする");
			tr.cacheText(gl, StringKey.ms_stage_boss_dodge_info,"ボスの攻撃を食らわずにステージをクリアする");
			tr.cacheText(gl, StringKey.ms_stage_dodge_info,"敵の攻撃を一発も食らわずにステージをクリアする");
			tr.cacheText(gl, StringKey.ms_stage_time_info,"制限時間内にクリアする(フランス～月)");
			tr.resetTextSize();
			tr.resetColor();
			break;
		case 7:// コンプリート系
			tr.setColor(BLACK, BLACK, BLACK);
			tr.setTextSize(26);
			tr.setBold(true);
			tr.cacheText(gl, StringKey.ms_stage_all_clear_title,"ステージコンプ");
			tr.cacheText(gl, StringKey.ms_stage_all_re_clear_title,"コンプアゲイン");
			tr.cacheText(gl, StringKey.ms_mission_all_clear_title,"ミッションコンプ");
			tr.setBold(false);
			tr.resetTextSize();
			tr.resetColor();

			tr.setColor(BLACK, BLACK, BLACK);
			tr.setTextSize(20);
			// The first two completion lines stay at 20; only the third is cached at a smaller
			// size.
			tr.cacheText(gl, StringKey.ms_stage_all_clear_info,"全ステージを一周してクリアする");
			tr.cacheText(gl, StringKey.ms_stage_all_re_clear_info,"全ステージをもう一度一週してクリアする");
			// smaller size so the long mission line fits
			tr.setTextSize(18);
			tr.cacheText(gl, StringKey.ms_mission_all_clear_info,"現在のミッションを除いた残りのミッションを全てクリアする");
			tr.resetTextSize();
			tr.resetColor();
			break;
		default:
			break;
		}

		// Shared label, cached with "-" for every category.
		tr.setColor(BLACK, BLACK, BLACK);
		tr.setTextSize(20);
		tr.cacheText(gl, StringKey.etc_current, "-");
		tr.resetTextSize();
		tr.resetColor();
	}


	// Lazily built map from category ordinal to switch case index
	private static int[] categoryOrdinalMap;

	// Builds the title and description texts of the current category, then the shared "-" label
	private static void renderPanel(GL10 gl, GlTextRenderer renderer) {
            // The switch branches on the mapped case index, not on the raw ordinal. Reordering or
            // adding PartIndex constants therefore needs the map to change with it.
            // Index values outside 2 to 7 fall to default and build only the shared label.
            switch (getPartOrdinalMap()[category.ordinal()]) {
                // Case 2 (PART1): four titles bold at 26, then sixteen info lines at 20.
                case 2:
                    renderer.setColor(0, 0, 0);
                    renderer.setTextSize(26);
                    renderer.setBold(true);
                    renderer.cacheText(gl, StringKey.ms_citizen_title, "拯救市民");
                    renderer.cacheText(gl, StringKey.ms_kill_enemy_title, "消灭敌军");
                    renderer.cacheText(gl, StringKey.ms_get_coin_title, "获得硬币");
                    renderer.cacheText(gl, StringKey.ms_obstruct_title, "破坏障碍物");
                    renderer.setBold(false);
                    renderer.resetTextSize();
                    renderer.resetColor();

                    renderer.setColor(0, 0, 0);
                    renderer.setTextSize(20);
                    renderer.cacheText(gl, StringKey.ms_citizen_info_1, "拯救的市民数超过 10人的情况");
                    renderer.cacheText(gl, StringKey.ms_citizen_info_2, "拯救的市民数超过 50人的情况");
                    renderer.cacheText(gl, StringKey.ms_citizen_info_3, "拯救的市民数超过 100人的情况");
                    renderer.cacheText(gl, StringKey.ms_citizen_info_4, "拯救的市民数超过 500人的情况");

                    renderer.cacheText(gl, StringKey.ms_kill_enemy_info1, "消灭的敌军数超过 30人的情况");
                    renderer.cacheText(gl, StringKey.ms_kill_enemy_info2, "消灭的敌军数超过 90人的情况");
                    renderer.cacheText(gl, StringKey.ms_kill_enemy_info3, "消灭的敌军数超过 200人的情况");
                    renderer.cacheText(gl, StringKey.ms_kill_enemy_info4, "消灭的敌军数超过 1000人的情况");

                    renderer.cacheText(gl, StringKey.ms_get_coin_info1, "获得的硬币总数超过 50个的情况");
                    renderer.cacheText(gl, StringKey.ms_get_coin_info2, "获得的硬币总数超过 150个的情况");
                    renderer.cacheText(gl, StringKey.ms_get_coin_info3, "获得的硬币总数超过 300个的情况");
                    renderer.cacheText(gl, StringKey.ms_get_coin_info4, "获得的硬币总数超过 1000个的情况");

                    renderer.cacheText(gl, StringKey.ms_obstruct_info1, "破坏的障碍物总数超过 10个的情况");
                    renderer.cacheText(gl, StringKey.ms_obstruct_info2, "破坏的障碍物总数超过 30个的情况");
                    renderer.cacheText(gl, StringKey.ms_obstruct_info3, "破坏的障碍物总数超过 100个的情况");
                    renderer.cacheText(gl, StringKey.ms_obstruct_info4, "破坏的障碍物总数超过 500个的情况");
                    // The info batch ends with the same reset as the title batch.
                    renderer.resetTextSize();
                    renderer.resetColor();
                    break;

                // Case 3 (PART2): two level titles and seven info lines.
                case 3:
                    renderer.setColor(0, 0, 0);
                    renderer.setTextSize(26);
                    renderer.setBold(true);
                    renderer.cacheText(gl, StringKey.ms_lv_up_title, "升级");
                    renderer.cacheText(gl, StringKey.ms_max_lv_up_title, "大师级别");
                    renderer.setBold(false);
                    renderer.resetTextSize();
                    renderer.resetColor();

                    renderer.setColor(0, 0, 0);
                    renderer.setTextSize(20);
                    renderer.cacheText(gl, StringKey.ms_lv_up_info1, "等级提升至 5级");
                    renderer.cacheText(gl, StringKey.ms_lv_up_info2, "等级提升至 10级");
                    renderer.cacheText(gl, StringKey.ms_lv_up_info3, "等级提升至 20级");
                    renderer.cacheText(gl, StringKey.ms_lv_up_info4, "等级提升至 30级");
                    renderer.cacheText(gl, StringKey.ms_lv_up_info5, "等级提升至 40级");
                    renderer.cacheText(gl, StringKey.ms_lv_up_info6, "等级提升至 50级");
                    renderer.cacheText(gl, StringKey.ms_max_lv_up_info, "人物等级提升至大师级别");
                    renderer.resetTextSize();
                    renderer.resetColor();
                    break;
                // Case 4 (PART3): four skill titles and four info lines.
                case 4:
                    renderer.setColor(0, 0, 0);
                    renderer.setTextSize(26);
                    renderer.setBold(true);
                    renderer.cacheText(gl, StringKey.ms_skill_buy_one_title, "购买技能(ONE)");
                    renderer.cacheText(gl, StringKey.ms_skill_buy_all_title, "购买技能(ALL)");
                    renderer.cacheText(gl, StringKey.ms_skill_master_one_title, "精通技能(ONE)");
                    renderer.cacheText(gl, StringKey.ms_skill_master_all_title, "精通技能(ALL)");
                    renderer.setBold(false);
                    renderer.resetTextSize();
                    renderer.resetColor();

                    renderer.setColor(0, 0, 0);
                    renderer.setTextSize(20);
                    renderer.cacheText(gl, StringKey.ms_skill_buy_one_info, "购买1种技能");
                    renderer.cacheText(gl, StringKey.ms_skill_buy_all_info, "购买所有技能");
                    renderer.cacheText(gl, StringKey.ms_skill_master_one_info, "精通1种技能");
                    renderer.cacheText(gl, StringKey.ms_skill_master_all_info, "精通所有技能");
                    renderer.resetTextSize();
                    renderer.resetColor();
                    break;
                // Case 5 (PART4): five item titles with the star shop last, then five info lines.
                case 5:
                    renderer.setColor(0, 0, 0);
                    renderer.setTextSize(26);
                    renderer.setBold(true);
                    renderer.cacheText(gl, StringKey.ms_item_buy_one_title, "购买道具((ONE)");
                    renderer.cacheText(gl, StringKey.ms_item_buy_all_title, "购买道具((ALL)");
                    renderer.cacheText(gl, StringKey.ms_item_master_one_title, "精通道具(ONE)");
                    renderer.cacheText(gl, StringKey.ms_item_master_all_title, "精通道具(ALL)");
                    renderer.cacheText(gl, StringKey.ms_item_starshop_title, "使用明星商店");
                    renderer.setBold(false);
                    renderer.resetTextSize();
                    renderer.resetColor();

                    renderer.setColor(0, 0, 0);
                    renderer.setTextSize(20);
                    renderer.cacheText(gl, StringKey.ms_item_buy_one_info, "从商店购买1个安装道具");
                    renderer.cacheText(gl, StringKey.ms_item_buy_all_info, "购买所有道具");
                    renderer.cacheText(gl, StringKey.ms_item_master_one_info, "精通1个道具");
                    renderer.cacheText(gl, StringKey.ms_item_master_all_info, "精通全部道具");
                    renderer.cacheText(gl, StringKey.ms_item_starshop_info, "从VIP商店购买1个道具");
                    renderer.resetTextSize();
                    renderer.resetColor();
                    break;
                // Case 6 (PART5): seven stage titles and seven info lines.
                case 6:
                    renderer.setColor(0, 0, 0);
                    renderer.setTextSize(26);
                    renderer.setBold(true);
                    renderer.cacheText(gl, StringKey.ms_stage_get_coin, "获得硬币");
                    renderer.cacheText(gl, StringKey.ms_stage_obstruct_title, "破坏障碍物");
                    renderer.cacheText(gl, StringKey.ms_stage_citizen_title, "拯救市民");
                    renderer.cacheText(gl, StringKey.ms_stage_reflection_title, "击中");
                    renderer.cacheText(gl, StringKey.ms_stage_boss_dodge_title, "闪避大师(头目)");
                    renderer.cacheText(gl, StringKey.ms_stage_dodge_title, "闪避大师(ALL)");
                    renderer.cacheText(gl, StringKey.ms_stage_time_title, "时间攻击");
                    renderer.setBold(false);
                    renderer.resetTextSize();
                    renderer.resetColor();

                    renderer.setColor(0, 0, 0);
                    renderer.setTextSize(20);
                    renderer.cacheText(gl, StringKey.ms_stage_get_info, "获得一关中的所有硬币并通过。");
                    renderer.cacheText(gl, StringKey.ms_staga_obstruct_info, "破坏一关中的所有障碍物并通过。");
                    renderer.cacheText(gl, StringKey.ms_stage_citizen_info, "拯救一关中的所有市民并通过。");
                    renderer.cacheText(gl, StringKey.ms_stage_reflection_info, "在一关中击中敌军导弹10次并通过。");
                    renderer.cacheText(gl, StringKey.ms_stage_boss_dodge_info, "不被头目击中一次通过一关。");
                    renderer.cacheText(gl, StringKey.ms_stage_dodge_info, "不被击中一次通过一关。");
                    renderer.cacheText(gl, StringKey.ms_stage_time_info, "在指定时间内清除(可重复法国 ~ 月任务)。");
                    renderer.resetTextSize();
                    renderer.resetColor();
                    break;
                // Case 7 (PART6): three completion titles, two of which mix Chinese and English
                // text in one literal.
                case 7:
                    renderer.setColor(0, 0, 0);
                    renderer.setTextSize(26);
                    renderer.setBold(true);
                    renderer.cacheText(gl, StringKey.ms_stage_all_clear_title, "关卡All Kill");
                    renderer.cacheText(gl, StringKey.ms_stage_all_re_clear_title, "All Kill Again");
                    renderer.cacheText(gl, StringKey.ms_mission_all_clear_title, "任务All Kill");
                    renderer.setBold(false);
                    renderer.resetTextSize();
                    renderer.resetColor();

                    renderer.setColor(0, 0, 0);
                    renderer.setTextSize(20);
                    renderer.cacheText(gl, StringKey.ms_stage_all_clear_info, "通过全部关卡。");
                    renderer.cacheText(gl, StringKey.ms_stage_all_re_clear_info, "再次通过全部关卡。");
                    renderer.cacheText(gl, StringKey.ms_mission_all_clear_info, "清除当前任务以外的其他所有任务。");
                    renderer.resetTextSize();
                    renderer.resetColor();
                    break;
                default:
                    break;
            }

            // Runs for every category, after the case's own reset. The label therefore
            // always gets its own style and a reset of its own.
            renderer.setColor(0, 0, 0);
            renderer.setTextSize(20);
            renderer.cacheText(gl, StringKey.etc_current, "-");
            renderer.resetTextSize();
            renderer.resetColor();
        }
}
