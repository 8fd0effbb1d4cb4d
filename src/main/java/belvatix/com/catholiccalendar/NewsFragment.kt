/*
 * Shows a paged list of news in the app's current language, Vietnamese or English, fetched as JSON
 * with Volley and drawn through ListNewsAdapter. Each load asks for the page after the one the
 * server last reported, adds items whose ID is not yet listed, then adds one ad placeholder row.
 * Two page counters, one per language, also record which language the list holds, so onResume and
 * onLanguageChanged can clear it and start again from page 0. Tab taps are passed to a host
 * listener, and tapping a news row opens it in XemBaoActivity as a JSON extra.
 */
package belvatix.com.catholiccalendar

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Button
import android.widget.ImageButton
import android.widget.ListView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.android.volley.toolbox.Volley
import com.google.gson.Gson
import com.kaopiz.kprogresshud.KProgressHUD

import belvatix.com.catholiccalendar.adapters.ListNewsAdapter
import belvatix.com.catholiccalendar.customviews.ChangeLanguageView
import belvatix.com.catholiccalendar.models.NewsDTO
import belvatix.com.catholiccalendar.utils.BLGlobal
import belvatix.com.catholiccalendar.utils.BLLanguageCode

import org.json.JSONException
import org.json.JSONObject

class NewsFragment : Fragment(), ChangeLanguageView.ChangeLanguageViewListener  {
    private val TAG = "NewsFragment"
    /**
     * Stays null until setListener is called, so until then date and month tab taps are ignored by
     * the safe calls in onButtonClicked.
     */
    private var listener: NewsFragmentListener? = null
    private lateinit var txtMenuDate: TextView
    private lateinit var txtMenuMonth: TextView
    private lateinit var txtMenuNews: TextView
    private lateinit var btnTabDate: ImageButton
    private lateinit var btnTabMonth: ImageButton
    private lateinit var btnTabNews: ImageButton
    private lateinit var btnChangeLanguage: Button
    private lateinit var listViewNews: ListView
    private lateinit var txtTitleNews: TextView

    /**
     * The adapter reads this same list, so every change to it is followed by notifyDataSetChanged
     * to redraw the ListView; it holds news rows and ad placeholder rows mixed together.
     */
    private val listDataNews = ArrayList<NewsDTO>()
    private lateinit var listNewsAdapter: ListNewsAdapter

    /**
     * Last page number the server returned for the Vietnamese feed, or -1 when none is loaded; the
     * next request asks for this plus one, so -1 gives page=0. Only the active language's counter
     * moves, so a set counter for the other language tells onResume the list is stale.
     */
    private var currPageVi = -1
    private var currPageEn = -1

    /** One request queue serves every load of this screen, and stops when the screen is destroyed. */
    private val queue: RequestQueue by lazy { Volley.newRequestQueue(requireContext()) }

    fun setListener(listener: NewsFragmentListener) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_news, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        txtMenuDate = view.findViewById(R.id.txtMenuDate)
        txtMenuMonth = view.findViewById(R.id.txtMenuMonth)
        txtMenuNews = view.findViewById(R.id.txtMenuNews)
        txtTitleNews = view.findViewById(R.id.txtTitleNews)
        btnChangeLanguage = view.findViewById(R.id.btnChangeLanguage)
        btnChangeLanguage.setOnClickListener(onButtonClicked)
        btnTabDate = view.findViewById(R.id.btnTabDate)
        btnTabDate.setOnClickListener(onButtonClicked)
        btnTabMonth = view.findViewById(R.id.btnTabMonth)
        btnTabMonth.setOnClickListener(onButtonClicked)
        btnTabNews = view.findViewById(R.id.btnTabNews)
        btnTabNews.setOnClickListener(onButtonClicked)
        // Marks the news tab as the active one; its clicks reach onButtonClicked but match no
        // branch there.
        btnTabNews.isSelected = true

        listViewNews = view.findViewById(R.id.listViewNews)
        listNewsAdapter = ListNewsAdapter(context, listDataNews)
        listViewNews.adapter = listNewsAdapter
        listViewNews.setOnItemClickListener(listViewItemClicked)

