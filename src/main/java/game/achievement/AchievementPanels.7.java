package game.achievement;

import javax.microedition.khronos.opengles.GL10;

import game.stage.GameSession;
import game.stage2.StageConfig;

/**
 * Builds one stage's dialogue texts on a GlTextRenderer. The stage is chosen through a lookup
 * table rather than directly by the stage enum.
 */
public final class AchievementPanels {

	private static int[] stageIndexMap;

	/**
	 * 按当前关卡生成对话文字
	 */
	private static void drawStageMessages3(GL10 gl, GlTextRenderer renderer) {
		// The stage is read on each call, so the texts match whatever stage the session holds at
		// that moment. Calling again after a stage change builds the new stage's lines.
		StageConfig stage = GameSession.getCurrentStage();
		// The case is chosen by the number stored at the enum's ordinal in getStageIndex(), not by
		// the ordinal itself, so that table and these case labels must agree. An ordinal past the
		// table's length throws ArrayIndexOutOfBoundsException. A stored number outside 1 to 22
		// creates nothing.
		switch (getStageIndex()[stage.getStage().ordinal()]) {
		case 1: {
			// Every case sets color and size before its first createText, so no stage depends on
			// style left over from an earlier call. All 22 cases use 75, 65, 135 at size 36;
			// changing one case alone makes that stage look different from the rest.
			renderer.setTextColor(75, 65, 135);
			renderer.setTextSize(36);
			// Each Messages id gets exactly one createText call for its stage. Ids with an empty
			// string are still created rather than skipped.
			renderer.createText(gl, Messages.stage_america_minesota_msg1, "无谓地挣扎吗？");
			renderer.createText(gl, Messages.stage_america_minesota_msg2, "挺有勇气啊！");
			renderer.createText(gl, Messages.stage_america_minesota_msg3, "绝不容忍你再这样折磨市民！");
			renderer.createText(gl, Messages.stage_america_minesota_msg4, "");
			// Every case calls commitTexts only after its last createText, then recycle after
			// commitTexts. New cases should keep this order.
			renderer.commitTexts();
			renderer.recycle();
		}
			break;
		case 2: {
			// 纽约
			renderer.setTextColor(75, 65, 135);
			renderer.setTextSize(36);
			renderer.createText(gl, Messages.stage_america_newyork_msg1, "是抵抗的地球生命体吗？！");
			renderer.createText(gl, Messages.stage_america_newyork_msg2, "无需多说……");
			renderer.createText(gl, Messages.stage_america_newyork_msg3, "我来也!!");
			renderer.createText(gl, Messages.stage_america_newyork_msg4, "一个人能做什么呀！？嘿嘿");

			renderer.commitTexts();
			renderer.recycle();
		}
			break;
		case 3: {
			// 华盛顿
			renderer.setTextColor(75, 65, 135);
			renderer.setTextSize(36);
			renderer.createText(gl, Messages.stage_america_washington_msg1, "………….");
			renderer.createText(gl, Messages.stage_america_washington_msg2, "是被侵占的地球人吗？ ");
			renderer.createText(gl, Messages.stage_america_washington_msg3, "让我来解救你…");
			renderer.createText(gl, Messages.stage_america_washington_msg4, "库嗷嗷嗷嗷…");
			renderer.commitTexts();
			renderer.recycle();
		}
			break;
		case 4: {
			// 德州
			renderer.setTextColor(75, 65, 135);
			renderer.setTextSize(36);
			renderer.createText(gl, Messages.stage_america_texas_msg1, "这个碍眼的家伙，应该有点本事……");
			renderer.createText(gl, Messages.stage_america_texas_msg2, "难道是外星人猎手？！");
			renderer.createText(gl, Messages.stage_america_texas_msg3, "你们只有死路一条！ ");
			renderer.createText(gl, Messages.stage_america_texas_msg4, "");
			renderer.createText(gl, Messages.stage_america_texas_msg5, "那就开始比试看看");
			renderer.commitTexts();
			renderer.recycle();
		}
			break;
		case 5: {
			// 圣保罗
			renderer.setTextColor(75, 65, 135);
			renderer.setTextSize(36);
			renderer.createText(gl, Messages.stage_brazil_saopaulo_msg1, "令人惋惜的能力……");
			renderer.createText(gl, Messages.stage_brazil_saopaulo_msg2, "跟随我们怎么样？！");
			renderer.createText(gl, Messages.stage_brazil_saopaulo_msg3, "可以尽情破坏！");
			renderer.createText(gl, Messages.stage_brazil_saopaulo_msg4, "合作的前提只有和平共处！");
			renderer.createText(gl, Messages.stage_brazil_saopaulo_msg5, "");
			renderer.createText(gl, Messages.stage_brazil_saopaulo_msg6, "没有共存……只有破坏和死亡！");
			renderer.commitTexts();
			renderer.recycle();
		}
			break;
		case 6: {
			// 亚马逊
			renderer.setTextColor(75, 65, 135);
			renderer.setTextSize(36);
			renderer.createText(gl, Messages.stage_brazil_amazonas_msg1, "我的音律能将所有人引向快乐之路");
			renderer.createText(gl, Messages.stage_brazil_amazonas_msg2, "并将其彻底毁灭……");
			renderer.createText(gl, Messages.stage_brazil_amazonas_msg3, "看看你的精神状态怎么样……？");
			renderer.createText(gl, Messages.stage_brazil_amazonas_msg4, "速战速决！");
			renderer.createText(gl, Messages.stage_brazil_amazonas_msg5, "原来是一个放弃终极快乐的、");
			renderer.createText(gl, Messages.stage_brazil_amazonas_msg6, "孤独的地球英雄……");
			renderer.commitTexts();
			renderer.recycle();
		}
			break;
		case 7: {
			// 布列塔尼
			renderer.setTextColor(75, 65, 135);
			renderer.setTextSize(36);
			renderer.createText(gl, Messages.stage_france_bretagne_msg1, "让开！让开！别碍眼！让开！");
			renderer.createText(gl, Messages.stage_france_bretagne_msg2, "是思维攻击吗？没时间了！");
			renderer.createText(gl, Messages.stage_france_bretagne_msg3, "去死吧！去死吧！");
			renderer.commitTexts();
			renderer.recycle();
		}
			break;
		case 8: {
			// 巴黎
			renderer.setTextColor(75, 65, 135);
			renderer.setTextSize(36);
			renderer.createText(gl, Messages.stage_france_paris_msg1, "看来传闻不假……");
			renderer.createText(gl, Messages.stage_france_paris_msg2, "别再折磨地球了！");
			renderer.commitTexts();
			renderer.recycle();
		}
			break;
		case 9: {
			// 里昂
			renderer.setTextColor(75, 65, 135);
			renderer.setTextSize(36);
			renderer.createText(gl, Messages.stage_france_lyon_msg1, "我们文明的力量！");
			renderer.createText(gl, Messages.stage_france_lyon_msg1_1, "现在就让你见识见识！");
			renderer.createText(gl, Messages.stage_france_lyon_msg2, "可惜了……");
			renderer.createText(gl, Messages.stage_france_lyon_msg3, "把能力用在该用的地方该多好……");
			renderer.createText(gl, Messages.stage_france_lyon_msg4, "去死吧！");
			renderer.commitTexts();
			renderer.recycle();
		}
			break;
		case 10: {
			// 阿基坦
			renderer.setTextColor(75, 65, 135);
			renderer.setTextSize(36);
			renderer.createText(gl, Messages.stage_france_aquitaine_msg1, "股诶诶诶额！");
			renderer.createText(gl, Messages.stage_france_aquitaine_msg2, "是占领地球的先锋？");
			renderer.createText(gl, Messages.stage_france_aquitaine_msg3, "必须要破坏！");
			renderer.createText(gl, Messages.stage_france_aquitaine_msg4, "股诶诶诶！咯！咯！咯！");
			renderer.commitTexts();
			renderer.recycle();
		}
			break;
		case 11: {
			// 尼日利亚
			renderer.setTextColor(75, 65, 135);
			renderer.setTextSize(36);
			renderer.createText(gl, Messages.stage_africa_nigeria_msg1, "库哇啊啊啊啊啊!!!!!!!!");
			renderer.createText(gl, Messages.stage_africa_nigeria_msg2, "周边的损失惨重……");
			renderer.createText(gl, Messages.stage_africa_nigeria_msg3, "不能打持久战");
			renderer.createText(gl, Messages.stage_africa_nigeria_msg4, "库嗷嗷嗷嗷!!!!!!");
			renderer.commitTexts();
			renderer.recycle();
		}
			break;
		case 12: {
			// 苏丹
			renderer.setTextColor(75, 65, 135);
			renderer.setTextSize(36);
			renderer.createText(gl, Messages.stage_africa_sudan_msg1, "仅有的一颗人类的星球？");
			renderer.createText(gl, Messages.stage_africa_sudan_msg2, "生命能量的源泉！");
			renderer.createText(gl, Messages.stage_africa_sudan_msg3, "我将全部吸入……");
			renderer.createText(gl, Messages.stage_africa_sudan_msg4, "你的欲望只能在这里结束!!");
			renderer.createText(gl, Messages.stage_africa_sudan_msg5, "就凭你？");
			renderer.commitTexts();
			renderer.recycle();
		}
			break;
		case 13: {
			// 南非/////////////////////////////////////////////////
			renderer.setTextColor(75, 65, 135);
			renderer.setTextSize(36);
			renderer.createText(gl, Messages.stage_africa_south_africa_msg1, "果然强大！");
			renderer.createText(gl, Messages.stage_africa_south_africa_msg2, "足以破坏一个种族……");
			renderer.createText(gl, Messages.stage_africa_south_africa_msg3, "必须在这里结束! 呵呵");
			// One sentence is split across msg4 and msg5, breaking mid-word. Editing either string
			// means keeping the two halves consistent.
			renderer.createText(gl, Messages.stage_africa_south_africa_msg4, "还记得不久前消灭了一个差不多的家");
			renderer.createText(gl, Messages.stage_africa_south_africa_msg5, "伙…");
			renderer.createText(gl, Messages.stage_africa_south_africa_msg6, "跟你的种族一起去死吧!");
			renderer.createText(gl, Messages.stage_africa_south_africa_msg7, "卡嗷嗷嗷嗷嗷！去死吧!");
			renderer.commitTexts();
			renderer.recycle();
		}
			break;
		case 14: {
			// 日本三部曲/////////////////////////////////////////////////
			// 北海道
			renderer.setTextColor(75, 65, 135);
			renderer.setTextSize(36);
			renderer.createText(gl, Messages.stage_japan_hokkaido_msg1, "到这里了……地球的英雄？！");
			renderer.createText(gl, Messages.stage_japan_hokkaido_msg2, "会把你送到那些消失的外星人身边！");
			renderer.createText(gl, Messages.stage_japan_hokkaido_msg3, "");
			renderer.createText(gl, Messages.stage_japan_hokkaido_msg4, "傲慢的自信！");
			renderer.createText(gl, Messages.stage_japan_hokkaido_msg5, "实力又如何呢？");
			renderer.commitTexts();
			renderer.recycle();
		}
			break;
		case 15: {
			// 东京
			renderer.setTextColor(75, 65, 135);
			renderer.setTextSize(36);
			renderer.createText(gl, Messages.stage_japan_tokyo_msg1, "看低你的代价…");
			renderer.createText(gl, Messages.stage_japan_tokyo_msg1_1, "这次一定要让你加倍偿还！");
			renderer.createText(gl, Messages.stage_japan_tokyo_msg2, "去死吧！");
			renderer.createText(gl, Messages.stage_japan_tokyo_msg3, "纠缠不休的家伙！尽管放马过来！");
			renderer.commitTexts();
			renderer.recycle();
		}
			break;
		case 16: {
			// 九州
			renderer.setTextColor(75, 65, 135);
			renderer.setTextSize(36);
			renderer.createText(gl, Messages.stage_japan_kyushu_msg1, "居然让我到这里来……");
			renderer.createText(gl, Messages.stage_japan_kyushu_msg2, "一群无能之辈！");
			renderer.createText(gl, Messages.stage_japan_kyushu_msg3, "虚无的野心带来的结果！");
			renderer.createText(gl, Messages.stage_japan_kyushu_msg4, "你也不例外!");
			renderer.createText(gl, Messages.stage_japan_kyushu_msg5, "我会亲手收拾你！");
			renderer.commitTexts();
			renderer.recycle();
		}
			break;
		case 17: {
			// 石泉河
			renderer.setTextColor(75, 65, 135);
			renderer.setTextSize(36);
			renderer.createText(gl, Messages.stage_china_shiquanhe_msg1, "被先进的外星文明侵占，");
			renderer.createText(gl, Messages.stage_china_shiquanhe_msg2, "就这样活下去不是很好？");
			renderer.createText(gl, Messages.stage_china_shiquanhe_msg3, "地球的英雄……");
			renderer.createText(gl, Messages.stage_china_shiquanhe_msg4, "地球不是你们为所欲为的地方！");
			renderer.createText(gl, Messages.stage_china_shiquanhe_msg5, "");
			renderer.createText(gl, Messages.stage_china_shiquanhe_msg6, "可惜了！协商决裂");
			renderer.commitTexts();
			renderer.recycle();
		}
			break;
		case 18: {
			// 北京
			renderer.setTextColor(75, 65, 135);
			renderer.setTextSize(36);
			renderer.createText(gl, Messages.stage_china_beijing_msg1, "让人震惊……终于打到这里了！");
			renderer.createText(gl, Messages.stage_china_beijing_msg2, "地球的英雄？");
			renderer.createText(gl, Messages.stage_china_beijing_msg3, "别再蹂躏地球，");
			// msg3_1 continues the sentence that ends with a comma in msg3. It is created right
			// after msg3, before msg4.
			renderer.createText(gl, Messages.stage_china_beijing_msg3_1, "要不然不会轻易放过你们!!");
			renderer.createText(gl, Messages.stage_china_beijing_msg4, "是在小看我们吗？！!");
			renderer.commitTexts();
			renderer.recycle();
		}
			break;
		case 19: {
			// 昆明
			renderer.setTextColor(75, 65, 135);
			renderer.setTextSize(36);
			renderer.createText(gl, Messages.stage_china_kunming_msg1, "这次肯定能把你杀死!!!");
			renderer.createText(gl, Messages.stage_china_kunming_msg2, "是变异重复的结果吗?");
			renderer.createText(gl, Messages.stage_china_kunming_msg3, "这次一定要结束");
			renderer.createText(gl, Messages.stage_china_kunming_msg4, "死也要跟你一起…");
			renderer.commitTexts();
			renderer.recycle();
		}
			break;
		case 20: {
			// 上海
			renderer.setTextColor(75, 65, 135);
			renderer.setTextSize(36);
			renderer.createText(gl, Messages.stage_china_shanghai_msg1, "要带着希望吗？");
			renderer.createText(gl, Messages.stage_china_shanghai_msg2, "在这里驻足就好……呵呵");
			renderer.createText(gl, Messages.stage_china_shanghai_msg3, "这是所有地球人的夙愿!");
			renderer.createText(gl, Messages.stage_china_shanghai_msg4, "绝不会在这里倒下！");
			renderer.createText(gl, Messages.stage_china_shanghai_msg5, "呜嗷嗷呜~!!");
			renderer.commitTexts();
			renderer.recycle();
		}
			break;
		case 21: {
			// 月球boss战1
			renderer.setTextColor(75, 65, 135);
			renderer.setTextSize(36);
			// The boss stages have the longest sequences. Ids with an extra _1 suffix, such as
			// moon1_4_1, are created between their numbered neighbours and carry the second half
			// of the preceding line.
			renderer.createText(gl, Messages.stage1_boss_moon1_1, "咳咳...终！于！还！是！到！了！");
			renderer.createText(gl, Messages.stage1_boss_moon1_2, "这！里！是！吗？！");
			renderer.createText(gl, Messages.stage1_boss_moon1_3, "莫非?!");
			renderer.createText(gl, Messages.stage1_boss_moon1_4, "咳咳..我！已！经！拥！有！了！");
			// Continues moon1_4; the same split pattern repeats in moon1_6 and moon1_7, and in
			// moon1_11 and moon1_12.
			renderer.createText(gl, Messages.stage1_boss_moon1_4_1, "新！的！身！体！");
			renderer.createText(gl, Messages.stage1_boss_moon1_5, "居然可以相互吸收...");
			renderer.createText(gl, Messages.stage1_boss_moon1_6, "咳咳…为！了！阻！止！你！我！们！");
			renderer.createText(gl, Messages.stage1_boss_moon1_7, "做！了！万！全！的！准！备！");
			renderer.createText(gl, Messages.stage1_boss_moon1_8, "");
			renderer.createText(gl, Messages.stage1_boss_moon1_9, "一定要阻止明星章鱼，");
			renderer.createText(gl, Messages.stage1_boss_moon1_10, "拯救地球！");
			renderer.createText(gl, Messages.stage1_boss_moon1_11, "咳咳…异！想！天！开！先！");
			renderer.createText(gl, Messages.stage1_boss_moon1_12, "打！败！我！再！说！");
			renderer.commitTexts();
			renderer.recycle();
		}
			break;
		case 22: {
			// 月球boss战2
			renderer.setTextColor(75, 65, 135);
			renderer.setTextSize(36);
			// This stage creates twenty texts, and the empty moon2_10 and moon2_17 still get their
			// own createText calls. Both still happen before commitTexts, like every other id in
			// this case.
			renderer.createText(gl, Messages.stage1_boss_moon2_1, "真是‘奇迹’…… ，");
			renderer.createText(gl, Messages.stage1_boss_moon2_2, "居然在这里碰见");
			renderer.createText(gl, Messages.stage1_boss_moon2_3, "‘地球的英雄’…… ");
			renderer.createText(gl, Messages.stage1_boss_moon2_4, "只要我在！");
			renderer.createText(gl, Messages.stage1_boss_moon2_5, "想都别想侵略地球！");
			renderer.createText(gl, Messages.stage1_boss_moon2_6, "到地球定居有什么错？……");
			renderer.createText(gl, Messages.stage1_boss_moon2_7, "地球人不照样破坏大自然，");
			renderer.createText(gl, Messages.stage1_boss_moon2_8, "时不时地开战吗……");
			renderer.createText(gl, Messages.stage1_boss_moon2_9, "到底跟我们有什么不同？……");
			renderer.createText(gl, Messages.stage1_boss_moon2_10, "");
			renderer.createText(gl, Messages.stage1_boss_moon2_11, "住口！");
			renderer.createText(gl, Messages.stage1_boss_moon2_12, "别侮辱和平共处的地球人！");
			renderer.createText(gl, Messages.stage1_boss_moon2_13, "打破地球平静的罪！");
			renderer.createText(gl, Messages.stage1_boss_moon2_14, "夺取无辜生命的罪！ ");
			renderer.createText(gl, Messages.stage1_boss_moon2_15, "为了这个世界的秩序！");
			renderer.createText(gl, Messages.stage1_boss_moon2_16, "我要在这里做出正义的审判！");
			renderer.createText(gl, Messages.stage1_boss_moon2_17, "");
			renderer.createText(gl, Messages.stage1_boss_moon2_18, "真是没法沟通……");
			renderer.createText(gl, Messages.stage1_boss_moon2_19, "玛雅派来的‘奇迹’");
			renderer.createText(gl, Messages.stage1_boss_moon2_20, "‘地球英雄’……");
			renderer.commitTexts();
			renderer.recycle();
		}
			break;
		// Any other case number leaves the renderer untouched: no style change, no createText, no
		// commit and no recycle.
		default:
			break;

		}

	}


}
