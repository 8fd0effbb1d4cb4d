/*
 * Shows the gospel reading for a date passed in the launching intent inside a WebView, lets the
 * reader step the WebView font size up or down, and places a full-screen interstitial ad between
 * the reader and leaving the screen. onCreate starts loading the ad, and when it arrives it is
 * stored in interstitial with fullScreenContentCallback attached. The close button and the back
 * press then show that ad if one is held, and the callback finishes the activity once the ad is
 * dismissed or fails to show. Labels are reset to the English strings in onResume and switched to
 * the _vi strings when the global language is VI.
 */
package belvatix.com.catholiccalendar

import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.WebView
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

import belvatix.com.catholiccalendar.utils.BLGlobal
import belvatix.com.catholiccalendar.utils.BLLanguageCode
import belvatix.com.catholiccalendar.utils.DBHelper
import belvatix.com.catholiccalendar.utils.Utils

import java.util.Date

class DailyGospelActivity : AppCompatActivity() {

    private lateinit var btnDecrease: Button
    private lateinit var btnIncrease: Button
    private lateinit var btnClose: Button
    private lateinit var webView: WebView
    private lateinit var txtChangeTextSize: TextView

    private lateinit var dbHelper: DBHelper

    private var interstitial: InterstitialAd? = null
    private val TAG = "DailyGospelActivity"

    /**
     * One listener serves all three buttons and tells them apart by identity; close shows a held
     * ad instead of finishing, and the activity then finishes from fullScreenContentCallback.
     */
    private val buttonClicked = View.OnClickListener { v ->
        when (v) {
            btnClose -> {
                if (interstitial != null) {
                    interstitial!!.show(this)
                } else {
                    finish()
                }
            }
            // Each tap moves the default font size by one, so 16 becomes 17; no bound is applied
            // here.
            btnIncrease -> webView.settings.defaultFontSize += 1
            btnDecrease -> webView.settings.defaultFontSize -= 1
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_daily_gospel)

        val context = this@DailyGospelActivity

        MobileAds.initialize(context)
        val adRequest = AdRequest.Builder().build()
        // Loading is asynchronous, so a tap on close before onAdLoaded runs finds interstitial
        // null and finishes at once.
        InterstitialAd.load(
            context,
            getString(R.string.ads_popup_id),
            adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    interstitial = null
                    Log.d(TAG, adError.toString())
                }

                override fun onAdLoaded(ad: InterstitialAd) {
                    interstitial = ad
                    // Attaching the callback here is what lets a dismissal or a failed show end
                    // the activity.
                    interstitial?.fullScreenContentCallback = fullScreenContentCallback
                }
            }
        )

        btnClose = findViewById(R.id.btnCloseGospel)
        btnClose.setOnClickListener(buttonClicked)

        btnDecrease = findViewById(R.id.btnDecreaseTextSize)
        btnDecrease.setOnClickListener(buttonClicked)

        btnIncrease = findViewById(R.id.btnIncreaseTextSize)
        btnIncrease.setOnClickListener(buttonClicked)

        webView = findViewById(R.id.webViewDailyGospel)

        txtChangeTextSize = findViewById(R.id.txtChangeTextSize)

        dbHelper = DBHelper(applicationContext)
        val extras = intent.extras
        // With no extras nothing is loaded and the WebView stays empty.
        if(extras != null) {
            //The key argument here must match that used in the other activity
            val selectedDate: Date = extras.get("selectedDate") as Date

            // Utils.loadGospel turns the date, with dbHelper, into a path that is then loaded from
            // the app's bundled assets.
            val urlTofileName = Utils.loadGospel(selectedDate, dbHelper)
            Log.d(TAG, urlTofileName)
            webView.loadUrl("file:///android_asset/$urlTofileName")
        }
    }

    override fun onResume() {
        super.onResume()
        // The English labels are set first so each resume starts from them; only VI overrides
        // them.
        btnClose.text = getText(R.string.label_close_en)
        txtChangeTextSize.text = getText(R.string.label_adjust_text_size_en)
        if(BLGlobal.instance.currlanguage == BLLanguageCode.VI) {
            btnClose.text = getText(R.string.label_close_vi)
            txtChangeTextSize.text = getText(R.string.label_adjust_text_size_vi)
        }
    }

    private val adListener = object : AdListener() {
        override fun onAdClosed() {
            super.onAdClosed()
            finish()
        }
    }

    private val fullScreenContentCallback = object : FullScreenContentCallback() {
        override fun onAdDismissedFullScreenContent() {
            // Called when fullscreen content is dismissed.
            Log.d(TAG, "Ad was dismissed.")
            finish()
        }

        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
            // Called when fullscreen content failed to show. The ad is dropped and the screen
            // closes, as it would with no ad.
            Log.d(TAG, "Ad failed to show.")
            interstitial = null
            finish()
        }

        override fun onAdShowedFullScreenContent() {
            // Called when fullscreen content is shown.
            // Make sure to set your reference to null so you don't
            // show it a second time.
            Log.d(TAG, "Ad showed fullscreen content.")
            // Clearing the reference means a later back press or close skips the ad and goes
            // straight to finishing or the default back action.
            interstitial = null
        }
    }

    /**
     * Back shows a held ad first, and the activity then finishes from the callback rather than
     * from super.onBackPressed.
     */
    override fun onBackPressed() {
        if (interstitial != null) {
            interstitial!!.show(this)
        } else {
            super.onBackPressed()
        }
    }
}
