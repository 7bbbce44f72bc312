// Stand-in for the YouTube Android Player API, which no registry serves: the Activity base class
// that player screens extend. The app's player screen uses its own player view, so this base
// adds nothing to Activity.
package com.google.android.youtube.player;

import android.app.Activity;
import android.os.Bundle;

public class YouTubeBaseActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
