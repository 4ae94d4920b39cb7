/*
 * Runs three overlays for a running stage: the READY intro, the stage-clear banner and the
 * boss-appearance dialog. Each overlay starts from a GameEvent left in GameSession's phase field.
 * update() resets that event, asks TextureCache to load a texture stage, and builds the sprites
 * once consumeStageIf reports that stage. buildStageMessages() has to run first for a stage,
 * because it resets all state and fills the ordered list of dialog lines. advanceMessage() walks
 * that list one entry per tap from onTouch(), spreading the lines over four text slots, two per
 * window, and draw() renders whatever sprites and slots are currently set.
 */
package game.stage;

import android.view.MotionEvent;

import game.RunnerGlobalCM.GameView;
import game.RunnerGlobalCM.R;
import game.scene.RunScreen;
import game.stage2.StageConfig;
import game.constant.EnemyState;
import game.constant.GameComponent;
import game.constant.GameEvent;
import game.constant.LocaleConfig;
import game.constant.SceneState;
import game.achievement.FrameSprite;
import game.achievement.GlTextRenderer;
import game.achievement.SoundManager;
import game.achievement.StringKey;
import game.achievement.TextureCache;
import game.achievement.TextureSprite;

import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

/**
 * 스테이지 전-후면 메세지 창. 스테이지 상태에 맞춰 렌더링
 */
public final class StageMessageScene {
	/**
	 * Full-screen 800x480 black frame at 0.7 alpha, drawn behind the dialog windows to dim the
	 * game. It is created once in the constructor, and release() does not free it, so it lasts as
	 * long as this object.
	 */
	private FrameSprite background;
	
	  /* Boss appear dialog elements */
	private TextureSprite dialogWindow;
	/**
	 * Hero portrait for the boss dialog, drawn at x -28 so part of it sits past the left screen
	 * edge. It is null until the EVENT_BOSS_APPEAR textures are consumed and again after
	 * releaseDialogs().
	 */
	private TextureSprite dialogHero;
	/**
	 * Dialog portrait for the current stage, created from StageConfig.getDialogImage() and drawn
	 * at the upper right of the screen.
	 */
	private TextureSprite dialogText;
	
	/**
	 * Slot that the last advanceMessage() filled. onTouch() waits for this slot's text animation
	 * before moving on, and reads it again after advancing to decide which second line to blank.
	 */
	private MessageSlot currentPosition;
	private int counter = 0;
	/** 상단 메세지창 데이터 */
	private MessageSlot top1Message;
	/**
	 * Text keys shown in each slot, or StringKey.none when the slot is empty. The MessageSlot
	 * field beside each key acts only as an on/off flag for draw(): it holds either MSG_NONE or
	 * that slot's own constant.
	 */
	private StringKey top1Id;
	private MessageSlot top2Message;
	private StringKey top2Id;
	/** 하단 메세지창 데이터 */
	private MessageSlot bottom1Message;
	private StringKey bottom1Id;
	private MessageSlot bottom2Message;
	private StringKey bottom2Id;
	
	/** 메세지 배열 */
	ArrayList messages;
	/** 현재 메세지 커서(index. 시작은 1이 아닌 0부터) */
	private int messageCursor=0;

	
	/** 애니메이션 구동중 여부 */
	private boolean running;
	/** 스테이지 클리어 이미지 표시 여부 */
	private boolean clearShowing;
	/** 스테이지 클리어 표시 시작 시간 */
	private long clearStart;
	/**
	 * Ready-intro step. NONE means idle, EFFECT means the banner strip is fading in, READY means
	 * the READY image blinks, and RELEASE lasts only for the single update that tears the intro
	 * down.
	 */
	private AnimPhase phase;
	/** 애니메이션 phase intervals */
	private long phaseDuration;
	/**
	 * Time the current phase began. READY ends once currentMillis passes phaseStart +
	 * phaseDuration, which is 2000 ms after EFFECT finished.
	 */
	private long phaseStart;
	
	/**
	 * Blink direction for the READY image: true fades it in with stepIn and false fades it out
	 * with stepOut. It flips each time the active step call returns false.
	 */
	private boolean blinkOn;
	private TextureSprite readyImage;
	private TextureSprite readyEffect;
	private TextureSprite clearImage;
	/**
	 * Set from the BOSS_APPEAR event until the last dialog line is dismissed; onTouch() ignores
	 * taps while it is false.
	 */
	private boolean active;

	
	/** 메세지 화면 생성자 */
	public StageMessageScene(){
		//메세지는 다이얼로그 + 백그라운드로 구성
		// 반투명의 백그라운드
		background = new FrameSprite(800, 480);
		background.addFrame(R.drawable.black);
		background.setAlpha(0.7f);
		// The list is created once and reused for every stage; buildStageMessages() clears it
		// instead of replacing it.
		messages = new ArrayList();
		
	}

	/* 메세지 슬롯에 등록 */
	private void addMessage(MessageSlot message, StringKey id){
		// Each entry pairs a target slot with a text key. advanceMessage() consumes entries in
		// insertion order, so the order of addMessage calls is the order the lines appear on
		// screen.
		EffectSlot slot = new EffectSlot(this);
		slot.effect = message;
		slot.texture = id;
		messages.add(slot);
	}
	
	/* 준비 이미지 정리 */
	private void releaseReadyImages(){
		// Each ready sprite is checked separately, so this can run from release() whether both,
		// one or neither was created.
		if(readyImage != null){
			TextureCache.getInstance().releaseSprite(readyImage);
			readyImage = null;
		}
		if(readyEffect != null){
			TextureCache.getInstance().releaseSprite(readyEffect);
			readyEffect = null;
		}
	}
	
	/**
	 * Called when the clear banner's 3 seconds have passed and from release(). Nulling the field
	 * also makes draw() skip the banner.
	 */
	private void releaseClearImage(){
		TextureCache.getInstance().releaseSprite(clearImage);
		clearImage = null;
	}
	
	/**
	 * Copies the entry at messageCursor into the slot it names, moves currentPosition there and
	 * advances the cursor by one. Once the cursor is past the end, nothing changes, and onTouch()
	 * treats that as the end of the script. An MSG_NONE entry moves neither the cursor nor any
	 * slot. A filled slot keeps its text until a later entry for the same slot overwrites it or
	 * onTouch() blanks it, so up to four lines can be visible at once.
	 */
	private void advanceMessage(){
		if(messageCursor < messages.size()){
			// Example for STAGE_AMERICA_NEWYORK, whose list is TOP1, BOT1, BOT2, TOP1. The first
			// call puts msg1 in top1 (cursor 1). Later taps put msg2 in bottom1 (cursor 2) and
			// msg3 in bottom2 (cursor 3), and the last tap overwrites top1 with msg4, leaving the
			// cursor at 4, the list size.
			switch(((EffectSlot)messages.get(messageCursor)).effect){
			case   MSG_NONE:
				break;
			case   MSG_TOP1:
				currentPosition = MessageSlot.MSG_TOP1;
				top1Message = ((EffectSlot)messages.get(messageCursor)).effect;
				top1Id = ((EffectSlot)messages.get(messageCursor)).texture;
				messageCursor++;
				break;
			case   MSG_BOT1:
				currentPosition = MessageSlot.MSG_BOT1;
				bottom1Message = ((EffectSlot)messages.get(messageCursor)).effect;
				bottom1Id = ((EffectSlot)messages.get(messageCursor)).texture;
				messageCursor++;
				break;
			case   MSG_TOP2:
				currentPosition = MessageSlot.MSG_TOP2;
				top2Message = ((EffectSlot)messages.get(messageCursor)).effect;
				top2Id = ((EffectSlot)messages.get(messageCursor)).texture;
				messageCursor++;
				break;
			case   MSG_BOT2:
				currentPosition = MessageSlot.MSG_BOT2;
				bottom2Message = ((EffectSlot)messages.get(messageCursor)).effect;
				bottom2Id = ((EffectSlot)messages.get(messageCursor)).texture;
				messageCursor++;
			}
		}
	}

