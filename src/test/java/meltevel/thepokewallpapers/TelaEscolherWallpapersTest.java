/*
 * Robolectric tests drive the wallpaper-choosing activity by clicking its next, previous and ok
 * views. They then check the drawable set as the layout background, the bitmap given to the
 * wallpaper manager, the toast text, and the messages the ad classes write to the log. Each test
 * builds a fresh activity in the field initializer. Some tests write the activity's cont or
 * wallpaper fields directly to jump to an edge case.
 */
package meltevel.thepokewallpapers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.Display;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TelaEscolherWallpapersTest {

    private final TelaEscolherWallpapers tela = Robolectric.buildActivity(TelaEscolherWallpapers.class).setup().get();

    private void click(int id, int times) {
        for (int i = 0; i < times; i++) {
            tela.findViewById(id).performClick();
        }
    }

    private int shown() {
        // Reads the resource id the shadow recorded when the background drawable was created, so
        // it can be compared with drawable ids.
        return shadowOf(tela.layout.getBackground()).getCreatedFromResId();
    }

    private long interstitialShows() {
        // Counts only show messages; loadAd entries under the same tag are ignored.
        return ShadowLog.getLogsForTag("InterstitialAd").stream().filter(log -> log.msg.equals("show")).count();
    }

    @Test
    public void opensOnFirstWallpaperAndRequestsBanner() {
        assertEquals(R.drawable.p1, shown());
        assertEquals("loadAd", ShadowLog.getLogsForTag("AdView").get(0).msg);
    }

    @Test
    public void nextWrapsAfterLast() {
        click(R.id.imageViewNext, 1);
        assertEquals(R.drawable.p2, shown());
        // Puts the counter on the last position, 113, so the next click must wrap to p1.
        tela.cont = 113;
        click(R.id.imageViewNext, 1);
        assertEquals(R.drawable.p1, shown());
    }

    @Test
    public void previousWrapsBeforeFirst() {
        click(R.id.imageViewPrev, 1);
        assertEquals(R.drawable.p113, shown());
        click(R.id.imageViewPrev, 1);
        assertEquals(R.drawable.p112, shown());
    }

    @Test
    public void okSetsShownWallpaperScaledToDisplay() {
        click(R.id.imageViewNext, 1);
        click(R.id.imageViewOk, 1);
        Bitmap set = shadowOf(WallpaperManager.getInstance(tela)).getBitmap(WallpaperManager.FLAG_SYSTEM);
        Display display = tela.getWindowManager().getDefaultDisplay();
        // Compares both sizes as one WxH string, so a mismatch reports width and height together.
        assertEquals(display.getWidth() + "x" + display.getHeight(), set.getWidth() + "x" + set.getHeight());
        assertEquals(BitmapFactory.decodeResource(tela.res, R.drawable.p2).getPixel(0, 0), set.getPixel(0, 0));
        assertEquals("Success!", ShadowToast.getTextOfLatestToast());
        tela.wallpaper = null;
        click(R.id.imageViewOk, 1);
        assertEquals("Error!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void interstitialShowsOnlyAtPositionsOfItsDirection() {
        // Eight clicks from p1 reach p9 with no interstitial; the ninth, to p10, shows one, and
        // five more, to p15, do not.
        click(R.id.imageViewNext, 8);
        assertEquals(0, interstitialShows());
        click(R.id.imageViewNext, 1);
        assertEquals(1, interstitialShows());
        click(R.id.imageViewNext, 5);
        assertEquals(1, interstitialShows());
        tela.cont = 1;
        // Nine backward clicks from position 1 wrap through 113 down to p105 without a show; the
        // tenth, to p104, shows the second.
        click(R.id.imageViewPrev, 9);
        assertEquals(1, interstitialShows());
        click(R.id.imageViewPrev, 1);
        assertEquals(2, interstitialShows());
    }
}
