/*
 * Plays a splash animation, then sends the user to the main menu or the login screen. onCreate
 * inflates the binding and calls init, which attaches an animator listener whose end callback
 * waits 200 ms, checks login state, starts the chosen screen and finishes itself. Two private
 * helpers log installed packages and time bulk product inserts.
 */
package com.ralleria.wheel

import android.animation.Animator
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.ralleria.wheel.common.db.dao.OrderDao
import com.ralleria.wheel.common.utility.User
import com.ralleria.wheel.common.utility.Utils
import com.ralleria.wheel.databinding.ActivitySplashBinding
import com.ralleria.wheel.login.HrisLoginActivity
import com.ralleria.wheel.mainManu.MainMenuActivity
import com.ralleria.wheel.order.model.Product
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

class SplashActivity : AppCompatActivity() {

    private lateinit var binding: ActivitySplashBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
    }

    private fun init() {
        // Only onAnimationEnd has a body; the start, cancel and repeat callbacks are empty.
        binding.animationView.addAnimatorListener(object : Animator.AnimatorListener{
            override fun onAnimationStart(p0: Animator) {
            }

            override fun onAnimationEnd(p0: Animator) {
                // Short pause after the animation, then route by login state
                lifecycleScope.launch {
                    // lifecycleScope cancels this coroutine if the activity is destroyed during
                    // the delay, so neither screen is started then.
                    delay(200)
                    if (User(applicationContext).isLogin()){
                        MainMenuActivity.start(baseContext)
                    } else {
                        HrisLoginActivity.start(baseContext)
                    }
                      // Finishing after starting the next screen removes the splash from the back
                      // stack, so Back does not return to it.
                      finish()
                }
            }

            override fun onAnimationCancel(p0: Animator) {
            }

            override fun onAnimationRepeat(p0: Animator) {
            }

        })
    }

    private fun findInstalledApps() {
        // GET_META_DATA asks for each entry's metadata bundle, but only the count and package
        // names are logged.
        val installedApplications = packageManager.getInstalledApplications(PackageManager.GET_META_DATA)
        Timber.d("Source dir : " + installedApplications.size)
        installedApplications.forEach {
            Timber.d("Installed package :" + it.packageName)
        }
    }

    private fun test(){
        // GlobalScope is not tied to this activity, so the loop keeps running after finish() or
        // destruction.
        GlobalScope.launch {
            val startTime = System.currentTimeMillis()
            val orderDao = OrderDao(applicationContext)
            // Each field is derived from i; for i = 3 this gives grvPrice 300.0, gstPercent 6.0,
            // price 9.0, totalAmount 12.0, itemFactor 6 and isFoc false.
            for (i in 1..50_000){
                val product = Product()
                product.name = "Product $i"
                product.category = "Category $i"
                product.dealerUnit = i
                product.grvPrice = i.toDouble() * 100.0
                product.defaultDiscountPercent = i.toDouble()
                product.grvItemPriceListId = i
                product.gstPercent = 2.0 * i
                product.imgLarge = "Image large $i"
                product.imgShort = "Image short $i"
                product.isFoc = i % 2 == 0
                product.itemFactor = i * 2
                product.price = 3.0 * i
                product.skuCode = "Sku code $i"
                product.totalAmount = 4.0 * i
                // All 50,000 products are inserted before the elapsed milliseconds are logged.
                orderDao.insertProduct(product)
            }
            Utils.log("Time: ${System.currentTimeMillis() - startTime}")
        }
    }
}
