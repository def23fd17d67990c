package com.welnevia.motorcycle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command: runs the app and prints each screen. Steps come from the system property
 * "steps", separated by '|': tap=ID_OR_TEXT, hold=ID_OR_TEXT (long press), type=ID:TEXT, back.
 * Run: mvn -q test -Dtest=AppStart -Dsteps='tap=同意|tap=立即更新|tap=开始练习|tap=rl_my'
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart extends AppHost {
    @Test
    public void start() {
        launch();
        System.out.print(screen());
        String steps = System.getProperty("steps", "");
        for (String step : steps.split("\\|")) {
            if (step.isEmpty() || ended) continue;
            System.out.println("-> " + step);
            try {
                step(step);
            } catch (IllegalArgumentException e) {
                System.out.println("!! " + e.getMessage());
            }
            System.out.print(screen());
        }
    }
}
