/*
 * Bottom sheet with three language buttons. It marks the button that matches
 * BLGlobal.instance.currlanguage and lets the user pick another. A tap writes the new code to
 * BLGlobal, saves it through saveLanguage, notifies the optional listener and then closes the
 * sheet, so the listener already sees the saved language.
 */
package belvatix.com.catholiccalendar.customviews

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.Button
import com.google.android.material.bottomsheet.BottomSheetDialog
import belvatix.com.catholiccalendar.R
import belvatix.com.catholiccalendar.utils.BLGlobal
import belvatix.com.catholiccalendar.utils.BLLanguageCode

class ChangeLanguageView(context: Context) : BottomSheetDialog(context, R.style.LanguageDialog) {
    private lateinit var btnEnglishGB: Button
    private lateinit var btnEnglishUS: Button
    private lateinit var btnVietnamese: Button
    var listener: ChangeLanguageViewListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setContentView(R.layout.change_language_view)
        // findViewById on this dialog returns a nullable view, so !! makes a missing id fail here
        // rather than at first use.
        this.btnEnglishGB = findViewById(R.id.btnEnglishGB)!!
        this.btnEnglishGB.setOnClickListener(btnOnClickListener)
        this.btnEnglishUS = findViewById(R.id.btnEnglishUS)!!
        this.btnEnglishUS.setOnClickListener(btnOnClickListener)
        this.btnVietnamese = findViewById(R.id.btnVietnamese)!!
        this.btnVietnamese.setOnClickListener(btnOnClickListener)
        // A tap outside the sheet cancels it without changing the language.
        this.setCanceledOnTouchOutside(true)

    }

    override fun show() {
        super.show()

        // All three buttons are cleared first so that only one stays selected when the sheet is
        // shown again after a change. Any code other than EN_GB or EN_US marks the Vietnamese
        // button.
        this.btnEnglishGB.isSelected = false
        this.btnEnglishUS.isSelected = false
        this.btnVietnamese.isSelected = false

        val lang = BLGlobal.instance.currlanguage
        if (lang == BLLanguageCode.EN_GB) {
            this.btnEnglishGB.isSelected = true
        } else if (lang == BLLanguageCode.EN_US) {
            this.btnEnglishUS.isSelected = true
        } else {
            this.btnVietnamese.isSelected = true
        }
    }

    /**
     * Any view other than the two English buttons counts as Vietnamese. The language is saved
     * before the listener runs, and the sheet is dismissed last.
     */
    private val btnOnClickListener = View.OnClickListener { view ->
        if ( view == btnEnglishGB) {
            BLGlobal.instance.currlanguage = BLLanguageCode.EN_GB
        } else if ( view == btnEnglishUS) {
            BLGlobal.instance.currlanguage = BLLanguageCode.EN_US
        } else {
            BLGlobal.instance.currlanguage = BLLanguageCode.VI
        }

        BLGlobal.instance.saveLanguage(context)

        if (listener != null) {
            listener!!.onLanguageChanged()
        }
        dismiss()
    }

    interface ChangeLanguageViewListener {
        fun onLanguageChanged()
    }
}