    /**
     * Nulling dialogWindow is what stops draw() from rendering the whole dialog, including the dim
     * background and all four text slots; the hero and stage portraits stop because their own
     * fields are nulled.
     */
    private void releaseDialogs(){
	  //여러개의 이미지 삭제시 주의할 점. release에서 관리되므로 반드시 null 처리
    	TextureCache.getInstance().releaseSprite(dialogWindow);
    	this.dialogWindow = null;
    	TextureCache.getInstance().releaseSprite(dialogHero);
    	this.dialogHero = null;
    	TextureCache.getInstance().releaseSprite(dialogText);
    	this.dialogText = null;
    }
	
	/** 현재 스테이지에 따라 이에 대응하는 메세지 schema 생성 */
	public final void buildStageMessages(){

		// Resets every overlay flag, the four slots and the cursor so that a previous stage's
		// dialog or unfinished intro cannot carry over. phaseDuration is set again to 2000 when
		// the READY textures arrive.
		running = false;
		phase = AnimPhase.NONE;
		phaseDuration = 3000;
		blinkOn = true;
		clearShowing = false;
		active = false;	
		counter = 0;
		
		currentPosition = MessageSlot.MSG_TOP1;
		top1Message = MessageSlot.MSG_NONE;
		top2Message = MessageSlot.MSG_NONE;
		bottom1Message = MessageSlot.MSG_NONE;
		bottom2Message = MessageSlot.MSG_NONE;
		top1Id = StringKey.none;
		bottom1Id = StringKey.none;		
		top2Id = StringKey.none;
		bottom2Id = StringKey.none;		
		messageCursor=0;
		// The list is cleared before it is refilled, so calling this twice for the same stage does
		// not append the lines twice.
		messages.clear();
		
		//switch문을 돌면서 메세지를 등록
		StageConfig config = GameSession.getCurrentStage();
		// A stage with no case here leaves the list empty. The first advanceMessage() then shows
		// nothing, and the first tap can close the dialog once all four empty slots report their
		// animations done.
		switch(config.getStage()){
		//america
		case STAGE_AMERICA_MINESOTA:
			// Inner switches choose the line set by LocaleConfig.defaultLanguage. Where a default
			// label is grouped with other cases, unlisted languages get that set. Switches without
			// a default, such as the one for STAGE_CHINA_SHANGHAI, add no lines for an unlisted
			// language. Here JAPAN falls into the default group with KOREA and ENGLISH, and CHINA
			// drops msg4.
			switch(LocaleConfig.defaultLanguage){
			case KOREA:
			case ENGLISH:
			default:
				addMessage(MessageSlot.MSG_TOP1,  StringKey.stage_america_minesota_msg1);
				addMessage(MessageSlot.MSG_TOP2,  StringKey.stage_america_minesota_msg2);
				addMessage(MessageSlot.MSG_BOT1,  StringKey.stage_america_minesota_msg3);
				addMessage(MessageSlot.MSG_BOT2,  StringKey.stage_america_minesota_msg4);
				break;
			case CHINA:
				addMessage(MessageSlot.MSG_TOP1,  StringKey.stage_america_minesota_msg1);
				addMessage(MessageSlot.MSG_TOP2,  StringKey.stage_america_minesota_msg2);
				addMessage(MessageSlot.MSG_BOT1,  StringKey.stage_america_minesota_msg3);
				break;
			}
			
			break;
		// Stages without an inner switch use the same lines for every language.
		case STAGE_AMERICA_NEWYORK:
			addMessage(MessageSlot.MSG_TOP1,  StringKey.stage_america_newyork_msg1);
			addMessage(MessageSlot.MSG_BOT1,  StringKey.stage_america_newyork_msg2);
			addMessage(MessageSlot.MSG_BOT2,  StringKey.stage_america_newyork_msg3);
			addMessage(MessageSlot.MSG_TOP1,  StringKey.stage_america_newyork_msg4);
			break;
		case STAGE_AMERICA_WASHINGTON:
			addMessage(MessageSlot.MSG_TOP1,  StringKey.stage_america_washington_msg1);
			addMessage(MessageSlot.MSG_BOT1,  StringKey.stage_america_washington_msg2);
			addMessage(MessageSlot.MSG_BOT2,  StringKey.stage_america_washington_msg3);
			addMessage(MessageSlot.MSG_TOP1,  StringKey.stage_america_washington_msg4);		
			break;
		case STAGE_AMERICA_TEXAS:
			switch(LocaleConfig.defaultLanguage){
			case KOREA:
				addMessage(MessageSlot.MSG_TOP1,  StringKey.stage_america_texas_msg1);
				addMessage(MessageSlot.MSG_BOT1,  StringKey.stage_america_texas_msg2);
				// Two consecutive BOT1 entries mean the next tap overwrites bottom1 with msg3. The
				// position stays BOT1, so onTouch() blanks bottom2 on both advances.
				addMessage(MessageSlot.MSG_BOT1,  StringKey.stage_america_texas_msg3);
				addMessage(MessageSlot.MSG_BOT2,  StringKey.stage_america_texas_msg4);
				addMessage(MessageSlot.MSG_TOP1,  StringKey.stage_america_texas_msg5);
				break;
			case ENGLISH:
				addMessage(MessageSlot.MSG_TOP1,  StringKey.stage_america_texas_msg1);
				addMessage(MessageSlot.MSG_BOT1,  StringKey.stage_america_texas_msg2);
				addMessage(MessageSlot.MSG_BOT1,  StringKey.stage_america_texas_msg3);
				addMessage(MessageSlot.MSG_TOP1,  StringKey.stage_america_texas_msg5);
				break;
			case JAPAN:
				addMessage(MessageSlot.MSG_TOP1,  StringKey.stage_america_texas_msg1);
				addMessage(MessageSlot.MSG_TOP2,  StringKey.stage_america_texas_msg2);
				addMessage(MessageSlot.MSG_BOT1,  StringKey.stage_america_texas_msg3);
				addMessage(MessageSlot.MSG_BOT2,  StringKey.stage_america_texas_msg4);
				addMessage(MessageSlot.MSG_TOP1,  StringKey.stage_america_texas_msg5);
				break;
			case CHINA:
				addMessage(MessageSlot.MSG_TOP1,  StringKey.stage_america_texas_msg1);
				addMessage(MessageSlot.MSG_BOT1,  StringKey.stage_america_texas_msg2);
				addMessage(MessageSlot.MSG_BOT2,  StringKey.stage_america_texas_msg3);
				addMessage(MessageSlot.MSG_TOP1,  StringKey.stage_america_texas_msg5);
				
				break;
			}
			break;
		//brazil	
		case STAGE_BRAZIL_SAOPAULO:
			switch(LocaleConfig.defaultLanguage){
			case KOREA:
				addMessage(MessageSlot.MSG_TOP1,  StringKey.stage_brazil_saopaulo_msg1);
				// A repeated TOP1 replaces the first top line in place. Because the new position
				// is TOP1, onTouch() also blanks top2, which is still empty at this point.
				addMessage(MessageSlot.MSG_TOP1,  StringKey.stage_brazil_saopaulo_msg2);
				addMessage(MessageSlot.MSG_TOP2,  StringKey.stage_brazil_saopaulo_msg3);
				addMessage(MessageSlot.MSG_BOT1,  StringKey.stage_brazil_saopaulo_msg4);
				addMessage(MessageSlot.MSG_BOT2,  StringKey.stage_brazil_saopaulo_msg5);
				addMessage(MessageSlot.MSG_TOP1,  StringKey.stage_brazil_saopaulo_msg6);
				break;
			case ENGLISH:
				addMessage(MessageSlot.MSG_TOP1,  StringKey.stage_brazil_saopaulo_msg1);
				addMessage(MessageSlot.MSG_TOP1,  StringKey.stage_brazil_saopaulo_msg2);
				addMessage(MessageSlot.MSG_TOP2,  StringKey.stage_brazil_saopaulo_msg3);
				addMessage(MessageSlot.MSG_BOT1,  StringKey.stage_brazil_saopaulo_msg4);
				addMessage(MessageSlot.MSG_BOT2,  StringKey.stage_brazil_saopaulo_msg5);
				addMessage(MessageSlot.MSG_TOP1,  StringKey.stage_brazil_saopaulo_msg6);
				// Only ENGLISH ends with msg7 on TOP2. It appears under msg6, after the move to
				// msg6 on TOP1 has already blanked msg3 from top2.
				addMessage(MessageSlot.MSG_TOP2,  StringKey.stage_brazil_saopaulo_msg7);
				break;
			case JAPAN:
				addMessage(MessageSlot.MSG_TOP1,  StringKey.stage_brazil_saopaulo_msg1);
				addMessage(MessageSlot.MSG_TOP2,  StringKey.stage_brazil_saopaulo_msg2);
				addMessage(MessageSlot.MSG_BOT1,  StringKey.stage_brazil_saopaulo_msg4);
				addMessage(MessageSlot.MSG_BOT2,  StringKey.stage_brazil_saopaulo_msg5);
				addMessage(MessageSlot.MSG_TOP1,  StringKey.stage_brazil_saopaulo_msg6);
				break;
			case CHINA:
				addMessage(MessageSlot.MSG_TOP1,  StringKey.stage_brazil_saopaulo_msg1);
				addMessage(MessageSlot.MSG_TOP1,  StringKey.stage_brazil_saopaulo_msg2);
				addMessage(MessageSlot.MSG_TOP2,  StringKey.stage_brazil_saopaulo_msg3);
				addMessage(MessageSlot.MSG_BOT1,  StringKey.stage_brazil_saopaulo_msg4);
				addMessage(MessageSlot.MSG_TOP1,  StringKey.stage_brazil_saopaulo_msg6);
				break;
				
			}
			break;
		case STAGE_BRAZIL_AMAZONAS:
			addMessage(MessageSlot.MSG_TOP1,  StringKey.stage_brazil_amazonas_msg1);
			addMessage(MessageSlot.MSG_TOP2,  StringKey.stage_brazil_amazonas_msg2);
			addMessage(MessageSlot.MSG_TOP1,  StringKey.stage_brazil_amazonas_msg3);
			addMessage(MessageSlot.MSG_BOT1,  StringKey.stage_brazil_amazonas_msg4);
			addMessage(MessageSlot.MSG_TOP1,  StringKey.stage_brazil_amazonas_msg5);
			addMessage(MessageSlot.MSG_TOP2,  StringKey.stage_brazil_amazonas_msg6);
			break;
			
		//france
		case STAGE_FRANCE_BRETAGNE:
			switch(LocaleConfig.defaultLanguage){
			case KOREA:
				addMessage(MessageSlot.MSG_TOP1,  StringKey.stage_france_bretagne_msg1);
				addMessage(MessageSlot.MSG_BOT1,  StringKey.stage_france_bretagne_msg2);
				addMessage(MessageSlot.MSG_TOP1,  StringKey.stage_france_bretagne_msg3);
				break;
			case ENGLISH:
				addMessage(MessageSlot.MSG_TOP1,  StringKey.stage_france_bretagne_msg1);
				addMessage(MessageSlot.MSG_BOT1,  StringKey.stage_france_bretagne_msg2);
				addMessage(MessageSlot.MSG_TOP1,  StringKey.stage_france_bretagne_msg3);
				break;
			case JAPAN:
				addMessage(MessageSlot.MSG_TOP1,  StringKey.stage_france_bretagne_msg1);
				addMessage(MessageSlot.MSG_BOT1,  StringKey.stage_france_bretagne_msg2);
				// Only JAPAN adds msg2_1 as a second bottom line under msg2.
				addMessage(MessageSlot.MSG_BOT2,  StringKey.stage_france_bretagne_msg2_1);
				addMessage(MessageSlot.MSG_TOP1,  StringKey.stage_france_bretagne_msg3);
				break;
			case CHINA:
				addMessage(MessageSlot.MSG_TOP1,  StringKey.stage_france_bretagne_msg1);
				addMessage(MessageSlot.MSG_BOT1,  StringKey.stage_france_bretagne_msg2);
				addMessage(MessageSlot.MSG_TOP1,  StringKey.stage_france_bretagne_msg3);
				break;
			}
			break;
		case STAGE_FRANCE_PARIS:
			addMessage(MessageSlot.MSG_TOP1,  StringKey.stage_france_paris_msg1);
			addMessage(MessageSlot.MSG_BOT1,  StringKey.stage_france_paris_msg2);
			break;
		case STAGE_FRANCE_LYON:
			switch(LocaleConfig.defaultLanguage){
			case KOREA:
				addMessage(MessageSlot.MSG_TOP1,  StringKey.stage_france_lyon_msg1);
				addMessage(MessageSlot.MSG_BOT1,  StringKey.stage_france_lyon_msg2);
				addMessage(MessageSlot.MSG_BOT2,  StringKey.stage_france_lyon_msg3);
				addMessage(MessageSlot.MSG_TOP1,  StringKey.stage_france_lyon_msg4);
				break;
			case ENGLISH:
				addMessage(MessageSlot.MSG_TOP1,  StringKey.stage_france_lyon_msg1);
				addMessage(MessageSlot.MSG_BOT1,  StringKey.stage_france_lyon_msg2);
				addMessage(MessageSlot.MSG_BOT2,  StringKey.stage_france_lyon_msg3);
				addMessage(MessageSlot.MSG_TOP1,  StringKey.stage_france_lyon_msg4);
				break;
				
			case JAPAN:
				addMessage(MessageSlot.MSG_TOP1,  StringKey.stage_france_lyon_msg1);
				addMessage(MessageSlot.MSG_BOT1,  StringKey.stage_france_lyon_msg2);
				addMessage(MessageSlot.MSG_BOT2,  StringKey.stage_france_lyon_msg3);
				break;
			case CHINA:
				addMessage(MessageSlot.MSG_TOP1,  StringKey.stage_france_lyon_msg1);
				// CHINA inserts msg1_1 under msg1 in the top window, while JAPAN ends at msg3
				// without the closing msg4.
				addMessage(MessageSlot.MSG_TOP2,  StringKey.stage_france_lyon_msg1_1);				
				addMessage(MessageSlot.MSG_BOT1,  StringKey.stage_france_lyon_msg2);
				addMessage(MessageSlot.MSG_BOT2,  StringKey.stage_france_lyon_msg3);
				addMessage(MessageSlot.MSG_TOP1,  StringKey.stage_france_lyon_msg4);
				break;
			}			
			break;
		case STAGE_FRANCE_AQUITAINE:			
			addMessage(MessageSlot.MSG_TOP1,  StringKey.stage_france_aquitaine_msg1);
			addMessage(MessageSlot.MSG_BOT1,  StringKey.stage_france_aquitaine_msg2);
			addMessage(MessageSlot.MSG_BOT2,  StringKey.stage_france_aquitaine_msg3);
			addMessage(MessageSlot.MSG_TOP1,  StringKey.stage_france_aquitaine_msg4);
			break;
		//africa
		case STAGE_AFRICA_NIGERIA:
			addMessage(MessageSlot.MSG_TOP1,  StringKey.stage_africa_nigeria_msg1);
			addMessage(MessageSlot.MSG_BOT1,  StringKey.stage_africa_nigeria_msg2);
			addMessage(MessageSlot.MSG_BOT2,  StringKey.stage_africa_nigeria_msg3);
			addMessage(MessageSlot.MSG_TOP1,  StringKey.stage_africa_nigeria_msg4);
			break;
		case STAGE_AFRICA_SUDAN:
			switch(LocaleConfig.defaultLanguage){
			case KOREA:
				addMessage(MessageSlot.MSG_TOP1,  StringKey.stage_africa_sudan_msg1);
				addMessage(MessageSlot.MSG_TOP1,  StringKey.stage_africa_sudan_msg2);
				addMessage(MessageSlot.MSG_TOP2,  StringKey.stage_africa_sudan_msg3);
				addMessage(MessageSlot.MSG_BOT1,  StringKey.stage_africa_sudan_msg4);
				addMessage(MessageSlot.MSG_TOP1,  StringKey.stage_africa_sudan_msg5);
				break;
			case ENGLISH:
				addMessage(MessageSlot.MSG_TOP1,  StringKey.stage_africa_sudan_msg1);
				addMessage(MessageSlot.MSG_TOP1,  StringKey.stage_africa_sudan_msg2);
				addMessage(MessageSlot.MSG_TOP2,  StringKey.stage_africa_sudan_msg3);
				addMessage(MessageSlot.MSG_BOT1,  StringKey.stage_africa_sudan_msg4);
				addMessage(MessageSlot.MSG_TOP1,  StringKey.stage_africa_sudan_msg5);
				break;
				
			case JAPAN:
				addMessage(MessageSlot.MSG_TOP1,  StringKey.stage_africa_sudan_msg1);
				// JAPAN skips msg2 and msg3, so the top window shows only msg1 before the bottom
				// line and then msg5.
				addMessage(MessageSlot.MSG_BOT1,  StringKey.stage_africa_sudan_msg4);
				addMessage(MessageSlot.MSG_TOP1,  StringKey.stage_africa_sudan_msg5);
				break;
			case CHINA:
				addMessage(MessageSlot.MSG_TOP1,  StringKey.stage_africa_sudan_msg1);
				addMessage(MessageSlot.MSG_TOP1,  StringKey.stage_africa_sudan_msg2);
				addMessage(MessageSlot.MSG_TOP2,  StringKey.stage_africa_sudan_msg3);
				addMessage(MessageSlot.MSG_BOT1,  StringKey.stage_africa_sudan_msg4);
				addMessage(MessageSlot.MSG_TOP1,  StringKey.stage_africa_sudan_msg5);
				break;
			}			
			break;
		case STAGE_AFRICA_SOUTH_AFRICA:
			switch(LocaleConfig.defaultLanguage){
			case KOREA:
				addMessage(MessageSlot.MSG_TOP1,  StringKey.stage_africa_south_africa_msg1);
				addMessage(MessageSlot.MSG_TOP2,  StringKey.stage_africa_south_africa_msg2);
				addMessage(MessageSlot.MSG_TOP1,  StringKey.stage_africa_south_africa_msg3);
				addMessage(MessageSlot.MSG_BOT1,  StringKey.stage_africa_south_africa_msg4);
				addMessage(MessageSlot.MSG_BOT2,  StringKey.stage_africa_south_africa_msg5);
				// Going back to BOT1 after BOT2 overwrites the first bottom line and blanks
				// bottom2, so msg6 sits alone in the bottom window while the top window keeps msg3
				// and msg2.
				addMessage(MessageSlot.MSG_BOT1,  StringKey.stage_africa_south_africa_msg6);
				addMessage(MessageSlot.MSG_TOP1,  StringKey.stage_africa_south_africa_msg7);
				break;
			case ENGLISH:
				addMessage(MessageSlot.MSG_TOP1,  StringKey.stage_africa_south_africa_msg1);
				addMessage(MessageSlot.MSG_TOP2,  StringKey.stage_africa_south_africa_msg2);
				addMessage(MessageSlot.MSG_TOP1,  StringKey.stage_africa_south_africa_msg3);
				addMessage(MessageSlot.MSG_BOT1,  StringKey.stage_africa_south_africa_msg4);
				addMessage(MessageSlot.MSG_BOT2,  StringKey.stage_africa_south_africa_msg5);
				addMessage(MessageSlot.MSG_BOT1,  StringKey.stage_africa_south_africa_msg6);
				addMessage(MessageSlot.MSG_TOP1,  StringKey.stage_africa_south_africa_msg7);
				break;				
			case JAPAN:
				addMessage(MessageSlot.MSG_TOP1,  StringKey.stage_africa_south_africa_msg1);
				addMessage(MessageSlot.MSG_TOP2,  StringKey.stage_africa_south_africa_msg2);
				addMessage(MessageSlot.MSG_TOP1,  StringKey.stage_africa_south_africa_msg3);
				addMessage(MessageSlot.MSG_BOT1,  StringKey.stage_africa_south_africa_msg4);
				addMessage(MessageSlot.MSG_BOT2,  StringKey.stage_africa_south_africa_msg5);
				addMessage(MessageSlot.MSG_TOP1,  StringKey.stage_africa_south_africa_msg7);
				break;
			case CHINA:
				addMessage(MessageSlot.MSG_TOP1,  StringKey.stage_africa_south_africa_msg1);
				addMessage(MessageSlot.MSG_TOP2,  StringKey.stage_africa_south_africa_msg2);
				addMessage(MessageSlot.MSG_TOP1,  StringKey.stage_africa_south_africa_msg3);
				addMessage(MessageSlot.MSG_BOT1,  StringKey.stage_africa_south_africa_msg4);
				addMessage(MessageSlot.MSG_BOT2,  StringKey.stage_africa_south_africa_msg5);
				addMessage(MessageSlot.MSG_BOT1,  StringKey.stage_africa_south_africa_msg6);
				addMessage(MessageSlot.MSG_TOP1,  StringKey.stage_africa_south_africa_msg7);
				break;
			}
			
			break;
		//japan
		case STAGE_JAPAN_HOKKAIDO:
			// This switch has no default, so any language other than these four adds no lines.
			// ENGLISH and CHINA share a shorter set without msg3.
			switch(LocaleConfig.defaultLanguage){
			case KOREA:
				addMessage(MessageSlot.MSG_TOP1,  StringKey.stage_japan_hokkaido_msg1);
				addMessage(MessageSlot.MSG_BOT1,  StringKey.stage_japan_hokkaido_msg2);
				addMessage(MessageSlot.MSG_BOT2,  StringKey.stage_japan_hokkaido_msg3);
				addMessage(MessageSlot.MSG_TOP1,  StringKey.stage_japan_hokkaido_msg4);
				addMessage(MessageSlot.MSG_TOP2,  StringKey.stage_japan_hokkaido_msg5);
				break;
			case JAPAN:  
				addMessage(MessageSlot.MSG_TOP1,  StringKey.stage_japan_hokkaido_msg1);
				addMessage(MessageSlot.MSG_BOT1,  StringKey.stage_japan_hokkaido_msg2);
				addMessage(MessageSlot.MSG_BOT2,  StringKey.stage_japan_hokkaido_msg3);
				addMessage(MessageSlot.MSG_TOP1,  StringKey.stage_japan_hokkaido_msg4);
				addMessage(MessageSlot.MSG_TOP2,  StringKey.stage_japan_hokkaido_msg5);
				break;
			case ENGLISH:
			case CHINA:
				addMessage(MessageSlot.MSG_TOP1,  StringKey.stage_japan_hokkaido_msg1);
				addMessage(MessageSlot.MSG_BOT1,  StringKey.stage_japan_hokkaido_msg2);
				addMessage(MessageSlot.MSG_TOP1,  StringKey.stage_japan_hokkaido_msg4);
				addMessage(MessageSlot.MSG_TOP2,  StringKey.stage_japan_hokkaido_msg5);
				break;
			}
			
			break;
		case STAGE_JAPAN_TOKYO:
			switch(LocaleConfig.defaultLanguage){
			case KOREA:
			case ENGLISH:
			default:
				addMessage(MessageSlot.MSG_TOP1,  StringKey.stage_japan_tokyo_msg1);
				addMessage(MessageSlot.MSG_TOP2,  StringKey.stage_japan_tokyo_msg2);
				addMessage(MessageSlot.MSG_BOT1,  StringKey.stage_japan_tokyo_msg3);
				break;
			case CHINA:
				addMessage(MessageSlot.MSG_TOP1,  StringKey.stage_japan_tokyo_msg1);
				// CHINA shows msg1_1 under msg1 and then moves msg2 to TOP1, which blanks msg1_1
				// from top2.
				addMessage(MessageSlot.MSG_TOP2,  StringKey.stage_japan_tokyo_msg1_1);				
				addMessage(MessageSlot.MSG_TOP1,  StringKey.stage_japan_tokyo_msg2);
				addMessage(MessageSlot.MSG_BOT1,  StringKey.stage_japan_tokyo_msg3);
				break;
			}
						
			break;
		case STAGE_JAPAN_KYUSHU:
			addMessage(MessageSlot.MSG_TOP1,  StringKey.stage_japan_kyushu_msg1);
			addMessage(MessageSlot.MSG_TOP2,  StringKey.stage_japan_kyushu_msg2);
			addMessage(MessageSlot.MSG_BOT1,  StringKey.stage_japan_kyushu_msg3);
			addMessage(MessageSlot.MSG_BOT2,  StringKey.stage_japan_kyushu_msg4);
			addMessage(MessageSlot.MSG_TOP1,  StringKey.stage_japan_kyushu_msg5);
			break;
		//china
		case STAGE_CHINA_SHIQUANHE:
			switch(LocaleConfig.defaultLanguage){
			case KOREA:
				addMessage(MessageSlot.MSG_TOP1,  StringKey.stage_china_shiquanhe_msg1);
				addMessage(MessageSlot.MSG_TOP2,  StringKey.stage_china_shiquanhe_msg2);
				addMessage(MessageSlot.MSG_TOP1,  StringKey.stage_china_shiquanhe_msg3);
				addMessage(MessageSlot.MSG_BOT1,  StringKey.stage_china_shiquanhe_msg4);
				addMessage(MessageSlot.MSG_BOT2,  StringKey.stage_china_shiquanhe_msg5);
				addMessage(MessageSlot.MSG_TOP1,  StringKey.stage_china_shiquanhe_msg6);
				break;
			case ENGLISH:
				/* 메세지 3 제외 */
				addMessage(MessageSlot.MSG_TOP1,  StringKey.stage_china_shiquanhe_msg1);
				addMessage(MessageSlot.MSG_TOP2,  StringKey.stage_china_shiquanhe_msg2);
				addMessage(MessageSlot.MSG_BOT1,  StringKey.stage_china_shiquanhe_msg4);
				addMessage(MessageSlot.MSG_BOT2,  StringKey.stage_china_shiquanhe_msg5);
				addMessage(MessageSlot.MSG_TOP1,  StringKey.stage_china_shiquanhe_msg6);
				break;
			case JAPAN:
				addMessage(MessageSlot.MSG_TOP1,  StringKey.stage_china_shiquanhe_msg1);
				addMessage(MessageSlot.MSG_TOP2,  StringKey.stage_china_shiquanhe_msg2);
				addMessage(MessageSlot.MSG_BOT1,  StringKey.stage_china_shiquanhe_msg4);
				addMessage(MessageSlot.MSG_TOP1,  StringKey.stage_china_shiquanhe_msg6);
				break;
			case CHINA:
				addMessage(MessageSlot.MSG_TOP1,  StringKey.stage_china_shiquanhe_msg1);
				addMessage(MessageSlot.MSG_TOP2,  StringKey.stage_china_shiquanhe_msg2);
				addMessage(MessageSlot.MSG_TOP1,  StringKey.stage_china_shiquanhe_msg3);
				addMessage(MessageSlot.MSG_BOT1,  StringKey.stage_china_shiquanhe_msg4);
				addMessage(MessageSlot.MSG_TOP1,  StringKey.stage_china_shiquanhe_msg6);
				break;
			}			
			break;
		case STAGE_CHINA_BEIJING:
			switch(LocaleConfig.defaultLanguage){
			case KOREA:
			case ENGLISH:
			case JAPAN:
			default:
				addMessage(MessageSlot.MSG_TOP1,  StringKey.stage_china_beijing_msg1);
				addMessage(MessageSlot.MSG_TOP2,  StringKey.stage_china_beijing_msg2);
				addMessage(MessageSlot.MSG_BOT1,  StringKey.stage_china_beijing_msg3);
				addMessage(MessageSlot.MSG_TOP1,  StringKey.stage_china_beijing_msg4);
				break;
			case CHINA:
				addMessage(MessageSlot.MSG_TOP1,  StringKey.stage_china_beijing_msg1);
				addMessage(MessageSlot.MSG_TOP2,  StringKey.stage_china_beijing_msg2);
				addMessage(MessageSlot.MSG_BOT1,  StringKey.stage_china_beijing_msg3);
				addMessage(MessageSlot.MSG_BOT2,  StringKey.stage_china_beijing_msg3_1);				
				addMessage(MessageSlot.MSG_TOP1,  StringKey.stage_china_beijing_msg4);
				break;
			}			
			break;
		case STAGE_CHINA_KUNMING:
			addMessage(MessageSlot.MSG_TOP1,  StringKey.stage_china_kunming_msg1);
			addMessage(MessageSlot.MSG_BOT1,  StringKey.stage_china_kunming_msg2);
			addMessage(MessageSlot.MSG_BOT2,  StringKey.stage_china_kunming_msg3);
			addMessage(MessageSlot.MSG_TOP1,  StringKey.stage_china_kunming_msg4);
			break;
		case STAGE_CHINA_SHANGHAI:
			switch(LocaleConfig.defaultLanguage){
				case KOREA:
				case ENGLISH:
				case CHINA:
					addMessage(MessageSlot.MSG_TOP1,  StringKey.stage_china_shanghai_msg1);
					addMessage(MessageSlot.MSG_TOP2,  StringKey.stage_china_shanghai_msg2);
					addMessage(MessageSlot.MSG_BOT1,  StringKey.stage_china_shanghai_msg3);
					addMessage(MessageSlot.MSG_BOT2,  StringKey.stage_china_shanghai_msg4);
					addMessage(MessageSlot.MSG_TOP1,  StringKey.stage_china_shanghai_msg5);
					break;
				// JAPAN drops msg4, so msg3 is the only bottom line before msg5 returns to TOP1.
				case JAPAN:
					addMessage(MessageSlot.MSG_TOP1,  StringKey.stage_china_shanghai_msg1);
					addMessage(MessageSlot.MSG_TOP2,  StringKey.stage_china_shanghai_msg2);
					addMessage(MessageSlot.MSG_BOT1,  StringKey.stage_china_shanghai_msg3);
					addMessage(MessageSlot.MSG_TOP1,  StringKey.stage_china_shanghai_msg5);
					break;					
			}	
			break;
			
	//moon
	case STAGE_MOON_END1:
			switch(LocaleConfig.defaultLanguage){
			case KOREA:
				// KOREA and JAPAN list all twelve keys. CHINA also has twelve entries, with 4_1
				// added and 8 left out. ENGLISH has ten, without 7 and 8.
				addMessage(MessageSlot.MSG_TOP1,  StringKey.stage1_boss_moon1_1);
				addMessage(MessageSlot.MSG_TOP2,  StringKey.stage1_boss_moon1_2);
				addMessage(MessageSlot.MSG_BOT1,  StringKey.stage1_boss_moon1_3);
				addMessage(MessageSlot.MSG_TOP1,  StringKey.stage1_boss_moon1_4);
				addMessage(MessageSlot.MSG_BOT1,  StringKey.stage1_boss_moon1_5);
				addMessage(MessageSlot.MSG_TOP1,  StringKey.stage1_boss_moon1_6);
				
				addMessage(MessageSlot.MSG_TOP2,  StringKey.stage1_boss_moon1_7);
				addMessage(MessageSlot.MSG_TOP1,  StringKey.stage1_boss_moon1_8);
				addMessage(MessageSlot.MSG_BOT1,  StringKey.stage1_boss_moon1_9);
				addMessage(MessageSlot.MSG_BOT2,  StringKey.stage1_boss_moon1_10);
				addMessage(MessageSlot.MSG_TOP1,  StringKey.stage1_boss_moon1_11);
				addMessage(MessageSlot.MSG_TOP2,  StringKey.stage1_boss_moon1_12);				
				break;
			case ENGLISH:
				addMessage(MessageSlot.MSG_TOP1,  StringKey.stage1_boss_moon1_1);
				addMessage(MessageSlot.MSG_TOP2,  StringKey.stage1_boss_moon1_2);
				addMessage(MessageSlot.MSG_BOT1,  StringKey.stage1_boss_moon1_3);
				addMessage(MessageSlot.MSG_TOP1,  StringKey.stage1_boss_moon1_4);
				addMessage(MessageSlot.MSG_BOT1,  StringKey.stage1_boss_moon1_5);
				addMessage(MessageSlot.MSG_TOP1,  StringKey.stage1_boss_moon1_6);
				addMessage(MessageSlot.MSG_BOT1,  StringKey.stage1_boss_moon1_9);
				addMessage(MessageSlot.MSG_BOT2,  StringKey.stage1_boss_moon1_10);
				addMessage(MessageSlot.MSG_TOP1,  StringKey.stage1_boss_moon1_11);
				addMessage(MessageSlot.MSG_TOP2,  StringKey.stage1_boss_moon1_12);				
				break;
			case JAPAN:
				addMessage(MessageSlot.MSG_TOP1,  StringKey.stage1_boss_moon1_1);
				addMessage(MessageSlot.MSG_TOP2,  StringKey.stage1_boss_moon1_2);
				addMessage(MessageSlot.MSG_BOT1,  StringKey.stage1_boss_moon1_3);
				addMessage(MessageSlot.MSG_TOP1,  StringKey.stage1_boss_moon1_4);
				addMessage(MessageSlot.MSG_BOT1,  StringKey.stage1_boss_moon1_5);
				addMessage(MessageSlot.MSG_TOP1,  StringKey.stage1_boss_moon1_6);
				
				addMessage(MessageSlot.MSG_TOP2,  StringKey.stage1_boss_moon1_7);
				addMessage(MessageSlot.MSG_TOP1,  StringKey.stage1_boss_moon1_8);
				addMessage(MessageSlot.MSG_BOT1,  StringKey.stage1_boss_moon1_9);
				addMessage(MessageSlot.MSG_BOT2,  StringKey.stage1_boss_moon1_10);
				addMessage(MessageSlot.MSG_TOP1,  StringKey.stage1_boss_moon1_11);
				addMessage(MessageSlot.MSG_TOP2,  StringKey.stage1_boss_moon1_12);				
				break;
			case CHINA:
				addMessage(MessageSlot.MSG_TOP1,  StringKey.stage1_boss_moon1_1);
				addMessage(MessageSlot.MSG_TOP2,  StringKey.stage1_boss_moon1_2);
				addMessage(MessageSlot.MSG_BOT1,  StringKey.stage1_boss_moon1_3);
				addMessage(MessageSlot.MSG_TOP1,  StringKey.stage1_boss_moon1_4);
				addMessage(MessageSlot.MSG_TOP2,  StringKey.stage1_boss_moon1_4_1);
				addMessage(MessageSlot.MSG_BOT1,  StringKey.stage1_boss_moon1_5);
				addMessage(MessageSlot.MSG_TOP1,  StringKey.stage1_boss_moon1_6);
				
				addMessage(MessageSlot.MSG_TOP2,  StringKey.stage1_boss_moon1_7);
				addMessage(MessageSlot.MSG_BOT1,  StringKey.stage1_boss_moon1_9);
				addMessage(MessageSlot.MSG_BOT2,  StringKey.stage1_boss_moon1_10);
				addMessage(MessageSlot.MSG_TOP1,  StringKey.stage1_boss_moon1_11);
				addMessage(MessageSlot.MSG_TOP2,  StringKey.stage1_boss_moon1_12);				
				break;
			}			
			break;
		case STAGE_MOON_END2:
			switch(LocaleConfig.defaultLanguage){
			case KOREA:
				addMessage(MessageSlot.MSG_TOP1,  StringKey.stage1_boss_moon2_1);
				addMessage(MessageSlot.MSG_TOP2,  StringKey.stage1_boss_moon2_2);
				addMessage(MessageSlot.MSG_TOP1,  StringKey.stage1_boss_moon2_3);
				
				addMessage(MessageSlot.MSG_BOT1,  StringKey.stage1_boss_moon2_4);
				addMessage(MessageSlot.MSG_BOT2,  StringKey.stage1_boss_moon2_5);
				addMessage(MessageSlot.MSG_TOP1,  StringKey.stage1_boss_moon2_6);
				
				addMessage(MessageSlot.MSG_TOP2,  StringKey.stage1_boss_moon2_7);
				addMessage(MessageSlot.MSG_TOP1,  StringKey.stage1_boss_moon2_8);				
				addMessage(MessageSlot.MSG_TOP2,  StringKey.stage1_boss_moon2_9);
				addMessage(MessageSlot.MSG_TOP1,  StringKey.stage1_boss_moon2_10);
				
				addMessage(MessageSlot.MSG_BOT1,  StringKey.stage1_boss_moon2_11);
				// Two BOT1 entries in a row replace msg11 with msg12 in place; bottom2 stays blank
				// until msg13 arrives.
				addMessage(MessageSlot.MSG_BOT1,  StringKey.stage1_boss_moon2_12);
				addMessage(MessageSlot.MSG_BOT2,  StringKey.stage1_boss_moon2_13);
				
				addMessage(MessageSlot.MSG_BOT1,  StringKey.stage1_boss_moon2_14);
				addMessage(MessageSlot.MSG_BOT2,  StringKey.stage1_boss_moon2_15);
				addMessage(MessageSlot.MSG_BOT1,  StringKey.stage1_boss_moon2_16);
				addMessage(MessageSlot.MSG_BOT2,  StringKey.stage1_boss_moon2_17);
				
				addMessage(MessageSlot.MSG_TOP1,  StringKey.stage1_boss_moon2_18);
				addMessage(MessageSlot.MSG_TOP2,  StringKey.stage1_boss_moon2_19);
				addMessage(MessageSlot.MSG_TOP1,  StringKey.stage1_boss_moon2_20);
				
				break;
			case ENGLISH:
				addMessage(MessageSlot.MSG_TOP1,  StringKey.stage1_boss_moon2_1);
				addMessage(MessageSlot.MSG_TOP2,  StringKey.stage1_boss_moon2_2);
				
				addMessage(MessageSlot.MSG_BOT1,  StringKey.stage1_boss_moon2_4);
				addMessage(MessageSlot.MSG_BOT2,  StringKey.stage1_boss_moon2_5);
				addMessage(MessageSlot.MSG_TOP1,  StringKey.stage1_boss_moon2_6);
				
				addMessage(MessageSlot.MSG_TOP2,  StringKey.stage1_boss_moon2_7);
				addMessage(MessageSlot.MSG_TOP1,  StringKey.stage1_boss_moon2_8);				
				
				addMessage(MessageSlot.MSG_BOT1,  StringKey.stage1_boss_moon2_11);
				// ENGLISH puts the later keys on alternating bottom slots (12 on BOT2, 13 on BOT1,
				// 14 on BOT2, 15 on BOT1), unlike KOREA, so the same key can land on a different
				// line depending on the language.
				addMessage(MessageSlot.MSG_BOT2,  StringKey.stage1_boss_moon2_12);
				addMessage(MessageSlot.MSG_BOT1,  StringKey.stage1_boss_moon2_13);
				
				addMessage(MessageSlot.MSG_BOT2,  StringKey.stage1_boss_moon2_14);
				addMessage(MessageSlot.MSG_BOT1,  StringKey.stage1_boss_moon2_15);
				
				addMessage(MessageSlot.MSG_TOP1,  StringKey.stage1_boss_moon2_18);
				addMessage(MessageSlot.MSG_TOP2,  StringKey.stage1_boss_moon2_19);
				break;
			case JAPAN:
				addMessage(MessageSlot.MSG_TOP1,  StringKey.stage1_boss_moon2_1);
				addMessage(MessageSlot.MSG_TOP2,  StringKey.stage1_boss_moon2_2);
				
				addMessage(MessageSlot.MSG_BOT1,  StringKey.stage1_boss_moon2_4);
				addMessage(MessageSlot.MSG_BOT2,  StringKey.stage1_boss_moon2_5);
				addMessage(MessageSlot.MSG_TOP1,  StringKey.stage1_boss_moon2_6);				
				addMessage(MessageSlot.MSG_TOP2,  StringKey.stage1_boss_moon2_7);
				addMessage(MessageSlot.MSG_TOP1,  StringKey.stage1_boss_moon2_8);				
				addMessage(MessageSlot.MSG_TOP2,  StringKey.stage1_boss_moon2_9);
				addMessage(MessageSlot.MSG_TOP1,  StringKey.stage1_boss_moon2_10);				
				addMessage(MessageSlot.MSG_BOT1,  StringKey.stage1_boss_moon2_11);
				addMessage(MessageSlot.MSG_BOT2,  StringKey.stage1_boss_moon2_12);				
				addMessage(MessageSlot.MSG_BOT1,  StringKey.stage1_boss_moon2_13);				
				addMessage(MessageSlot.MSG_BOT2,  StringKey.stage1_boss_moon2_14);
				addMessage(MessageSlot.MSG_BOT1,  StringKey.stage1_boss_moon2_15);
				addMessage(MessageSlot.MSG_BOT2,  StringKey.stage1_boss_moon2_16);
				addMessage(MessageSlot.MSG_TOP1,  StringKey.stage1_boss_moon2_18);
				addMessage(MessageSlot.MSG_TOP2,  StringKey.stage1_boss_moon2_19);
				break;
			case CHINA:
				addMessage(MessageSlot.MSG_TOP1,  StringKey.stage1_boss_moon2_1);
				addMessage(MessageSlot.MSG_TOP2,  StringKey.stage1_boss_moon2_2);
				addMessage(MessageSlot.MSG_TOP1,  StringKey.stage1_boss_moon2_3);				
				addMessage(MessageSlot.MSG_BOT1,  StringKey.stage1_boss_moon2_4);
				addMessage(MessageSlot.MSG_BOT2,  StringKey.stage1_boss_moon2_5);
				addMessage(MessageSlot.MSG_TOP1,  StringKey.stage1_boss_moon2_6);				
				addMessage(MessageSlot.MSG_TOP2,  StringKey.stage1_boss_moon2_7);
				addMessage(MessageSlot.MSG_TOP1,  StringKey.stage1_boss_moon2_8);				
				addMessage(MessageSlot.MSG_TOP2,  StringKey.stage1_boss_moon2_9);

				addMessage(MessageSlot.MSG_BOT1,  StringKey.stage1_boss_moon2_11);
				addMessage(MessageSlot.MSG_BOT1,  StringKey.stage1_boss_moon2_12);
				addMessage(MessageSlot.MSG_BOT2,  StringKey.stage1_boss_moon2_13);				
				addMessage(MessageSlot.MSG_BOT1,  StringKey.stage1_boss_moon2_14);
				addMessage(MessageSlot.MSG_BOT2,  StringKey.stage1_boss_moon2_15);
				addMessage(MessageSlot.MSG_BOT1,  StringKey.stage1_boss_moon2_16);
				addMessage(MessageSlot.MSG_TOP1,  StringKey.stage1_boss_moon2_18);
				addMessage(MessageSlot.MSG_TOP2,  StringKey.stage1_boss_moon2_19);
				addMessage(MessageSlot.MSG_TOP1,  StringKey.stage1_boss_moon2_20);
				break;
			}			
			break;
		}
	}
	
	
	/**
	 * Called with the current time in milliseconds. It handles the three overlays in a fixed
	 * order: READY intro, stage clear, boss dialog. Each follows the same two steps: a GameEvent
	 * in GameSession.phase is reset to NONE and turned into a loadStage request, and a
	 * consumeStageIf check on the matching SceneState then creates the sprites.
	 */
	public final void update(long currentMillis){
		/* 레디 로딩 요청 */
		if(GameEvent.READY == GameSession.getInstance().phase){			
			// Resetting the phase before loading means each READY event produces exactly one
			// loadStage request, and later frames do not ask for the same texture stage again.
			GameSession.getInstance().phase = GameEvent.NONE;
			TextureCache.getInstance().loadStage(SceneState.GAME_READY);
		}
		// The sprites are created only when TextureCache reports this stage, which may happen in
		// this call or a later one, so nothing below can assume the request and the sprites arrive
		// together.
		if(TextureCache.consumeStageIf(SceneState.GAME_READY)){
			//텍스쳐를 실제로 로드하는 로직
			//game::ready
			this.readyImage = TextureCache.getInstance().createSprite(R.drawable.game_ready, 313, 123);
			//game::readyeffect
			readyEffect = TextureCache.getInstance().createSprite(R.drawable.game_ready_effect_800_245, 800, 248);
			readyImage.setPosition(267, 172);
			readyImage.setStep(0.1f);
			readyEffect.setPosition(0, 116);
			readyEffect.setInterval(50);
			readyEffect.setStep(0.1f);
			// The effect starts at alpha 0 so that the stepIn calls in the EFFECT phase fade it
			// up. EFFECT ends on the first stepIn that returns false.
			readyEffect.setAlpha(0.0f);
			running = true;
			phase = AnimPhase.EFFECT;
			phaseStart = currentMillis;
			// READY blinks for 2000 ms, counted from the moment EFFECT finishes, not from this
			// load.
			phaseDuration = 2000;
		}
		if(running){
			if(running){
				// Transitions cascade within one call. When EFFECT switches to READY, the READY
				// block below runs in the same call. When READY switches to RELEASE, the RELEASE
				// block tears the intro down immediately.
				if(AnimPhase.EFFECT == phase){
					if(!(readyEffect.stepIn(currentMillis))){
						phase = AnimPhase.READY;
						phaseStart = currentMillis;
					}
				}
				if(AnimPhase.READY == phase){
					//깜박거림 구현
					if(readyImage != null){
						if(blinkOn){
							// A false return from stepIn means the fade-in has finished, so the
							// direction flips and the following calls fade the image out.
							if(!(readyImage.stepIn(currentMillis))){
								blinkOn = !blinkOn;
							}
						}else{
							if(!(readyImage.stepOut(currentMillis))){
								blinkOn = !blinkOn;
							}
						}
					}
					// Example: EFFECT finishes at t=5000, so phaseStart becomes 5000, and the
					// first update after t=7000 moves to RELEASE.
					if(currentMillis > phaseStart + phaseDuration){
						phaseStart = currentMillis;
						if(AnimPhase.READY == phase){
							phase = AnimPhase.RELEASE;
							phaseDuration = 1000;
						}
					}
				}
				if(AnimPhase.RELEASE == phase){
					// Ending the intro releases both ready sprites and sets the session state to
					// EnemyState.RUN, which hands control back to normal play logic.
					running = false;
					phase = AnimPhase.NONE;
					releaseReadyImages();
					/* 애니메이션 메세지 종료 */
					GameSession.getInstance().state = EnemyState.RUN; 
				}
			}
		}
		
		/*stage_clear (EVENT적) */
		if(GameEvent.STAGE_CLEAR == GameSession.getInstance().phase){
			// Same reset-then-load step as READY: one loadStage request per STAGE_CLEAR event.
			GameSession.getInstance().phase = GameEvent.NONE;
			TextureCache.getInstance().loadStage(SceneState.GAME_CLEAR);
		}
		if(TextureCache.consumeStageIf(SceneState.GAME_CLEAR)){
			// clearStart marks when the banner appeared, so the 3000 ms timer below counts from
			// the frame the texture arrived, not from the STAGE_CLEAR event.
			clearImage = TextureCache.getInstance().createSprite(R.drawable.game_stageclear, 416, 85);
			clearShowing = true;
			clearStart = currentMillis;
		}
		//클리어 이미지 표시 후 3초 경과시 다음 scene으로 넘어감
		if(clearShowing){
			if(clearShowing){
				// Example: the banner is created at t=10000, so the first update after t=13000
				// releases it and switches the engine to scene 1009.
				if(currentMillis > clearStart + 3000){
					clearShowing = false;
					releaseClearImage();
					GameView.engine.setScene(1009);
				}
			}
		}
		
		
		/*boss_appear 보스 등장시(이벤트적)*/
		if(GameEvent.BOSS_APPEAR == GameSession.getInstance().phase){
			// The music switches to the boss track as soon as the event is seen, before the dialog
			// textures exist. active is also set here, so onTouch() accepts taps from this point.
			GameSession.getInstance().phase = GameEvent.NONE;
			TextureCache.getInstance().loadStage(SceneState.EVENT_BOSS_APPEAR);
			//bgm 초기화
			SoundManager.getInstance().stopMusic();
			SoundManager.getInstance().playMusic(R.raw.bgm_boss);
			SoundManager.getInstance().startMusic();
			active = true;
		}
		
		// The first line appears only when the textures arrive. Until then draw() shows no window,
		// because dialogWindow is still null.
		if(TextureCache.consumeStageIf(SceneState.EVENT_BOSS_APPEAR)){
			/* textures */
			StageConfig config = GameSession.getCurrentStage();
			dialogWindow = TextureCache.getInstance().createSprite(R.drawable.dialog_window, 595, 143);
			dialogHero = TextureCache.getInstance().createSprite(R.drawable.dialog_hero, 236, 171);
			// dialogText takes its image from the current stage's config, so each stage can show
			// its own portrait beside the shared window and hero images.
			dialogText = TextureCache.getInstance().createSprite(config.getDialogImage(), 176, 226);
			
			//메세지시작
			advanceMessage();
		}
	}
   
