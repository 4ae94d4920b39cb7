/*
 * Names the game's component kinds as plain constants, with no data or behavior.
 */
package game.constant;

/**
 * 게임 컴포넌트 타입
 */
public enum GameComponent {
    CBackground,
    CEnemyOctopus,
    CHero,
    CBridge,
    CObstructMgr,
    CCutIn,
    CEnemyMgr,
    CCoinMgr,
    CInterrupt,
    CGameTimer,
    CSpecialskill,
    CEventMgr,
    CSkillMgr
}
