package game.achievement;

import javax.microedition.khronos.opengles.GL10;
import game.constant.LocaleConfig;

public final class AchievementPanels {

	private static int[] stageIndexMap;
	private static int[] ordinalMap;

	private static Transition category = Transition.NONE;

	// 메시지 그룹(msgIndex)과 현재 언어에 맞는 UI 문자열을 렌더러에 등록합니다.
	@SuppressWarnings("unused")
	private static void drawMessage(GL10 gl, int msgIndex, GlTextRenderer glText) {
		// msgIndex selects one message group, and each call caches every key of that group for the
		// current language only. The handled codes are 1001, 1002, 1004, 1005, 1006, 1007, 1008,
		// 1010, 1011 and 1012. Any other code, such as 1003 or 1009, reaches the outer default and
		// caches nothing.
		switch (msgIndex) {
			case 1001: // 게임 종료, 데이터 삭제, 루팅 단말 안내, 폰트 안내
				// The language comes from an int array indexed by the ordinal of
				// LocaleConfig.defaultLanguage: 1 is Korean, 2 English, 3 Japanese and 4
				// Simplified Chinese. Any other value matches no case, so the group caches nothing
				// for that language. An ordinal at or past the array's length throws
				// ArrayIndexOutOfBoundsException. Every group repeats this lookup, so a new
				// language needs a case in each inner switch.
				switch (getLanguageIndex()[LocaleConfig.defaultLanguage.ordinal()]) {
					case 1: // korean
						// Each block sets colour and size before its cacheText calls and resets
						// both after them, so the next block starts from the reset state rather
						// than from this block's black and 28.
						glText.setColor(0, 0, 0);
						glText.setTextSize(28);
						glText.cacheText(gl, StringKey.game_end, "게임을 종료하시겠습니까?");
						glText.cacheText(gl, StringKey.data_del, "삭제되었습니다.");
						glText.resetTextSize();
						glText.resetColor();
						// Colour and size are set again right after the resets, so each block
						// carries its whole style and can be moved without inheriting another
						// block's state.
						glText.setColor(0, 0, 0);
						glText.setTextSize(26);
						// The rooted-device notice is split over game_state1 to game_state3, one
						// line per key. A language that needs fewer lines caches an empty string
						// for the unused key, as the Chinese branch does.
						glText.cacheText(gl, StringKey.game_state1, "레전드 히어로는 루팅된 단말기를");
						glText.cacheText(gl, StringKey.game_state2, "지원하지 않습니다.");
						glText.cacheText(gl, StringKey.game_state3, "어플(리케이션)을 종료하겠습니다.");
						glText.resetTextSize();
						glText.resetColor();
						// The font notice is white at 24, unlike the black dialog text above. The
						// Japanese branch uses 20 for its longer line.
						glText.setColor(255, 255, 255);
						glText.setTextSize(24);
						glText.cacheText(gl, StringKey.use_font, "<레전드 히어로> (주)네이버에서 제공한 나눔글꼴을 사용합니다.");
						glText.resetTextSize();
						glText.resetColor();
						break;
					case 2: // English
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
						// 20 rather than the 24 used in the other languages, because this line is
						// longer.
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
						glText.cacheText(gl, StringKey.game_state1, "传奇英雄不支持路由的终端。");
						// The whole sentence fits in game_state1, so game_state2 is cached as an
						// empty string and the key is still registered for this language.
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
			case 1002:
				switch (getLanguageIndex()[LocaleConfig.defaultLanguage.ordinal()]) {
					case 1: // korean
						// Stage messages are delegated to one helper per language. English calls
						// showStageMessages and the others a drawStageMessages variant, so stage
						// text changes must be made in all four helpers.
						drawStageMessages(gl, glText);
						break;
					case 2: // english
						showStageMessages(gl, glText);
						break;
					case 3: // Japanese
						drawStageMessages2(gl, glText);
						break;
					case 4: // Chinese-simple
						drawStageMessages3(gl, glText);
						break;
				}
				break;
			case 1004: // 광고 목록 팝업
				switch (getLanguageIndex()[LocaleConfig.defaultLanguage.ordinal()]) {
					case 1: // korean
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
					// Japanese and Chinese share one branch and cache an empty string, so
					// ad_list_popup is registered with no text in those languages. Splitting the
					// two cases apart would need the call repeated in each.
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
				switch (getLanguageIndex()[LocaleConfig.defaultLanguage.ordinal()]) {
					case 1: // korean
						glText.setColor(0, 0, 0);
						glText.setTextSize(26);
						// Bold is switched on only for the names and then switched off explicitly.
						// No reset call for bold appears in this code, so each bold block must end
						// with its own setBold(false).
						glText.setBold(true);
						// Level and price are literal text inside each name, for example <LV.15,
						// 700G> for skill_item1. The same level appears again without the price in
						// group 1011. Across four languages that makes eight strings per skill to
						// edit when its level or price changes.
						glText.cacheText(gl, StringKey.skill_item1, "질풍베기 <LV.15, 700G>");
						glText.cacheText(gl, StringKey.skill_item2, "에너지파 <LV.13, 600G>");
						glText.cacheText(gl, StringKey.skill_item3, "에너지볼 <LV.6, 300G>");
						glText.cacheText(gl, StringKey.skill_item4, "나선탄 <LV.2, 100G>");
						glText.cacheText(gl, StringKey.skill_item5, "더블샷 <LV.8, 300G>");
						glText.cacheText(gl, StringKey.skill_item6, "미러 쉴드 <LV.11, 500G>");
						glText.cacheText(gl, StringKey.skill_item7, "베리어 쉴드 <LV.4, 200G>");
						glText.setBold(false);
						glText.resetTextSize();

						// info
						glText.setColor(255, 0, 0);
						// These red descriptions use the size left by resetTextSize above, while
						// the English and Japanese branches set 24 explicitly for the same keys.
						glText.cacheText(gl, StringKey.skill_item1_info, "반달 모양의 에너지를 바람에");
						glText.cacheText(gl, StringKey.skill_item1_info_1, "실어 직선으로 날립니다.");
						glText.cacheText(gl, StringKey.skill_item2_info, "물결 형태의 에너지를");
						glText.cacheText(gl, StringKey.skill_item2_info_1, "날립니다.");
						// Skills 3, 4 and 5 use one description line here and skills 1, 2, 6 and 7
						// use two. The Japanese branch adds _info_1 lines for 4 and 5.
						glText.cacheText(gl, StringKey.skill_item3_info, "4발의 에너지를 발사 합니다.");
						glText.cacheText(gl, StringKey.skill_item4_info, "총 3개의 유도 나선탄을 발사");
						glText.cacheText(gl, StringKey.skill_item5_info, "2발의 에너지를 총 3번 발사");
						glText.cacheText(gl, StringKey.skill_item6_info, "적의 미사일 공격을 반사하여");
						glText.cacheText(gl, StringKey.skill_item6_info_1, "되돌려 주는 쉴드 입니다.");
						glText.cacheText(gl, StringKey.skill_item7_info, "일정시간 무적이 되는");
						glText.cacheText(gl, StringKey.skill_item7_info_1, "슈퍼아머 상태가 됩니다.");
						// skill_item_public_end holds a shared sentence ending for the Korean
						// descriptions. Every other language caches it as an empty string, so the
						// key exists in all four.
						glText.cacheText(gl, StringKey.skill_item_public_end, "합니다.");
						glText.resetColor();
						glText.setColor(0, 0, 0);
						glText.setTextSize(28);
						glText.setBold(true);
						glText.cacheText(gl, StringKey.skill_shop_default_msg, "신기술 개발중 삐리삐리!");
						glText.setBold(false);
						glText.resetTextSize();
						glText.setColor(0, 0, 0);
						glText.setTextSize(28);
						// These purchase keys are cached again with identical Korean text by group
						// 1006/1007, and buy_msg1 and buy_sucess also by group 1011. A wording
						// change must be repeated in each group.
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
						// Only sell_msg_equip is red. The colour changes mid-block while the size
						// stays 28, and resetTextSize and resetColor then close both.
						glText.setColor(255, 0, 0);
						glText.cacheText(gl, StringKey.sell_msg_equip, "현재 장착중인 아이템 입니다.");
						glText.resetTextSize();
						glText.resetColor();
						break;
					case 2: // english
						glText.setColor(0, 0, 0);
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
						// Empty in English because the wave description fits on skill_item2_info
						// alone.
						glText.cacheText(gl, StringKey.skill_item2_info_1, "");
						glText.cacheText(gl, StringKey.skill_item3_info, "Shoot 4 energies");
						glText.cacheText(gl, StringKey.skill_item4_info, "Shoot 3 guided sprial balls");
						glText.cacheText(gl, StringKey.skill_item5_info, "Shoot 2 energies for 3 times");
						glText.cacheText(gl, StringKey.skill_item6_info, "Reflect enemy's missile");
						glText.cacheText(gl, StringKey.skill_item6_info_1, "attack");
						glText.cacheText(gl, StringKey.skill_item7_info, "Temporarily becomes");
						glText.cacheText(gl, StringKey.skill_item7_info_1, "invulnerable");
						glText.resetTextSize();
						glText.cacheText(gl, StringKey.skill_item_public_end, "");
						glText.resetColor();
						glText.setColor(0, 0, 0);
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
						// Size and colour are set in the opposite order from the other blocks.
						// Both precede the first cacheText, so the order has no effect.
						glText.setColor(255, 0, 0);
						glText.cacheText(gl, StringKey.skill_item1_info, "半月型のエネルギー波を");
						glText.cacheText(gl, StringKey.skill_item1_info_1, "直線で飛ばします。");
						glText.cacheText(gl, StringKey.skill_item2_info, "エネルギーウェーブを");
						glText.cacheText(gl, StringKey.skill_item2_info_1, "飛ばします。");
						glText.cacheText(gl, StringKey.skill_item3_info, "４方向にショットを発射します。");
						glText.cacheText(gl, StringKey.skill_item4_info, "３発のホーミング・ショットを");
						glText.cacheText(gl, StringKey.skill_item4_info_1, "発射します。");
						glText.cacheText(gl, StringKey.skill_item5_info, "２発のショットを３回発射");
						glText.cacheText(gl, StringKey.skill_item5_info_1, "します。");
						glText.cacheText(gl, StringKey.skill_item6_info, "敵のミサイル攻撃を反射します。");
						// Empty because the Japanese shield description fits on skill_item6_info
						// alone.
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
			case 1006:
			// 1006 falls through to 1007, so both codes cache the identical item-shop set,
			// including both shop greetings.
			case 1007: // 아이템 상점 문자열
				switch (getLanguageIndex()[LocaleConfig.defaultLanguage.ordinal()]) {
					case 1: // korean
						glText.setColor(0, 0, 0);
						glText.setTextSize(26);
						glText.setBold(true);
						glText.cacheText(gl, StringKey.itemshop_item1, "HP UP  <LV.1, 100G>");
						glText.cacheText(gl, StringKey.itemshop_item2, "Speed UP  <LV.6, 200G>");
						glText.cacheText(gl, StringKey.itemshop_item3, "Power UP  <LV.15, 300G>");
						glText.cacheText(gl, StringKey.itemshop_item4, "Defense UP  <LV.16, 400G>");
						// The Korean names carry the cash price inline, while English and Chinese
						// cache the bare name for the same keys.
						glText.cacheText(gl, StringKey.itemshop_item5, "All State UP <1,000￦>");
						glText.cacheText(gl, StringKey.itemshop_item6, "일취월장 <1,000￦>");
						glText.cacheText(gl, StringKey.itemshop_item7, "다다익선 <1,000￦>");
						// itemshop_item8 and item9 carry no price in any language, and the
						// Japanese and Chinese branches cache both as empty strings.
						glText.cacheText(gl, StringKey.itemshop_item8, "파죽지세");
						glText.cacheText(gl, StringKey.itemshop_item9, "Upgrade2");
						glText.cacheText(gl, StringKey.itemshop_item10, "금상첨화 <1,000￦>");
						// The price in each coin name must agree with the charge in the matching
						// buy_*_msg2 line further down. Legend Red is <1,000￦> here and
						// buy_red_msg2 states 1,000원, and Legend Gold is 20,000 in both places.
						glText.cacheText(gl, StringKey.item_coin_red, "레전드 레드 <1,000￦>");
						glText.cacheText(gl, StringKey.item_coin_blue, "레전드 블루 <3,000￦>");
						glText.cacheText(gl, StringKey.item_coin_bronze, "레전드 브론즈 <5,000￦>");
						glText.cacheText(gl, StringKey.item_coin_silver, "레전드 실버 <10,000￦>");
						glText.cacheText(gl, StringKey.item_coin_gold, "레전드 골드 <20,000￦>");
						glText.cacheText(gl, StringKey.item_package_blue, "BLUE Package <2,000￦>");
						glText.cacheText(gl, StringKey.item_package_red, "RED Package <5,000￦>");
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
						// Gold granted per coin pack is written as base plus bonus. Blue gives
						// 6,000G + 1,000G = 7,000G for 3,000 won, and gold gives 70,000G + 10,000G
						// = 80,000G for 20,000 won. The red line is a full sentence, while the
						// other four stop at the amount and are completed by item_coin_info_end.
						glText.cacheText(gl, StringKey.item_coin_red_info, "구매시 2,000G 지급 합니다.");
						glText.cacheText(gl, StringKey.item_coin_blue_info, "구매시 6,000G + 1000G");
						glText.cacheText(gl, StringKey.item_coin_bronze_info, "구매시 12,000G + 2,000G");
						glText.cacheText(gl, StringKey.item_coin_silver_info, "구매시 28,000G + 4,000G");
						glText.cacheText(gl, StringKey.item_coin_gold_info, "구매시 70,000G + 10,000G");
						glText.cacheText(gl, StringKey.item_coin_info_end, "지급 합니다.");
						// The blue package grants the three boosters named in itemshop_item6,
						// item7 and item10. The red package grants item slots 1 to 3 plus 5,000G.
						// English needs a third line and caches item_package_blue_info3, which no
						// other branch caches.
						glText.cacheText(gl, StringKey.item_package_blue_info1, "구매시 일취월장, 다다익선,");
						glText.cacheText(gl, StringKey.item_package_blue_info2, "금상첨화 지급");
						glText.cacheText(gl, StringKey.item_package_red_info1, "구매시 아이템 슬롯1, 2, 3,");
						glText.cacheText(gl, StringKey.item_package_red_info2, "5,000G 지급");
						glText.resetColor();

						glText.setColor(0, 0, 0);
						glText.setTextSize(28);
						glText.setBold(true);
						// Both the item-shop and star-shop greetings are cached by this shared
						// branch, so either code 1006 or 1007 registers both.
						glText.cacheText(gl, StringKey.item_shop_default_msg, "이게 도움이 될 거에요..");
						glText.cacheText(gl, StringKey.star_shop_default_msg, "어서 오라구!, 꽤 좋은게 있지~");
						glText.setBold(false);
						glText.resetTextSize();
						glText.setColor(0, 0, 0);
						glText.setTextSize(28);
						glText.cacheText(gl, StringKey.buy_msg1, "구입 하시겠습니까?");
						glText.cacheText(gl, StringKey.buy_msg2, "골드가 소모됩니다.");
						glText.cacheText(gl, StringKey.buy_sucess, "정상적으로 구입 되었습니다.");
						glText.cacheText(gl, StringKey.buy_fail, "구매 실패");
						glText.cacheText(gl, StringKey.buy_fail2, "레벨이 낮아 구매 할 수 없습니다.");
						// In this group only the English branch caches limit_lv. The Korean,
						// Japanese and Chinese branches here cache the other purchase keys but not
						// that one.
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
						// Each cash-item confirmation is built from three keys. buy_*_msg1 names
						// the item, buy_*_msg2 states the charge, and buy_msg3 is the closing
						// question cached once per language. The Korean charges are: gold 20,000,
						// silver 10,000, bronze 5,000, blue 3,000, red 1,000, blue package 2,000,
						// red package 5,000, and 1,000 each for the three boosters and All State
						// UP.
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
						glText.cacheText(gl, StringKey.buy_msg3, "부과됩니다. 구입 하시겠습니까?");
						glText.resetTextSize();
						glText.resetColor();
						break;
					case 2: // english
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
						// The English charge lines hold only "costs $", and the Japanese ones only
						// "円で購入します。"; no amount is included in the cached string.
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
						// Japanese item names are cached at 24 where the other branches use 26.
						glText.setTextSize(24);
						glText.setBold(true);
						glText.cacheText(gl, StringKey.itemshop_item1, "HP UP  <LV.1, 100G>");
						glText.cacheText(gl, StringKey.itemshop_item2, "Speed UP  <LV.6, 200G>");
						glText.cacheText(gl, StringKey.itemshop_item3, "Power UP  <LV.15, 300G>");
						glText.cacheText(gl, StringKey.itemshop_item4, "Defense UP  <LV.16, 400G>");
						// Japanese prices are in yen, for example <200￥> for the boosters and
						// <3,000￥> for Legend Gold. They are separate literals from the won prices
						// in the Korean branch.
						glText.cacheText(gl, StringKey.itemshop_item5, "全ステータス UP <200￥>");
						glText.cacheText(gl, StringKey.itemshop_item6, "経験値２倍 <200￥>");
						glText.cacheText(gl, StringKey.itemshop_item7, "ゴールド２倍 <200￥>");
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
						// The Japanese coin lines state one amount with no bonus part, for example
						// 20.000G for Legend Gold against 70,000G + 10,000G in Korean.
						// item_coin_info_end completes each sentence.
						glText.cacheText(gl, StringKey.item_coin_red_info, "購入すると1.000Gが");
						glText.cacheText(gl, StringKey.item_coin_blue_info, "購入すると3.000Gが");
						glText.cacheText(gl, StringKey.item_coin_bronze_info, "購入すると5.000Gが");
						glText.cacheText(gl, StringKey.item_coin_silver_info, "購入すると10.000Gが");
						glText.cacheText(gl, StringKey.item_coin_gold_info, "購入すると20.000Gが");
						glText.cacheText(gl, StringKey.item_coin_info_end, "支給されます。");
						glText.cacheText(gl, StringKey.item_package_blue_info1, "「経験値２倍、ゴールド２倍、");
						glText.cacheText(gl, StringKey.item_package_blue_info2, "ゴールド・キャッチャー」のセット");
						// The red package text is split mid-list across info1 and info2.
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
						// Only the Chinese branch caches itemshop_item6_info_1, item7_info_1,
						// item10_info_1 and itemshop_itemETC_info here, at 22, below the
						// description size. The size is reset and 24 is set again for the coin
						// lines.
						glText.setTextSize(22);
						glText.cacheText(gl, StringKey.itemshop_item6_info_1, "每次购买获得10个、");
						glText.cacheText(gl, StringKey.itemshop_item7_info_1, "每次购买获得10个、");
						glText.cacheText(gl, StringKey.itemshop_item10_info_1, "每次购买获得10个、");
						glText.cacheText(gl, StringKey.itemshop_itemETC_info, "最多只能购买50个。");
						glText.resetTextSize();
						glText.setTextSize(24);
						glText.cacheText(gl, StringKey.item_coin_red_info, "购买时获得1,000G。");
						glText.cacheText(gl, StringKey.item_coin_blue_info, "购买时获得 3,000G。");
						glText.cacheText(gl, StringKey.item_coin_bronze_info, "购买时获得5,000G。");
						glText.cacheText(gl, StringKey.item_coin_silver_info, "购买时获得 0G。");
						glText.cacheText(gl, StringKey.item_coin_gold_info, "购买时获得 0G。");
						glText.cacheText(gl, StringKey.item_coin_info_end, "");
						glText.resetTextSize();
						// These package lines follow resetTextSize, so they use the reset size
						// rather than the 24 of the coin lines above.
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
					// This is the only inner default in the method. It behaves the same as having
					// none, since an unmatched language caches nothing either way.
					default:
						break;
				}
				break;
			// English and Japanese split the hard-mode reward over msg_hard_mode2 and
			// msg_hard_mode3, and Japanese also uses mission_success3. Korean and Chinese never
			// cache those keys, so this group's key set differs by language.
			case 1008: // 미션 완료, 하드모드, 클리어 안내
				switch (getLanguageIndex()[LocaleConfig.defaultLanguage.ordinal()]) {
					case 1: // korean
						glText.setColor(0, 0, 0);
						glText.setTextSize(28);
						glText.cacheText(gl, StringKey.mission_success1, "완료된 미션이 있습니다.");
						glText.cacheText(gl, StringKey.mission_success2, "미션창에서 보상을 받으세요.");
						glText.cacheText(gl, StringKey.msg_hard_mode, "하드모드로 진입 할 수 있습니다.");
						glText.cacheText(gl, StringKey.msg_hard_mode1, "모든 미션이 초기화 되었습니다.");
						// The 5,000 gold reward and the level 50 in popup_clear_msg2 are literal
						// text repeated in every language branch.
						glText.cacheText(gl, StringKey.msg_hard_mode2, "하드모드 진입 축하금 5천골드 지급.");
						glText.cacheText(gl, StringKey.popup_clear_msg1, "클리어를 축하 드립니다.");
						glText.cacheText(gl, StringKey.popup_clear_msg2, "LV.50 이후 하드모드를 즐길 수");
						glText.cacheText(gl, StringKey.popup_clear_msg3, "있습니다.");
						glText.resetTextSize();
						glText.resetColor();
						break;
					case 2: // english
						glText.setColor(0, 0, 0);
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
						// Chinese fits the level-50 notice on one line, so popup_clear_msg3 is
						// cached empty.
						glText.cacheText(gl, StringKey.popup_clear_msg3, "");
						glText.resetTextSize();
						glText.resetColor();
						break;
				}
				break;
			case 1010:
				switch (getLanguageIndex()[LocaleConfig.defaultLanguage.ordinal()]) {
					case 1: // korean
						// Help text is delegated to one method per language, so changes must be
						// made in each of the four.
						drawKoreanHelp(gl, glText);
						break;
					case 2: // english
						drawEnglishHelp(gl, glText);
						break;
					case 3: // Japanese
						drawJapaneseHelp(gl, glText);
						break;
					case 4: // Chinese-simple
						drawChineseHelp(gl, glText);
						break;
				}
				break;
			case 1011: // 인벤토리(강화, 아이템, 스킬, 슬롯) 문자열
				switch (getLanguageIndex()[LocaleConfig.defaultLanguage.ordinal()]) {
					case 1: // korean
						glText.setColor(0, 0, 0);
						glText.setTextSize(28);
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
						// The per-level damage bonus is shown as literal text: 1.5, 1.25, 1.25, 6
						// and 7.6 for up_success_info_1 to _5. These figures are repeated in all
						// four branches and nothing here computes them.
						glText.cacheText(gl, StringKey.up_success_info_1, "강화lv당 추가 데미지 1.5증가");
						glText.cacheText(gl, StringKey.up_success_info_2, "강화lv당 추가 데미지 1.25증가");
						glText.cacheText(gl, StringKey.up_success_info_3, "강화lv당 추가 데미지 1.25증가");
						glText.cacheText(gl, StringKey.up_success_info_4, "강화lv당 추가 데미지 6증가");
						glText.cacheText(gl, StringKey.up_success_info_5, "강화lv당 추가 데미지 7.6증가");
						// up_success_info_5_1, _5_2 and _5_3 are pieces of one line, with _5_3 an
						// arrow separator. English caches _5_2 empty because its word order needs
						// no trailing word, while the other languages put the "increase" word
						// there.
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
						// These ten duration labels grow by an extra 0.1 s per step, so label n is
						// 5.6 + 0.1 × n(n+1)/2. For example, n = 3 gives 5.6 + 0.6 = 6.2 s and n =
						// 9 gives 5.6 + 4.5 = 10.1 s. They are literal text repeated in all four
						// languages, so changing one duration means editing four strings.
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
						glText.setColor(255, 255, 255);
						glText.setTextSize(26);
						// These three lines are white at 26, unlike the black notices above.
						glText.cacheText(gl, StringKey.inven_girl_msg1, "아이템을 장착(equip) 하시면");
						glText.cacheText(gl, StringKey.inven_girl_msg2, "더욱더 강력 해질수 있답니다.");
						glText.cacheText(gl, StringKey.inven_girl_msg3, "스킬을 장착(equip) 하시면");
						glText.resetTextSize();
						glText.resetColor();

						glText.setColor(0, 0, 0);
						glText.setTextSize(34);
						glText.setBold(true);
						// The same itemshop keys are also cached by group 1006/1007, with
						// different text and size. itemshop_item1 is "HP UP <LV.1, 100G>" at 26
						// there but "HP UP <LV.1>" at 34 here. Which wording and size a key
						// carries depends on which group was cached for it, so a rename or restyle
						// must be made in both groups.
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
						// The inventory skill notes use their own skill_*_inveninfo keys, separate
						// from the shop descriptions cached by group 1005.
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
						glText.cacheText(gl, StringKey.buy_msg1, "구입 하시겠습니까?");
						glText.cacheText(gl, StringKey.buy_sucess, "정상적으로 구입 되었습니다.");
						glText.resetTextSize();
						glText.resetColor();

						// item slot
						glText.setColor(0, 0, 0);
						glText.setTextSize(26);
						// item_slot_msg1 states the charge once for all three slots: 1,000 won in
						// Korean and 2 yuan in Chinese.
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
						glText.setTextSize(24);
						// The upgrade notices are sentence fragments, and the split point differs
						// by language. Korean splits the cost phrase over inven_upgrade_1 and _2,
						// and the stage phrase over _3 and _4. English puts each whole phrase in
						// _1 and _3 and caches _2 and _4 as empty strings, so all four keys exist
						// in every branch.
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
						glText.setTextSize(24);
						glText.cacheText(gl, StringKey.skill_penetrate_inveninfo_1, "Penetrate the enemy and its attack.");
						glText.cacheText(gl, StringKey.skill_penetrate_inveninfo_2, "High energy consumption.");
						glText.cacheText(gl, StringKey.skill_shot_inveninfo_1, "Cannot penetrate but can use often");
						glText.cacheText(gl, StringKey.skill_shot_inveninfo_2, "since it has low energy consumption.");
						// English is the only branch that caches skill_pinpanel_inveninfo_2, which
						// carries the second half of this sentence.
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
						// Empty in English because item_slot_msg1 already asks the question.
						glText.cacheText(gl, StringKey.buy_msg3, "");
						glText.resetTextSize();
						glText.resetColor();

						break;
					case 3: // Japanese
						glText.setColor(0, 0, 0);
						// The Japanese upgrade notices use 22, the smallest size in this group.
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
						// The Chinese inventory names keep the shop prices, for example <LV.1,
						// 100G>, while the other three branches cache only the level here.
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
						glText.cacheText(gl, StringKey.item_slot_msg1, "道具需征收实际现金 2元。");
						glText.cacheText(gl, StringKey.buy_msg3, "要购买吗？");
						glText.resetTextSize();
						glText.resetColor();

						break;
				}
				break;
			// The intro story is cached as five scenes of two lines each, intro_N_1 and intro_N_2.
			// English needs a third line for scene 4 and adds intro_4_1_e, a key no other branch
			// caches.
			case 1012: // 인트로 스토리 문자열
				switch (getLanguageIndex()[LocaleConfig.defaultLanguage.ordinal()]) {
					case 1: // korean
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
						// Size is set before colour here, unlike the other branches. Both precede
						// the first cacheText, so the order has no effect, and the English story
						// is cached at 24 against 26 elsewhere.
						glText.setTextSize(24);
						glText.setColor(255, 255, 255);
						glText.cacheText(gl, StringKey.intro_1_1, "Dr.Kim knew of alien's invasion of Earth");
						glText.cacheText(gl, StringKey.intro_1_2, "after hearing the Mayan's prophecy.");
						glText.cacheText(gl, StringKey.intro_2_1, "Dr.Kim and World Allience built laboratory to fight against aliens…");
						glText.cacheText(gl, StringKey.intro_2_2, "making a Human-like Super Secret Weapon called 'Legend Hero'");
						glText.cacheText(gl, StringKey.intro_3_1, "4 years from then.. Aliens invaded the Earth");
						glText.cacheText(gl, StringKey.intro_3_2, "and indiscriminately attacked innocent humans");
						glText.cacheText(gl, StringKey.intro_4_1, "It was just after Dr.Kim created a high-tech mechanical man 'Hun',");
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
						// Chinese fits scene 1 on one line and caches intro_1_2 empty.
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
			// Codes not listed above fall here and register nothing, so a panel asking for an
			// unlisted code finds none of its keys cached by this call.
			default:
				break;
		}
	}
}
