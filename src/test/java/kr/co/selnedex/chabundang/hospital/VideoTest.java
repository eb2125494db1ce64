/*
 * Opens VideoActivity on its own and checks that a tapped row starts an ACTION_VIEW intent for
 * that video's address.
 */
package kr.co.selnedex.chabundang.hospital;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import kr.co.selnedex.chabundang.AppTest;
import kr.co.selnedex.chabundang.R;

public class VideoTest extends AppTest {

    /** A tap on a video (the right menu's video entry) opens its address for a viewer. */
    @Test
    public void tapOpensTheVideosAddress() {
        VideoActivity videos = Robolectric.buildActivity(VideoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VideoActivity.class)).setup().get();
        ListView list = videos.findViewById(R.id.lv_video_list);
        // Running the looper lets the list fill and lay out its three rows before they are read.
        idle();
        assertEquals(3, list.getChildCount());
        assertEquals("초음파 검사 안내",
                text(list.getChildAt(1), R.id.tv_item_video_title));

        // Row 1 is tapped; the intent carries its address rather than naming a screen of the app.
        click(list.getChildAt(1));
        Intent view = shadowOf(videos).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://app.example/video/ultrasound", view.getDataString());
    }
}
