package game.achievement;

import game.stage.GameSession;
import game.stage2.StageConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Caches the dialogue text of the current stage as renderer textures. All state here is static, so
 * every caller shares one copy.
 */
public final class AchievementPanels {

	private static int [] stageIndexMap;
	private static PartIndex category = PartIndex.NONE;

	/**
	 * 현재 스테이지의 대사 문구를 텍스처로 만들어 둔다.
	 */
	private static void drawStageMessages(GL10 gl, GlTextRenderer renderer) {
		// The stage is read from GameSession when this runs, so the session's current stage must
		// already be set. A null stage config throws NullPointerException before anything is
		// cached.
		StageConfig stageConfig = GameSession.getCurrentStage();
		
		// The case numbers are entries of the array from getStageIndex(), looked up by the stage's
		// enum ordinal, not the ordinals themselves. An entry that matches no case caches nothing.
		// An ordinal past the array's end throws ArrayIndexOutOfBoundsException.
		switch (getStageIndex()[stageConfig.getStage().ordinal()]) {
			// Every block sets colour (75,65,135) and size before caching and resets both
			// afterwards. The textures get this style, and text drawn after this method gets the
			// renderer's defaults again. A new case needs the same set, cache, reset order.
			case 1:
				renderer.setColor(75,65,135);
				renderer.setTextSize(36);
				// Each key gets its own texture. A sentence that runs over two lines, such as msg3
				// and msg4 here, is cached as two separate keys.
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
			case 4:
				renderer.setColor(75,65,135);
				renderer.setTextSize(36);
				renderer.cacheText(gl, StringKey.stage_america_texas_msg1,        "제법 값이 나갈 것 같은 방해자구나..");
				renderer.cacheText(gl, StringKey.stage_america_texas_msg2,        "외계인 사냥꾼인가?!");
				// The trailing space is part of the cached text, so trimming it changes the
				// texture.
				renderer.cacheText(gl, StringKey.stage_america_texas_msg3,        "네 녀석이 얻을 수 있는 것은 ");
				renderer.cacheText(gl, StringKey.stage_america_texas_msg4,        "죽음뿐이다!");
				renderer.cacheText(gl, StringKey.stage_america_texas_msg5,        "시작해볼까?");
				renderer.resetTextSize();
				renderer.resetColor();
			break;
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
			case 11:
				renderer.setColor(75,65,135);
				renderer.setTextSize(36);
				renderer.cacheText(gl, StringKey.stage_africa_nigeria_msg1,        "쿠와\uc544\uc544\uc544\uc544\uc544\uc544악!!!!!!!!");
				// The trailing space is kept in the texture, like the other strings with edge
				// spaces.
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
			case 17:
				renderer.setColor(75,65,135);
				renderer.setTextSize(36);
				renderer.cacheText(gl, StringKey.stage_china_shiquanhe_msg1,        "뛰어난 외계문명에 잠식 되어");
				renderer.cacheText(gl, StringKey.stage_china_shiquanhe_msg2,        "살아가는 게 좋겠지");
				renderer.cacheText(gl, StringKey.stage_china_shiquanhe_msg3,        "지구의 영웅..");
				renderer.cacheText(gl, StringKey.stage_china_shiquanhe_msg4,        "지구는 너희들 마음대로");
				// The leading space is part of the cached text. This line continues msg4, and
				// trimming it changes how the texture lines up.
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
			// Cases 21 and 22 use the stage1_boss_moon key families instead of the
			// stage_<region>_msgN keys used above.
			case 21:
				renderer.setColor(75,65,135);
				// The two boss stages cache at size 38, while every other stage uses 36. The size
				// is reset after the block like the others.
				renderer.setTextSize(38);
				// Twelve keys, numbered 1 to 12 with no gaps. Each is cached as its own texture in
				// the order listed.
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
			case 22:
				renderer.setColor(75,65,135);
				renderer.setTextSize(38);
				// Twenty keys, numbered 1 to 20, cached at size 38 like case 21.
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

}
