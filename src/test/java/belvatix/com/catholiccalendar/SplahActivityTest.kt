/*
 * Checks SplahActivity's language setup and its delay. On a Vietnamese device with nothing saved,
 * the splash takes the device language into BLGlobal and saves it. On a later start the saved
 * choice wins over both the device and the value held in memory. The splash starts MainActivity
 * and finishes once 2000 ms of looper time have passed, and not before.
 */
package belvatix.com.catholiccalendar

import android.os.Looper

import belvatix.com.catholiccalendar.utils.BLGlobal
import belvatix.com.catholiccalendar.utils.BLLanguageCode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SplahActivityTest {
    @Test
    @Config(qualifiers = "vi-rVN")
    fun firstLaunchSavesDeviceLanguageAndOpensMainAfterTwoSeconds() {
        // Set to another language so the test sees the splash overwrite it.
        BLGlobal.instance.currlanguage = BLLanguageCode.EN_US
        val splash = Robolectric.buildActivity(SplahActivity::class.java).setup().get()
        assertEquals(BLLanguageCode.VI, BLGlobal.instance.currlanguage)
        assertEquals(BLLanguageCode.VI, BLGlobal.instance.getCurrentLanguage(splash))

        // After 1800 ms nothing has started; 200 ms more reaches 2000 ms, and MainActivity is
        // started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1800))
        assertNull(shadowOf(splash).nextStartedActivity)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    @Config(qualifiers = "vi-rVN")
    fun laterLaunchReadsSavedLanguage() {
        // A first start, so a language is already saved before the test saves EN_GB over it.
        Robolectric.buildActivity(SplahActivity::class.java).setup()
        BLGlobal.instance.currlanguage = BLLanguageCode.EN_GB
        BLGlobal.instance.saveLanguage(RuntimeEnvironment.getApplication())
        // The value in memory is changed after saving, so only reading the saved value can give
        // EN_GB.
        BLGlobal.instance.currlanguage = BLLanguageCode.VI

        Robolectric.buildActivity(SplahActivity::class.java).setup()
        assertEquals(BLLanguageCode.EN_GB, BLGlobal.instance.currlanguage)
    }
}
