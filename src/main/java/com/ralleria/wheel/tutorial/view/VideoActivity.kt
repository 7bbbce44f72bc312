/*
 * Plays one tutorial video named by the intent and, when playback ends, offers a quiz dialog that
 * forwards to QuestionActivity. onCreate inflates the binding and calls init, which shows a
 * loader, hides the player and registers a player listener. onReady loads the video and swaps the
 * loader for the player, onError swaps back and shows the error, and the ENDED state calls
 * showMcqDialog. The "position", "videoId" and "quiz_list" extras are read lazily, and the quiz
 * list is passed on together with the position.
 */
package com.ralleria.wheel.tutorial.view

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import com.google.android.youtube.player.YouTubeBaseActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.ralleria.wheel.common.extension.gone
import com.ralleria.wheel.common.extension.show
import com.ralleria.wheel.common.utility.User
import com.ralleria.wheel.databinding.ActivityVideoBinding
import com.ralleria.wheel.tutorial.`object`.QuestionListItem

class VideoActivity : YouTubeBaseActivity() {

    private var binding: ActivityVideoBinding? = null
    /**
     * Lazy delegates read the extra on first access, which here only happens after onCreate, once
     * the intent is available.
     */
    private val position: String? by lazy { intent.getStringExtra("position") }
    private val videoId: String? by lazy { intent.getStringExtra("videoId") }
    /**
     * Parses the "quiz_list" extra as JSON; the TypeToken keeps the generic element type so Gson
     * builds QuestionListItem objects rather than maps. A missing extra gives null.
     */
    private val quizList: ArrayList<QuestionListItem>? by lazy {
        Gson().fromJson<ArrayList<QuestionListItem>>(
            intent.getStringExtra("quiz_list"),
            object : TypeToken<ArrayList<QuestionListItem>>() {}.type
        )
    }
    var user: User? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVideoBinding.inflate(layoutInflater)
        // binding must be assigned before init, because init and every listener callback
        // dereference it with !!.
        setContentView(binding!!.root)
        init()

    }

    override fun onDestroy() {
        // The player view is released before the base teardown runs.
        binding?.youtubePlayerView?.release()
        super.onDestroy()
    }

    private fun init() {
        // Starting state: the loader is visible and the player hidden until onReady swaps them.
        binding!!.holderLoader.show()
        binding!!.youtubePlayerView.gone()
        user = User(this)
        binding!!.youtubePlayerView.addYouTubePlayerListener(object : AbstractYouTubePlayerListener() {
            override fun onApiChange(youTubePlayer: YouTubePlayer) {
                super.onApiChange(youTubePlayer)
            }

            override fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float) {
                super.onCurrentSecond(youTubePlayer, second)
            }

            override fun onError(youTubePlayer: YouTubePlayer, error: PlayerConstants.PlayerError) {
                super.onError(youTubePlayer, error)
                // On a player error the UI goes back to the loader state, with the error's enum
                // name in tvMessage and in a short toast.
                binding!!.progressBar.gone()
                binding!!.holderLoader.show()
                binding!!.youtubePlayerView.gone()
                binding!!.tvMessage.text = error.toString()
                Toast.makeText(this@VideoActivity, "" + error, Toast.LENGTH_SHORT).show()
            }

            override fun onPlaybackQualityChange(youTubePlayer: YouTubePlayer, playbackQuality: PlayerConstants.PlaybackQuality) {
                super.onPlaybackQualityChange(youTubePlayer, playbackQuality)
            }


            override fun onPlaybackRateChange(youTubePlayer: YouTubePlayer, playbackRate: PlayerConstants.PlaybackRate) {
                super.onPlaybackRateChange(youTubePlayer, playbackRate)
            }

            override fun onReady(youTubePlayer: YouTubePlayer) {
                super.onReady(youTubePlayer)

                // The video starts at 0 seconds, and the player view is only shown once the player
                // has reported ready.
                youTubePlayer.loadVideo(this@VideoActivity.videoId!!, 0f)
                binding!!.holderLoader.gone()
                binding!!.youtubePlayerView.show()
            }


            override fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerConstants.PlayerState) {
                super.onStateChange(youTubePlayer, state)
                // Only ENDED is acted on, so the quiz dialog appears each time the video finishes,
                // including after a replay.
                when (state) {
                    PlayerConstants.PlayerState.ENDED -> {
                        showMcqDialog()
                    }
                    else -> {}
                }
            }

            override fun onVideoDuration(youTubePlayer: YouTubePlayer, duration: Float) {
                super.onVideoDuration(youTubePlayer, duration)
                Log.e("duration", "onVideoDuration: $duration")
            }

            override fun onVideoId(youTubePlayer: YouTubePlayer, videoIdS: String) {
                super.onVideoId(youTubePlayer, videoIdS)
                // If the player reports a video id other than the requested one, the requested
                // video is loaded again from the start.
                if (videoIdS != this@VideoActivity.videoId)
                    youTubePlayer.loadVideo(this@VideoActivity.videoId!!, 0f)
            }

            override fun onVideoLoadedFraction(youTubePlayer: YouTubePlayer, loadedFraction: Float) {
                super.onVideoLoadedFraction(youTubePlayer, loadedFraction)
            }
        })

    }

    fun showMcqDialog() {
        // Nothing is shown when the list is null or empty, so the activity stays on the finished
        // video.
        if (quizList.isNullOrEmpty()) return
        val dialogClickListener =
            DialogInterface.OnClickListener { dialog, which ->
                when (which) {
                    // Only the positive button has a branch; the neutral button matches nothing
                    // and just closes the dialog through AlertDialog's default dismissal.
                    DialogInterface.BUTTON_POSITIVE -> {
                        //Yes button clicked
                        startActivity(
                            Intent(applicationContext, QuestionActivity::class.java)
                                .apply {
                                    putExtra("position", position)
                                    // The list is serialized back to JSON, so QuestionActivity
                                    // receives it in the same "quiz_list" form this activity
                                    // parsed.
                                    putExtra("quiz_list", Gson().toJson(quizList))
                                }
                        )
                        // Finishing here removes the video screen, so going back from the quiz
                        // does not return to it.
                        finish()
                    }
                }
            }
        val builder =
            AlertDialog.Builder(
                this
            )
        // The title and message are built as plain TextViews in a vertical layout and set as the
        // dialog's whole view, instead of using the builder's own title and message.
        val layout = LinearLayout(this@VideoActivity)
        layout.orientation = LinearLayout.VERTICAL
        val title = TextView(this@VideoActivity)
        title.text = " \u0995\u09c1\u0987\u099c \u09a8\u09cb\u099f\u09bf\u09ab\u09bf\u0995\u09c7\u09b6\u09a8\u09c7 !"
        title.gravity = Gravity.CENTER
        title.compoundDrawablePadding = 20
        //Set Title Text Color
        title.setTextColor(Color.parseColor("#FFFFFF"))
        //Set Padding (left,top,right,bottom)
        title.setPadding(10, 10, 10, 10)
        title.setBackgroundColor(Color.parseColor("#8ec63f"))
        //Set Title Text Size
        title.textSize = 18f
        //Text View Set
        val msg = TextView(this@VideoActivity)
        msg.typeface = Typeface.SERIF
        msg.text = "\u0986\u09aa\u09a8\u09be\u0995\u09c7 \u0985\u09a8\u09c7\u0995 \u09a7\u09a8\u09cd\u09af\u09ac\u09be\u09a6 \u09ad\u09bf\u09a1\u09bf\u0993 \u099f\u09be \u09a6\u09c7\u0996\u09ac\u09be\u09b0 \u099c\u09a8\u09cd\u09af \u0964 \u098f\u0987 \u09ad\u09bf\u09a1\u09bf\u0993 \u099f\u09bf\u09b0 \u0989\u09aa\u09b0 \u099b\u09cb\u099f \u098f\u0995\u099f\u09bf \u0995\u09c1\u0987\u099c \u0986\u099b\u09c7 \u09af\u09c7\u099f\u09be \u0986\u09aa\u09a8\u09be\u09b0 \u09aa\u09cd\u09b0\u09cb\u09ab\u09be\u0987\u09b2 \u098f\u09b0  \u09b0\u09bf\u0993\u09df\u09be\u09b0\u09cd\u09a1 \u09aa\u09df\u09c7\u09a8\u09cd\u099f \u098f \u0987\u09ae\u09aa\u09cd\u09af\u09be\u0995\u09cd\u099f \u09b0\u09be\u0996\u09ac\u09c7 \u0964"
        msg.setTextColor(Color.parseColor("#000000"))
        //Set Padding (left,top,right,bottom)
        msg.setPadding(20, 20, 20, 20)
        msg.setBackgroundColor(Color.parseColor("#F5F5F5"))
        //Set Message Text Size
        msg.textSize = 15f
        // Set Layout
        layout.addView(title)
        layout.addView(msg)
        builder.setView(layout)
        builder.setPositiveButton(
            Html.fromHtml("<b>Ok<b>"),
            dialogClickListener
        )
        builder.setNeutralButton(
            Html.fromHtml("<b>Cancel<b>"),
            dialogClickListener
        )
        // The dialog has no explicit cancelable setting, so the builder's default applies to back
        // presses and outside taps.
        builder.show()
    }

}
