// Stands in for the phone around the game (test side): makes the device, plays the GL surface, sends taps and keys, and prints what a player would see.
package game.RunnerGlobalCM;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import game.achievement.GlTextRenderer;
import game.achievement.ShopPopup;
import game.achievement.StringKey;
import game.scene.HeroSelectScene;
import game.stage.GameSession;
import game.stage.HeroSave;
import game.stage.PauseMenu;

import java.io.File;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.Buffer;
import java.security.Permission;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowTelephonyManager;
import org.robolectric.shadows.ShadowToast;

/**
 * Plays RunnerGlobalCMActivity under Robolectric the way a phone would. Everything runs on the
 * calling (main looper) thread: one frame about every 33 ms of real time, the main looper idled
 * between frames, touches delivered between frames. What a player would see is printed and kept
 * in {@link #log} (without the time stamps): scene changes, the game's popups and menus with their
 * texts, newly drawn texts, Android dialogs and toasts, started intents, and the exit.
 *
 * Script lines for {@link #run(String)}: "wait MS", "tap X Y [HOLD_MS]" (800x480 game
 * coordinates), "back", "pause", "resume", "state", and "press TEXT" (a button of an Android
 * dialog); empty lines and lines starting with # are skipped. While an Android dialog is on screen,
 * taps do not reach the game and Back goes to the dialog, as on a phone.
 *
 * In a test: {@code Driver d = new Driver(System.out).clearData().start(); d.waitScene(1001, 30000);
 * d.tap(635, 125); ... assertTrue(d.log.contains("scene 1008 WorldMapScreen"));}. The game keeps
 * static state, so start it once per JVM (test class).
 */
public class Driver {
	static final long FRAME_MS = 33;
	/** A text not drawn for this many frames is printed again when it comes back. */
	static final int TEXT_GONE_FRAMES = 30;

	/** Everything printed, one entry per event, without time stamps. */
	public final List<String> log = new ArrayList<String>();
	private final PrintStream out;
	private final long startMs = System.currentTimeMillis();

	private ActivityController<RunnerGlobalCMActivity> controller;
	private RendererBridge bridge;
	/** Texture id to the index of the text drawn for it on the text renderer's canvas. */
	private final Map<Integer, Integer> textIndex = new HashMap<Integer, Integer>();
	/** The textures drawn in this frame, in order. */
	private final Set<Integer> drawn = new LinkedHashSet<Integer>();
	private int boundTexture;
	private final GlStandIn gl = new GlStandIn() {
		@Override
		public void glGenTextures(int n, int[] textures, int offset) {
			super.glGenTextures(n, textures, offset);
			for (int i = 0; textures != null && i < n; i++)
				textIndex.put(textures[offset + i], drawnTextCount());
		}

		@Override
		public void glBindTexture(int target, int texture) { boundTexture = texture; }

		@Override
		public void glDrawElements(int mode, int count, int type, Buffer indices) { drawn.add(boundTexture); }

		@Override
		public void glDrawArrays(int mode, int first, int count) { drawn.add(boundTexture); }
	};

	private boolean paused, exited, finished;
	private long lastFrameMs, lastIdleMs, downTime;
	private int frame, lastScene = -1, toasts;
	/** The last popup, menu and stage line printed. */
	private final Map<String, String> shown = new HashMap<String, String>();
	/** Each dialog seen, with its texts while it is on screen. */
	private final Map<Dialog, String> dialogs = new IdentityHashMap<Dialog, String>();
	private final Map<String, Integer> textsSeen = new HashMap<String, Integer>();

	public Driver(PrintStream out) {
		this.out = out;
	}

	/** Thrown in place of System.exit once {@link #trapExit()} ran. */
	public static final class Exit extends SecurityException {
		public final int status;

		Exit(int status) {
			super("System.exit(" + status + ")");
			this.status = status;
		}
	}

