/*
 * Builds one StageConfig for each of twenty-two StageId values, keeps them in a map, and hands
 * them out by id from a single instance created on first use. The private constructor fills the
 * map block by block: it creates a config, calls its setters with fixed drawables, sizes, shot
 * patterns, shot counts and flags, then stores it under its own id. For twelve of the stages the
 * burst count is read from HeroSave's hardModeShown flag at that moment and is one higher when the
 * flag is set. getInstance runs the constructor at most once. getStage returns the stored object
 * itself, and applyBaseSpeeds writes the lower burst counts back into those same twelve objects,
 * so every later getStage caller sees them.
 */
package game.stage2;

import game.RunnerGlobalCM.R;
import game.constant.ShotPattern;
import game.stage.HeroSave;

import java.util.HashMap;
import java.util.Map;

/**
 * Only getInstance can construct it, because the constructor is private. Nothing here adds or
 * removes map entries after construction, so the set of ids is fixed, while the StageConfig
 * objects inside stay mutable through getStage.
 */
public class StageRegistry {
    /**
     * Raw map from StageId to StageConfig holding exactly the ids put by the constructor. Because
     * it is raw, getStage must cast, and any id not put here yields null.
     */
    private Map stages;
    /**
     * volatile, so that a thread seeing a non-null reference in getInstance's unlocked first check
     * also sees the fully built map.
     */
    protected static volatile StageRegistry instance;