	/**
	 * Advances the boss dialog on a first-finger press. A tap moves on only after the text
	 * animation of the slot named by currentPosition has finished, so tapping during a line's
	 * reveal leaves the cursor where it is. After any advance, the line paired with the new
	 * position is blanked: reaching TOP1 clears top2 and reaching BOT1 clears bottom2, so a window
	 * starts fresh when its first line is rewritten.
	 */
	public final void onTouch(MotionEvent event){
		/* get touched pointer id */
		final int pointerIndex = ((event.getAction() & MotionEvent.ACTION_POINTER_ID_MASK) >>
	               MotionEvent.ACTION_POINTER_ID_SHIFT);
	      // The pointer index comes from the action's pointer bits.
	      final int maskedAction = event.getAction() & MotionEvent.ACTION_MASK;

	      // Only a pointer whose index is below the pointer count is handled. Only ACTION_DOWN, the
	      // first finger going down, drives the dialog. Extra fingers (ACTION_POINTER_DOWN), moves
	      // and releases do nothing.
	      if(pointerIndex < event.getPointerCount()){
	        
	      switch (maskedAction){
	      case MotionEvent.ACTION_DOWN:
	      { 
	    	  // Taps before BOSS_APPEAR or after the dialog closes reach this point and have no
	    	  // effect.
	    	  if(active){
	    		  if(currentPosition==MessageSlot.MSG_TOP1){
	    	    		//나타나는 애니메이션이 완료되었으면 다음 메세지로 진행
	    	    		if(GlTextRenderer.getInstance().isAnimationDone(top1Id)){
	    	    			advanceMessage();
	    	    		}
	    	    		// These checks read currentPosition after the possible advance. The
	    	    		// branches order the two checks differently, but at most one can match, so
	    	    		// the result is the same.
	    	    		if(MessageSlot.MSG_BOT1 == currentPosition){
	    	    			bottom2Message = MessageSlot.MSG_NONE;
	    					bottom2Id = StringKey.none;		    					
	    	    		}
	    	    		if(MessageSlot.MSG_TOP1 == currentPosition){
	    	    			top2Message = MessageSlot.MSG_NONE;
	    					top2Id = StringKey.none;		    					
	    	    		}
	    		  }else if(currentPosition==MessageSlot.MSG_TOP2){
	    			  if(GlTextRenderer.getInstance().isAnimationDone(top2Id)){
	    				  advanceMessage();
	    			  }
	    	    		if(MessageSlot.MSG_BOT1 == currentPosition){
	    	    			bottom2Message = MessageSlot.MSG_NONE;
	    					bottom2Id = StringKey.none;		    					
	    	    		}
	    	    		if(MessageSlot.MSG_TOP1 == currentPosition){
	    	    			top2Message = MessageSlot.MSG_NONE;
	    					top2Id = StringKey.none;		    					
	    	    		}
	    		  }else if(currentPosition==MessageSlot.MSG_BOT1){
	    			  if(GlTextRenderer.getInstance().isAnimationDone(bottom1Id)){
	    				  advanceMessage();
	    			  }
	    	    		if(MessageSlot.MSG_TOP1 == currentPosition){
	    	    			top2Message = MessageSlot.MSG_NONE;
	    					top2Id = StringKey.none;		    					
	    	    		}		    	    		
	    	    		if(MessageSlot.MSG_BOT1 == currentPosition){
	    	    			bottom2Message = MessageSlot.MSG_NONE;
	    					bottom2Id = StringKey.none;		    					
	    	    		}		    	    		
	    		  }else if(currentPosition==MessageSlot.MSG_BOT2){
	    			  if(GlTextRenderer.getInstance().isAnimationDone(bottom2Id)){
	    				  advanceMessage();
	    			  }
	    	    		if(MessageSlot.MSG_TOP1 == currentPosition){
	    	    			top2Message = MessageSlot.MSG_NONE;
	    					top2Id = StringKey.none;		    					
	    	    		}		    	    		
	    	    		if(MessageSlot.MSG_BOT1 == currentPosition){
	    	    			bottom2Message = MessageSlot.MSG_NONE;
	    					bottom2Id = StringKey.none;		    					
	    	    		}		    	    		
	    		  }    		  
	    		  
	    	    	//메세지창 디스플레이 구간 종료 조건: 모든 애니메이션 완료 and 메세지를 모두 읽은 경우
	    	    	if(GlTextRenderer.getInstance().isAnimationDone(top1Id)
	    	    		&&GlTextRenderer.getInstance().isAnimationDone(top2Id)
	    	    		&&GlTextRenderer.getInstance().isAnimationDone(bottom1Id)
	    	    		&&GlTextRenderer.getInstance().isAnimationDone(bottom2Id))
	    	    	{
	    	    		// Closing requires all four slots to be done animating and the cursor to
	    	    		// be past the last entry, so the final line has to finish its reveal
	    	    		// before a tap can close the dialog.
	    	    		if(messageCursor >= messages.size()){
	    	    			// Clearing active first makes later taps do nothing. The dialog
	    	    			// sprites are released, then GameSession.restoreState() and the hero
	    	    			// component's releaseJump() are called.
	    	    			active = false;
	    	    			releaseDialogs();
	    	    			//복귀
	    	    			GameSession.getInstance().restoreState();
	    	    			((HeroController)RunScreen.getComponent(GameComponent.CHero)).releaseJump();
	    	    		}
	    	    	}
	    	    }
	         break;
	      }
	        }
	     } 
	}
	/**
	 * Draws from back to front: ready effect and READY image, clear banner, then the dialog (dim
	 * background, two windows, text, hero, stage portrait). The dim background is drawn after the
	 * ready and clear sprites, so an open dialog darkens them as well.
	 */
	public final void draw(GL10 gl){
		/* ready 레디 */
		if(running){
			if(readyEffect != null){
				readyEffect.draw(gl);
			}
			// The READY image is drawn only in the READY phase; during EFFECT only the fading
			// strip is visible.
			switch (phase) {
			case   READY:
				if(readyImage != null){
					readyImage.draw(gl);
				}
				break;
			default:
				break;
			}
		}
		/* stage clear */
		if(clearShowing){
			if(clearImage != null){
				clearImage.drawAt(gl, 200.0f, 100.0f);
			}
		}
		//대화상자: 텍스처 연출부
		if(dialogWindow != null){
			//background
			if(background != null){
				// drawPlain covers the full 800x480 screen at 0.7 alpha, dimming everything drawn
				// before it.
				background.drawPlain(gl);
			}
			
			//window
			dialogWindow.drawAt(gl, 21.0f, 50.0f);
			// One 595x143 window texture is drawn twice: at (21,50) for the top pair of lines and
			// at (182,294) for the bottom pair. The text positions below, x 40 and y 80/122 on top
			// and x 201 and y 320/372 below, fall inside these rectangles.
			dialogWindow.drawAt(gl, 182.0f, 294.0f);			
			//text
			if(MessageSlot.MSG_NONE != this.top1Message){
				// Each slot is drawn only while its MessageSlot flag is set. drawAnimated receives
				// the same key that isAnimationDone() checks in onTouch(), so the reveal drawn
				// here is what gates the next tap.
				GlTextRenderer.getInstance().drawAnimated(gl, 40, 80, this.top1Id);
			}
			if(MessageSlot.MSG_NONE != this.top2Message){
				GlTextRenderer.getInstance().drawAnimated(gl, 40, 122, this.top2Id);
			}
			if(MessageSlot.MSG_NONE != this.bottom1Message){
				GlTextRenderer.getInstance().drawAnimated(gl, 201, 320, this.bottom1Id);
			}
			if(MessageSlot.MSG_NONE != this.bottom2Message){
				GlTextRenderer.getInstance().drawAnimated(gl, 201, 372, this.bottom2Id);
			}
		}
		//대화창: 이미지 연출부
		if(dialogHero != null){
			//hero
			dialogHero.drawAt(gl, -28.0f, 288.0f);
		}
		//스테이지별 대화 상대 이미지
		if(dialogText != null){
			// Drawn last so that the portrait, which starts at x 604, overlaps the right end of
			// the top window (21 + 595 = 616) by 12 px.
			dialogText.drawAt(gl, 604.0f, 18.0f);
		}
	}
	
	/**
	 * Frees every sprite this scene may hold. Each helper also nulls its fields, so draw() skips
	 * those sprites afterwards.
	 */
	public final void release(){
		releaseReadyImages();
		releaseClearImage();
		releaseDialogs();
	}
	
}
