package game.achievement;

import javax.microedition.khronos.opengles.GL10;
import game.stage.GameSession;
import game.stage2.StageConfig;

/**
 * Stage-specific text helpers. The class is final and keeps only static state, so every caller
 * shares the same lookup tables.
 */
public final class AchievementPanels {
    private static int[] stageIndexMap;
    private static int[] ordinalMap;

    /**
     * 現在のステージに応じて、ボス戦の会話テキストを描画用にキャッシュする。
     */
    private static void drawStageMessages2(GL10 gl, GlTextRenderer textRenderer) {
        // Precondition: GameSession must have a current stage. A null here, or a null returned by
        // getStage(), throws NullPointerException at the switch below.
        StageConfig current = GameSession.getCurrentStage();

        // The switch goes through an ordinal-to-case table rather than matching enum constants
        // directly, so the table entry for each constant decides which block runs. Adding or
        // reordering constants means the table must change with them. An ordinal past the end of
        // the table throws ArrayIndexOutOfBoundsException. An entry with no matching case, such as
        // 0, runs no block, so nothing is cached and the renderer's colour and size stay
        // untouched.
        switch (getStageIndex()[current.getStage().ordinal()]) {
            case 1:
                // Every block uses the same colour (75, 65, 135) and size 34. Both are set before
                // any cacheText call, so the lines below are cached while this style is active.
                textRenderer.setColor(75, 65, 135);
                textRenderer.setTextSize(34);
                // Each key is paired with its literal here. Key numbering need not be contiguous
                // within a stage, so code that refers to these lines must use the exact keys
                // cached in that stage's block.
                textRenderer.cacheText(gl, StringKey.stage_america_minesota_msg1, "抵抗は無意味だ！");
                textRenderer.cacheText(gl, StringKey.stage_america_minesota_msg2, "悪足掻きはよせ！");
                textRenderer.cacheText(gl, StringKey.stage_america_minesota_msg3, "聞く耳持たん！");
                textRenderer.cacheText(gl, StringKey.stage_america_minesota_msg4, "貴様の悪事は俺が許さん！");
                // The reset follows the last cacheText in each block, so this style does not carry
                // over into other text handled later by the same renderer.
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
                // A sentence too long for one line is split across consecutive keys. Here msg3 and
                // msg4 read as one sentence, so both must stay present and in this order.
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
                textRenderer.cacheText(gl, StringKey.stage_brazil_saopaulo_msg4, "断る！");
                textRenderer.cacheText(gl, StringKey.stage_brazil_saopaulo_msg5, "俺は人類と共に平和な世界を取り戻す！");
                textRenderer.cacheText(gl, StringKey.stage_brazil_saopaulo_msg6, "我々の世界には破壊と殺戮あるのみ！");
                textRenderer.resetTextSize();
                textRenderer.resetColor();
                break;
            case 6:
                textRenderer.setColor(75, 65, 135);
                textRenderer.setTextSize(34);
                // msg1 and msg2 form one sentence split over two keys, in the same way as the
                // Texas lines.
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
                textRenderer.cacheText(gl, StringKey.stage_africa_south_africa_msg7, "きゃあぁぁぁぁつ、死ね！");
                textRenderer.resetTextSize();
                textRenderer.resetColor();
                break;
            case 14:
                textRenderer.setColor(75, 65, 135);
                textRenderer.setTextSize(34);
                textRenderer.cacheText(gl, StringKey.stage_japan_hokkaido_msg1, "ここまで来たか、地球の英雄。");
                // msg2 and msg3 continue one sentence across two keys, so both need to be cached
                // for it to read whole.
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
                // msg1 and msg2 are the two halves of one sentence.
                textRenderer.cacheText(gl, StringKey.stage_china_shiquanhe_msg1, "大人しく私たちの支配を");
                textRenderer.cacheText(gl, StringKey.stage_china_shiquanhe_msg2, "受け入れるが良い・・・");
                textRenderer.cacheText(gl, StringKey.stage_china_shiquanhe_msg4, "貴様たちの好き勝手にはさせんぞ！");
                textRenderer.cacheText(gl, StringKey.stage_china_shiquanhe_msg6, "交渉決裂か、残念だよ！");
                textRenderer.resetTextSize();
                textRenderer.resetColor();
                break;
            case 18:
                textRenderer.setColor(75, 65, 135);
                textRenderer.setTextSize(34);
                // msg1 and msg2 together form a single remark spread over two keys.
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
                textRenderer.cacheText(gl, StringKey.stage_china_shanghai_msg5, "いい加減にしろ、うおぉぉぉぉ！");
                textRenderer.resetTextSize();
                textRenderer.resetColor();
                break;
            case 21:
            	textRenderer.setColor(75, 65, 135);
                textRenderer.setTextSize(34);
                // This stage caches twelve lines, far more than the earlier ones. Several
                // consecutive keys join into sentences, for example _9 with _10 and _11 with _12.
                // Keep those pairs adjacent in number when editing the text.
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
                // Like the previous stage, this one builds longer speeches from runs of keys. For
                // example, _8 through _10 read as one statement and _12 through _15 as another.
                // Changing one line's wording may need its neighbours changed to keep the sentence
                // intact.
                textRenderer.cacheText(gl, StringKey.stage1_boss_moon2_1, "これが奇跡か。");
                textRenderer.cacheText(gl, StringKey.stage1_boss_moon2_2, "お前こそ地球の英雄・・・");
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
}
