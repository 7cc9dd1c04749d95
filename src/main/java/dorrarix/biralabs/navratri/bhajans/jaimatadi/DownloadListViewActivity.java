/*
 * Lists the downloadable tracks, the file names in strings s1 to s7, each with whether it is
 * already in the app's files directory. Choosing one downloads it from the download server (the
 * download_server setting) into the files directory, where the drawer and MusicService find it
 * from index 11 up. A failed download says so in its row and leaves no file behind.
 */
package dorrarix.biralabs.navratri.bhajans.jaimatadi;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

public class DownloadListViewActivity extends Activity {
    /**
     * Rows appear in this order, so row 0 is the file named by s1 and row 6 is the one named by
     * s7.
     */
    private static final int[] TRACKS = {R.string.s1, R.string.s2, R.string.s3, R.string.s4,
            R.string.s5, R.string.s6, R.string.s7};
    /**
     * Status of the downloads started here, by file name; the others show whether the file exists.
     */
    private final Map<String, String> mStatus = new HashMap<String, String>();
    private ArrayAdapter<String> mAdapter;
    private ProgressBar mProgressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.download_list_view);
        mProgressBar = (ProgressBar) findViewById(R.id.progressBar);

        // ArrayAdapter fills ColName with the file name; this override adds the ColStatus text
        // each time a row is bound.
        mAdapter = new ArrayAdapter<String>(this, R.layout.download_list_row, R.id.ColName) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View row = super.getView(position, convertView, parent);
                String name = getItem(position);
                String status = mStatus.get(name);
                // No download has been started here for this name, so the status comes from
                // whether the file is on disk at the moment the row is drawn.
                if (status == null) {
                    status = getFileStreamPath(name).exists() ? "Downloaded" : "Not downloaded";
                }
                ((TextView) row.findViewById(R.id.ColStatus)).setText(status);
                return row;
            }
        };
        for (int track : TRACKS) {
            mAdapter.add(getString(track));
        }
        ListView listView = (ListView) findViewById(R.id.listView1);
        listView.setAdapter(mAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Every click starts its own task; on current Android, AsyncTask.execute runs
                // tasks one at a time on a shared background thread, so a second click waits
                // behind the first.
                new DownloadTask().execute(mAdapter.getItem(position));
            }
        });
    }

    private class DownloadTask extends AsyncTask<String, Integer, Boolean> {
        private String mName;

        @Override
        protected void onPreExecute() {
            // Resetting to 0 before showing the bar keeps the previous download's final value from
            // flashing up.
            mProgressBar.setProgress(0);
            mProgressBar.setVisibility(View.VISIBLE);
        }

        @Override
        protected Boolean doInBackground(String... names) {
            // onProgressUpdate and onPostExecute later read mName on the main thread; assigning it
            // before the first publishProgress means those callbacks see it set.
            mName = names[0];
            // Marks the row as Downloading 0% even when the server sends no length and no further
            // percentages follow.
            publishProgress(0);
            try {
                // The setting is used as a plain prefix, so it must end where the file name
                // belongs.
                HttpURLConnection connection = (HttpURLConnection) new URL(
                        getString(R.string.download_server) + mName).openConnection();
                try {
                    // Any status other than 200 returns false before a file is opened, so nothing
                    // is written; the finally block still disconnects.
                    if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                        return false;
                    }
                    // This is -1 when the server sends no length, which turns off the percentage
                    // updates below.
                    int length = connection.getContentLength();
                    InputStream input = connection.getInputStream();
                    OutputStream output = openFileOutput(mName, MODE_PRIVATE);
                    try {
                        byte[] buffer = new byte[4096];
                        long total = 0;
                        int count;
                        while ((count = input.read(buffer)) != -1) {
                            output.write(buffer, 0, count);
                            total += count;
                            // total is a long, so total * 100 cannot overflow; for example,
                            // 2,000,000 of 4,000,000 bytes gives 50.
                            if (length > 0) {
                                publishProgress((int) (total * 100 / length));
                            }
                        }
                    } finally {
                        output.close();
                        input.close();
                    }
                } finally {
                    connection.disconnect();
                }
                return true;
            } catch (IOException e) {
                e.printStackTrace();
                // Removes the partly written file. Because it runs even when the failure comes
                // before openFileOutput, a copy saved by an earlier download is removed too.
                deleteFile(mName);
                return false;
            }
        }

        @Override
        protected void onProgressUpdate(Integer... progress) {
            // Keying by name makes the entry override the file-exists check in getView;
            // notifyDataSetChanged makes the list rebind the row.
            mStatus.put(mName, "Downloading " + progress[0] + "%");
            mProgressBar.setProgress(progress[0]);
            mAdapter.notifyDataSetChanged();
        }

        @Override
        protected void onPostExecute(Boolean done) {
            mProgressBar.setVisibility(View.INVISIBLE);
            // This final entry stays for the life of this activity and hides the on-disk check for
            // that row.
            mStatus.put(mName, done ? "Downloaded" : "Download failed");
            mAdapter.notifyDataSetChanged();
        }
    }
}
