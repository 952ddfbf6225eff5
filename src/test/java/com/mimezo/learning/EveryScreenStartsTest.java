/*
 * Smoke test that starts every activity in the manifest under Robolectric and gathers failures
 * instead of stopping at the first one. intentsFor builds the intents for each screen: every
 * position and category for GameSubCategory and GameLevel, and for each play screen in STARTED_BY
 * the very intent its memorise screen fires after its timer. All other screens get a bare intent.
 * run starts each intent, lets 3 s pass and tears the screen down, recording any throwable as a
 * label plus its root cause. The single test prints the list and fails only at the end if it is
 * not empty.
 */
package com.mimezo.learning;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every screen of the manifest starts with its caller's extras and draws its layout.
 * The package is given a signing certificate, as an installed app has (MainActivity hashes it).
 */
@RunWith(RobolectricTestRunner.class)
public class EveryScreenStartsTest {

    /**
     * The package prefix that is stripped from manifest class names to give the short names used
     * as keys, labels and stack-frame locations.
     */
    private static final String APP = "com.mimezo.learning";

    /** Play screens that read extras, and the memorise screen whose timer starts them with those extras. */
    private static final Map<String, String> STARTED_BY = new HashMap<>();

    static {
        // Keys and values are class names with APP removed, matching the short names that
        // intentsFor compares; each NextRound play screen has its own memorise screen.
        STARTED_BY.put(".Numeric.PlayNumericBeginner", ".Numeric.NumericBeginner");
        STARTED_BY.put(".Numeric.PlayNumericNovice", ".Numeric.NumericNovice");
        STARTED_BY.put(".Numeric.PlayNumericIntermediate", ".Numeric.NumericIntermediate");
        STARTED_BY.put(".Numeric.PlayNumericAdvance", ".Numeric.NumericAdvance");
        STARTED_BY.put(".Numeric.PlayNumericProficient", ".Numeric.NumericProficient");
        STARTED_BY.put(".ObservationMemory.PlayObservationMemoryBeginner", ".ObservationMemory.ObservationMemoryBeginner");
        STARTED_BY.put(".ObservationMemoryNovice.PlayObservationMemoryLevelNovice", ".ObservationMemoryNovice.ObservationMemoryLevelNovice");
        STARTED_BY.put(".ObservationMemoryNovice.PlayObservationMemoryLevelNoviceNextRound", ".ObservationMemoryNovice.ObservationMemoryLevelNoviceNextRound");
        STARTED_BY.put(".ObservationMemoryIntermediate.PlayObservationMemoryLevelIntermediate", ".ObservationMemoryIntermediate.ObservationMemoryLevelIntermediate");
        STARTED_BY.put(".ObservationMemoryIntermediate.PlayObservationMemoryLevelIntermediateNextRound", ".ObservationMemoryIntermediate.ObservationMemoryLevelIntermediateNextRound");
        STARTED_BY.put(".ObservationMemoryAdvance.PlayObservationMemoryLevelAdvance", ".ObservationMemoryAdvance.ObservationMemoryLevelAdvance");
        STARTED_BY.put(".ObservationMemoryAdvance.PlayObservationMemoryLevelAdvanceNextRound", ".ObservationMemoryAdvance.ObservationMemoryLevelAdvanceNextRound");
        STARTED_BY.put(".ObservationMemoryProficient.PlayObservationMemoryLevelProficient", ".ObservationMemoryProficient.ObservationMemoryLevelProficient");
        STARTED_BY.put(".ObservationMemoryProficient.PlayObservationMemoryLevelProficientNextRound", ".ObservationMemoryProficient.ObservationMemoryLevelProficientNextRound");
    }

    /**
     * Filled by both startedBy and run across the whole loop over screens; JUnit makes a fresh
     * instance for each test, so it starts empty.
     */
    private final List<String> failures = new ArrayList<>();

    @Test
    public void everyScreenStartsAndDraws() throws Exception {
        PackageManager packageManager = RuntimeEnvironment.getApplication().getPackageManager();
        // The signature is set on Robolectric's mutable package info before getPackageInfo, so the
        // info returned here and any later lookup carry one certificate.
        shadowOf(packageManager).getInternalMutablePackageInfo(APP).signatures = new Signature[] {new Signature("0102")};
        // GET_ACTIVITIES fills activities with every activity declared in the manifest, which is
        // the full list of screens tried.
        ActivityInfo[] screens = packageManager.getPackageInfo(APP, PackageManager.GET_ACTIVITIES).activities;
        for (ActivityInfo screen : screens) {
            for (Intent intent : intentsFor(screen.name)) {
                run(intent);
            }
        }
        // The summary and each failure are printed as well as put in the assertion message.
        System.out.println(screens.length + " screens, " + failures.size() + " failures");
        failures.forEach(System.out::println);
        assertTrue(failures.size() + " screens fail:\n" + String.join("\n", failures), failures.isEmpty());
    }

