/*
 * Drives a headless start of the app under Robolectric with native graphics, so the views really
 * draw. The splash is set up with a launcher intent, and the main looper's clock is moved past its
 * delay. The intent the splash started then opens MainActivity. The visible texts are printed
 * depth-first, and the whole window is measured, laid out and drawn at 1080 by 1920 into a PNG.
 */
package belvatix.com.catholiccalendar

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * Starts the app as a launcher does (README: `mvn -B test -Dtest=LaunchApp`): SplahActivity,
 * its 2000 ms, then MainActivity's date tab, whose texts are printed and whose picture is saved
 * to target/main-activity.png. Not a test: Surefire runs it only when named.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LaunchApp {
    @Test
    fun launch() {
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        val splash = Robolectric.buildActivity(SplahActivity::class.java, launch).setup().get()
        // Robolectric's main looper is paused, so only idleFor runs the delayed work; before 2000
        // ms have passed the splash has started nothing yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000))
        val next = shadowOf(splash).nextStartedActivity
        println("SplahActivity started: ${next.component?.className}")
        // visible() attaches the window, so decorView holds the real view tree and not an empty
        // frame.
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idle()
        val root = main.window.decorView
        printTexts(root)
        // The window is not on a real screen, so it is sized and placed by hand before drawing;
        // EXACTLY fixes it at 1080 by 1920 whatever its layouts ask for.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        val bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/main-activity.png").outputStream().use {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        println("Saved target/main-activity.png")
    }

    private fun printTexts(view: View) {
        // A view that is not VISIBLE cuts off its whole subtree, so only what a user could see is
        // printed.
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotEmpty()) println("  " + view.text)
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
