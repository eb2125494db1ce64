package kr.co.selnedex.chabundang.splash;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.robolectric.Robolectric;

import kr.co.selnedex.chabundang.JobTest;
import kr.co.selnedex.chabundang.tutorial.TutorialChaActivity;

public class LaunchTest extends JobTest {

    @Test
    public void firstLaunchOpensTheTutorialOverlay() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        assertEquals(TutorialChaActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