    private List<Intent> intentsFor(String name) {
        List<Intent> intents = new ArrayList<>();
        // Manifest names are full class names, so "com.mimezo.learning.Activity.GameLevel" gives
        // ".Activity.GameLevel".
        String shortName = name.substring(APP.length());
        if (shortName.equals(".Activity.GameSubCategory")) {
            // Six positions, 0 to 5, each start the sub-category screen once.
            for (int position = 0; position < 6; position++) {
                intents.add(intent(name).putExtra("position", position));
            }
        } else if (shortName.equals(".Activity.GameLevel")) {
            String[] brain = {"Observation Memory", "Logic", "Sequential Memory", "Numeric", "Visualisation"};
            // Each position gets a science and a maths intent, and positions 0 to 4 also get a
            // brain intent with the matching subcategory, so there are 6 × 2 + 5 = 17 intents in
            // all.
            for (int position = 0; position < 6; position++) {
                intents.add(intent(name).putExtra("position", position).putExtra("category", "scienceskill"));
                intents.add(intent(name).putExtra("position", position).putExtra("category", "mathsskill"));
                if (position < brain.length) {
                    intents.add(intent(name).putExtra("position", position).putExtra("category", "brainskill")
                            .putExtra("subcategory", brain[position]));
                }
            }
        } else if (STARTED_BY.containsKey(shortName)) {
            Intent started = startedBy(APP + STARTED_BY.get(shortName));
            // null means the memorise screen failed or started nothing, which is already recorded,
            // so its play screen is skipped rather than started without extras.
            if (started != null) {
                intents.add(started);
            }
        } else {
            intents.add(intent(name));
        }
        return intents;
    }

    /**
     * Runs the memorise screen until its timer fires and returns the intent it started, so the
     * play screen gets exactly the extras it gets in the app.
     */
    private Intent startedBy(String caller) {
        ActivityController<? extends Activity> controller = null;
        try {
            controller = Robolectric.buildActivity(type(caller), intent(caller)).setup();
            AppDriver.shown(controller.get());
            // 60 s is the upper bound given to every memorise timer; a screen that starts nothing
            // in that time is reported as a failure.
            AppDriver.idleFor(60_000);
            Intent started = shadowOf(controller.get()).getNextStartedActivity();
            if (started == null) {
                failures.add(caller + ": started no play screen within 60 s");
            }
            return started;
        } catch (Throwable e) {
            // Catching Throwable also records assertion and linkage errors from the caller rather
            // than ending the whole test.
            failures.add(caller + " (as caller): " + cause(e));
            return null;
        } finally {
            // Teardown runs on every path, including a failed setup where controller is still
            // null.
            destroy(controller);
        }
    }

    private void run(Intent intent) {
        // The label is the short class name plus the extras sorted by key, for example
        // ".Activity.GameLevel category=brainskill,position=2,subcategory=Sequential Memory".
        String label = intent.getComponent().getClassName().substring(APP.length())
                + (intent.getExtras() == null ? "" : " " + intent.getExtras().keySet().stream().sorted()
                .map(k -> k + "=" + intent.getExtras().get(k)).reduce((a, b) -> a + "," + b).orElse(""));
        ActivityController<? extends Activity> controller = null;
        try {
            controller = Robolectric.buildActivity(type(intent.getComponent().getClassName()), intent).setup();
            AppDriver.shown(controller.get());
            // 3 s lets work posted for the first seconds run while the screen is still live, so
            // errors from delayed callbacks are caught as well.
            AppDriver.idleFor(3000);
            // Teardown happens inside the try so errors in onPause, onStop or onDestroy are
            // reported too.
            controller.pause().stop().destroy();
        } catch (Throwable e) {
            failures.add(label + ": " + cause(e));
            // After a failure the screen may be half-built; destroy makes a best-effort teardown.
            destroy(controller);
        }
    }

    /**
     * Skips a null or already destroyed controller and swallows any error from teardown, since the
     * failure that matters has already been recorded.
     */
    private static void destroy(ActivityController<? extends Activity> controller) {
        try {
            if (controller != null && !controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        } catch (Throwable alreadyReported) {
        }
    }

    private static Intent intent(String name) {
        return new Intent().setClassName(APP, name);
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> type(String name) throws ClassNotFoundException {
        // The unchecked cast does not check the type; a class that is not an Activity fails later
        // in buildActivity and is caught there.
        return (Class<? extends Activity>) Class.forName(name);
    }

    /** The innermost cause and the first app line it (or else the outer exception) passed through. */
    private static String cause(Throwable e) {
        Throwable root = e;
        // The root != self check stops the walk at an exception that names itself as its cause.
        while (root.getCause() != null && root.getCause() != root) {
            root = root.getCause();
        }
        String where = appLine(root);
        // The result reads, for example, "NullPointerException: msg at
        // Numeric.PlayNumericBeginner(PlayNumericBeginner.java:42)"; when the root has no app
        // frame, the outer exception's frame is used.
        return root.getClass().getSimpleName() + ": " + root.getMessage() + (where.isEmpty() ? appLine(e) : where);
    }

    private static String appLine(Throwable e) {
        for (StackTraceElement frame : e.getStackTrace()) {
            if (frame.getClassName().startsWith(APP)) {
                // Taking APP.length() + 1 characters also drops the dot after the package, unlike
                // the short names, which keep it.
                return " at " + frame.getClassName().substring(APP.length() + 1) + "(" + frame.getFileName() + ":" + frame.getLineNumber() + ")";
            }
        }
        // An empty string tells cause to fall back to the outer exception.
        return "";
    }
}
