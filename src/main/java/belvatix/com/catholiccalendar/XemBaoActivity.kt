package belvatix.com.catholiccalendar

import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AppCompatActivity

import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.android.volley.toolbox.Volley
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.gson.Gson
import com.kaopiz.kprogresshud.KProgressHUD

import belvatix.com.catholiccalendar.models.NewsDTO
import belvatix.com.catholiccalendar.utils.BLGlobal
import belvatix.com.catholiccalendar.utils.BLLanguageCode

import org.json.JSONException
import org.json.JSONObject

class XemBaoActivity : AppCompatActivity() {
    private val TAG = "XemBaoActivity"
    private lateinit var webView: WebView
    private var newsDTO: NewsDTO? = null
    private lateinit var hud: KProgressHUD
    /** The queue that sends this screen's read count, stopped when the screen is destroyed. */
    private var queue: RequestQueue? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_xem_bao)
        webView = findViewById(R.id.webViewXemBao)
        // The property is declared further down, but Kotlin runs property initializers during
        // construction, so it is already set by the time onCreate runs.
        webView.webViewClient = webViewClient
        val mAdView: AdView = findViewById(R.id.adXemBao)
        val adRequest = AdRequest.Builder().build()
        mAdView.loadAd(adRequest)
        // The extra holds the article as a JSON string, decoded with Gson. Without the extra,
        // newsDTO stays null, so no read count is sent and the web view stays empty.
        if (intent.hasExtra("newsDTO"))
            newsDTO = Gson().fromJson(intent.getStringExtra("newsDTO"), NewsDTO::class.java)
        if (newsDTO != null) {
            // Only Vietnamese uses the VI endpoint. Every other language goes to the EN endpoint.
            if (BLGlobal.instance.currlanguage == BLLanguageCode.VI)
                updateNumRead()
            else
                updateNumReadEN()
            // The count is sent before the link is checked. An article with a null link is still
            // counted but shows nothing.
            newsDTO!!.link?.let { Log.d(TAG, it) }
            newsDTO!!.link?.let { webView.loadUrl(it) }
        }
    }
    private val webViewClient = object : WebViewClient() {
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            // hud is only assigned here, so onPageFinished depends on this having run first. It
            // cannot be cancelled by the user and stays until the page finishes. A page that starts
            // again before it finishes (a redirect) replaces it, so the earlier one is dismissed.
            if (::hud.isInitialized) hud.dismiss()
            hud = KProgressHUD.create(this@XemBaoActivity)
                    .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                    .setCancellable(false)
                    .setAnimationSpeed(2)
                    .setDimAmount(0.5f)
                    .show()
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            // This closes the HUD that onPageStarted created for this load, so the spinner covers
            // the whole page load.
            hud.dismiss()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stopping the queue drops any count request that has not finished yet. If no request was
        // made, queue is null and nothing happens.
        queue?.stop()
    }

    /**
     * Sends the article's ID to the Vietnamese read-count endpoint. It does not hold up the page
     * load.
     */
    private fun updateNumRead() {
        val data = JSONObject()
        try {
            data.put("id", newsDTO?.ID)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // A successful response is ignored, and errors are only logged. The screen never shows
        // whether the count was recorded.
        val request = JsonObjectRequest(Request.Method.POST,
                BLGlobal.instance.LINK_UPDATE_NUM_READ, data, Response.Listener<JSONObject> {
        }, Response.ErrorListener { error -> Log.d(TAG, error.toString()) }
        )
        // A new queue is made for each call and replaces the old reference. onCreate makes at most
        // one call.
        queue = Volley.newRequestQueue(applicationContext)
        queue?.add(request)
    }

    /**
     * Works the same as updateNumRead but posts to the English endpoint.
     */
    private fun updateNumReadEN() {
        val data = JSONObject()
        try {
            data.put("id", newsDTO?.ID)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        val request = JsonObjectRequest(Request.Method.POST,
                BLGlobal.instance.LINK_UPDATE_NUM_READ_EN, data, Response.Listener<JSONObject> { }, Response.ErrorListener { error -> Log.d(TAG, error.toString()) }
        )
        queue = Volley.newRequestQueue(applicationContext)
        queue?.add(request)
    }
}
