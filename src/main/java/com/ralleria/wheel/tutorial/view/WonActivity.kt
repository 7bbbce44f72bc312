package com.ralleria.wheel.tutorial.view

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.ralleria.wheel.R

/**
 * The quiz result. QuestionActivity finishes itself before starting this, passing the counts as
 * "correct", "wrong" and "total_qs".
 */
class WonActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_won)

        val correct = intent.getIntExtra("correct", 0)
        val wrong = intent.getIntExtra("wrong", 0)
        val total = intent.getIntExtra("total_qs", 0)

        findViewById<TextView>(R.id.tvResult).text = "Score: $correct / $total"
        findViewById<TextView>(R.id.tvCorrect).text = "Correct: $correct"
        findViewById<TextView>(R.id.tvWrong).text = "Wrong: $wrong"
        findViewById<Button>(R.id.btnDone).setOnClickListener {
            startActivity(Intent(this, TutorialActivity::class.java))
            finish()
        }
    }
}