        // Loads the first page for whichever language is active when the view is built; with the
        // counter still at -1 this requests page=0.
        if (BLGlobal.instance.currlanguage == BLLanguageCode.VI) {
            loadNewsVi()
        } else {
            loadNewsEn()
        }
    }

    override fun onResume() {
        super.onResume()
        val currLang = BLGlobal.instance.currlanguage
        var strMenuDate = "";
        var strMenuMonth = "";
        var strMenuNews = "";

        // Relabels the menu, title and language button each time the screen resumes; both English
        // variants share the same labels and differ only in the button text, and any other code
        // falls back to Vietnamese.
        if (currLang == BLLanguageCode.EN_GB) {
            btnChangeLanguage.text = getText(R.string.english_gb)
            strMenuDate = "Date"
            strMenuMonth = "Month"
            strMenuNews = "News"
        } else if (currLang == BLLanguageCode.EN_US) {
            btnChangeLanguage.text = getText(R.string.english_us)
            strMenuDate = "Date"
            strMenuMonth = "Month"
            strMenuNews = "News"
        } else {
            btnChangeLanguage.text = getText(R.string.vietnamese)
            strMenuDate = "Lịch ngày"
            strMenuMonth = "Lịch tháng"
            strMenuNews = "Điểm báo"
        }

        txtMenuDate.text = strMenuDate
        txtMenuMonth.text = strMenuMonth
        txtMenuNews.text = strMenuNews
        txtTitleNews.text = strMenuNews

        // A set English counter while Vietnamese is active means the list holds English items, so
        // both counters and the list are cleared and page 0 of the Vietnamese feed is loaded; the
        // else branch makes the mirror check for either English variant.
        if (currLang == BLLanguageCode.VI) {
            if (currPageEn != -1) {
                currPageVi = -1
                currPageEn = -1
                listDataNews.clear()
                listNewsAdapter.notifyDataSetChanged()
                loadNewsVi()
            }
        } else {
            if (currPageVi != -1) {
                currPageVi = -1
                currPageEn = -1
                listDataNews.clear()
                listNewsAdapter.notifyDataSetChanged()
                loadNewsEn()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the shared queue's dispatchers, so requests still queued are no longer processed
        // after the fragment is destroyed.
        queue.stop()
    }

    /**
     * The counters and list are reset first, so onResume only relabels the menu and language
     * button (it reloads nothing), and the one reload below starts from page 0.
     */
    override fun onLanguageChanged() {
        currPageVi = -1
        currPageEn = -1
        listDataNews.clear()
        listNewsAdapter.notifyDataSetChanged()
        onResume();
        if (BLGlobal.instance.currlanguage == BLLanguageCode.VI) {
            loadNewsVi()
        } else {
            loadNewsEn()
        }
    }

    private fun loadNewsVi() {
        // The spinner can't be closed by the user; only the success or error listener below
        // dismisses it.
        val progressDialog = KProgressHUD.create(context)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(false)
                .setAnimationSpeed(2)
        progressDialog.setDimAmount(0.5f)
        progressDialog.show()

        // Asks for the page after the last one received, e.g. currPageVi 2 gives page=3.
        var requestURL = BLGlobal.instance.LINK_GET_NEWS + "?page=" + (currPageVi + 1)
        // Request a JSON response from the provided URL.
        val jsonObjectRequest = JsonObjectRequest(Request.Method.GET, requestURL, null,
                Response.Listener<JSONObject> { response ->
                    progressDialog.dismiss()

                    // A missing data, news or page key throws JSONException, which skips the
                    // counter update and the adapter refresh, so the next load asks for the same
                    // page again.
                    try {
                        val jsonObject = response.getJSONObject("data")
                        if (jsonObject != null) {
                            var newsArray = jsonObject.getJSONArray("news")
                            if (newsArray != null) {
                                for (i in 0 until newsArray.length()) {
                                    val newsJsonObject = newsArray.getJSONObject(i)
                                    val newsData = NewsDTO(newsJsonObject)
                                    // Kiem tra da ton tai trong danh sach chua.
                                    var isExists = false
                                    // Linear scan by ID that skips ad rows, so an item repeated
                                    // across overlapping pages appears only once.
                                    for (item in listDataNews) {
                                        if (!item.isAdsType) {
                                            if (item.ID == newsData.ID) {
                                                isExists = true
                                                break
                                            }
                                        }
                                    }
                                    if (!isExists) {
                                        listDataNews.add(newsData)
                                    }
                                }

                                // The counter takes the page number from the server's reply rather
                                // than adding one locally.
                                currPageVi = jsonObject.getInt("page")
                                Log.d(TAG, "currPage: " + currPageVi)

                                // One ad placeholder row follows each loaded page; ad rows are
                                // never deduplicated, so two loaded pages of ten new items give 22
                                // rows.
                                val newsAds = NewsDTO()
                                newsAds.isAdsType = true
                                listDataNews.add(newsAds)
                            }

                            listNewsAdapter.notifyDataSetChanged()
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }

                },
                Response.ErrorListener {
                    // On failure the counter is left as it was, so a retry repeats the same page.
                    progressDialog.dismiss()
                    Log.d(TAG, it.toString())
                })

        // Add the request to the RequestQueue.
        queue.add(jsonObjectRequest)
    }

    /**
     * Same flow as loadNewsVi, but against the English feed URL and currPageEn.
     */
    private fun loadNewsEn() {
        val progressDialog = KProgressHUD.create(context)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(false)
                .setAnimationSpeed(2)
        progressDialog.setDimAmount(0.5f)
        progressDialog.show()

        var requestURL = BLGlobal.instance.LINK_GET_NEWS_EN + "?page=" + (currPageEn + 1)
        // Request a JSON response from the provided URL.
        val jsonObjectRequest = JsonObjectRequest(Request.Method.GET, requestURL, null,
                Response.Listener<JSONObject> { response ->
                    progressDialog.dismiss()

                    try {
                        val jsonObject = response.getJSONObject("data")
                        if (jsonObject != null) {
                            var newsArray = jsonObject.getJSONArray("news")
                            if (newsArray != null) {
                                for (i in 0 until newsArray.length()) {
                                    val newsJsonObject = newsArray.getJSONObject(i)
                                    val newsData = NewsDTO(newsJsonObject)
                                    // Kiem tra da ton tai trong danh sach chua.
                                    var isExists = false
                                    for (item in listDataNews) {
                                        if (!item.isAdsType) {
                                            if (item.ID == newsData.ID) {
                                                isExists = true
                                                break
                                            }
                                        }
                                    }
                                    if (!isExists) {
                                        listDataNews.add(newsData)
                                    }
                                }

                                currPageEn = jsonObject.getInt("page")
                                Log.d(TAG, "currPage: " + currPageEn)

                                val newsAds = NewsDTO()
                                newsAds.isAdsType = true
                                listDataNews.add(newsAds)
                            }

                            listNewsAdapter.notifyDataSetChanged()
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }

                },
                Response.ErrorListener {
                    progressDialog.dismiss()
                    Log.d(TAG, it.toString())
                })

        // Add the request to the RequestQueue.
        queue.add(jsonObjectRequest)
    }

    /**
     * One handler for all four buttons; the language button opens a ChangeLanguageView that calls
     * back onLanguageChanged on this fragment, and the date and month tabs are passed to the host.
     */
    private var onButtonClicked: View.OnClickListener = View.OnClickListener { v ->
        if (v == btnChangeLanguage) {
            val changeLanguageView = ChangeLanguageView(requireContext());
            changeLanguageView.listener = this
            changeLanguageView.show();
        } else if (v == btnTabDate) {
            listener?.onClickTabDateCalendar()
        } else if (v == btnTabMonth) {
            listener?.onClickTabMonthCalendar()
        }
    }

    /**
     * A null item from the adapter at the tapped position triggers loading the next page in the
     * current language, ad rows do nothing, and a news row is serialized with Gson and sent as the
     * newsDTO extra.
     */
    private val listViewItemClicked = AdapterView.OnItemClickListener { parent, view, position, id ->
        val itemValue = listNewsAdapter.getItem(position)
        if (itemValue == null) {
            if (BLGlobal.instance.currlanguage == BLLanguageCode.VI) {
                loadNewsVi()
            } else {
                loadNewsEn()
            }
        } else if (!itemValue.isAdsType){
            val newsJson = Gson().toJson(itemValue)
            val intentNewsActivity = Intent(context, XemBaoActivity::class.java);
            intentNewsActivity.putExtra("newsDTO", newsJson);
            startActivity(intentNewsActivity)
        }
    }

    /**
     * Implemented by the host to switch to the date or month calendar tab.
     */
    interface NewsFragmentListener {
        fun onClickTabDateCalendar()
        fun onClickTabMonthCalendar()
    }
}