	/**
	 * Makes System.exit called from the game's code throw {@link Exit}, which the driver reports
	 * as "exit N" and after which it plays no more frames. Exits from elsewhere (the test runner)
	 * pass. Needs a JVM that allows a SecurityManager (Java 17; later ones need
	 * -Djava.security.manager=allow).
	 */
	@SuppressWarnings("removal")
	public static void trapExit() {
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(Permission perm) {}
			@Override
			public void checkPermission(Permission perm, Object context) {}

			@Override
			public void checkExit(int status) {
				for (StackTraceElement e : Thread.currentThread().getStackTrace())
					if (e.getClassName().startsWith("game.") && !e.getClassName().startsWith(Driver.class.getName()))
						throw new Exit(status);
			}
		});
	}

	/** The app's data folder on the phone; it keeps what the game saved between starts. */
	public static final File DATA = new File("/data/data/game.RunnerGlobalCM/");

	/** Empties the app's data folder, as a fresh install would have it. */
	public Driver clearData() {
		for (File f : DATA.listFiles() == null ? new File[0] : DATA.listFiles())
			f.delete();
		return this;
	}

	/** What a phone has, then the activity, then the GL surface and a first frame. */
	public Driver start() {
		DATA.mkdirs();
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
		Application app = RuntimeEnvironment.getApplication();
		shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
		ShadowTelephonyManager phone = shadowOf(app.getSystemService(TelephonyManager.class));
		phone.setSimState(TelephonyManager.SIM_STATE_READY);
		phone.setSimOperator("46000");
		phone.setSimOperatorName("China Mobile");
		phone.setSimCountryIso("cn");
		phone.setNetworkOperator("46000");
		phone.setNetworkOperatorName("China Mobile");
		phone.setSubscriberId("460001234567890");
		BillingServer.start();

		controller = Robolectric.buildActivity(RunnerGlobalCMActivity.class).setup();
		bridge = new RendererBridge(GameView.instance);
		lastFrameMs = lastIdleMs = System.currentTimeMillis();
		surface();
		frame();
		return this;
	}

	/** Stops the billing server; the activity is left as it is. */
	public void stop() {
		BillingServer.stop();
	}

	public RunnerGlobalCMActivity activity() {
		return controller.get();
	}

	public int sceneId() {
		return GameView.engine == null ? -1 : GameView.engine.getSceneId();
	}

	public boolean exited() {
		return exited;
	}

	/** Runs one script line. */
	public void run(String line) {
		String[] w = line.trim().split("\\s+");
		if (w[0].isEmpty() || w[0].startsWith("#"))
			return;
		print("> " + line.trim());
		switch (w[0]) {
			case "wait": waitMs(Long.parseLong(w[1])); break;
			case "tap": tap(Integer.parseInt(w[1]), Integer.parseInt(w[2]), w.length > 3 ? Long.parseLong(w[3]) : 0); break;
			case "back": back(); break;
			case "pause": pause(); break;
			case "resume": resume(); break;
			case "state": state(); break;
			case "press": press(line.trim().substring(6).trim()); break;
			default: throw new IllegalArgumentException("unknown script line: " + line);
		}
	}

	public void run(List<String> script) {
		for (String line : script)
			run(line);
	}

	/** Plays frames for ms of real time. */
	public void waitMs(long ms) {
		long end = System.currentTimeMillis() + ms;
		do
			frame();
		while (System.currentTimeMillis() < end && !exited);
	}

	/** Plays frames until the condition holds or maxMs pass; says whether it held. */
	public boolean waitFor(BooleanSupplier condition, long maxMs) {
		long end = System.currentTimeMillis() + maxMs;
		while (!condition.getAsBoolean() && System.currentTimeMillis() < end && !exited)
			frame();
		return condition.getAsBoolean();
	}

	public boolean waitScene(int id, long maxMs) {
		return waitFor(() -> sceneId() == id, maxMs);
	}

	/** A finger down at (x, y) in game coordinates, held at least one frame or holdMs, then up. */
	public void tap(int x, int y, long holdMs) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		waitMs(Math.max(1, holdMs));
		touch(MotionEvent.ACTION_UP, x, y);
		frame();
	}

	public void tap(int x, int y) {
		tap(x, y, 0);
	}

	/** The Back key: to the Android dialog on screen if there is one, else to the activity. */
	public void back() {
		Dialog d = dialog();
		guard(d != null ? d::onBackPressed : activity()::onBackPressed);
		frame();
	}

	/** Presses the button (or any text) labelled text on the Android dialog on screen, if any. */
	public boolean press(String text) {
		View v = dialog() == null ? null : find(dialog().getWindow().getDecorView(), text);
		if (v == null)
			print("no \"" + text + "\" on screen");
		else
			guard(v::performClick);
		frame();
		return v != null;
	}

	/** The activity goes to the background: no frames, no touches until resume(). */
	public void pause() {
		guard(() -> controller.pause());
		paused = true;
		frame();
	}

	/** The activity comes back; the GL surface is created anew, as GLSurfaceView does. */
	public void resume() {
		guard(() -> controller.resume());
		paused = false;
		surface();
		frame();
	}

	/** Prints the hero's level, exp, gold, cleared stages, owned and equipped items. */
	public void state() {
		HeroSave h = HeroSave.getInstance();
		print("state: level " + h.level + ", exp " + h.exp + ", gold " + h.gold);
		print("cleared:" + fieldsSet(h, "unlockFlag.|.*Cleared"));
		print("owned:" + fieldsSet(h.unlockedItems, ".*"));
		print("equipped: skill " + h.equippedSkill + ", items " + h.equippedSlot1 + " " + h.equippedSlot2 + " "
				+ h.equippedSlot3 + " " + h.equippedSlot4 + " " + h.equippedSlot5 + " " + h.equippedSlot6);
	}

	/** The names of o's public fields matching names that are true or non-zero (with the number). */
	private static String fieldsSet(Object o, String names) {
		StringBuilder s = new StringBuilder();
		for (Field f : o.getClass().getFields()) {
			Object v = Modifier.isStatic(f.getModifiers()) || !f.getName().matches(names) ? null : get(o, f.getName());
			if (Boolean.TRUE.equals(v) || v instanceof Integer && (Integer) v != 0)
				s.append(' ').append(f.getName()).append(v instanceof Integer ? "=" + v : "");
		}
		return s.length() == 0 ? " none" : s.toString();
	}

	private void surface() {
		guard(() -> {
			bridge.onSurfaceCreated(gl, null);
			bridge.onSurfaceChanged(gl, 800, 480);
		});
	}

	/** Touches reach the game unless it is paused or an Android dialog (modal) is on screen. */
	private void touch(int action, int x, int y) {
		if (paused || exited || dialog() != null)
			return;
		long now = SystemClock.uptimeMillis();
		if (action == MotionEvent.ACTION_DOWN)
			downTime = now;
		MotionEvent event = MotionEvent.obtain(downTime, now, action, x * GameView.scaleX, y * GameView.scaleY, 0);
		guard(() -> GameView.instance.onTouch(event));
	}

	/** Waits for the next frame time, idles the main looper, draws a frame, reports what changed. */
	private void frame() {
		long wait = lastFrameMs + FRAME_MS - System.currentTimeMillis();
		try {
			if (wait > 0)
				Thread.sleep(wait);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
		lastFrameMs = System.currentTimeMillis();
		guard(() -> shadowOf(getMainLooper()).idleFor(Duration.ofMillis(lastFrameMs - lastIdleMs)));
		lastIdleMs = lastFrameMs;
		drawn.clear();
		if (!paused && !exited)
			guard(() -> bridge.onDrawFrame(gl));
		frame++;
		observe();
	}

	private void guard(Runnable r) {
		if (exited)
			return;
		try {
			r.run();
		} catch (RuntimeException e) {
			for (Throwable t = e; t != null; t = t.getCause())
				if (t instanceof Exit) {
					exited = true;
					print("exit " + ((Exit) t).status);
					return;
				}
			print("crash: " + e);
			throw e;
		}
	}

	/** Prints each change a player would notice since the last frame. */
	private void observe() {
		if (sceneId() != lastScene) {
			lastScene = sceneId();
			print("scene " + lastScene + " " + GameView.engine.getScene(lastScene).getClass().getSimpleName());
		}
		String popup = popup();
		report("popup", popup, "popup closed");
		report("menu", menu(), "menu closed");
		report("stage", stage(), null);
		Map<Integer, String> texts = new HashMap<Integer, String>();
		Map<?, ?> entries = (Map<?, ?>) textRenderer("entries");
		for (Object entry : entries == null ? List.of() : entries.values()) {
			int[] ids = (int[]) get(entry, "textureIds");
			if (ids != null && drawn.contains(ids[0]))
				texts.put(ids[0], drawnText(ids[0]));
		}
		for (int id : drawn) {
			String text = texts.get(id);
			if (text == null)
				continue;
			Integer seen = textsSeen.put(text, frame);
			if ((seen == null || seen < frame - TEXT_GONE_FRAMES) && !popup.contains(text))
				print("text: " + text);
		}
		for (Dialog d : ShadowDialog.getShownDialogs()) {
			String shown = dialogs.get(d);
			if (shown == null && (d.isShowing() || !dialogs.containsKey(d))) {
				dialogs.put(d, shown = viewTexts(d.getWindow().getDecorView(), new StringBuilder()));
				print("dialog: " + shown);
			}
			if (shown != null && !d.isShowing()) {
				dialogs.put(d, null);
				print("dialog closed: " + shown);
			}
		}
		for (; toasts < ShadowToast.shownToastCount(); toasts++)
			print("toast: " + ShadowToast.getTextOfLatestToast());
		for (Intent i; (i = shadowOf(activity()).getNextStartedActivity()) != null; )
			print("intent: " + i.getAction() + " " + i.getDataString());
		if (activity().isFinishing() && !finished) {
			finished = true;
			print("activity finishing");
		}
	}

	/** Prints now when it differs from what was last printed for what, or gone once it is "". */
	private void report(String what, String now, String gone) {
		String before = shown.put(what, now);
		if (!now.equals(before == null ? "" : before) && (!now.isEmpty() || gone != null))
			print(now.isEmpty() ? gone : now);
	}

	/** In a stage (scene 1002): the stage, its state (WAIT, RUN, BOSS) and event (READY, BOSS_APPEAR, STAGE_CLEAR). */
	private String stage() {
		if (sceneId() != 1002)
			return "";
		GameSession s = GameSession.getInstance();
		return "stage " + s.stage + " " + s.state + " " + s.phase + (s.failed ? " game over" : "");
	}

	/** The game's own popup (ShopPopup's static state) once it is on screen, else "". */
	private String popup() {
		if (!(Boolean) get(ShopPopup.class, "visible"))
			return "";
		StringBuilder s = new StringBuilder("popup " + get(ShopPopup.class, "action") + " " + get(ShopPopup.class, "buttonType") + ":");
		for (String name : new String[] { "topItem", "firstItem", "secondItem", "thirdItem" }) {
			StringKey key = (StringKey) get(ShopPopup.class, name);
			if (key != StringKey.none)
				s.append(' ').append(key).append(" \"").append(text(key)).append('"');
		}
		for (String name : new String[] { "amount", "amount2", "amount3" })
			if ((Integer) get(ShopPopup.class, name) != 0)
				s.append(' ').append(name).append(' ').append(get(ShopPopup.class, name));
		return s.toString();
	}

	/** The pause menu (scene 1002) or the title's options (scene 1001) while open, else "". */
	private String menu() {
		boolean open = sceneId() == 1002 ? RunnerGlobalCMActivity.wasPaused
				: sceneId() == 1001 && ((HeroSelectScene) GameView.engine.getScene(1001)).isOptionOpen();
		if (!open)
			return "";
		PauseMenu m = PauseMenu.getInstance();
		return "menu " + m.getMenuState() + (m.isOptionsOpen() ? " options" : "") + ((Boolean) get(m, "confirmingDelete") ? " delete?" : "")
				+ ", sound " + (((Boolean) get(m, "soundOn")) ? "on" : "off") + ", vibration " + (((Boolean) get(m, "vibrationOn")) ? "on" : "off");
	}

	/** The text cached for key by GlTextRenderer, or null. */
	public String text(StringKey key) {
		Map<?, ?> entries = (Map<?, ?>) textRenderer("entries");
		Object entry = entries == null ? null : entries.get(key);
		int[] ids = entry == null ? null : (int[]) get(entry, "textureIds");
		return ids == null ? null : drawnText(ids[0]);
	}

	private String drawnText(int id) {
		Integer index = textIndex.get(id);
		Canvas canvas = (Canvas) textRenderer("canvas");
		if (index == null || canvas == null || index < 0)
			return null;
		ShadowCanvas shadow = Shadow.extract(canvas);
		return index < shadow.getTextHistoryCount() ? shadow.getDrawnTextEvent(index).text : null;
	}

	private static int drawnTextCount() {
		Canvas canvas = (Canvas) textRenderer("canvas");
		return canvas == null ? -1 : ((ShadowCanvas) Shadow.extract(canvas)).getTextHistoryCount();
	}

	/** The Android dialog on screen, or null. */
	private static Dialog dialog() {
		for (Dialog d : ShadowDialog.getShownDialogs())
			if (d.isShowing())
				return d;
		return null;
	}

	private static View find(View v, String text) {
		if (v instanceof TextView && text.contentEquals(((TextView) v).getText()))
			return v;
		View found = null;
		for (int i = 0; found == null && v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++)
			found = find(((ViewGroup) v).getChildAt(i), text);
		return found;
	}

	private static String viewTexts(View v, StringBuilder s) {
		if (v.getVisibility() != View.VISIBLE)
			return s.toString();
		if (v instanceof TextView && ((TextView) v).getText().length() > 0)
			s.append(s.length() == 0 ? "" : " | ").append(((TextView) v).getText());
		for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++)
			viewTexts(((ViewGroup) v).getChildAt(i), s);
		return s.toString();
	}

	/** A field of GlTextRenderer's instance, or null while there is none (the driver makes none). */
	private static Object textRenderer(String name) {
		Object renderer = get(GlTextRenderer.class, "instance");
		return renderer == null ? null : get(renderer, name);
	}

	private void print(String message) {
		log.add(message);
		out.printf("%7.1fs  %s%n", (System.currentTimeMillis() - startMs) / 1000.0, message);
	}

	private static final Map<String, Field> fields = new HashMap<String, Field>();

	/** Reads a field of an object, or a static field when target is a Class. */
	private static Object get(Object target, String name) {
		Class<?> c = target instanceof Class ? (Class<?>) target : target.getClass();
		try {
			Field f = fields.get(c.getName() + "." + name);
			if (f == null) {
				f = c.getDeclaredField(name);
				f.setAccessible(true);
				fields.put(c.getName() + "." + name, f);
			}
			return f.get(target instanceof Class ? null : target);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(c.getName() + "." + name, e);
		}
	}
}
