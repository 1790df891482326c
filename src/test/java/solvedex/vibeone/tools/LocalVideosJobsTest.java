/*
 * Seeds Robolectric's MediaStore with an MP4, an AVI and an MKV video, then checks that
 * LocalStorageActivity lists only the MP4 and AVI ones. It also checks that search narrows the
 * list and that the tapped file plays in ExoPlayerActivity. No servers or sign-in are used, and
 * the video files live in the app's files directory.
 */
package solvedex.vibeone.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

import solvedex.vibeone.AppDriver;
import solvedex.vibeone.activity.ExoPlayerActivity;
import solvedex.vibeone.activity.LocalStorageActivity;

/** The device's MP4 and AVI videos (from the MediaStore) listed, searched and played. */
@RunWith(RobolectricTestRunner.class)
public class LocalVideosJobsTest {
    private final AppDriver app = new AppDriver(System.out);

    /**
     * Writes a small file so the path exists, inserts a MediaStore row with its title, path and
     * MIME type, and returns the absolute path so the test can compare it with the player's URI.
     */
    private String addVideo(String title, String fileName, String mime) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), fileName);
        Files.write(file.toPath(), new byte[]{0, 0, 0, 24});
        ContentValues values = new ContentValues();
        values.put(MediaStore.Video.Media.TITLE, title);
        values.put(MediaStore.Video.Media.DATA, file.getAbsolutePath());
        values.put(MediaStore.Video.Media.MIME_TYPE, mime);
        RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
        return file.getAbsolutePath();
    }

    private View root() {
        return app.current().getWindow().getDecorView();
    }

    @Test
    public void mp4AndAviVideosAreListedSearchedAndPlayed() throws Exception {
        // Must run before addVideo, because the inserts go to whichever provider is registered
        // under the MediaStore authority.
        Robolectric.setupContentProvider(AppDriver.MediaProvider.class, MediaStore.AUTHORITY);
        String beach = addVideo("Praia", "praia.mp4", "video/mp4");
        addVideo("Show", "show.avi", "video/x-msvideo");
        // The MKV row is the control case and must not appear in the list.
        addVideo("Clipe", "clipe.mkv", "video/x-matroska");

        app.start(LocalStorageActivity.class, new Intent());
        assertTrue(app.settleUntil(() -> AppDriver.withText(root(), "Show") != null, 10000));
        assertTrue(AppDriver.withText(root(), "Praia") != null);
        assertNull(AppDriver.withText(root(), "Clipe"));

        // "pra" matches "Praia" only if the search ignores case, because the title starts with an
        // uppercase P.
        app.type("edt_search", "pra");
        assertTrue(app.settleUntil(() -> AppDriver.withText(root(), "Show") == null, 10000));
        AppDriver.clickText(root(), "Praia");
        ExoPlayerActivity player = (ExoPlayerActivity) app.follow();
        assertTrue(app.settleUntil(() -> player.player != null && player.player.playbackState == 3, 10000));
        assertEquals(beach, player.player.mediaSource.uri.toString());
    }
}
