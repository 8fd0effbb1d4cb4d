/*
 * Picks the app language at launch, then opens the main screen after a delay. On the first run it
 * derives the language from the device locale and saves it; on later runs it reads the saved
 * language into BLGlobal.
 */
package belvatix.com.catholiccalendar

import android.content.Intent
import android.os.Bundle
import android.os.Handler

import androidx.appcompat.app.AppCompatActivity

import belvatix.com.catholiccalendar.utils.BLGlobal
import belvatix.com.catholiccalendar.utils.BLLanguageCode

class SplahActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splah)

        if (this.checkIsFisrtInstall()) {
            val locale = applicationContext.resources.configuration.locales[0]
            val currentLanguage = locale.toString()
            // A locale string such as "vi_VN" matches "vi", and only "en_US" selects US English.
            // Any other locale, for example "fr_FR" or "en_AU", falls back to EN_GB.
            if (currentLanguage.contains("vi"))
                BLGlobal.instance.currlanguage = BLLanguageCode.VI
            else if (currentLanguage.contains("en_US"))
                BLGlobal.instance.currlanguage = BLLanguageCode.EN_US
            else
                BLGlobal.instance.currlanguage = BLLanguageCode.EN_GB
            BLGlobal.instance.saveLanguage(applicationContext)
        } else {
            BLGlobal.instance.currlanguage =
                BLGlobal.instance.getCurrentLanguage(applicationContext)
        }

        // The splash screen stays up for 2000 ms before MainActivity starts. It then closes, so
        // back from the main screen leaves the app instead of showing it again.
        Handler().postDelayed({
            this.startActivity(
                Intent(
                    applicationContext,
                    MainActivity::class.java
                )
            )
            finish()
        }, 2000)
    }

    /**
     * Returns true only on the first call for this app's data: a missing or false flag is stored
     * as true and reported as first run, and every later call finds true and returns false.
     */
    private fun checkIsFisrtInstall(): Boolean {
        val settings = getSharedPreferences("SplashActivity", 0)
        val result = settings.getBoolean("isFirstInstall", false)
        if (!result) {
            val editor = settings.edit()
            editor.putBoolean("isFirstInstall", true)
            editor.apply()
            return true
        }
        return false
    }
}
