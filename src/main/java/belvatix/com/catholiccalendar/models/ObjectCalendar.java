/*
 * Mutable holder for one row of the cacngayle table. DBHelper builds it from query results and
 * reads it back when inserting or updating.
 */
package belvatix.com.catholiccalendar.models;

public class ObjectCalendar {
    private int ID;
    private String name;
    /**
     * Kept as a string. DBHelper.getNgayLe matches it against the Day column by exact text, so the
     * format must match the stored one.
     */
    private String date;
    private int bacle;
    private String nameUS;
    private String nameEN;

    /**
     * The parameter order follows the column order that DBHelper reads by position: ID, Name, Day,
     * BacLeID, NameUS, NameEN.
     */
    public ObjectCalendar(int ID, String name, String date, int bacle, String nameUS, String nameEN) {
        this.ID = ID;
        this.name = name;
        this.date = date;
        this.bacle = bacle;
        this.nameUS = nameUS;
        this.nameEN = nameEN;
    }

    public int getBacle() {
        return bacle;
    }

    public String getDate() {
        return date;
    }

    public int getID() {
        return ID;
    }

    public String getName() {
        return name;
    }

    public String getNameEN() {
        return nameEN;
    }

    public String getNameUS() {
        return nameUS;
    }

    public void setBacle(int bacle) {
        this.bacle = bacle;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNameEN(String nameEN) {
        this.nameEN = nameEN;
    }

    public void setNameUS(String nameUS) {
        this.nameUS = nameUS;
    }

}