    /**
     * Each block follows one pattern: create a config, call setStage with the id later used as the
     * map key, call the remaining setters, then put. Keeping the setStage argument and the put key
     * identical keeps a config's own stage id in step with the key it is found under.
     */
    private StageRegistry() {
        this.stages = new HashMap();

        StageConfig minesota = new StageConfig(); // アメリカの設定 （ミネソタ）
        minesota.setStage(StageId.STAGE_AMERICA_MINESOTA);
        // Progress runs 1 to 22 in the order the stages are built, and the bridge offset on the
        // next line is always progress minus one. For example, texas has 4 and 3, and the moon
        // stages have 21/20 and 22/21. Inserting a stage mid-list would need both values
        // renumbered in every later block to keep this pattern.
        minesota.setProgress(1);
        minesota.setBackgrounds(R.drawable.stage_minesota_bg1, R.drawable.stage_minesota_bg2);
        minesota.setHeight(383);
        minesota.setBridgeOffset(0);
        // Both boss image slots get the same drawable here and in every other block of this
        // constructor.
        minesota.setBossImages(R.drawable.enemy_boss_minesota, R.drawable.enemy_boss_minesota);
        minesota.setDialogImage(R.drawable.dialog_minnesota);
        minesota.setBossSize(192, 170);
        // The shot pattern varies per stage: NORMAL for twelve of the twenty-two, and RAIN, WAVE,
        // PARABOLA, JUMP or CROSS for the rest.
        minesota.setBossMissile(R.drawable.missile_boss, ShotPattern.NORMAL);
        minesota.setSpriteSize(52, 52);
        // markCleared is called on only five stages: minesota, washington, saoPaulo, lyon and
        // shiquanhe. The others keep whatever StageConfig holds by default.
        minesota.markCleared();
        // The four American stages share one enemy image pair, enemy sizes, missile image and
        // collision box. The Brazilian, French, African, Japanese and Chinese groups each share
        // their own set the same way, and both moon stages reuse the Chinese set.
        minesota.setEnemyImages(R.drawable.enemy1_121_117, R.drawable.enemy1_damage);
        minesota.setEnemySize(131, 127);
        // The alternate size equals the main enemy size only for the American stages. From
        // saoPaulo on it differs, for example 99x139 against 94x136 for the Brazilian pair.
        minesota.setAltEnemySize(131, 127);
        minesota.setMissileEnemyImage(R.drawable.missile_enemy_77_34);
        minesota.setCollisionSize(65, 50);
        // Shot count steps up with progress: 1 for America and saoPaulo, 2 for amazonas and
        // France, 3 for Africa, hokkaido and tokyo, and 4 from kyushu through both moon stages.
        minesota.setShotCount(1);
        // hardModeShown is read separately for each stage while the constructor runs, and the
        // chosen count stays in the config afterwards. Here true gives 4 and false gives 3. The
        // instance is built only once, so nothing in this class raises the count again after
        // applyBaseSpeeds lowers it.
        if (HeroSave.getInstance().hardModeShown) {
            minesota.setBurstCount(4);
        } else {
            minesota.setBurstCount(3);
        }
        // Each id is put exactly once, so no entry overwrites another. Reusing an id in a later
        // block would silently replace this config, because HashMap.put keeps only the last value
        // for a key.
        stages.put(StageId.STAGE_AMERICA_MINESOTA, minesota);

        StageConfig newYork = new StageConfig(); // アメリカの設定 （ニューヨーク）
        newYork.setStage(StageId.STAGE_AMERICA_NEWYORK);
        // Same pattern as minesota: progress 2 and bridge offset 1.
        newYork.setProgress(2);
        newYork.setBackgrounds(R.drawable.stage_newyork_bg1, R.drawable.stage_newyork_bg2);
        newYork.setHeight(229);
        newYork.setBridgeOffset(1);
        newYork.setBossImages(R.drawable.enemy_boss_newyork, R.drawable.enemy_boss_newyork);
        newYork.setDialogImage(R.drawable.dialog_newyork);
        newYork.setBossSize(160, 184);
        // First stage whose boss uses a pattern other than NORMAL, here RAIN.
        newYork.setBossMissile(R.drawable.missile_boss_newyork, ShotPattern.RAIN);
        newYork.setSpriteSize(77, 67);
        newYork.setEnemyImages(R.drawable.enemy1_121_117, R.drawable.enemy1_damage);
        newYork.setEnemySize(131, 127);
        newYork.setAltEnemySize(131, 127);
        newYork.setMissileEnemyImage(R.drawable.missile_enemy_77_34);
        newYork.setCollisionSize(65, 50);
        newYork.setShotCount(1);
        if (HeroSave.getInstance().hardModeShown) {
            newYork.setBurstCount(4);
        } else {
            newYork.setBurstCount(3);
        }
        stages.put(StageId.STAGE_AMERICA_NEWYORK, newYork);

        StageConfig washington = new StageConfig(); // アメリカの設定 (ワシントン)
        washington.setStage(StageId.STAGE_AMERICA_WASHINGTON);
        washington.setProgress(3);
        washington.setBackgrounds(R.drawable.stage_washington_bg1, R.drawable.stage_washington_bg2);
        washington.setHeight(480);
        washington.setBridgeOffset(2);
        washington.setBossImages(R.drawable.enemy_boss_washington, R.drawable.enemy_boss_washington);
        washington.setDialogImage(R.drawable.dialog_washington);
        washington.setBossSize(160, 163);
        washington.setBossMissile(R.drawable.missile_boss_washington, ShotPattern.WAVE);
        washington.setSpriteSize(47, 49);
        washington.markCleared();
        washington.setEnemyImages(R.drawable.enemy1_121_117, R.drawable.enemy1_damage);
        washington.setEnemySize(131, 127);
        washington.setAltEnemySize(131, 127);
        washington.setMissileEnemyImage(R.drawable.missile_enemy_77_34);
        washington.setCollisionSize(65, 50);
        washington.setShotCount(1);
        // markTutorialShown is called only on washington, bretagne, paris, nigeria, southAfrica,
        // hokkaido and kyushu.
        washington.markTutorialShown();
        // Same conditional pair as minesota, 4 or 3; applyBaseSpeeds later resets this one to 3 as
        // well.
        if (HeroSave.getInstance().hardModeShown) {
            washington.setBurstCount(4);
        } else {
            washington.setBurstCount(3);
        }
        stages.put(StageId.STAGE_AMERICA_WASHINGTON, washington);

        StageConfig texas = new StageConfig(); // アメリカの設定 (テキサス)
        texas.setStage(StageId.STAGE_AMERICA_TEXAS);
        texas.setProgress(4);
        texas.setBackgrounds(R.drawable.stage_texas_bg1, R.drawable.stage_texas_bg2);
        texas.setHeight(210);
        texas.setBridgeOffset(3);
        texas.setBossImages(R.drawable.enemy_boss_texas, R.drawable.enemy_boss_texas);
        texas.setDialogImage(R.drawable.dialog_texas);
        texas.setBossSize(164, 164);
        texas.setBossMissile(R.drawable.missile_boss_texas, ShotPattern.NORMAL);
        texas.setSpriteSize(135, 84);
        // markDialogShown is called only on texas, saoPaulo, amazonas, bretagne, aquitaine,
        // nigeria, southAfrica, hokkaido, kyushu, shiquanhe and shanghai.
        texas.markDialogShown();
        // Only texas, lyon, nigeria, southAfrica, tokyo, kyushu and kunming call setPadding. The
        // other stages keep StageConfig's default.
        texas.setPadding(15, 10, 30, 10);
        texas.setEnemyImages(R.drawable.enemy1_121_117, R.drawable.enemy1_damage);
        texas.setEnemySize(131, 127);
        texas.setAltEnemySize(131, 127);
        texas.setMissileEnemyImage(R.drawable.missile_enemy_77_34);
        texas.setCollisionSize(65, 50);
        texas.setShotCount(1);
        if (HeroSave.getInstance().hardModeShown) {
            texas.setBurstCount(4);
        } else {
            texas.setBurstCount(3);
        }
        stages.put(StageId.STAGE_AMERICA_TEXAS, texas);

        StageConfig saoPaulo = new StageConfig(); // ブラジルの設定 (サンパウロ)
        saoPaulo.setStage(StageId.STAGE_BRAZIL_SAOPAULO);
        saoPaulo.setProgress(5);
        saoPaulo.setBackgrounds(R.drawable.stage_saopaulo_bg1, R.drawable.stage_saopaulo_bg2);
        saoPaulo.setHeight(287);
        saoPaulo.setBridgeOffset(4);
        saoPaulo.setBossImages(R.drawable.enemy_boss_saopaulo, R.drawable.enemy_boss_saopaulo);
        saoPaulo.setDialogImage(R.drawable.dialog_saopaulo);
        saoPaulo.setBossSize(228, 204);
        saoPaulo.setBossMissile(R.drawable.missile_boss_saopaulo, ShotPattern.NORMAL);
        saoPaulo.setSpriteSize(98, 100);
        saoPaulo.markCleared();
        saoPaulo.markDialogShown();
        saoPaulo.setEnemyImages(R.drawable.enemy_sub_brazil, R.drawable.enemy_sub_brazil_dmg);
        saoPaulo.setEnemySize(99, 139);
        saoPaulo.setAltEnemySize(94, 136);
        saoPaulo.setMissileEnemyImage(R.drawable.enemy_sub_brazil_mis);
        saoPaulo.setCollisionSize(97, 72);
        saoPaulo.setShotCount(1);
        // saoPaulo is the only non-American stage with the American 4-or-3 pair, and
        // applyBaseSpeeds treats it the same way, resetting it to 3.
        if (HeroSave.getInstance().hardModeShown) {
            saoPaulo.setBurstCount(4);
        } else {
            saoPaulo.setBurstCount(3);
        }
        stages.put(StageId.STAGE_BRAZIL_SAOPAULO, saoPaulo);

        // Unlike saoPaulo, amazonas ignores hardModeShown. Shot count 2 and burst 4 are fixed, and
        // applyBaseSpeeds leaves it alone, so it keeps 4 in both modes.
        StageConfig amazonas = new StageConfig(); // ブラジルの設定 (アマゾナス)
        amazonas.setStage(StageId.STAGE_BRAZIL_AMAZONAS);
        amazonas.setProgress(6);
        amazonas.setBackgrounds(R.drawable.stage_amazonas_bg1, R.drawable.stage_amazonas_bg2);
        amazonas.setHeight(231);
        amazonas.setBridgeOffset(5);
        amazonas.setBossImages(R.drawable.enemy_boss_amazonas, R.drawable.enemy_boss_amazonas);
        amazonas.setDialogImage(R.drawable.dialog_amazonas);
        amazonas.setBossSize(184, 193);
        amazonas.setBossMissile(R.drawable.missile_boss_amazonas, ShotPattern.WAVE);
        amazonas.setSpriteSize(107, 45);
        amazonas.markDialogShown();
        amazonas.setEnemyImages(R.drawable.enemy_sub_brazil, R.drawable.enemy_sub_brazil_dmg);
        amazonas.setEnemySize(99, 139);
        amazonas.setAltEnemySize(94, 136);
        amazonas.setMissileEnemyImage(R.drawable.enemy_sub_brazil_mis);
        amazonas.setCollisionSize(97, 72);
        amazonas.setShotCount(2);
        // Fixed value, with no flag check, so it is the same whatever HeroSave holds when the
        // registry is built.
        amazonas.setBurstCount(4);
        stages.put(StageId.STAGE_BRAZIL_AMAZONAS, amazonas);

        StageConfig bretagne = new StageConfig(); // フランスの設定　（ブルターニュ）
        bretagne.setStage(StageId.STAGE_FRANCE_BRETAGNE);
        bretagne.setProgress(7);
        bretagne.setBackgrounds(R.drawable.stage_bretagne_bg1, R.drawable.stage_bretagne_bg2);
        bretagne.setHeight(205);
        bretagne.setBridgeOffset(6);
        bretagne.setBossImages(R.drawable.enemy_boss_bretagne, R.drawable.enemy_boss_bretagne);
        bretagne.setDialogImage(R.drawable.dialog_bretagne);
        bretagne.setBossSize(145, 174);
        bretagne.setBossMissile(R.drawable.missile_boss_bretagne, ShotPattern.NORMAL);
        bretagne.setSpriteSize(37, 135);
        bretagne.markDialogShown();
        bretagne.markTutorialShown();
        bretagne.setEnemyImages(R.drawable.enemy_sub_france, R.drawable.enemy_sub_france_dmg);
        bretagne.setEnemySize(109, 133);
        bretagne.setAltEnemySize(134, 124);
        bretagne.setMissileEnemyImage(R.drawable.enemy_sub_france_mis);
        bretagne.setCollisionSize(75, 76);
        bretagne.setShotCount(2);
        // The French stages use 5 with the flag set and 4 without, one above the American pair;
        // applyBaseSpeeds writes back the same 4.
        if (HeroSave.getInstance().hardModeShown) {
            bretagne.setBurstCount(5);
        } else {
            bretagne.setBurstCount(4);
        }
        stages.put(StageId.STAGE_FRANCE_BRETAGNE, bretagne);

        StageConfig paris = new StageConfig(); // フランスの設定　（パリ）
        paris.setStage(StageId.STAGE_FRANCE_PARIS);
        paris.setProgress(8);
        paris.setBackgrounds(R.drawable.stage_paris_bg1, R.drawable.stage_paris_bg2);
        paris.setHeight(279);
        paris.setBridgeOffset(7);
        paris.setBossImages(R.drawable.enemy_boss_paris, R.drawable.enemy_boss_paris);
        paris.setDialogImage(R.drawable.dialog_paris);
        paris.setBossSize(141, 165);
        paris.setBossMissile(R.drawable.missile_boss_paris, ShotPattern.NORMAL);
        paris.setSpriteSize(125, 203);
        paris.markTutorialShown();
        paris.setEnemyImages(R.drawable.enemy_sub_france, R.drawable.enemy_sub_france_dmg);
        paris.setEnemySize(109, 133);
        paris.setAltEnemySize(134, 124);
        paris.setMissileEnemyImage(R.drawable.enemy_sub_france_mis);
        paris.setCollisionSize(75, 76);
        paris.setShotCount(2);
        if (HeroSave.getInstance().hardModeShown) {
            paris.setBurstCount(5);
        } else {
            paris.setBurstCount(4);
        }
        stages.put(StageId.STAGE_FRANCE_PARIS, paris);

        StageConfig lyon = new StageConfig(); // フランスの設定　（リヨン）
        lyon.setStage(StageId.STAGE_FRANCE_LYON);
        lyon.setProgress(9);
        lyon.setBackgrounds(R.drawable.stage_lyon_bg1, R.drawable.stage_lyon_bg2);
        lyon.setHeight(237);
        lyon.setBridgeOffset(8);
        lyon.setBossImages(R.drawable.enemy_boss_lyon, R.drawable.enemy_boss_lyon);
        lyon.setDialogImage(R.drawable.dialog_lyon);
        lyon.setBossSize(136, 173);
        lyon.setBossMissile(R.drawable.missile_boss_lyon, ShotPattern.PARABOLA);
        lyon.setSpriteSize(150, 50);
        lyon.markCleared();
        // The only negative values passed to setPadding in this constructor are here, two of them
        // at -5.
        lyon.setPadding(40, -5, 40, -5);
        lyon.setEnemyImages(R.drawable.enemy_sub_france, R.drawable.enemy_sub_france_dmg);
        lyon.setEnemySize(109, 133);
        lyon.setAltEnemySize(134, 124);
        lyon.setMissileEnemyImage(R.drawable.enemy_sub_france_mis);
        lyon.setCollisionSize(75, 76);
        lyon.setShotCount(2);
        if (HeroSave.getInstance().hardModeShown) {
            lyon.setBurstCount(5);
        } else {
            lyon.setBurstCount(4);
        }
        stages.put(StageId.STAGE_FRANCE_LYON, lyon);

        StageConfig aquitaine = new StageConfig(); // フランスの設定　（アキタニア）
        aquitaine.setStage(StageId.STAGE_FRANCE_AQUITAINE);
        aquitaine.setProgress(10);
        aquitaine.setBackgrounds(R.drawable.stage_aquitaine_bg1, R.drawable.stage_aquitaine_bg2);
        aquitaine.setHeight(250);
        aquitaine.setBridgeOffset(9);
        aquitaine.setBossImages(R.drawable.enemy_boss_aquitaine, R.drawable.enemy_boss_aquitaine);
        aquitaine.setDialogImage(R.drawable.dialog_aquitaine);
        aquitaine.setBossSize(189, 220);
        aquitaine.setBossMissile(R.drawable.missile_boss_aquitaine, ShotPattern.PARABOLA);
        aquitaine.setSpriteSize(101, 50);
        aquitaine.markDialogShown();
        aquitaine.setEnemyImages(R.drawable.enemy_sub_france, R.drawable.enemy_sub_france_dmg);
        aquitaine.setEnemySize(109, 133);
        aquitaine.setAltEnemySize(134, 124);
        aquitaine.setMissileEnemyImage(R.drawable.enemy_sub_france_mis);
        aquitaine.setCollisionSize(75, 76);
        aquitaine.setShotCount(2);
        if (HeroSave.getInstance().hardModeShown) {
            aquitaine.setBurstCount(5);
        } else {
            aquitaine.setBurstCount(4);
        }
        stages.put(StageId.STAGE_FRANCE_AQUITAINE, aquitaine);

        // The three African stages have a fixed shot count of 3 and burst of 5 regardless of
        // hardModeShown, and applyBaseSpeeds does not touch them.
        StageConfig nigeria = new StageConfig(); // アフリカの設定　（ナイジェリア）
        nigeria.setStage(StageId.STAGE_AFRICA_NIGERIA);
        nigeria.setProgress(11);
        nigeria.setBackgrounds(R.drawable.stage_nigeria_bg1, R.drawable.stage_nigeria_bg2);
        nigeria.setHeight(480);
        nigeria.setBridgeOffset(10);
        nigeria.setBossImages(R.drawable.enemy_boss_nigeria, R.drawable.enemy_boss_nigeria);
        nigeria.setDialogImage(R.drawable.dialog_nigeria);
        nigeria.setBossSize(164, 209);
        nigeria.setBossMissile(R.drawable.missile_boss_nigeria, ShotPattern.NORMAL);
        nigeria.setSpriteSize(283, 92);
        nigeria.markDialogShown();
        nigeria.setPadding(35, 20, 150, 20);
        nigeria.markTutorialShown();
        nigeria.setEnemyImages(R.drawable.enemy_sub_africa, R.drawable.enemy_sub_africa_dmg);
        nigeria.setEnemySize(137, 133);
        nigeria.setAltEnemySize(106, 109);
        nigeria.setMissileEnemyImage(R.drawable.enemy_sub_africa_mis);
        nigeria.setCollisionSize(65, 71);
        // Shot count rises from the French 2 to 3 here.
        nigeria.setShotCount(3);
        nigeria.setBurstCount(5);
        stages.put(StageId.STAGE_AFRICA_NIGERIA, nigeria);

        StageConfig sudan = new StageConfig(); // アフリカの設定　（スーダン）
        sudan.setStage(StageId.STAGE_AFRICA_SUDAN);
        sudan.setProgress(12);
        sudan.setBackgrounds(R.drawable.stage_sudan_bg1, R.drawable.stage_sudan_bg2);
        sudan.setHeight(231);
        sudan.setBridgeOffset(11);
        sudan.setBossImages(R.drawable.enemy_boss_sudan, R.drawable.enemy_boss_sudan);
        sudan.setDialogImage(R.drawable.dialog_sudan);
        sudan.setBossSize(147, 161);
        sudan.setBossMissile(R.drawable.missile_boss_sudan, ShotPattern.NORMAL);
        sudan.setSpriteSize(133, 29);
        sudan.setEnemyImages(R.drawable.enemy_sub_africa, R.drawable.enemy_sub_africa_dmg);
        sudan.setEnemySize(137, 133);
        sudan.setAltEnemySize(106, 109);
        sudan.setMissileEnemyImage(R.drawable.enemy_sub_africa_mis);
        sudan.setCollisionSize(65, 71);
        sudan.setShotCount(3);
        sudan.setBurstCount(5);
        stages.put(StageId.STAGE_AFRICA_SUDAN, sudan);

        StageConfig southAfrica = new StageConfig(); // アフリカの設定　（南アフリカ）
        southAfrica.setStage(StageId.STAGE_AFRICA_SOUTH_AFRICA);
        southAfrica.setProgress(13);
        southAfrica.setBackgrounds(R.drawable.stage_southafrica_bg1, R.drawable.stage_southafrica_bg2);
        southAfrica.setHeight(215);
        southAfrica.setBridgeOffset(12);
        southAfrica.setBossImages(R.drawable.enemy_boss_southafrica, R.drawable.enemy_boss_southafrica);
        southAfrica.setDialogImage(R.drawable.dialog_southafrica);
        southAfrica.setBossSize(166, 385);
        southAfrica.setBossMissile(R.drawable.missile_boss_southafrica, ShotPattern.JUMP);
        southAfrica.setSpriteSize(127, 149);
        southAfrica.markDialogShown();
        southAfrica.setPadding(30, 30, 30, 30);
        southAfrica.markTutorialShown();
        southAfrica.setEnemyImages(R.drawable.enemy_sub_africa, R.drawable.enemy_sub_africa_dmg);
        southAfrica.setEnemySize(137, 133);
        southAfrica.setAltEnemySize(106, 109);
        southAfrica.setMissileEnemyImage(R.drawable.enemy_sub_africa_mis);
        southAfrica.setCollisionSize(65, 71);
        southAfrica.setShotCount(3);
        southAfrica.setBurstCount(5);
        stages.put(StageId.STAGE_AFRICA_SOUTH_AFRICA, southAfrica);

        StageConfig hokkaido = new StageConfig(); // 日本列島の設定　（北海道）
        hokkaido.setStage(StageId.STAGE_JAPAN_HOKKAIDO);
        hokkaido.setProgress(14);
        hokkaido.setBackgrounds(R.drawable.stage_hokkaido_bg1, R.drawable.stage_hokkaido_bg2);
        hokkaido.setHeight(284);
        hokkaido.setBridgeOffset(13);
        hokkaido.setBossImages(R.drawable.enemy_boss_hokkaido, R.drawable.enemy_boss_hokkaido);
        hokkaido.setDialogImage(R.drawable.dialog_hokkaido);
        hokkaido.setBossSize(149, 198);
        hokkaido.setBossMissile(R.drawable.missile_boss_hokkaido, ShotPattern.NORMAL);
        hokkaido.setSpriteSize(170, 120);
        hokkaido.markDialogShown();
        hokkaido.markTutorialShown();
        hokkaido.setEnemyImages(R.drawable.enemy_sub_japan, R.drawable.enemy_sub_japan_dmg);
        hokkaido.setEnemySize(123, 130);
        hokkaido.setAltEnemySize(125, 144);
        hokkaido.setMissileEnemyImage(R.drawable.enemy_sub_japan_mis);
        hokkaido.setCollisionSize(101, 43);
        hokkaido.setShotCount(3);
        // The Japanese stages use 6 with the flag set and 5 without, the highest conditional pair.
        // The 6 equals the fixed count used by China and the moon stages.
        if (HeroSave.getInstance().hardModeShown) {
            hokkaido.setBurstCount(6);
        } else {
            hokkaido.setBurstCount(5);
        }
        stages.put(StageId.STAGE_JAPAN_HOKKAIDO, hokkaido);

        StageConfig tokyo = new StageConfig(); // 日本列島の設定　（東京）
        tokyo.setStage(StageId.STAGE_JAPAN_TOKYO);
        tokyo.setProgress(15);
        tokyo.setBackgrounds(R.drawable.stage_tokyo_bg1, R.drawable.stage_tokyo_bg2);
        tokyo.setHeight(450);
        tokyo.setBridgeOffset(14);
        tokyo.setBossImages(R.drawable.enemy_boss_tokyo, R.drawable.enemy_boss_tokyo);
        tokyo.setDialogImage(R.drawable.dialog_tokyo);
        tokyo.setBossSize(177, 151);
        tokyo.setBossMissile(R.drawable.missile_boss_tokyo, ShotPattern.NORMAL);
        tokyo.setSpriteSize(42, 29);
        tokyo.setPadding(5, 5, 5, 5);
        tokyo.setEnemyImages(R.drawable.enemy_sub_japan, R.drawable.enemy_sub_japan_dmg);
        tokyo.setEnemySize(123, 130);
        tokyo.setAltEnemySize(125, 144);
        tokyo.setMissileEnemyImage(R.drawable.enemy_sub_japan_mis);
        tokyo.setCollisionSize(101, 43);
        tokyo.setShotCount(3);
        if (HeroSave.getInstance().hardModeShown) {
            tokyo.setBurstCount(6);
        } else {
            tokyo.setBurstCount(5);
        }
        stages.put(StageId.STAGE_JAPAN_TOKYO, tokyo);

        StageConfig kyushu = new StageConfig(); // 日本列島の設定　（九州）
        kyushu.setStage(StageId.STAGE_JAPAN_KYUSHU);
        kyushu.setProgress(16);
        kyushu.setBackgrounds(R.drawable.stage_kyushu_bg1, R.drawable.stage_kyushu_bg2);
        kyushu.setHeight(440);
        kyushu.setBridgeOffset(15);
        kyushu.setBossImages(R.drawable.enemy_boss_kyushu, R.drawable.enemy_boss_kyushu);
        kyushu.setDialogImage(R.drawable.dialog_kyushu);
        kyushu.setBossSize(200, 232);
        kyushu.setBossMissile(R.drawable.missile_boss_texas, ShotPattern.WAVE);
        kyushu.setSpriteSize(135, 84);
        kyushu.markDialogShown();
        kyushu.setPadding(15, 10, 30, 10);
        kyushu.markTutorialShown();
        kyushu.setEnemyImages(R.drawable.enemy_sub_japan, R.drawable.enemy_sub_japan_dmg);
        kyushu.setEnemySize(123, 130);
        kyushu.setAltEnemySize(125, 144);
        kyushu.setMissileEnemyImage(R.drawable.enemy_sub_japan_mis);
        kyushu.setCollisionSize(101, 43);
        // kyushu is the only Japanese stage with 4 shots; hokkaido and tokyo use 3.
        kyushu.setShotCount(4);
        if (HeroSave.getInstance().hardModeShown) {
            kyushu.setBurstCount(6);
        } else {
            kyushu.setBurstCount(5);
        }
        stages.put(StageId.STAGE_JAPAN_KYUSHU, kyushu);

        // From shiquanhe on, shot count 4 and burst 6 are fixed whatever the hard-mode flag says.
        // applyBaseSpeeds has no entries for China or the moon.
        StageConfig shiquanhe = new StageConfig(); // 中国の設定　（シチュアンヘー）
        shiquanhe.setStage(StageId.STAGE_CHINA_SHIQUANHE);
        shiquanhe.setProgress(17);
        shiquanhe.setBackgrounds(R.drawable.stage_shiquanhe_bg1, R.drawable.stage_shiquanhe_bg2);
        shiquanhe.setHeight(258);
        shiquanhe.setBridgeOffset(16);
        shiquanhe.setBossImages(R.drawable.enemy_boss_shiquanhe, R.drawable.enemy_boss_shiquanhe);
        shiquanhe.setDialogImage(R.drawable.dialog_shiquanhe);
        shiquanhe.setBossSize(155, 180);
        shiquanhe.setBossMissile(R.drawable.missile_boss_shiquanhe, ShotPattern.NORMAL);
        shiquanhe.setSpriteSize(74, 72);
        shiquanhe.markCleared();
        shiquanhe.markDialogShown();
        shiquanhe.setEnemyImages(R.drawable.enemy_sub_china, R.drawable.enemy_sub_china_dmg);
        shiquanhe.setEnemySize(125, 141);
        shiquanhe.setAltEnemySize(128, 164);
        shiquanhe.setMissileEnemyImage(R.drawable.enemy_sub_china_mis);
        shiquanhe.setCollisionSize(101, 43);
        shiquanhe.setShotCount(4);
        // Fixed at 6, so the hard-mode value of the Japanese stages is the same as the fixed one
        // here.
        shiquanhe.setBurstCount(6);
        stages.put(StageId.STAGE_CHINA_SHIQUANHE, shiquanhe);

        StageConfig beijing = new StageConfig(); // 中国の設定　（北京）
        beijing.setStage(StageId.STAGE_CHINA_BEIJING);
        beijing.setProgress(18);
        beijing.setBackgrounds(R.drawable.stage_beijing_bg1, R.drawable.stage_beijing_bg2);
        beijing.setHeight(237);
        beijing.setBridgeOffset(17);
        beijing.setBossImages(R.drawable.enemy_boss_beijing, R.drawable.enemy_boss_beijing);
        beijing.setDialogImage(R.drawable.dialog_beijing);
        beijing.setBossSize(236, 208);
        beijing.setBossMissile(R.drawable.missile_boss_beijing, ShotPattern.CROSS);
        beijing.setSpriteSize(156, 59);
        beijing.setEnemyImages(R.drawable.enemy_sub_china, R.drawable.enemy_sub_china_dmg);
        beijing.setEnemySize(125, 141);
        beijing.setAltEnemySize(128, 164);
        beijing.setMissileEnemyImage(R.drawable.enemy_sub_china_mis);
        beijing.setCollisionSize(101, 43);
        beijing.setShotCount(4);
        beijing.setBurstCount(6);
        stages.put(StageId.STAGE_CHINA_BEIJING, beijing);

        StageConfig kunming = new StageConfig(); // 中国の設定　（昆明）
        kunming.setStage(StageId.STAGE_CHINA_KUNMING);
        kunming.setProgress(19);
        kunming.setBackgrounds(R.drawable.stage_kunming_bg1, R.drawable.stage_kunming_bg2);
        kunming.setHeight(220);
        kunming.setBridgeOffset(18);
        kunming.setBossImages(R.drawable.enemy_boss_kunming, R.drawable.enemy_boss_kunming);
        kunming.setDialogImage(R.drawable.dialog_kunming);
        kunming.setBossSize(195, 204);
        kunming.setBossMissile(R.drawable.missile_boss_kunming, ShotPattern.RAIN);
        kunming.setSpriteSize(130, 97);
        kunming.setPadding(5, 50, 70, 10);
        kunming.setEnemyImages(R.drawable.enemy_sub_china, R.drawable.enemy_sub_china_dmg);
        kunming.setEnemySize(125, 141);
        kunming.setAltEnemySize(128, 164);
        kunming.setMissileEnemyImage(R.drawable.enemy_sub_china_mis);
        kunming.setCollisionSize(101, 43);
        kunming.setShotCount(4);
        kunming.setBurstCount(6);
        stages.put(StageId.STAGE_CHINA_KUNMING, kunming);

        StageConfig shanghai = new StageConfig(); // 中国の設定　（上海）
        shanghai.setStage(StageId.STAGE_CHINA_SHANGHAI);
        shanghai.setProgress(20);
        shanghai.setBackgrounds(R.drawable.stage_shanghai_bg1, R.drawable.stage_shanghai_bg2);
        shanghai.setHeight(153);
        shanghai.setBridgeOffset(19);
        shanghai.setBossImages(R.drawable.enemy_boss_shanghai, R.drawable.enemy_boss_shanghai);
        shanghai.setDialogImage(R.drawable.dialog_shanghai);
        shanghai.setBossSize(197, 231);
        shanghai.setBossMissile(R.drawable.missile_boss_shanghai, ShotPattern.CROSS);
        shanghai.setSpriteSize(138, 79);
        shanghai.markDialogShown();
        shanghai.setEnemyImages(R.drawable.enemy_sub_china, R.drawable.enemy_sub_china_dmg);
        shanghai.setEnemySize(125, 141);
        shanghai.setAltEnemySize(128, 164);
        shanghai.setMissileEnemyImage(R.drawable.enemy_sub_china_mis);
        shanghai.setCollisionSize(101, 43);
        shanghai.setShotCount(4);
        shanghai.setBurstCount(6);
        stages.put(StageId.STAGE_CHINA_SHANGHAI, shanghai);

        // Both moon stages share backgrounds, height 238, boss image, boss size, missile, sprite
        // size and the Chinese enemy set. They differ only in id, progress, bridge offset and
        // dialog image.
        StageConfig moon1 = new StageConfig(); // 月面の設定 (1)
        moon1.setStage(StageId.STAGE_MOON_END1);
        moon1.setProgress(21);
        moon1.setBackgrounds(R.drawable.stage_moon_bg1, R.drawable.stage_moon_bg2);
        moon1.setHeight(238);
        moon1.setBridgeOffset(20);
        moon1.setBossImages(R.drawable.enemy_boss_moon, R.drawable.enemy_boss_moon);
        moon1.setDialogImage(R.drawable.dialog_moon1);
        moon1.setBossSize(311, 359);
        moon1.setBossMissile(R.drawable.missile_boss, ShotPattern.NORMAL);
        moon1.setSpriteSize(32,32);
        moon1.setEnemyImages(R.drawable.enemy_sub_china, R.drawable.enemy_sub_china_dmg);
        moon1.setEnemySize(125, 141);
        moon1.setAltEnemySize(128, 164);
        moon1.setMissileEnemyImage(R.drawable.enemy_sub_china_mis);
        moon1.setCollisionSize(101, 43);
        // markEnabled is called only on the two moon stages, moon1 and moon2.
        moon1.markEnabled();
        moon1.setShotCount(4);
        moon1.setBurstCount(6);
        stages.put(StageId.STAGE_MOON_END1, moon1);

        StageConfig moon2 = new StageConfig(); // 月面の設定 (2)
        moon2.setStage(StageId.STAGE_MOON_END2);
        // Highest progress value, 22, with bridge offset 21, following the progress-minus-one
        // rule.
        moon2.setProgress(22);
        moon2.setBackgrounds(R.drawable.stage_moon_bg1, R.drawable.stage_moon_bg2);
        moon2.setHeight(238);
        moon2.setBridgeOffset(21);
        moon2.setBossImages(R.drawable.enemy_boss_moon, R.drawable.enemy_boss_moon);
        moon2.setDialogImage(R.drawable.dialog_moon2);
        moon2.setBossSize(311, 359);
        moon2.setBossMissile(R.drawable.missile_boss, ShotPattern.NORMAL);
        moon2.setSpriteSize(32,32);
        moon2.setEnemyImages(R.drawable.enemy_sub_china, R.drawable.enemy_sub_china_dmg);
        moon2.setEnemySize(125, 141);
        moon2.setAltEnemySize(128, 164);
        moon2.setMissileEnemyImage(R.drawable.enemy_sub_china_mis);
        moon2.setCollisionSize(101, 43);
        moon2.markEnabled();
        moon2.setShotCount(4);
        moon2.setBurstCount(6);
        stages.put(StageId.STAGE_MOON_END2, moon2);
    }

