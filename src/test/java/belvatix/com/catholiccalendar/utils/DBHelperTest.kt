/*
 * Tests DBHelper in a fresh app sandbox for each test. isCreatedDatabase returns false the first
 * time, copies the shipped lichconggiao.sqlite into the databases folder and stores versionDB 4 in
 * the preferences, then returns true. Reads, inserts, updates and deletes need that copy first.
 * Rows are keyed by a "dd/MM" string and carry bacle, name, nameUS and nameEN.
 */
package belvatix.com.catholiccalendar.utils

import android.content.Context
import belvatix.com.catholiccalendar.models.ObjectCalendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DBHelperTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private lateinit var db: DBHelper

    @Before
    fun setUp() {
        db = DBHelper(context)
    }

    @Test
    fun firstRunCopiesTheShippedFileAndRecordsItsVersion() {
        // The first call copies the file even though it answers false.
        assertFalse(db.isCreatedDatabase())
        assertTrue(context.getDatabasePath("lichconggiao.sqlite").length() > 0)
        assertEquals(4, context.getSharedPreferences("belvatix.com.catholiccalendar", Context.MODE_PRIVATE).getInt("versionDB", 0))
        assertTrue(db.isCreatedDatabase())
    }

    @Test
    fun readsFixedDateRowsByDay() {
        db.isCreatedDatabase()
        val christmas = db.getNgayLe("25/12")
        assertEquals(1, christmas.bacle)
        assertEquals("Chúa Giáng Sinh", christmas.name)
        assertEquals("Nativity of the Lord (Christmas)", christmas.nameUS)
        assertEquals("Nativity of the Lord (Christmas)", christmas.nameEN)
        // A date with no row gives null, not an empty object.
        assertNull(db.getNgayLe("17/12"))

        val all = db.getAllData()
        // 98 rows are shipped, and each has both English names filled.
        assertEquals(98, all.size)
        assertTrue(all.all { it.nameUS != null && it.nameEN != null })
        assertEquals("St Stephen, the First Martyr", all.first { it.date == "26/12" }.nameEN)
    }

    @Test
    fun insertUpdateAndDeleteChangeTheTable() {
        // Before the file is copied there is no database to open, so nothing is inserted.
        assertFalse(db.insertObject(ObjectCalendar(500, "Lễ thử", "17/12", 3, null, null)))
        db.isCreatedDatabase()
        assertTrue(db.insertObject(ObjectCalendar(500, "Lễ thử", "17/12", 3, null, null)))
        assertEquals("Lễ thử", db.getNgayLe("17/12").name)

        // Update finds the row by its id, 500, and moves it to 18/12, so 17/12 is left with no
        // row.
        db.updateNgayLe(ObjectCalendar(500, "Lễ đổi", "18/12", 2, null, null))
        assertNull(db.getNgayLe("17/12"))
        assertEquals(2, db.getNgayLe("18/12").bacle)

        // The result is the count of rows removed: the 98 shipped plus the one inserted.
        assertEquals(99, db.deleteData_From_Table(DBHelper.TABLE_NGAYLE))
        assertTrue(db.getAllData().isEmpty())
    }
}
