/*
 * Runs a timed multiple-choice quiz over a question list passed in as JSON in the launching
 * intent. init shuffles the list, shows the first item and starts a 20-second countdown whose
 * ticks drain the progress bar; when it runs out, a dialog offers a way back to TutorialActivity.
 * Tapping an option locks all four cards, colours the tapped one green or red and installs a
 * submit handler that counts the answer and moves index to the next question, with setAllData
 * refreshing text, timer and buttons. The score goes to WonActivity once the last question is
 * answered, right away on a correct tap or on submit after a wrong one.
 */
package com.ralleria.wheel.tutorial.view

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ralleria.wheel.R
import com.ralleria.wheel.databinding.ActivityQuestionBinding
import com.ralleria.wheel.tutorial.`object`.QuestionListItem
import java.util.Collections

class QuestionActivity : AppCompatActivity() {
    var binding: ActivityQuestionBinding? = null
    var item: QuestionListItem? = null


    /**
     * Parsed lazily on first use, which is the shuffle in init, so the intent's JSON is read once
     * per activity instance and the shuffled order holds for the whole quiz.
     */
    private val quizList: ArrayList<QuestionListItem> by lazy {
        Gson().fromJson(intent.getStringExtra("quiz_list"),
    object : TypeToken<ArrayList<QuestionListItem?>?>() {}.type)
    }
    /**
     * Position in quizList of the question on screen; only the submit handlers advance it.
     */
    var index: Int = 0
    var correctCount: Int = 0
    var wrongCount: Int = 0
    var countDownTimer: CountDownTimer? = null
    /**
     * Seconds left, mirrored into the progress bar on each tick and reset to 20 by setAllData.
     */
    var timerValue: Int = 20