    /**
     * Double-checked locking. The first null test skips the lock once the instance exists. The
     * second test, inside the lock, stops two threads that both saw null from each building a
     * registry. The first call also fixes the twelve conditional burst counts from HeroSave's
     * hardModeShown at that moment, so that value has to be in place before the first call.
     */
    public static StageRegistry getInstance() {
        if (instance == null) {
            // The class object is the lock, so a second thread waits here until the first has
            // assigned the instance.
            synchronized (StageRegistry.class) {
                if (instance == null) {
                    // The constructor finishes filling the map before the volatile write, so
                    // readers never see a half-filled registry through this field.
                    instance = new StageRegistry();
                }
            }
        }
        return instance;
    }

    /**
     * Returns the stored StageConfig itself, so setter calls on the result change what every later
     * lookup sees. Returns null for any id with no entry, including null, which HashMap accepts as
     * a lookup key.
     */
    public final StageConfig getStage(StageId stage) {
        // The cast is needed because the raw map returns Object. Only StageConfig values are put,
        // so it holds for every stored entry.
        return((StageConfig) stages.get(stage));
    }

    /**
     * Walks the twelve stages whose burst count the constructor chose from hardModeShown and
     * writes the value used when that flag is false: 3 for the four American stages and saoPaulo,
     * 4 for France, 5 for Japan. Stages with fixed counts are skipped because their values never
     * depend on the flag. Calling it again gives the same result.
     */
    public final void applyBaseSpeeds() { // 標準モード時の連ショット数に戻す
        // Example: if the registry was built with hardModeShown true, minesota holds 4 until the
        // next line sets it to 3. If built with false, it already holds 3 and nothing changes.
        StageConfig minesota = getStage(StageId.STAGE_AMERICA_MINESOTA);
        // The null check passes over a missing entry instead of failing; with the constructor as
        // written, all twelve looked-up ids are present.
        if (minesota != null) { minesota.setBurstCount(3); }
        StageConfig newYork = getStage(StageId.STAGE_AMERICA_NEWYORK);
        if (newYork != null) { newYork.setBurstCount(3); }
        StageConfig washington = getStage(StageId.STAGE_AMERICA_WASHINGTON);
        if (washington != null) { washington.setBurstCount(3); }
        StageConfig texas = getStage(StageId.STAGE_AMERICA_TEXAS);
        if (texas != null) { texas.setBurstCount(3); }
        // saoPaulo returns to the American value 3, since the constructor gave it the same pair.
        StageConfig saoPaulo = getStage(StageId.STAGE_BRAZIL_SAOPAULO);
        if (saoPaulo != null) { saoPaulo.setBurstCount(3); }
        // The French stages drop from 5 to 4 when the registry was built with the flag set.
        StageConfig bretagne = getStage(StageId.STAGE_FRANCE_BRETAGNE);
        if (bretagne != null) { bretagne.setBurstCount(4); }
        StageConfig paris = getStage(StageId.STAGE_FRANCE_PARIS);
        if (paris != null) { paris.setBurstCount(4); }
        StageConfig lyon = getStage(StageId.STAGE_FRANCE_LYON);
        if (lyon != null) { lyon.setBurstCount(4); }
        StageConfig aquitaine = getStage(StageId.STAGE_FRANCE_AQUITAINE);
        if (aquitaine != null) { aquitaine.setBurstCount(4); }
        // The Japanese stages drop from 6 to 5. The method ends after kyushu, leaving amazonas,
        // Africa, China and the moon at their fixed counts.
        StageConfig hokkaido = getStage(StageId.STAGE_JAPAN_HOKKAIDO);
        if (hokkaido != null) { hokkaido.setBurstCount(5); }
        StageConfig tokyo = getStage(StageId.STAGE_JAPAN_TOKYO);
        if (tokyo != null) { tokyo.setBurstCount(5); }
        StageConfig kyushu = getStage(StageId.STAGE_JAPAN_KYUSHU);
        if (kyushu != null) { kyushu.setBurstCount(5); }
    }
}
