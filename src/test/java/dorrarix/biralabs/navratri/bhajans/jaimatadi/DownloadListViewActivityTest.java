/*
 * Tests the download screen end to end under Robolectric. A JDK HttpServer listens at the address
 * in the download_server setting, the screen is opened through the player screen's Download
 * button, and a row click runs the real AsyncTask download. Each test starts at most one server,
 * and stopServer shuts it down afterwards. The download helper waits by polling the progress bar
 * while idling the main looper, so the task's main-thread callbacks can run. The checks cover the
 * row status text, the bytes saved in the files directory, the drawer entry at index 11, and that
 * a failure leaves the files directory empty.
 */
package dorrarix.biralabs.navratri.bhajans.jaimatadi;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class DownloadListViewActivityTest {
    /**
     * Provides the application, the player activity and its drawer, and knows which source
     * MusicService is playing.
     */
    private final Host host = new Host();
    private DownloadListViewActivity downloads;
    private HttpServer server;

    /** Runs a download server at the download_server setting's address with this handler. */
    private void serve(HttpHandler handler) throws IOException {
        // Only the host and port are taken from the setting; the request path is whatever the app
        // appends after it.
        URL base = new URL(host.app.getString(R.string.download_server));
        server = HttpServer.create(new InetSocketAddress(base.getHost(), base.getPort()), 0);
        server.createContext("/", handler);
        server.start();
    }

    /** Serves stubs/downloads, as the README's server does. */
    private void serveStubs() throws IOException {
        serve(exchange -> {
            // The request path is appended to stubs/downloads, resolved from the working
            // directory, so a request for /durga_aarti.mp3 reads stubs/downloads/durga_aarti.mp3.
            byte[] body = Files.readAllBytes(
                    new File("stubs/downloads" + exchange.getRequestURI().getPath()).toPath());
            // Sending the exact body length gives the app a positive content length, so it reports
            // percentages as it copies.
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
    }

    @After
    public void stopServer() {
        // server stays null in a test that never serves, such as the first half of the failure
        // test.
        if (server != null) {
            server.stop(0);
        }
    }

    /** Opens the download screen from the player screen's Download button. */
    private void openDownloads() {
        host.start();
        host.click(R.id.download);
        // The intent that the Download button started is replayed into a fully set up instance of
        // the download screen.
        Intent intent = shadowOf(host.activity).getNextStartedActivity();
        downloads = Robolectric.buildActivity(DownloadListViewActivity.class, intent).setup().get();
    }

    /** Chooses a row and waits for its download to end. */
    private void download(int row) throws Exception {
        ListView list = (ListView) downloads.findViewById(R.id.listView1);
        shadowOf(list).performItemClick(row);
        // AsyncTask.execute runs onPreExecute at once, so the bar is already visible here; the
        // loop ends when onPostExecute hides it, or after 100 rounds of 50 ms.
        for (int i = 0; i < 100 && downloads.findViewById(R.id.progressBar).getVisibility()
                == View.VISIBLE; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private String status(int row) {
        ListView list = (ListView) downloads.findViewById(R.id.listView1);
        // Builds a fresh row view, so the status comes from the adapter's current state rather
        // than from rows the ListView laid out earlier.
        View view = list.getAdapter().getView(row, null, list);
        return ((TextView) view.findViewById(R.id.ColStatus)).getText().toString();
    }

    @Test
    public void chosenTrackIsDownloadedIntoTheFilesDirectory() throws Exception {
        serveStubs();
        openDownloads();
        assertEquals("Not downloaded", status(0));

        download(0);
        assertEquals("Downloaded", status(0));
        assertArrayEquals(Files.readAllBytes(new File("stubs/downloads/durga_aarti.mp3").toPath()),
                Files.readAllBytes(host.app.getFileStreamPath("durga_aarti.mp3").toPath()));
    }

    @Test
    public void downloadedTrackShowsInTheDrawerAndPlaysFromThere() throws Exception {
        serveStubs();
        openDownloads();
        download(0);
        host.controller.pause().resume();

        // 11 built-in items plus the one downloaded file, which comes right after them.
        assertEquals(12, host.drawer().getCount());
        assertEquals("durga_aarti.mp3", host.drawer().getItemAtPosition(11));
        host.choose(11);
        assertEquals("Durga aarti", host.activity.getTitle());
        assertEquals("DURGA AARTI", host.screenTitle());
        assertTrue(host.plays("durga_aarti.mp3"));
    }

    @Test
    public void failedDownloadSaysSoAndLeavesNoFile() throws Exception {
        // No server is listening yet, so the connection fails and the task takes its IOException
        // path.
        openDownloads();
        download(0);
        assertEquals("Download failed", status(0));

        serve(exchange -> {
            // A 404 with length -1 sends no body; the app returns at the response-code check
            // before it opens any output file.
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
        });
        download(1);
        assertEquals("Download failed", status(1));
        // Neither failure path leaves a file behind: the first one deletes, and the second one
        // never creates.
        assertEquals(0, host.app.fileList().length);
    }
}