    var position: String? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityQuestionBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        init()
    }

    fun init() {
        // Shuffling before reading index 0 gives a different question order each run; an empty
        // list would fail at quizList[index].
        Collections.shuffle(quizList)
        val extras = intent.extras
        if (extras != null) {
            position = extras.getString("position")

        }
        item = quizList[index]


        // 20000 ms at 1000 ms intervals gives about twenty ticks, each lowering timerValue by one,
        // e.g. from 20 to 19 after the first second.
        countDownTimer = object : CountDownTimer(20000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                timerValue--
                binding!!.progressBar.progress = timerValue
            }

            override fun onFinish() {
                val dialog = Dialog(this@QuestionActivity, R.style.Dialoge)
                val window = dialog.window!!
                window.addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND)
                dialog.setContentView(R.layout.time_out_dialog)
                val btn = dialog.findViewById<View>(R.id.btn_tryAgain)
                btn.setOnClickListener { startActivity(Intent(this@QuestionActivity, TutorialActivity::class.java)) }
                dialog.show()
            }
        }.start()
        // setAllData cancels and restarts the timer just started, so the countdown begins again
        // once the first question is on screen.
        setAllData()
        optionClick()
    }

    /**
     * All four handlers share one pattern: the option text is compared with correctAnswer, and on
     * the last question a correct tap counts itself and ends the quiz without waiting for submit.
     */
    private fun optionClick() {
        binding!!.optionOne.setOnClickListener {
            disableBtn()
            // Submit becomes clickable only after an option is chosen; setAllData turns it off
            // again for each new question.
            binding!!.btnSubmit.isClickable = true
            if (item?.optionOne == item?.correctAnswer) {

                correct(binding!!.optionOne)
                if (index == quizList.size - 1) {
                    correctCount++
                    gameWon()
                    resetColor()
                }
            } else {
                wrong(binding!!.optionOne)
            }
        }

        binding!!.optionTwo.setOnClickListener {
            disableBtn()
            binding!!.btnSubmit.isClickable = true
            if (item?.optionTwo == item?.correctAnswer) {
                correct(binding!!.optionTwo)
                if (index == quizList.size - 1) {
                    correctCount++
                    gameWon()

                }

            } else {
                wrong(binding!!.optionTwo)
            }
        }
        binding!!.optionThree.setOnClickListener {
            disableBtn()
            binding!!.btnSubmit.isClickable = true
            if (item?.optionThree == item?.correctAnswer) {
                correct(binding!!.optionThree)
                if (index == quizList.size - 1) {
                    correctCount++
                    gameWon()

                }
            } else {
                wrong(binding!!.optionThree)
            }
        }
        binding!!.optionFour.setOnClickListener {
            disableBtn()
            binding!!.btnSubmit.isClickable = true
            if (item?.optionFour == item?.correctAnswer) {
                correct(binding!!.optionFour)
                if (index == quizList.size - 1) {
                    correctCount++
                    gameWon()

                }
            } else {
                wrong(binding!!.optionFour)
            }
        }

    }

    private fun setAllData() {
        binding!!.tvQuestionName.text = item?.questionName
        binding!!.tvOptionOne.text = item?.optionOne
        binding!!.tvOptionTwo.text = item?.optionTwo
        binding!!.tvOptionThree.text = item?.optionThree
        binding!!.tvOptionFour.text = item?.optionFour
        // Restarting from 20 for every question keeps each question's time limit independent of
        // how long the previous one took.
        timerValue = 20
        binding!!.btnSubmit.isClickable = false
        countDownTimer?.cancel()
        countDownTimer?.start()
        enableBtn()


    }

    /**
     * Each call replaces the submit listener, so only the most recent tapped option's result is
     * counted when submit is pressed.
     */
    fun correct(v: CardView) {
        v.setCardBackgroundColor(resources.getColor(R.color.green))
        binding!!.btnSubmit.setOnClickListener {
            // The count rises here rather than on the tap, so a correct answer on a non-final
            // question counts only once submit is pressed; the last question is handled in the
            // option handler, which ends the quiz directly.
            correctCount++
            index++
            item = quizList[index]
            setAllData()
            resetColor()

        }
    }

    /**
     * A wrong answer is counted on submit; on the last question that submit ends the quiz instead
     * of advancing.
     */
    private fun wrong(v: CardView) {
        v.setCardBackgroundColor(resources.getColor(R.color.red))
        binding!!.btnSubmit.setOnClickListener {
            wrongCount++
            if (index < quizList.size - 1) {
                index++
                item = quizList[index]
                setAllData()
                resetColor()
            } else {
                gameWon()
            }
        }
    }

    /**
     * Stops the timer first so its time-out dialog cannot appear over the result screen, then
     * passes both counts and the question total; finish removes the quiz from the back stack.
     */
    private fun gameWon() {
        countDownTimer?.cancel()
        val wonIntent = Intent(this@QuestionActivity, WonActivity::class.java)
        wonIntent.putExtra("correct", correctCount)
        wonIntent.putExtra("wrong", wrongCount)
        wonIntent.putExtra("total_qs", quizList.size)
        startActivity(wonIntent)
        finish()

    }


    private fun enableBtn() {
        binding!!.optionOne.isClickable = true
        binding!!.optionTwo.isClickable = true
        binding!!.optionThree.isClickable = true
        binding!!.optionFour.isClickable = true
    }

    /**
     * Locks the choice after one tap so a second option cannot install a different submit handler
     * for the same question.
     */
    private fun disableBtn() {
        binding!!.optionOne.isClickable = false
        binding!!.optionTwo.isClickable = false
        binding!!.optionThree.isClickable = false
        binding!!.optionFour.isClickable = false
    }

    private fun resetColor() {
        binding!!.optionOne.setCardBackgroundColor(resources.getColor(R.color.gray_light))
        binding!!.optionTwo.setCardBackgroundColor(resources.getColor(R.color.gray_light))
        binding!!.optionThree.setCardBackgroundColor(resources.getColor(R.color.gray_light))
        binding!!.optionFour.setCardBackgroundColor(resources.getColor(R.color.gray_light))
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.back, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.back) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Cancelling here keeps a running countdown from firing onFinish and showing a dialog for an
     * activity that is being destroyed.
     */
    override fun onDestroy() {
        countDownTimer?.cancel()
        super.onDestroy()
    }


}
