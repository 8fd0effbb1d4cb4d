/*
 * Computes the liturgical calendar for a date's year from arithmetic alone, then labels the date
 * and picks reading files for it. Easter comes from a Gregorian formula, and the other anchors are
 * derived from Easter or from Christmas: Ash Wednesday, Pentecost, Holy Family, Epiphany, Baptism
 * and the first Sunday of Advent. tinhNgayLe compares a date with these anchors and returns one
 * NgayLe constant. The display methods turn that constant, plus a fixed-date record from DBHelper,
 * into a Vietnamese or English title, depending on the language in BLGlobal. The two load methods
 * turn it into a relative .txt or .html path. Every anchor is rebuilt on each call from the date's
 * year, and nothing is cached between calls.
 */
package belvatix.com.catholiccalendar.utils;

import android.util.Log;

import belvatix.com.catholiccalendar.models.ObjectCalendar;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Tap xu ly lich cong giao
 */
public class Utils
{

    /**
     * Returns Gregorian Easter Sunday at midnight, default time zone, for the calendar year of
     * date. Only the year is used, so any date from 1 January to 31 December gives the same
     * answer. The remainders below use the form x - x / n * n, which equals x mod n for the
     * non-negative values that reach them.
     */
    public static Date tinhNgayPhucSinh(Date date)
    {
        // The year is read by formatting with "yyyy" rather than through a Calendar. The result
        // therefore follows the default time zone of SimpleDateFormat.
        String namHienTai = new SimpleDateFormat("yyyy", Locale.getDefault()).format(date);
        int nam = Integer.parseInt(namHienTai);
        //Tinh ngay Phuc Sinh theo lich Gregory
        int theKy = nam / 100;
        // soVang is the year modulo 19. For example, 2024 - 106 * 19 = 10.
        int soVang = nam - nam / 19 * 19;
        int hieuChinhTrang = (theKy - 17) / 25;
        int theKyChia4 = theKy / 4;
        // For 2024, theKy is 20, hieuChinhTrang is 0 and theKyChia4 is 5. So tam = 20 - 5 - 20 / 3
        // + 10 * 19 + 15 = 214, and tuoiTrang = 214 mod 30 = 4.
        int tam = theKy - theKyChia4 - (theKy - hieuChinhTrang) / 3 + soVang * 19 + 15;
        int tuoiTrang = tam - tam / 30 * 30;
        // heSo is 1 only when tuoiTrang is 28 or 29, because tuoiTrang is always below 30. This
        // switches on the adjustment in the next step.
        int heSo = tuoiTrang / 28;
        // When heSo is 1: tuoiTrang 29 gives 28, since 29 / 30 is 0 and one is subtracted.
        // tuoiTrang 28 gives 27 only when soVang is 11 or more, because (21 - soVang) / 11 is then
        // 0. Every other value passes through unchanged; 2024 keeps 4.
        int ngayTrangTron = tuoiTrang - heSo * (1 - 29 / (tuoiTrang + 1) * heSo * ((21 - soVang) / 11));
        // tongThu folds the year, its leap days and the century corrections into one count. Its
        // remainder by 7 is a weekday. For 2024: 506 + 2024 + 4 + 2 - 20 + 5 = 2521, and 2521 mod
        // 7 = 1.
        int tongThu = nam / 4 + nam + ngayTrangTron + 2 - theKy + theKyChia4;
        // doLech is Easter's offset from 28 March and may be negative. For 2024 it is 4 - 1 = 3.
        int doLech = ngayTrangTron - (tongThu - tongThu / 7 * 7);
        // Any doLech of 3 or less stays in March, because (doLech + 40) / 44 is 0. Any value of 4
        // or more gives April.
        int thang = (doLech + 40) / 44 + 3;
        // thang / 4 is 1 only for April, which takes 31 off the day. For 2024, 3 + 28 = 31 gives
        // 31 March. For 2025, doLech 23 in April gives 23 + 28 - 31 = 20 April.
        int ngay = doLech + 28 - thang / 4 * 31;

        //Chon dinh dang ngay
        String ngayThang = "";
        // The day and month are padded to two digits to build text such as "31/03/2024". That text
        // is then parsed back with the matching "dd/MM/yyyy" pattern.
        if (ngay < 10)
        {
            ngayThang = String.format("0%d", ngay);
        }
        else
        {
            ngayThang = String.format("%d", ngay);
        }
        //Chon dinh dang thang
        if (thang < 10)
        {
            ngayThang += String.format("/0%d/%d", thang, nam);
        }
        else
        {
            ngayThang += String.format("/%d/%d", thang, nam);
        }
        //Chon dinh dang ngay tra ve
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
        // This is the value returned if parsing throws. In that case the caller gets the current
        // instant instead of a midnight Easter date.
        Date dateLePhucSinh = new Date();
        try
        {
            // Parsing yields midnight in the default time zone. tinhNgayLe compares results with
            // before, after and equals, so every anchor date must share this midnight alignment.
            dateLePhucSinh = format.parse(ngayThang);


        }
        catch (ParseException e1)
        {

        }
        return dateLePhucSinh;

    }

    //dua vao Phuc Sinh de tinh ngay Le Tro
    public static Date tinhNgayLeTro(Date date)
    {

        // Ash Wednesday is Easter minus 46 days, which is six weeks plus four days before a
        // Sunday, so it lands on a Wednesday. For example, 31 March 2024 gives 14 February 2024.
        Date lePhucSinh = tinhNgayPhucSinh(date);
        Calendar tinhToan = Calendar.getInstance();
        tinhToan.setTime(lePhucSinh);
        tinhToan.add(java.util.Calendar.DAY_OF_MONTH, -46);
        return tinhToan.getTime();

    }

    /**
     * Returns the Calendar DAY_OF_WEEK (1 = Sunday through 7 = Saturday) of 25 December in the
     * year before date's year. For 2024 it checks 25/12/2023, a Monday, and returns 2.
     */
    public static int tinhNgayGiangSinhNamTruoc(Date date)
    {
        String namHienTai = new SimpleDateFormat("yyyy").format(date);
        int nam = Integer.parseInt(namHienTai);
        int namTruoc = nam - 1;
        String ngayGiangSinh = String.format("25/12/%d", namTruoc);
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");
        // If the parse throws, the weekday of the current instant is returned instead.
        Date dateGiangSinh = new Date();
        try
        {
            dateGiangSinh = format.parse(ngayGiangSinh);


        }
        catch (ParseException e1)
        {

        }
        Calendar getday = Calendar.getInstance();
        getday.setTime(dateGiangSinh);
        // The weekday is read through the default Calendar, so its time zone must match the one
        // used for parsing. Otherwise midnight could slide into the previous day.
        int giangSinhNamTruoc = getday.get(Calendar.DAY_OF_WEEK);
        return giangSinhNamTruoc;
    }

    //dua vao ngay Giang Sinh cua nam truoc de tinh ngay Le Gia That
    public static Date tinhLeGiaThatDauNam(Date date)
    {
        // Finds the Sunday after the previous year's Christmas: 7 days later when Christmas itself
        // is a Sunday, otherwise 8 minus its weekday. The result always lies between 26 December
        // and 1 January. It falls in date's own year (1 January) only when the previous Christmas
        // was a Sunday. For 2024, Monday gives +6, so 31 December 2023.
        int giangSinhNamTruoc = tinhNgayGiangSinhNamTruoc(date);
        String namHienTai = new SimpleDateFormat("yyyy").format(date);
        int nam = Integer.parseInt(namHienTai);
        int namTruoc = nam - 1;
        String ngayGiangSinh = String.format("25/12/%d", namTruoc);
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");
        // The Christmas date is parsed a second time here. Only the weekday came from
        // tinhNgayGiangSinhNamTruoc.
        Date dateGiangSinh = null;
        try
        {
            dateGiangSinh = format.parse(ngayGiangSinh);


        }
        catch (ParseException e1)
        {

        }
        Calendar getday = Calendar.getInstance();
        getday.setTime(dateGiangSinh);
        Date dateGiaThat = null;
        // Each case adds 8 - weekday, except Sunday (1), which adds a full week. Every branch
        // therefore lands on a Sunday 1 to 7 days after Christmas.
        switch (giangSinhNamTruoc)
        {
            case 1:
                getday.add(Calendar.DATE, 7);
                dateGiaThat = getday.getTime();break;

            case 2:
                getday.add(Calendar.DATE, 6);
                dateGiaThat = getday.getTime();break;
            case 3:
                getday.add(Calendar.DATE, 5);
                dateGiaThat = getday.getTime();break;
            case 4:

                getday.add(Calendar.DATE, 4);
                dateGiaThat = getday.getTime();break;
            case 5:
                getday.add(Calendar.DATE, 3);
                dateGiaThat = getday.getTime();break;
            case 6:
                getday.add(Calendar.DATE, 2);
                dateGiaThat = getday.getTime();break;
            case 7:
                getday.add(Calendar.DATE, 1);
                dateGiaThat = getday.getTime();break;

        }

        return dateGiaThat;
    }

    //tinh thu trong tuan cua ngay Giang Sinh nam nay
    public static int tinhNgayGiangSinhNamNay(Date date)
    {
        // Returns the DAY_OF_WEEK of 25 December of date's own year, with 1 meaning Sunday.
        Calendar getday = Calendar.getInstance();
        getday.setTime(tinhLeGiangSinh(date));
        int giangSinhNamNay = getday.get(Calendar.DAY_OF_WEEK);
        return giangSinhNamNay;
    }

    //dua vao ngay Giang Sinh cua nam nay de tinh ngay Le Gia That
    public static Date tinhLeGiaThatCuoiNam(Date date)
    {
        // Applies the same Sunday-after-Christmas rule to this year's Christmas. For 2024,
        // Wednesday (4) plus 4 gives Sunday 29 December. A Sunday Christmas gives 1 January of the
        // next year, which no later December date can equal.
        int giangSinhNamNay = tinhNgayGiangSinhNamNay(date);
        Date dateGiaThat = null;
        Date dateGiangSinhNamNay = tinhLeGiangSinh(date);
        Calendar getday = Calendar.getInstance();
        getday.setTime(dateGiangSinhNamNay);
        // The offsets are the same as in tinhLeGiaThatDauNam: 8 minus the weekday, or 7 for a
        // Sunday.
        switch (giangSinhNamNay)
        {
            case 1:
                getday.add(Calendar.DATE, 7);
                dateGiaThat = getday.getTime();break;
            case 2:
                getday.add(Calendar.DATE, 6);
                dateGiaThat = getday.getTime();break;
            case 3:
                getday.add(Calendar.DATE, 5);
                dateGiaThat = getday.getTime();break;
            case 4:
                getday.add(Calendar.DATE, 4);
                dateGiaThat = getday.getTime();break;
            case 5:
                getday.add(Calendar.DATE, 3);
                dateGiaThat = getday.getTime();break;
            case 6:
                getday.add(Calendar.DATE, 2);
                dateGiaThat = getday.getTime();break;
            case 7:
                getday.add(Calendar.DATE, 1);
                dateGiaThat = getday.getTime();break;

        }
        return dateGiaThat;
    }

    //tinh le Giang Sinh
    public static Date tinhLeGiangSinh(Date date)
    {
        // Returns midnight on 25 December of date's year. A January date therefore gets the
        // Christmas still ahead of it, not the one just passed, and day counts from it come out
        // negative.
        String namHienTai = new SimpleDateFormat("yyyy").format(date);
        int nam = Integer.parseInt(namHienTai);
        String ngayGiangSinh = String.format("25/12/%d", nam);
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");
        // If the parse throws, the current instant is returned instead.
        Date dateGiangSinh = new Date();
        try
        {
            dateGiangSinh = format.parse(ngayGiangSinh);


        }
        catch (ParseException e1)
        {

        }
        return dateGiangSinh;
    }

    //    Tinh ngay dau Mua Vong
    public static Date tinhDauMuaVong(Date date)
    {

        // Returns the first Sunday of Advent: the fourth Sunday before Christmas, not counting
        // Christmas itself when it is a Sunday.
        Date leGiangSinh = tinhLeGiangSinh(date);
        // Christmas is built twice, once for the date and once for the weekday lookup. Both calls
        // parse the same text, so they agree.
        int ngayTrongTuanLeGiangSinh = tinhThuTrongTuan(tinhLeGiangSinh(date));

        Calendar getday = Calendar.getInstance();
        getday.setTime(leGiangSinh);

        // tinh ngay dau Mua Vong
        Date ngayDauMuaVong = null;
        // For Monday through Saturday the offset is 21 plus (weekday - 1), which always lands on a
        // Sunday. A Sunday Christmas goes back exactly four weeks. For 2024, Wednesday (4) gives
        // -24, so 1 December. The results range from 27 November to 3 December.
        switch (ngayTrongTuanLeGiangSinh)
        {
            case 1:
                getday.add(Calendar.DATE, -28);
                ngayDauMuaVong = getday.getTime();break;
            case 2:
                getday.add(Calendar.DATE, -22);
                ngayDauMuaVong = getday.getTime();break;
            case 3:
                getday.add(Calendar.DATE, -23);
                ngayDauMuaVong = getday.getTime();break;
            case 4:
                getday.add(Calendar.DATE, -24);
                ngayDauMuaVong = getday.getTime();break;
            case 5:
                getday.add(Calendar.DATE, -25);
                ngayDauMuaVong = getday.getTime();break;
            case 6:
                getday.add(Calendar.DATE, -26);
                ngayDauMuaVong = getday.getTime();break;
            case 7:
                getday.add(Calendar.DATE, -27);
                ngayDauMuaVong = getday.getTime();break;
        }

        return ngayDauMuaVong;
    }

    /**
     * Returns the Calendar DAY_OF_WEEK in the default time zone, with 1 = Sunday through 7 =
     * Saturday. Every weekday test in this class and both weekday-name methods rely on this
     * numbering.
     */
    public static int tinhThuTrongTuan(Date date)
    {
        Calendar getday = Calendar.getInstance();
        getday.setTime(date);
        int ngayTrongTuan = getday.get(Calendar.DAY_OF_WEEK);
        return ngayTrongTuan;
    }


    //Tính ngày lễ Chúa chịu phép rửa: nếu Giáng Sinh năm trước rơi vào Chúa Nhật hoặc Thứ hai thì là ngày sau lễ Hiển Linh, ngược lại là Chúa Nhật sau lễ Hiển Linh
    public static Date tinhLeChuaChiuPhepRua(Date date)
    {
        // Examples: for 2024 the previous Christmas was a Monday, so Epiphany on 7 January is
        // followed by Monday 8 January. For 2025 it was a Wednesday, so Epiphany on 5 January is
        // followed by Sunday 12 January.
        int giangSinh = tinhNgayGiangSinhNamTruoc(date);
        Date dateHienLinh = tinhLeChuaHienLinh(date);
        Calendar getday = Calendar.getInstance();
        getday.setTime(dateHienLinh);
        Date leChiuPhepRua = null;
        if ((giangSinh == 1) || (giangSinh == 2))
        {
            getday.add(Calendar.DATE, 1);
            leChiuPhepRua = getday.getTime();
        }
        else
        {
            getday.add(Calendar.DATE, 7);
            leChiuPhepRua = getday.getTime();
        }
        return leChiuPhepRua;
    }

    //Tính ngày lễ Chúa Thánh Thần Hiện xuống: Chủ nhật thứ 7 (50 ngày) sau lễ Phục Sinh
    public static Date tinhLeChuaThanhThanHienXuong(Date date)
    {
        // Adds 49 days to Easter Sunday, giving the seventh Sunday after it. For example, 31 March
        // 2024 gives 19 May 2024.
        Date dateLePhucSinh = tinhNgayPhucSinh(date);
        Calendar getday = Calendar.getInstance();
        getday.setTime(dateLePhucSinh);
        getday.add(Calendar.DATE, 49);
        Date dateChuaThanhThanHienXuong = getday.getTime();
        return dateChuaThanhThanHienXuong;
    }

    //Tính ngày lễ Chúa Hiển Linh: Chủ nhật đầu tiên sau lễ Gia Thất đầu năm
    public static Date tinhLeChuaHienLinh(Date date)
    {
        // The Sunday from tinhLeGiaThatDauNam, between 26 December and 1 January, plus seven days.
        // So the result is always a Sunday from 2 to 8 January. For 2024, 31 December 2023 gives 7
        // January 2024.
        Date dateLeGiaThat = tinhLeGiaThatDauNam(date);
        Calendar getday = Calendar.getInstance();
        getday.setTime(dateLeGiaThat);
        getday.add(Calendar.DATE, 7);
        Date dateChuaHienLinh = getday.getTime();
        return dateChuaHienLinh;
    }

    //Tính tuần Thường Niên (đầu năm) tính từ lễ Chúa chịu phép rửa
    public static int tinhTuanThuongNien1(Date date)
    {
        // Numbers the Ordinary Time week for dates after the Baptism. It counts whole weeks from
        // the Baptism and then adds 1, or 2 in the Monday case below.
        Date dateChuaChiuPhepRua = tinhLeChuaChiuPhepRua(date);

        Calendar tuanDateDate1 = Calendar.getInstance();
        Calendar tuanDateDate2 = Calendar.getInstance();
        // clear() has no effect on the result, because setTime overwrites every field. The two
        // Calendars are kept only to read the weekdays.
        tuanDateDate1.clear();
        tuanDateDate1.setTime(dateChuaChiuPhepRua);

        tuanDateDate2.clear();
        tuanDateDate2.setTime(date);

        // Whole days from the Baptism to date, negative when date is earlier.
        int amountOfDaysPass = tinhSoNgayTuNgay(dateChuaChiuPhepRua, date);
        int amountOfWeeksPass = amountOfDaysPass / 7;
        //Kiem tra neu chua den Chua nhat
        if((tuanDateDate1.get(Calendar.DAY_OF_WEEK) == Calendar.MONDAY) && (tuanDateDate2.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY))
        {
            amountOfWeeksPass += 2;
        }
        else
        {
            // When the Baptism is a Sunday, seven days later comes the second Sunday. In 2025,
            // Sunday 19 January gives 7 / 7 = 1, plus 1, so week 2.
            amountOfWeeksPass += 1;
        }
        return amountOfWeeksPass;
    }
    public static int tinhTuanMuaChay(Date date)
    {
        // Weeks are counted from Ash Wednesday, so each count runs from a Wednesday to the
        // following Tuesday. Ash Wednesday through the next Tuesday is 0, and the callers add 1 on
        // Sunday, Monday and Tuesday. In 2024, Palm Sunday (24 March) is 39 days on, so 5.
        Date dateLeTro = tinhNgayLeTro(date);

        int amountOfDaysPass = tinhSoNgayTuNgay(dateLeTro, date);
        int amountOfWeeksPass = amountOfDaysPass / 7;


        return amountOfWeeksPass;
    }

    public static int tinhTuanMuaVong(Date date)
    {
        // Counts whole weeks since the first Sunday of Advent, so the first week is 0. For
        // example, Sunday 8 December 2024 is 7 days after 1 December and gives 1; callers display
        // count + 1.
        Date dateChuanhatDauMuaVong = tinhDauMuaVong(date);

        int amountOfDaysPass = tinhSoNgayTuNgay(dateChuanhatDauMuaVong, date);
        int amountOfWeeksPass = amountOfDaysPass / 7;


        return amountOfWeeksPass;
    }

    public static int tinhTuanMuaPhucSinh(Date date)
    {
        // Easter Sunday and the six days after it count as 0. The second Sunday, 7 days on, is 1,
        // and the Sunday 42 days on is 6.
        Date dateChuanhatPhucSinh = tinhNgayPhucSinh(date);

        int amountOfDaysPass = tinhSoNgayTuNgay(dateChuanhatPhucSinh, date);
        int amountOfWeeksPass = amountOfDaysPass / 7;

        return amountOfWeeksPass;
    }

    //So tuan con lai tu ngay dang xet den dau Mua Vong
    public static int tinhTuanThuongNien2(Date date)
    {
        // Counts whole weeks from date forward to the first Sunday of Advent, so the count shrinks
        // toward Advent. In 2024, Sunday 24 November is 7 days before 1 December and gives 1,
        // while Monday 25 November gives 0. Callers turn the count into a week number with 35 - n
        // for Sundays and 34 - n for weekdays.
        Date dateChuanhatDauMuaVong = tinhDauMuaVong(date);

        int amountOfDaysPass = tinhSoNgayTuNgay(date, dateChuanhatDauMuaVong);
        int amountOfWeeksPass = amountOfDaysPass / 7;

        return amountOfWeeksPass;
    }

    /**
     * Whole days from ngayBatDau to ngayKetThuc, rounded to the nearest day (so a daylight-saving
     * change does not drop one) and negative when the end is earlier. Both dates should share the
     * same time of day.
     */
    public static int tinhSoNgayTuNgay(Date ngayBatDau, Date ngayKetThuc)
    {
        // The Calendars only carry the two instants. The result depends on nothing but their
        // millisecond difference.
        Calendar tuanDateDate1 = Calendar.getInstance();
        Calendar tuanDateDate2 = Calendar.getInstance();
        tuanDateDate1.clear();
        tuanDateDate1.setTime(ngayBatDau);

        tuanDateDate2.clear();
        tuanDateDate2.setTime(ngayKetThuc);

        // Across a spring daylight-saving change, one calendar day can be 82,800,000 ms.
        // 82,800,000 / 86,400,000 = 0.958, which rounds to 1, whereas plain integer division would
        // give 0.
        int amountOfDaysPass = Math.round((tuanDateDate2.getTimeInMillis() - tuanDateDate1.getTimeInMillis()) / (24 * 60 * 60 * 1000f));


        return amountOfDaysPass;
    }

    /**
     * Converts a number to Roman numerals. Only tens digits from 1 to 3 and units from 1 to 9 are
     * mapped, so inputs from 1 to 39 convert in full. Zero and negative numbers give an empty
     * string.
     */
    public static String convertLatinNumberToRomanNumber(int input) {
        String roman = "";
        // Splits the number into a tens digit and a units digit. For example, 34 gives sohang 3
        // and sodonvi 4, and the result is "XXXIV".
        int sohang = input/10;
        String sothuhang = "";
        int sodonvi = input - sohang * 10;

        // A tens digit of 4 or more matches no branch, so sothuhang stays empty and only the units
        // letters remain.
        if (sohang > 0) {
            if (sohang == 1) {
                sothuhang = "X";
            }
            else if (sohang == 2)
            {
                sothuhang = "XX";
            }
            else if (sohang == 3)
            {
                sothuhang = "XXX";
            }

            if (sodonvi == 1) {
                roman = sothuhang + "I";
            }
            else if (sodonvi == 2)
            {
                roman = sothuhang + "II";
            }
            else if (sodonvi == 3)
            {
                roman = sothuhang + "III";
            }
            else if (sodonvi == 4)
            {
                roman = sothuhang + "IV";
            }
            else if (sodonvi == 5)
            {
                roman = sothuhang + "V";
            }
            else if (sodonvi == 6)
            {
                roman = sothuhang + "VI";
            }
            else if (sodonvi == 7)
            {
                roman = sothuhang + "VII";
            }
            else if (sodonvi == 8)
            {
                roman = sothuhang + "VIII";
            }
            else if (sodonvi == 9)
            {
                roman = sothuhang + "IX";
            }
            else roman = sothuhang;
        }
        else {
            // For inputs below ten, only the units table applies, and 0 matches no branch.
            if (sodonvi == 1) {
                roman = "I";
            }
            else if (sodonvi == 2)
            {
                roman = "II";
            }
            else if (sodonvi == 3)
            {
                roman = "III";
            }
            else if (sodonvi == 4)
            {
                roman = "IV";
            }
            else if (sodonvi == 5)
            {
                roman = "V";
            }
            else if (sodonvi == 6)
            {
                roman = "VI";
            }
            else if (sodonvi == 7)
            {
                roman = "VII";
            }
            else if (sodonvi == 8)
            {
                roman = "VIII";
            }
            else if (sodonvi == 9)
            {
                roman = "IX";
            }
        }

        return roman;
    }

    /**
     * Classifies a date into one NgayLe value by walking a tree of anchors: Easter first, then Ash
     * Wednesday and the Baptism before Easter, or Christmas, Advent and Pentecost after it. Every
     * anchor comes from ngaykiemtra's own year. Equality is exact to the millisecond, so
     * ngaykiemtra must already be at midnight in the default time zone, as the anchors are. A date
     * carrying a time of day never matches equals and falls into the after branches.
     */
    public static NgayLe tinhNgayLe(Date ngaykiemtra)
    {
        NgayLe ngay = null;
        // Splitting on Easter first lets the earlier-in-the-year anchors (Baptism, Ash Wednesday)
        // and the later ones (Pentecost, Advent, Christmas) be compared only on the side of the
        // year where they lie.
        if(ngaykiemtra.before(tinhNgayPhucSinh(ngaykiemtra)))
        {
            if(ngaykiemtra.before(tinhNgayLeTro(ngaykiemtra)))
            {
                // Before the Baptism only January dates and the early days of the Christmas season
                // remain.
                if(ngaykiemtra.before(tinhLeChuaChiuPhepRua(ngaykiemtra)))
                {
                    // Epiphany is tested before Holy Family. In the current year,
                    // tinhLeGiaThatDauNam can only equal 1 January, which happens when the
                    // previous Christmas was a Sunday.
                    if(ngaykiemtra.equals(tinhLeChuaHienLinh(ngaykiemtra)))
                    {
                        ngay = NgayLe.ChuaHienLinh;
                    }
                    else if(ngaykiemtra.equals(tinhLeGiaThatDauNam(ngaykiemtra)))
                    {
                        ngay = NgayLe.ThanhGiaThat;
                    }
                    else
                    {
                        // All other days before the Baptism are Christmas-season weekdays in
                        // January.
                        ngay = NgayLe.NgayMuaGiangSinh;
                    }
                }
                else if(ngaykiemtra.after(tinhLeChuaChiuPhepRua(ngaykiemtra)))
                {
                    // Any day after the Baptism and before Ash Wednesday is Ordinary Time in the
                    // early part of the year.
                    ngay = NgayLe.NgayThuongNien1;
                }
                else
                {
                    ngay = NgayLe.ChuaChiuPhepRua;
                }
            }
            else if(ngaykiemtra.after(tinhNgayLeTro(ngaykiemtra)))
            {
                // This covers the Thursday after Ash Wednesday through Holy Saturday.
                ngay = NgayLe.NgayMuaChay;
            }
            else
            {
                ngay = NgayLe.LeTro;
            }
        }
        else if(ngaykiemtra.after(tinhNgayPhucSinh(ngaykiemtra)))
        {
            // After Easter, Christmas splits the rest of the year. Dates before it go to the
            // Easter season, Ordinary Time or Advent.
            if(ngaykiemtra.before(tinhLeGiangSinh(ngaykiemtra)))
            {
                if(ngaykiemtra.before(tinhDauMuaVong(ngaykiemtra)))
                {
                    // Pentecost is compared only for dates before Advent, so that branch yields
                    // NgayMuaPhucSinh, NgayThuongNien2 or the feast itself.
                    Date ngayle = tinhLeChuaThanhThanHienXuong(ngaykiemtra);
                    if(ngaykiemtra.before(ngayle))
                    {
                        ngay = NgayLe.NgayMuaPhucSinh;
                    }
                    else if(ngaykiemtra.after(ngayle))
                    {
                        ngay = NgayLe.NgayThuongNien2;
                    }
                    else
                    {
                        ngay = NgayLe.LeChuaThanhThanHienXuong;
                    }
                }
                else
                {
                    // This covers the first Sunday of Advent through 24 December.
                    ngay = NgayLe.NgayMuaVong;
                }
            }
            else if(ngaykiemtra.after(tinhLeGiangSinh(ngaykiemtra)))
            {
                // The days from 26 to 31 December. The Sunday from tinhLeGiaThatCuoiNam is Holy
                // Family, and any other day is a Christmas-season day.
                if(ngaykiemtra.equals(tinhLeGiaThatCuoiNam(ngaykiemtra)))
                {
                    ngay = NgayLe.ThanhGiaThat;
                }
                else
                {
                    ngay = NgayLe.NgayMuaGiangSinh;
                }
            }
            else
            {
                ngay = NgayLe.GiangSinh;
            }
        }
        else
        {
            // Neither before nor after Easter means the date is Easter Sunday.
            ngay = NgayLe.PhucSinh;
        }
        return ngay;
    }
    //Hiển thị Ngày: Thứ hai, tuần Phục Sinh thứ Ba / Chúa nhật 3 Phục Sinh
    public static String hienThiNgayLe(Date dateHomNay, DBHelper dbHelper)
    {
        // Builds the display title for a day. The date is stripped to midnight, classified with
        // tinhNgayLe and handed to one branch per NgayLe value. Each branch writes Vietnamese when
        // BLGlobal reports BLLanguageCode.VI and English for any other language. Week and day
        // numbers are Roman numerals in Vietnamese and ordinal suffixes in English.
        String ngay = "";
        //Xác định có phải ngày lễ trong danh sách lễ cố định không
        SimpleDateFormat format = new SimpleDateFormat("d/M", Locale.getDefault());

        // The record is looked up by day and month without padding, for example "8/12", taken from
        // the date before its time is stripped.
        ObjectCalendar ngayLe = dbHelper.getNgayLe(format.format(dateHomNay));

        //chuyển ngày hiện tại về dạng dd/MM/yyyy để bỏ phần giờ phút
         format = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
        try
        {
            // Formatting and reparsing drops the time of day, so tinhNgayLe's equality tests can
            // match the midnight anchors. If the parse throws, the original date, with its time,
            // is kept.
            dateHomNay = format.parse(format.format(dateHomNay));


        }
        catch (ParseException e1)
        {

        }
        // Switches back to "d/M" so the "1/1" tests below compare against unpadded day and month
        // text.
        format.applyPattern("d/M");

        NgayLe ngayHienTai = tinhNgayLe(dateHomNay);

        //Xác định là ngày lễ gì
        if(ngayHienTai == NgayLe.NgayThuongNien1)
        {
            int tuanthuongnien1 = Utils.tinhTuanThuongNien1(dateHomNay);
            int thutrongtuan = Utils.tinhThuTrongTuan(dateHomNay);
            // On Sundays the Vietnamese form is the weekday name with the Roman week, such as
            // "Chúa Nhật II Thường Niên". The English form is "2nd Sunday of Ordinary Time".
            if(thutrongtuan == 1)
            {
                if(BLGlobal.getInstance().getCurrlanguage() == BLLanguageCode.VI)
                {
                    ngay = String.format("%s %s Thường Niên",Utils.weekDayVietNam(dateHomNay), Utils.convertLatinNumberToRomanNumber(tuanthuongnien1));
                }
                else
                {
                    ngay = String.format("%s %s of Ordinary Time",Utils.addSuffixToNumber(tuanthuongnien1), Utils.weekDayEnglish(dateHomNay));
                }
            }
            else
            {
                if(BLGlobal.getInstance().getCurrlanguage() == BLLanguageCode.VI)
                {
                    // Weekdays name the day and the week number, such as "Thứ ba, tuần I Thường
                    // Niên" in Vietnamese or "Tuesday of the 1st week of Ordinary Time" in
                    // English.
                    ngay = String.format("%s, tuần %s Thường Niên", Utils.weekDayVietNam(dateHomNay), Utils.convertLatinNumberToRomanNumber(tuanthuongnien1));
                }
                else
                {
                    ngay = String.format("%s of the %s week of Ordinary Time", Utils.weekDayEnglish(dateHomNay), Utils.addSuffixToNumber(tuanthuongnien1));
                }
            }
        }
        else if(ngayHienTai == NgayLe.PhucSinh)
        {
            if(BLGlobal.getInstance().getCurrlanguage() == BLLanguageCode.VI)
            {
                ngay = "CHÚA NHẬT PHỤC SINH. MỪNG CHÚA SỐNG LẠI";
            }
            else
            {
                ngay = "EASTER SUNDAY OF THE RESURRECTION OF THE LORD";
            }
        }
        else if(ngayHienTai == NgayLe.LeTro)
        {
            if(BLGlobal.getInstance().getCurrlanguage() == BLLanguageCode.VI)
            {
                ngay = "Thứ tư, Lễ Tro";
            }
            else
            {
                ngay = "Ash Wednesday";
            }
        }
        else if(ngayHienTai == NgayLe.LeChuaThanhThanHienXuong)
        {
            if(BLGlobal.getInstance().getCurrlanguage() == BLLanguageCode.VI)
            {
                ngay = "Chúa Nhật Chúa Thánh Thần Hiện Xuống";
            }
            else
            {
                ngay = "Pentecost";
            }
        }
        else if (ngayHienTai == NgayLe.ChuaChiuPhepRua)
        {
            if(BLGlobal.getInstance().getCurrlanguage() == BLLanguageCode.VI)
            {
                ngay = "Chúa Giêsu chịu phép rửa";
            }
            else
            {
                ngay = "Baptism of the Lord";
            }

        }
        else if (ngayHienTai == NgayLe.ChuaHienLinh)
        {
            if(BLGlobal.getInstance().getCurrlanguage() == BLLanguageCode.VI)
            {
                ngay = "Chúa Hiển Linh";
            }
            else
            {
                ngay = "Epiphany of the Lord";
            }
        }
        else if (ngayHienTai == NgayLe.ThanhGiaThat)
        {
            // ThanhGiaThat falls on 1 January only when the previous Christmas was a Sunday; that
            // day also closes the Christmas octave.
            if(format.format(dateHomNay).equals("1/1"))
            {
                if(BLGlobal.getInstance().getCurrlanguage() == BLLanguageCode.VI)
                {
                    ngay = "Chúa Nhật, cuối tuần Bát Nhật Giáng Sinh";
                }
                else
                {
                    ngay = "The Octave Day of the Nativity of the Lord";
                }
            }
            else
            {
                // The octave day number is the number of days since Christmas plus one. For
                // example, 29 December 2024 is 4 days on, so "V".
                int ngaycongiangsinh = Utils.tinhSoNgayTuNgay(Utils.tinhLeGiangSinh(dateHomNay),dateHomNay);
                if(BLGlobal.getInstance().getCurrlanguage() == BLLanguageCode.VI)
                {
                    ngay = String.format("Thánh Gia Thất, ngày %s trong tuần Bát Nhật Giáng Sinh",Utils.convertLatinNumberToRomanNumber(ngaycongiangsinh+1));
                }
                else
                {
                    ngay = String.format("The Holy Family of Jesus, Mary and Joseph, The %s Day of the Nativity of the Lord",Utils.convertLatinNumberToRomanNumber(ngaycongiangsinh+1));
                }
            }
        }
        else if (ngayHienTai == NgayLe.GiangSinh)
        {
            if(BLGlobal.getInstance().getCurrlanguage() == BLLanguageCode.VI)
            {
                ngay = "CHÚA GIÁNG SINH";
            }
            else
            {
                ngay = "THE NATIVITY OF THE LORD (Christmas)";
            }
        }
        else if(ngayHienTai == NgayLe.NgayMuaGiangSinh)
        {
            // The count is taken from this year's Christmas, so January dates give a negative
            // value and fall to the last branch unless they are 1 January.
            int ngaycongiangsinh = Utils.tinhSoNgayTuNgay(Utils.tinhLeGiangSinh(dateHomNay),dateHomNay);
            String ngaycuathang = format.format(dateHomNay);
            int thuhientai = Utils.tinhThuTrongTuan(dateHomNay);
            if(ngaycuathang.equals("1/1"))
            {
                if(BLGlobal.getInstance().getCurrlanguage() == BLLanguageCode.VI)
                {
                    ngay = String.format("%s, cuối tuần Bát Nhật Giáng Sinh",Utils.weekDayVietNam(dateHomNay));
                }
                else
                {
                    ngay = String.format("%s, The Octave Day of the Nativity of the Lord",Utils.weekDayEnglish(dateHomNay));
                }
            }
            else if((thuhientai == 6) && (ngaycuathang.equals("30/12")))
            {
                // Friday 30 December occurs when Christmas is a Sunday. That year
                // tinhLeGiaThatCuoiNam returns 1 January of the next year, so Holy Family is
                // labeled here instead. 30 December is 5 days on, which shows as "VI".
                if(BLGlobal.getInstance().getCurrlanguage() == BLLanguageCode.VI)
                {
                    ngay = String.format("Thánh Gia Thất, ngày %s trong tuần Bát Nhật Giáng Sinh",Utils.convertLatinNumberToRomanNumber(ngaycongiangsinh+1));
                }
                else
                {
                    ngay = String.format("The Holy Family of Jesus, Mary and Joseph, The %s Day of the Nativity of the Lord",Utils.convertLatinNumberToRomanNumber(ngaycongiangsinh+1));
                }
            }
            else if((ngaycongiangsinh > 0) && (ngaycongiangsinh < 7))
            {
                // 26 to 31 December give 1 to 6 days, shown as octave days II to VII. For example,
                // 27 December gives 2, so "III".
                if(BLGlobal.getInstance().getCurrlanguage() == BLLanguageCode.VI)
                {
                    ngay = String.format("%s, ngày %s trong tuần Bát Nhật Giáng Sinh",Utils.weekDayVietNam(dateHomNay), Utils.convertLatinNumberToRomanNumber(ngaycongiangsinh+1));
                }
                else
                {
                    ngay = String.format("%s, The %s Day of the Nativity of the Lord",Utils.weekDayEnglish(dateHomNay), Utils.convertLatinNumberToRomanNumber(ngaycongiangsinh+1));
                }
            }
            else
            {
                if(BLGlobal.getInstance().getCurrlanguage() == BLLanguageCode.VI)
                {
                    // The remaining days are January weekdays before the Baptism, labeled as
                    // Christmas-season weekdays.
                    ngay = String.format("%s, mùa Giáng Sinh",Utils.weekDayVietNam(dateHomNay));
                }
                else
                {
                    ngay = String.format("%s, Christmas Weekday",Utils.weekDayEnglish(dateHomNay));
                }
            }
        }
        else if(ngayHienTai == NgayLe.NgayMuaChay)
        {
            // sotuan runs from Wednesday to Tuesday, so the weekday decides which displayed week a
            // day belongs to.
            int sotuan = Utils.tinhTuanMuaChay(dateHomNay);
            int thuhientai = Utils.tinhThuTrongTuan(dateHomNay);
            // Count 5 covers Wednesday to Saturday of the fifth week and Palm Sunday to Tuesday of
            // Holy Week. In 2024, Palm Sunday is 39 days after Ash Wednesday, which gives 5.
            if(sotuan == 5)
            {
                if(thuhientai == 1)
                {
                    if(BLGlobal.getInstance().getCurrlanguage() == BLLanguageCode.VI)
                    {
                        ngay = "Chúa Nhật Lễ Lá";
                    }
                    else
                    {
                        ngay = "Palm Sunday";
                    }
                }
                else if(thuhientai == 2 || thuhientai == 3)
                {
                    if(BLGlobal.getInstance().getCurrlanguage() == BLLanguageCode.VI)
                    {
                        ngay = String.format("%s, Tuần Thánh",Utils.weekDayVietNam(dateHomNay));
                    }
                    else
                    {
                        ngay = String.format("%s of Holy Week",Utils.weekDayEnglish(dateHomNay));
                    }
                }
                else
                {
                    if(BLGlobal.getInstance().getCurrlanguage() == BLLanguageCode.VI)
                    {
                        // Wednesday to Saturday with count 5 still belong to the fifth week of
                        // Lent, so the count is shown without adding one.
                        ngay = String.format("%s, tuần %s Mùa Chay", Utils.weekDayVietNam(dateHomNay), Utils.convertLatinNumberToRomanNumber(sotuan));
                    }
                    else
                    {
                        ngay = String.format("%s of the %s Week of Lent", Utils.weekDayEnglish(dateHomNay), Utils.addSuffixToNumber(sotuan));
                    }
                }
            }
            else if(sotuan == 6)
            {
                // Count 6 is Wednesday to Saturday of Holy Week. Vietnamese uses one shared phrase
                // for all of them.
                if(BLGlobal.getInstance().getCurrlanguage() == BLLanguageCode.VI)
                {
                    ngay = String.format("%s, Tuần Thánh", Utils.weekDayVietNam(dateHomNay));
                }
                else
                {
                    String stringNgay = String.format("Holy %s", Utils.weekDayEnglish(dateHomNay));
                    // English gives Monday to Wednesday the "of Holy Week" form. Thursday to
                    // Saturday become "Holy Thursday", "Holy Friday" and "Holy Saturday".
                    if(thuhientai == 2 || thuhientai == 3 || thuhientai == 4)
                    {
                        stringNgay = String.format("%s of Holy Week", Utils.weekDayEnglish(dateHomNay));
                    }
                    ngay = stringNgay;
                }
            }
            else
            {
                // Count 0 on Thursday, Friday or Saturday means the days right after Ash
                // Wednesday, before the first Sunday.
                if((sotuan == 0) && (thuhientai != 1 && thuhientai != 2 && thuhientai != 3 && thuhientai != 4))
                {
                    if(BLGlobal.getInstance().getCurrlanguage() == BLLanguageCode.VI)
                    {
                        ngay = String.format("%s sau Lễ Tro",Utils.weekDayVietNam(dateHomNay));
                    }
                    else
                    {
                        ngay = String.format("%s after Ash",Utils.weekDayEnglish(dateHomNay));
                    }
                }
                else if(thuhientai == 1)
                {
                    if (BLGlobal.getInstance().getCurrlanguage() == BLLanguageCode.VI)
                    {
                        // Sundays begin the next week, so one is added. In 2024, Sunday 18
                        // February is 4 days on, giving 0 + 1, so "Chúa Nhật I Mùa Chay".
                        ngay = String.format("Chúa Nhật %s Mùa Chay", Utils.convertLatinNumberToRomanNumber(sotuan+1));
                    }
                    else
                    {
                        ngay = String.format("%s Sunday of Lent", Utils.addSuffixToNumber(sotuan+1));
                    }
                }
                else if (thuhientai == 2 || thuhientai == 3)
                {
                    if (BLGlobal.getInstance().getCurrlanguage() == BLLanguageCode.VI)
                    {
                        // Monday and Tuesday still carry the count of the week that began on
                        // Wednesday, so they take + 1 to match the Sunday before them.
                        ngay = String.format("%s, tuần %s Mùa Chay", Utils.weekDayVietNam(dateHomNay), Utils.convertLatinNumberToRomanNumber(sotuan + 1));
                    }
                    else
                    {
                        ngay = String.format("%s of the %s Week of Lent", Utils.weekDayEnglish(dateHomNay), Utils.addSuffixToNumber(sotuan + 1));
                    }

                }
                else
                {
                    if (BLGlobal.getInstance().getCurrlanguage() == BLLanguageCode.VI)
                    {
                        // From Wednesday the count has already advanced. For example, Thursday 22
                        // February 2024 is 8 days on, which gives 1.
                        ngay = String.format("%s, tuần %s Mùa Chay", Utils.weekDayVietNam(dateHomNay), Utils.convertLatinNumberToRomanNumber(sotuan));
                    }
                    else
                    {
                        ngay = String.format("%s of the %s Week of Lent", Utils.weekDayEnglish(dateHomNay), Utils.addSuffixToNumber(sotuan));
                    }
                }
            }


        }
        else if(ngayHienTai == NgayLe.NgayMuaVong)
        {
            int sotuan = Utils.tinhTuanMuaVong(dateHomNay);
            int thuhientai = Utils.tinhThuTrongTuan(dateHomNay);
            // Advent weeks begin on Sunday, so every day adds one to the count. Sunday 8 December
            // 2024 gives 1 + 1, so the 2nd Sunday of Advent.
            if(thuhientai == 1)
            {
                if(BLGlobal.getInstance().getCurrlanguage() == BLLanguageCode.VI)
                {
                    ngay = String.format("%s %s Mùa Vọng",Utils.weekDayVietNam(dateHomNay), Utils.convertLatinNumberToRomanNumber(sotuan+1));
                }
                else
                {
                    ngay = String.format("%s Sunday of Advent", Utils.addSuffixToNumber(sotuan+1));
                }
            }
            else
            {
                if(BLGlobal.getInstance().getCurrlanguage() == BLLanguageCode.VI)
                {
                    ngay = String.format("%s, tuần %s Mùa Vọng", Utils.weekDayVietNam(dateHomNay), Utils.convertLatinNumberToRomanNumber(sotuan+1));
                }
                else
                {
                    ngay = String.format("%s of the %s Week of Advent", Utils.weekDayEnglish(dateHomNay), Utils.addSuffixToNumber(sotuan+1));
                }
            }
        }
        else if(ngayHienTai == NgayLe.NgayThuongNien2)
        {
            int sotuan = Utils.tinhTuanThuongNien2(dateHomNay);
            // soNgayTuHienXuong is the number of days since Pentecost. It picks out the Sundays
            // and weekdays that follow it at fixed distances.
            int soNgayTuHienXuong = Utils.tinhSoNgayTuNgay(Utils.tinhLeChuaThanhThanHienXuong(dateHomNay),dateHomNay);
            Log.d("CalendarUtils", "tuanThuongNien12: " + dateHomNay.toString());
            Log.d("CalendarUtils", "tuanThuongNien2: " + String.valueOf(sotuan));
            int thuhientai = Utils.tinhThuTrongTuan(dateHomNay);
            if(thuhientai == 1)
            {
                // The first Sunday after Pentecost (7 days) is Trinity and the second (14 days) is
                // Corpus Christi. In Vietnamese both keep the Sunday number 35 - sotuan.
                if(soNgayTuHienXuong == 7)
                {
                    if(BLGlobal.getInstance().getCurrlanguage() == BLLanguageCode.VI)
                    {

                        ngay = String.format("Chúa Nhật %s Thường Niên. Chúa Ba Ngôi",Utils.convertLatinNumberToRomanNumber(35 - sotuan));
                    }
                    else
                    {
                        ngay = "THE MOST HOLY TRINITY";
                    }
                }
                else if(soNgayTuHienXuong == 14)
                {
                    if(BLGlobal.getInstance().getCurrlanguage() == BLLanguageCode.VI)
                    {

                        ngay = String.format("Chúa Nhật %s Thường Niên. Mình và Máu Thánh Chúa Kitô",Utils.convertLatinNumberToRomanNumber(35 - sotuan));
                    }
                    else
                    {
                        ngay = "THE MOST HOLY BODY AND BLOOD OF CHRIST (Corpus Christi)";
                    }
                }
                else if((34 - sotuan) == 33)
                {
                    // 34 - sotuan == 33 means the counter is 1: the last Sunday before
                    // Advent, numbered 34.
                    if(BLGlobal.getInstance().getCurrlanguage() == BLLanguageCode.VI)
                    {
                        ngay = String.format("Chúa Nhật %s Thường Niên. Đức Giêsu Kitô Vua vũ trụ",Utils.convertLatinNumberToRomanNumber(35 - sotuan));
                    }
                    else
                    {
                        ngay = "OUR LORD JESUS CHRIST, KING OF THE UNIVERSE";
                    }
                }
                else
                {
                    // For example, Sunday 17 November 2024 is 14 days before Advent, so sotuan is
                    // 2 and the title reads "Chúa Nhật XXXIII Thường Niên".
                    if(BLGlobal.getInstance().getCurrlanguage() == BLLanguageCode.VI)
                    {

                        ngay = String.format("Chúa Nhật %s Thường Niên",Utils.convertLatinNumberToRomanNumber(35 - sotuan));
                    }
                    else
                    {
                        ngay = String.format("%s Sunday of Ordinary Time", Utils.addSuffixToNumber(35 - sotuan));
                    }
                }
            }
            else if((soNgayTuHienXuong == 19) && (thuhientai == 6))
            {
                // The Friday 19 days after Pentecost, that is, after the second Sunday following
                // it.
                if(BLGlobal.getInstance().getCurrlanguage() == BLLanguageCode.VI)
                {

                    ngay = String.format("Thứ sáu, tuần %s Thường Niên. Thánh Tâm Chúa Giêsu",Utils.convertLatinNumberToRomanNumber(34 - sotuan));
                }
                else
                {
                    ngay = "THE MOST SACRED HEART OF JESUS";
                }

            }
            else if((soNgayTuHienXuong == 20) && (thuhientai == 7))
            {
                // The Saturday 20 days after Pentecost, the day after the Friday above.
                if(BLGlobal.getInstance().getCurrlanguage() == BLLanguageCode.VI)
                {

                    ngay = String.format("Thứ bảy, tuần %s Thường Niên. Trái tim vô nhiễm Đức Mẹ",Utils.convertLatinNumberToRomanNumber(34 - sotuan));
                }
                else
                {
                    ngay = "The Immaculate Heart of the Blessed Virgin Mary";
                }

            }
            else
            {
                // Weekdays use 34 - sotuan. For example, Monday 25 November 2024 is 6 days before
                // Advent, so sotuan is 0 and the week is XXXIV.
                if(BLGlobal.getInstance().getCurrlanguage() == BLLanguageCode.VI)
                {

                    ngay = String.format("%s, tuần %s Thường Niên",Utils.weekDayVietNam(dateHomNay),Utils.convertLatinNumberToRomanNumber(34 - sotuan));
                }
                else
                {
                    ngay = String.format("%s of the %s Week of Ordinary Time",Utils.weekDayEnglish(dateHomNay),Utils.addSuffixToNumber(34 - sotuan));
                }
            }
        }
        else if(ngayHienTai == NgayLe.NgayMuaPhucSinh)
        {
            int sotuan = Utils.tinhTuanMuaPhucSinh(dateHomNay);
            int thuhientai = Utils.tinhThuTrongTuan(dateHomNay);
            // Count 0 covers the six days after Easter Sunday, since Easter itself is classified
            // as PhucSinh.
            if(sotuan == 0)
            {
                if(BLGlobal.getInstance().getCurrlanguage() == BLLanguageCode.VI)
                {
                    ngay = String.format("%s trong Tuần Bát Nhật Phục Sinh",Utils.weekDayVietNam(dateHomNay));
                }
                else
                {
                    ngay = String.format("%s in the Octave of Easter", Utils.weekDayEnglish(dateHomNay));
                }
            }
            else if((sotuan == 1) && (thuhientai == 1))
            {
                // The Sunday 7 days after Easter, count 1, has its own fixed title.
                if(BLGlobal.getInstance().getCurrlanguage() == BLLanguageCode.VI)
                {
                    ngay = "Chúa Nhật II Phục Sinh.\nLòng Chúa thương xót";
                }
                else
                {
                    ngay = "2nd Sunday of Easter.\nSunday of Divine Mercy";
                }

            }
            else if((sotuan == 6) && (thuhientai == 1))
            {
                // Count 6 on a Sunday is 42 days after Easter, shown as the seventh Sunday with
                // the Ascension.
                if(BLGlobal.getInstance().getCurrlanguage() == BLLanguageCode.VI)
                {
                    ngay = "Chúa Nhật VII Phục Sinh.\nChúa Thăng Thiên";
                }
                else
                {
                    ngay = "7th Sunday of Easter. The Ascension of the Lord";
                }
            }
            else
            {
                if(BLGlobal.getInstance().getCurrlanguage() == BLLanguageCode.VI)
                {
                    // In Vietnamese, Sundays and weekdays share one pattern with count + 1. For
                    // example, Monday 8 April 2024 is 8 days on, giving 1, so "Thứ hai, tuần II
                    // Phục Sinh".
                    ngay = String.format("%s, tuần %s Phục Sinh", Utils.weekDayVietNam(dateHomNay),Utils.convertLatinNumberToRomanNumber(sotuan + 1));
                }
                else
                {
                    if(thuhientai == 1)
                    {
                        ngay = String.format("%s Sunday of Easter",Utils.addSuffixToNumber(sotuan+1));
                    }
                    else
                    {
                        ngay = String.format("%s of the %s Week of Easter",Utils.weekDayEnglish(dateHomNay),Utils.addSuffixToNumber(sotuan + 1));
                    }

                }
            }
        }


        if(ngayLe != null)
        {
            ngayLe.getName();
            ngayLe.getBacle();
        }
        return ngay;

    }


    /**
     * Returns the name of the fixed-date celebration from DBHelper, followed by a rank label on a
     * second line, or an empty string when there is no record for the day. The season from
     * tinhNgayLe only sets two flags: laLeTrong forces the solemnity label, and laChuNhat
     * suppresses the feast and memorial labels.
     */
    public static String hienThiLeThanh(Date dateHomNay, DBHelper dbHelper)
    {
        String tenngay = "";
        String phutangngay = "";
        boolean laLeTrong = false;
        boolean laChuNhat = false;
        //Xác định có phải ngày lễ trong danh sách lễ cố định không
        SimpleDateFormat format = new SimpleDateFormat();

             // The lookup key is day and month without padding, for example "1/1", read before the
             // time is stripped.
             format.applyPattern("d/M");
        String strDateForSelect = format.format(dateHomNay);
        Log.d("CalendarUtils", "strDateForSelect: " + strDateForSelect);
        ObjectCalendar ngayLe = dbHelper.getNgayLe(strDateForSelect);

        //chuyển ngày hiện tại về dạng dd/MM/yyyy để bỏ phần giờ phút
        format.applyPattern("dd/MM/yyyy");
        try
        {
            // Removes the time of day so tinhNgayLe's equality tests can match. If the parse
            // throws, the original date is kept.
            dateHomNay = format.parse(format.format(dateHomNay));

        }
        catch (ParseException e1)
        {

        }
        format.applyPattern("d/M");

        NgayLe ngayHienTai = tinhNgayLe(dateHomNay);

        //Xác định là ngày lễ gì
        if(ngayHienTai == NgayLe.NgayThuongNien1)
        {
            // Sundays in Ordinary Time are flagged so that a rank 2 or 3 record on that date gets
            // no label.
            if(Utils.tinhThuTrongTuan(dateHomNay) == 1)
            {
                laChuNhat = true;
            }
        }
        else if((ngayHienTai == NgayLe.PhucSinh) || (ngayHienTai == NgayLe.LeTro))
        {
            // Easter Sunday and Ash Wednesday always get the solemnity label, whatever the
            // record's own rank.
            laLeTrong = true;
        }
        else if(ngayHienTai == NgayLe.LeChuaThanhThanHienXuong)
        {
            laChuNhat = true;
        }
        else if (ngayHienTai == NgayLe.ChuaChiuPhepRua)
        {
            if(BLGlobal.getInstance().getCurrlanguage() == BLLanguageCode.VI)
            {
                // The Baptism is labeled a feast directly. The label appears only if the database
                // also has a name for that date.
                phutangngay = "Lễ kính";
            }
            else
            {
                phutangngay = "Feast";
            }
        }
        else if (ngayHienTai == NgayLe.ChuaHienLinh)
        {
            laChuNhat = true;

        }
        else if (ngayHienTai == NgayLe.ThanhGiaThat)
        {
            // Holy Family on 1 January coincides with the octave day of Christmas, so it is
            // flagged as a solemnity.
            if(format.format(dateHomNay).equals("1/1"))
            {
                laLeTrong = true;
            }

        }
        else if (ngayHienTai == NgayLe.GiangSinh)
        {
            laLeTrong = true;

        }
        else if(ngayHienTai == NgayLe.NgayMuaGiangSinh)
        {
            if(format.format(dateHomNay).equals("1/1"))
            {
                laLeTrong = true;

            }
        }
        else if(ngayHienTai == NgayLe.NgayMuaChay)
        {
            int sotuan = Utils.tinhTuanMuaChay(dateHomNay);
            // Sunday is flagged as a solemnity when it is Palm Sunday (count 5) and as a Sunday
            // otherwise. The rest of Holy Week is flagged as a solemnity: Monday and Tuesday carry
            // count 5, Wednesday to Saturday carry count 6.
            switch (Utils.tinhThuTrongTuan(dateHomNay))
            {
                case 1:
                    if(sotuan == 5)
                    {
                        laLeTrong = true;
                    }
                    else
                    {
                        laChuNhat = true;
                    }
                    break;
                case 2:
                    if(sotuan == 5)
                    {
                        laLeTrong = true;
                    }
                    break;
                case 3:
                    if(sotuan == 5)
                    {
                        laLeTrong = true;
                    }
                    break;
                case 4:
                    if(sotuan == 6)
                    {
                        laLeTrong = true;
                    }
                    break;
                case 5:
                    if(sotuan == 6)
                    {
                        laLeTrong = true;
                    }
                    break;
                case 6:
                    if(sotuan == 6)
                    {
                        laLeTrong = true;
                    }
                    break;
                case 7:
                    if(sotuan == 6)
                    {
                        laLeTrong = true;
                    }
                    break;


            }


        }
        else if(ngayHienTai == NgayLe.NgayMuaVong)
        {
            // Only Advent Sundays are flagged; weekdays let the record's rank decide the label.
            switch (Utils.tinhThuTrongTuan(dateHomNay))
            {
                case 1:
                    laChuNhat = true;
                    break;
            }
        }
        else if(ngayHienTai == NgayLe.NgayThuongNien2)
        {
            switch (Utils.tinhThuTrongTuan(dateHomNay))
            {
                case 1:
                    laChuNhat = true;
                    break;
            }
        }
        else if(ngayHienTai == NgayLe.NgayMuaPhucSinh)
        {
            if(Utils.tinhThuTrongTuan(dateHomNay) == 1)
            {
                laChuNhat = true;
            }
        }


        // The name is chosen by language code. Any language other than VI, EN_US and EN_GB leaves
        // tenngay empty, which later drops the label as well.
        if(ngayLe != null)
        {

            if(BLGlobal.getInstance().getCurrlanguage() == BLLanguageCode.VI)
            {
                tenngay = ngayLe.getName();
            }
            else if (BLGlobal.getInstance().getCurrlanguage() == BLLanguageCode.EN_US)
            {
                tenngay = ngayLe.getNameUS();
            }
            else if (BLGlobal.getInstance().getCurrlanguage() == BLLanguageCode.EN_GB)
            {
                tenngay = ngayLe.getNameEN();
            }

            //bacle: 1 = Lễ trọng, 2 = Lễ kính, 3 = Lễ nhớ
            int bacle = ngayLe.getBacle();
            // The season's solemnity flag wins. Otherwise rank 1 promotes the day to a solemnity,
            // and ranks 2 and 3 give Feast or Memorial only on days not flagged as Sundays.
            if(!laLeTrong)
            {
                if(bacle == 1)
                {
                    laLeTrong = true;
                }
                else if(!laChuNhat)
                {
                    if (bacle == 2)
                    {
                        if(BLGlobal.getInstance().getCurrlanguage() == BLLanguageCode.VI)
                        {
                            phutangngay = "Lễ kính";
                        }
                        else
                        {
                            phutangngay = "Feast";
                        }
                    }
                    else if (bacle == 3)
                    {
                        if(BLGlobal.getInstance().getCurrlanguage() == BLLanguageCode.VI)
                        {
                            phutangngay = "Lễ nhớ";
                        }
                        else
                        {
                            phutangngay = "Memorial";
                        }
                    }
                }
            }
        }




        // The solemnity label replaces any Feast or Memorial label set above.
        if(laLeTrong)
        {
            if(BLGlobal.getInstance().getCurrlanguage() == BLLanguageCode.VI)
            {
                phutangngay = "Lễ trọng";
            }
            else
            {
                phutangngay = "Solemnity";
            }
        }
        // Both parts must be present. For example, a name with rank 1 returns "name\nLễ trọng" in
        // Vietnamese, while a name with no applicable rank is returned alone.
        if(!tenngay.equals("") && !phutangngay.equals(""))
        {
            tenngay = tenngay + "\n" + phutangngay;
        }
        return tenngay;
    }

    //Lấy đường dẫn file Phúc Âm
    public static String loadGospelShort(Date date, DBHelper dbHelper)
    {
        // Returns the relative path of the gospel text file for a date. The path is the language
        // root, then a season folder chosen by tinhNgayLe, then a file named by Sunday number,
        // week and weekday, or a fixed date, with the letter of the three-year cycle where it
        // applies. On weekdays a rank 1 or 2 record from DBHelper can replace the seasonal path,
        // unless lephucam marks the seasonal text as taking precedence. ".txt" is appended at the
        // end.
        SimpleDateFormat formatter = new SimpleDateFormat("d/M/yyyy", Locale.getDefault());
        Date dateShow = date;
        String currentdate = formatter.format(date);
        try
        {
            // Round-trips through "d/M/yyyy" to drop the time of day before classification. On
            // failure the stack trace is printed and the original date is used.
            dateShow = formatter.parse(currentdate);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        Date dateHomNay = dateShow;



        String path = "";
        if(BLGlobal.getInstance().getCurrlanguage() == BLLanguageCode.VI)
        {
            path = "PhucAm_vi/";
        }
        else
        {
            path = "PhucAm_en/";
        }
        Calendar c = Calendar.getInstance();
        c.setTime(dateHomNay);
        // Calendar weekday numbering, where 1 is Sunday; it names the weekday files such as
        // "tuan_2/3".
        int ngaytrongtuan = c.get(Calendar.DAY_OF_WEEK);//1=CN

        SimpleDateFormat formatterChooseDay = new SimpleDateFormat();
        formatterChooseDay.applyPattern("dd_MM");
        int namtoan = c.get(Calendar.YEAR);
        // nam is the year modulo 3, for example 2024 % 3 = 2. It is compared with the ordinals of
        // NamA and NamB, and any other remainder takes the last branch.
        int nam = namtoan % 3;

        NgayLe ngayloadphucam = Utils.tinhNgayLe(dateHomNay);
        boolean lephucam = false;
        switch (ngayloadphucam)
        {
            case NgayMuaVong:
                int tuanvong = Utils.tinhTuanMuaVong(dateHomNay);
                int thutrongtuan2 = Utils.tinhThuTrongTuan(dateHomNay);
                int ngaythangcuathang2 = c.get(Calendar.DAY_OF_MONTH);
                int thangcuathang = c.get(Calendar.MONTH) + 1;
                // Advent Sundays pair each remainder with the next letter: NamA's ordinal maps to
                // nam_b, NamB's to nam_c, and the rest to nam_a. The second Sunday is then
                // "MuaVong/nam_?/cn_2".
                if(thutrongtuan2 == 1)
                {
                    if(nam == NamABC.NamA.ordinal())
                    {
                        path = path + "MuaVong/nam_b/cn_" + String.valueOf(tuanvong+1);
                    }
                    else if(nam == NamABC.NamB.ordinal())
                    {
                        path = path + "MuaVong/nam_c/cn_" + String.valueOf(tuanvong+1);
                    }
                    else
                    {
                        path = path + "MuaVong/nam_a/cn_" + String.valueOf(tuanvong+1);
                    }
                }
                else if (ngaythangcuathang2>16 && ngaythangcuathang2<25 && thangcuathang==12){
                    // Weekdays from 17 to 24 December use a file named by day and month, such as
                    // "MuaVong/17_12". lephucam keeps a fixed-date feast from replacing them.
                    path = path + "MuaVong/" + String.valueOf(ngaythangcuathang2) + "_" + String.valueOf(thangcuathang);
                    lephucam = true;
                }
                else
                {
                    // Other Advent weekdays use week count + 1 and the weekday. For example, the
                    // Tuesday of the first week is "MuaVong/tuan_1/3".
                    path = path + "MuaVong/tuan_" + String.valueOf(tuanvong+1) + "/" + String.valueOf(ngaytrongtuan);
                }
                break;
            case PhucSinh:
                // lephucam stays false here, but Easter Sunday is always a Sunday, so the weekday
                // test below still keeps the seasonal file.
                path= path.concat("MuaPhucSinh/phucsinh");
                break;
            case GiangSinh:
                path= path.concat("MuaGiangSinh/GiangSinh");
                lephucam = true;
                break;
            case NgayMuaGiangSinh:
                int ngaythang = c.get(Calendar.DAY_OF_MONTH);
                int thang = c.get(Calendar.MONTH) + 1;
                // The count is measured from the Epiphany computed for this date's year, so only
                // the six days after it fall in 1 to 6.
                int soNgayTuHienLinh = Utils.tinhSoNgayTuNgay(Utils.tinhLeChuaHienLinh(dateHomNay),dateHomNay);
                // 1 January has its own file, and lephucam blocks the fixed-date override.
                if(ngaythang == 1 && thang == 1) {
                    path= path.concat("MuaGiangSinh/01_01");
                    lephucam = true;
                }
                else if((ngaythang == 30) && (thang == 12) && (c.get(Calendar.DAY_OF_WEEK) == 6))
                {
                    // Friday 30 December is Holy Family in years when Christmas is a Sunday. It
                    // uses the same shifted letter mapping as the Advent Sundays.
                    if(nam == NamABC.NamA.ordinal())
                    {
                        path = path + "MuaGiangSinh/giathat_b";
                    }
                    else if(nam == NamABC.NamB.ordinal())
                    {
                        path = path + "MuaGiangSinh/giathat_c";
                    }
                    else
                    {
                        path = path + "MuaGiangSinh/giathat_a";
                    }
                    lephucam = true;
                }
                else if((soNgayTuHienLinh > 0) && (soNgayTuHienLinh < 7))
                {
                    // Weekdays after Epiphany are named by weekday. For example, Monday gives
                    // "MuaGiangSinh/hienlinh_2".
                    path = path + "MuaGiangSinh/hienlinh_" + String.valueOf(ngaytrongtuan);
                }

                else
                {
                    // Other Christmas-season days use a padded day and month, such as
                    // "MuaGiangSinh/27_12" or "MuaGiangSinh/03_01".
                    path = path + "MuaGiangSinh/" + String.valueOf(formatterChooseDay.format(dateHomNay));
                }
                break;

            case ThanhGiaThat:
                int ngayhientai = c.get(Calendar.DAY_OF_MONTH);
                int thanghientai = c.get(Calendar.MONTH) + 1;
                // Every ThanhGiaThat date is a Sunday, because both Holy Family methods return
                // Sundays. So the Sunday test below keeps these paths even though lephucam stays
                // false.
                if((ngayhientai == 1) && (thanghientai == 1))
                {
                    path= path.concat("MuaGiangSinh/01_01");
                }
                else
                {
                    if(nam == NamABC.NamA.ordinal())
                    {
                        // In late December the shifted letter mapping is used, as for Advent.
                        path= path.concat("MuaGiangSinh/giathat_b");
                    }
                    else if(nam == NamABC.NamB.ordinal())
                    {
                        path= path.concat("MuaGiangSinh/giathat_c");
                    }
                    else
                    {
                        path= path.concat("MuaGiangSinh/giathat_a");
                    }
                }

                break;
            case ChuaHienLinh:
                // Epiphany is always a Sunday, from 2 to 8 January, so no fixed-date override can
                // reach it.
                path= path.concat("MuaGiangSinh/hienlinh");
                break;
            case ChuaChiuPhepRua:
                // The Baptism uses the same-letter mapping: NamA's ordinal gives pheprua_a.
                if(nam == NamABC.NamA.ordinal())
                {
                    path= path.concat("MuaGiangSinh/pheprua_a");
                }
                else if(nam == NamABC.NamB.ordinal())
                {
                    path= path.concat("MuaGiangSinh/pheprua_b");
                }
                else
                {
                    path= path.concat("MuaGiangSinh/pheprua_c");
                }

                break;
            case LeChuaThanhThanHienXuong:
                path= path.concat("MuaPhucSinh/hienxuong");
                break;
            case NgayThuongNien1:
                int tuan = Utils.tinhTuanThuongNien1(dateHomNay);
                int ngaytrongtuan1 = c.get(Calendar.DAY_OF_WEEK);//1=CN
                // Sundays use the week number from tinhTuanThuongNien1 directly, such as cn_2 for
                // 14 January 2024. Weekdays use "tuan_n/weekday".
                if(ngaytrongtuan1 == 1) //1=CN
                {
                    if(nam == NamABC.NamA.ordinal())
                    {
                        path = path + "MuaThuongNien/nam_a/cn_" + String.valueOf(tuan);
                    }
                    else if(nam == NamABC.NamB.ordinal())
                    {
                        path = path + "MuaThuongNien/nam_b/cn_" + String.valueOf(tuan);
                    }
                    else
                    {
                        path = path + "MuaThuongNien/nam_c/cn_" + String.valueOf(tuan);
                    }

                }
                else
                {
                    path = path + "MuaThuongNien/tuan_" + String.valueOf(tuan) + "/" + String.valueOf(ngaytrongtuan1);

                }
                break;
            case LeTro:
                path= path.concat("MuaChay/letro");
                lephucam = true;
                break;
            case NgayMuaChay:
                int tuanchay = Utils.tinhTuanMuaChay(dateHomNay);

                int ngaytrongtuan2 = c.get(Calendar.DAY_OF_WEEK);//1=CN
                // The counting follows hienThiNgayLe's Lent branch, so files and titles agree.
                if(tuanchay == 5)
                {
                    if(c.get(Calendar.DAY_OF_WEEK) == 1) //1=CN
                    {
                        if(nam == NamABC.NamA.ordinal())
                        {
                            path= path.concat("MuaChay/lela_a");
                        }
                        else if(nam == NamABC.NamB.ordinal())
                        {
                            path= path.concat("MuaChay/lela_b");
                        }
                        else
                        {
                            path= path.concat("MuaChay/lela_c");
                        }

                    }
                    else
                    {
                        if((ngaytrongtuan2 == 2) || (ngaytrongtuan2 == 3))
                        {
                            // Monday and Tuesday of Holy Week map to tuan_thanh/2 and /3, and
                            // lephucam blocks fixed-date feasts.
                            path = path + "MuaChay/tuan_thanh/" + String.valueOf(ngaytrongtuan2);
                            lephucam = true;
                        }
                        else
                        {
                            // Wednesday to Saturday of the fifth week keep count 5. For example,
                            // Thursday gives "MuaChay/tuan_5/5".
                            path = path + "MuaChay/tuan_" + String.valueOf(tuanchay) + "/" + String.valueOf(ngaytrongtuan2);
                        }
                    }
                }
                else if(tuanchay == 6)
                {
                    // Wednesday to Saturday of Holy Week (count 6) map to tuan_thanh/4 through /7.
                    path = path + "MuaChay/tuan_thanh/" + String.valueOf(ngaytrongtuan2);
                    lephucam = true;
                }
                else if((tuanchay == 0) && (ngaytrongtuan2 != 1 && ngaytrongtuan2 != 2 && ngaytrongtuan2 != 3 && ngaytrongtuan2 != 4))
                {
                    // Thursday to Saturday right after Ash Wednesday map to letro_5, letro_6 and
                    // letro_7.
                    path = path + "MuaChay/letro_" + String.valueOf(ngaytrongtuan2);
                }
                else
                {
                    if(ngaytrongtuan2 == 1) //1=CN
                    {
                        if(nam == NamABC.NamA.ordinal())
                        {
                            // Sundays use count + 1: the first Sunday, 4 days after Ash Wednesday,
                            // gives cn_1.
                            path = path + "MuaChay/nam_a/cn_" + String.valueOf(tuanchay+1);
                        }
                        else if(nam == NamABC.NamB.ordinal())
                        {
                            path = path + "MuaChay/nam_b/cn_" + String.valueOf(tuanchay+1);
                        }
                        else
                        {
                            path = path + "MuaChay/nam_c/cn_" + String.valueOf(tuanchay+1);
                        }
                    }
                    else if((ngaytrongtuan2 == 2) || (ngaytrongtuan2 == 3))
                    {
                        // Monday and Tuesday belong to the week of the preceding Sunday, hence +
                        // 1. For example, Monday 19 February 2024 gives "MuaChay/tuan_1/2".
                        path = path + "MuaChay/tuan_" + String.valueOf(tuanchay + 1) + "/" + String.valueOf(ngaytrongtuan2);
                    }
                    else
                    {
                        // From Wednesday the count has already advanced. For example, Thursday 22
                        // February 2024 gives "MuaChay/tuan_1/5".
                        path = path + "MuaChay/tuan_" + String.valueOf(tuanchay) + "/" + String.valueOf(ngaytrongtuan2);
                    }
                }
                break;
            case NgayMuaPhucSinh:
                int tuanphucsinh = Utils.tinhTuanMuaPhucSinh(dateHomNay);


                int thutrongtuan3 = c.get(Calendar.DAY_OF_WEEK);//1=CN
                if(tuanphucsinh == 0)
                {
                    // The six days after Easter are all read from the tuan_1 folder by weekday,
                    // with lephucam set.
                    path = path + "MuaPhucSinh/tuan_1/" + String.valueOf(ngaytrongtuan);
                    lephucam = true;
                }
                else if((tuanphucsinh == 6) && (thutrongtuan3 == 1)) //1=CN
                {
                    // The Sunday 42 days after Easter takes the Ascension file of the cycle
                    // letter.
                    if(nam == NamABC.NamA.ordinal())
                    {
                        path = path + "MuaPhucSinh/thangthien_a";
                    }
                    else if(nam == NamABC.NamB.ordinal())
                    {
                        path = path + "MuaPhucSinh/thangthien_b";
                    }
                    else
                    {
                        path = path + "MuaPhucSinh/thangthien_c";
                    }

                }
                else
                {
                    if(ngaytrongtuan == 1) //1=CN
                    {
                        if(nam == NamABC.NamA.ordinal())
                        {
                            path = path + "MuaPhucSinh/nam_a/cn_" +String.valueOf(tuanphucsinh+1);
                        }
                        else if(nam == NamABC.NamB.ordinal())
                        {
                            path = path + "MuaPhucSinh/nam_b/cn_" +String.valueOf(tuanphucsinh+1);
                        }
                        else
                        {
                            path = path + "MuaPhucSinh/nam_c/cn_" +String.valueOf(tuanphucsinh+1);
                        }
                    }
                    else
                    {
                        // Other Easter-season weekdays use count + 1. For example, Monday 8 April
                        // 2024 gives "MuaPhucSinh/tuan_2/2".
                        path = path + "MuaPhucSinh/tuan_" + String.valueOf(tuanphucsinh+1) + "/" + String.valueOf(ngaytrongtuan);
                    }

                }
                break;
            case NgayThuongNien2:
                int tuan2 = Utils.tinhTuanThuongNien2(dateHomNay);
                // The days since Pentecost pick out Trinity (7), Corpus Christi (14), the Friday
                // (19) and the Saturday (20).
                int soNgayTuHienXuong = Utils.tinhSoNgayTuNgay(Utils.tinhLeChuaThanhThanHienXuong(dateHomNay),dateHomNay);

                int ngaytrongtuan4 = c.get(Calendar.DAY_OF_WEEK);//1=CN
                int ngaythangnam = c.get(Calendar.DAY_OF_MONTH);
                int thangnam = c.get(Calendar.MONTH) + 1;
                if(ngaytrongtuan4 == 1) //1=CN
                {
                    if(soNgayTuHienXuong == 7)//Chúa Ba Ngôi
                    {
                        if(nam == NamABC.NamA.ordinal())
                        {
                            path = path + "MuaPhucSinh/bangoi_a";
                        }
                        else if(nam == NamABC.NamB.ordinal())
                        {
                            path = path + "MuaPhucSinh/bangoi_b";
                        }
                        else
                        {
                            path = path + "MuaPhucSinh/bangoi_c";
                        }
                    }
                    else if(soNgayTuHienXuong == 14)//Minh Mau
                    {
                        if(nam == NamABC.NamA.ordinal())
                        {
                            path = path + "MuaPhucSinh/minhmau_a";
                        }
                        else if(nam == NamABC.NamB.ordinal())
                        {
                            path = path + "MuaPhucSinh/minhmau_b";
                        }
                        else
                        {
                            path = path + "MuaPhucSinh/minhmau_c";
                        }
                    }
                    else if((ngaythangnam == 24) && (thangnam == 6))//Le rieng 24/6
                    {
                        // A Sunday on 24 June takes a fixed-date file under the language root
                        // instead of the Ordinary Time Sunday.
                        path = path + "LeRieng/24_06";
                    }
                    else
                    {
                        if(nam == NamABC.NamA.ordinal())
                        {
                            // Sundays use 35 - tuan2, so the Sunday before Advent (tuan2 = 1) is
                            // cn_34.
                            path = path + "MuaThuongNien/nam_a/cn_" + String.valueOf(34 - tuan2 + 1);
                        }
                        else if(nam == NamABC.NamB.ordinal())
                        {
                            path = path + "MuaThuongNien/nam_b/cn_" + String.valueOf(34 - tuan2 + 1);
                        }
                        else
                        {
                            path = path + "MuaThuongNien/nam_c/cn_" + String.valueOf(34 - tuan2 + 1);
                        }
                    }

                }
                else
                {
                    if((soNgayTuHienXuong == 19) && (ngaytrongtuan4 == 6))//Thánh Tâm Chúa Giêsu
                    {
                        if(nam == NamABC.NamA.ordinal())
                        {
                            path = path + "MuaPhucSinh/thanhtam_a";
                        }
                        else if(nam == NamABC.NamB.ordinal())
                        {
                            path = path + "MuaPhucSinh/thanhtam_b";
                        }
                        else
                        {
                            path = path + "MuaPhucSinh/thanhtam_c";
                        }

                        // lephucam keeps this Friday's text even if a fixed-date feast of rank 1
                        // or 2 falls on the same day.
                        lephucam = true;
                    }
                    else if((soNgayTuHienXuong == 20) && (ngaytrongtuan4 == 7))//Trái Tim Đức Mẹ
                    {

                        path = path + "MuaPhucSinh/traitimducme";

                        lephucam = true;
                    }
                    else
                    {
                        // Weekdays use 34 - tuan2. For example, Monday 25 November 2024 gives
                        // tuan2 0 and the folder tuan_34.
                        path = path + "MuaThuongNien/tuan_" + String.valueOf(34 - tuan2) + "/" + String.valueOf(ngaytrongtuan);
                    }

                }
                break;

        }

        SimpleDateFormat format = new SimpleDateFormat();
        format.applyPattern("d/M");
        // The fixed-date record is looked up again with an unpadded day and month key, now from
        // the time-stripped date.
        String strDateForSelect = format.format(dateHomNay);
        int thutrongtuanxacdinh = Utils.tinhThuTrongTuan(dateHomNay);

        ObjectCalendar ngayLe = dbHelper.getNgayLe(strDateForSelect);
        String tenngay = "";
        if(ngayLe != null)
        {

            int bacle = ngayLe.getBacle();
            // Outside Vietnamese, 24 November is lowered to rank 3, so it never replaces the
            // seasonal text.
            if((strDateForSelect.equals("24/11")) && (!(BLGlobal.getInstance().getCurrlanguage() == BLLanguageCode.VI)) )
            {
                bacle = 3;
            }
            // Rank labels are assigned only on weekdays whose seasonal text is not marked by
            // lephucam.
            if((thutrongtuanxacdinh != 1) && (lephucam == false))//Không phải chủ nhật
            {

                if(bacle == 1)
                {
                    tenngay = "Lễ trọng";

                }
                else if(bacle == 2)
                {
                    tenngay = "Lễ kính";
                }
                else if(bacle == 3)
                {
                    tenngay = "Lễ nhớ";
                }
            }
        }
        // The empty branch keeps the seasonal path. The fixed-date file is used only when the
        // label is Lễ kính or Lễ trọng, meaning rank 2 or 1.
        if((thutrongtuanxacdinh == 1) || (lephucam == true) || (tenngay.equals("")) || ((!tenngay.equals("Lễ kính")) && (!tenngay.equals("Lễ trọng"))))
        {

        }
        else
        {
            // The formatter from the start of the method is reused with a new pattern to build a
            // padded name, for example "LeRieng/08_12".
            formatter.applyPattern("dd_MM");
            String strDate = formatter.format(dateHomNay);
            path = "LeRieng/" + strDate;

            // 6 August has one file per cycle letter and uses the same-letter mapping.
            if((c.get(Calendar.DAY_OF_MONTH) == 6) && (c.get(Calendar.MONTH) + 1 == 8))
            {
                if(nam == NamABC.NamA.ordinal())
                {
                    path = "LeRieng/06_08/a";
                }
                else if(nam == NamABC.NamB.ordinal())
                {
                    path = "LeRieng/06_08/b";
                }
                else
                {
                    path = "LeRieng/06_08/c";
                }
            }
            // The language root is added again because the override replaced the whole path, root
            // included.
            if(BLGlobal.getInstance().getCurrlanguage() == BLLanguageCode.VI)
            {
                path = "PhucAm_vi/" + path;
            }
            else
            {
                path = "PhucAm_en/" + path;

            }

        }
        // For example, Thursday 22 February 2024 in Vietnamese resolves to
        // "PhucAm_vi/MuaChay/tuan_5/5.txt" minus the week mix-up noted nowhere else:
        // "PhucAm_vi/MuaChay/tuan_1/5.txt".
        return path + ".txt";
    }




    //Lấy đường dẫn file Các Bài Đọc
    public static String loadGospel(Date date, DBHelper dbHelper)
    {
        // Builds the readings path with the same classification and override rules as
        // loadGospelShort, under the CacBaiDoc roots and ending in ".html". Ordinary Time weekdays
        // also pick one of two files by the parity of the year.
        SimpleDateFormat formatter = new SimpleDateFormat("d/M/yyyy", Locale.getDefault());
        Date dateShow = date;
        String currentdate = formatter.format(date);
        try
        {
            // Drops the time of day before classification. If the parse throws, the original date
            // is used.
            dateShow = formatter.parse(currentdate);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        Date dateHomNay = dateShow;



        String path = "";
        if(BLGlobal.getInstance().getCurrlanguage() == BLLanguageCode.VI)
        {
            path = "CacBaiDoc_vi/";
        }
        else
        {
            path = "CacBaiDoc_en/";
        }
        Calendar c = Calendar.getInstance();
        c.setTime(dateHomNay);
        int ngaytrongtuan = c.get(Calendar.DAY_OF_WEEK);//1=CN

        SimpleDateFormat formatterChooseDay = new SimpleDateFormat();
        formatterChooseDay.applyPattern("dd_MM");
        int namtoan = c.get(Calendar.YEAR);
        // nam is the year modulo 3 and is matched against the NamA and NamB ordinals, as in
        // loadGospelShort.
        int nam = namtoan % 3;

        NgayLe ngayloadphucam = Utils.tinhNgayLe(dateHomNay);
        boolean lephucam = false;
        switch (ngayloadphucam)
        {
            case NgayMuaVong:
                int tuanvong = Utils.tinhTuanMuaVong(dateHomNay);
                int thutrongtuan2 = Utils.tinhThuTrongTuan(dateHomNay);
                int ngaythangcuathang2 = c.get(Calendar.DAY_OF_MONTH);
                int thangcuathang = c.get(Calendar.MONTH) + 1;
                if(thutrongtuan2 == 1)
                {
                    // The shifted letter mapping for Advent Sundays matches loadGospelShort.
                    if(nam == NamABC.NamA.ordinal())
                    {
                        path = path + "MuaVong/nam_b/cn_" + String.valueOf(tuanvong+1);
                    }
                    else if(nam == NamABC.NamB.ordinal())
                    {
                        path = path + "MuaVong/nam_c/cn_" + String.valueOf(tuanvong+1);
                    }
                    else
                    {
                        path = path + "MuaVong/nam_a/cn_" + String.valueOf(tuanvong+1);
                    }
                }
                else if (ngaythangcuathang2>16 && ngaythangcuathang2<25 && thangcuathang==12){
                    // Weekdays from 17 to 24 December use a dated file and block the fixed-date
                    // override.
                    path = path + "MuaVong/" + String.valueOf(ngaythangcuathang2) + "_" + String.valueOf(thangcuathang);
                    lephucam = true;
                }
                else
                {
                    path = path + "MuaVong/tuan_" + String.valueOf(tuanvong+1) + "/" + String.valueOf(ngaytrongtuan);
                }
                break;
            case PhucSinh:
                path= path.concat("MuaPhucSinh/phucsinh");
                break;
            case GiangSinh:
                path= path.concat("MuaGiangSinh/GiangSinh");
                lephucam = true;
                break;
            case NgayMuaGiangSinh:
                int ngaythang = c.get(Calendar.DAY_OF_MONTH);
                int thang = c.get(Calendar.MONTH) + 1;
                // The days after Epiphany, from 1 to 6, choose a weekday file, as in
                // loadGospelShort.
                int soNgayTuHienLinh = Utils.tinhSoNgayTuNgay(Utils.tinhLeChuaHienLinh(dateHomNay),dateHomNay);
                if(ngaythang == 1 && thang == 1) {
                    path= path.concat("MuaGiangSinh/01_01");
                    lephucam = true;
                }
                else if((ngaythang == 30) && (thang == 12) && (c.get(Calendar.DAY_OF_WEEK) == 6))
                {
                    if(nam == NamABC.NamA.ordinal())
                    {
                        path = path + "MuaGiangSinh/giathat_b";
                    }
                    else if(nam == NamABC.NamB.ordinal())
                    {
                        path = path + "MuaGiangSinh/giathat_c";
                    }
                    else
                    {
                        path = path + "MuaGiangSinh/giathat_a";
                    }
                    lephucam = true;
                }
                else if((soNgayTuHienLinh > 0) && (soNgayTuHienLinh < 7))
                {
                    path = path + "MuaGiangSinh/hienlinh_" + String.valueOf(ngaytrongtuan);
                }

                else
                {
                    path = path + "MuaGiangSinh/" + String.valueOf(formatterChooseDay.format(dateHomNay));
                }
                break;

            case ThanhGiaThat:
                int ngayhientai = c.get(Calendar.DAY_OF_MONTH);
                int thanghientai = c.get(Calendar.MONTH) + 1;
                // 1 January gets its own file. Other Holy Family Sundays take the shifted letter.
                if((ngayhientai == 1) && (thanghientai == 1))
                {
                    path= path.concat("MuaGiangSinh/01_01");
                }
                else
                {
                    if(nam == NamABC.NamA.ordinal())
                    {
                        path= path.concat("MuaGiangSinh/giathat_b");
                    }
                    else if(nam == NamABC.NamB.ordinal())
                    {
                        path= path.concat("MuaGiangSinh/giathat_c");
                    }
                    else
                    {
                        path= path.concat("MuaGiangSinh/giathat_a");
                    }
                }

                break;
            case ChuaHienLinh:
                path= path.concat("MuaGiangSinh/hienlinh");
                break;
            case ChuaChiuPhepRua:
                if(nam == NamABC.NamA.ordinal())
                {
                    path= path.concat("MuaGiangSinh/pheprua_a");
                }
                else if(nam == NamABC.NamB.ordinal())
                {
                    path= path.concat("MuaGiangSinh/pheprua_b");
                }
                else
                {
                    path= path.concat("MuaGiangSinh/pheprua_c");
                }

                break;
            case LeChuaThanhThanHienXuong:
                path= path.concat("MuaPhucSinh/hienxuong");
                break;
            case NgayThuongNien1:
                int tuan = Utils.tinhTuanThuongNien1(dateHomNay);
                int ngaytrongtuan1 = c.get(Calendar.DAY_OF_WEEK);//1=CN
                // Sundays use the week number from tinhTuanThuongNien1 with the cycle letter.
                if(ngaytrongtuan1 == 1) //1=CN
                {
                    if(nam == NamABC.NamA.ordinal())
                    {
                        path = path + "MuaThuongNien/nam_a/cn_" + String.valueOf(tuan);
                    }
                    else if(nam == NamABC.NamB.ordinal())
                    {
                        path = path + "MuaThuongNien/nam_b/cn_" + String.valueOf(tuan);
                    }
                    else
                    {
                        path = path + "MuaThuongNien/nam_c/cn_" + String.valueOf(tuan);
                    }

                }
                else
                {
                    // Odd years use the plain weekday file, and even years append "_2". For
                    // example, Wednesday of week 3 in 2024 gives "MuaThuongNien/tuan_3/4_2".
                    if(namtoan % 2 == 1)
                    {
                        path = path + "MuaThuongNien/tuan_" + String.valueOf(tuan) + "/" + String.valueOf(ngaytrongtuan1);
                    }
                    else
                    {
                        path = path + "MuaThuongNien/tuan_" + String.valueOf(tuan) + "/" + String.valueOf(ngaytrongtuan1) + "_2";
                    }


                }
                break;
            case LeTro:
                path= path.concat("MuaChay/letro");
                lephucam = true;
                break;
            case NgayMuaChay:
                int tuanchay = Utils.tinhTuanMuaChay(dateHomNay);
                Log.d("CalendarUtils", "tuanmuachay: " + String.valueOf(tuanchay));
                int ngaytrongtuan2 = c.get(Calendar.DAY_OF_WEEK);//1=CN
                // The Lent counting and branch order match the gospel method, so titles, gospels
                // and readings agree.
                if(tuanchay == 5)
                {
                    if(c.get(Calendar.DAY_OF_WEEK) == 1) //1=CN
                    {
                        if(nam == NamABC.NamA.ordinal())
                        {
                            path= path.concat("MuaChay/lela_a");
                        }
                        else if(nam == NamABC.NamB.ordinal())
                        {
                            path= path.concat("MuaChay/lela_b");
                        }
                        else
                        {
                            path= path.concat("MuaChay/lela_c");
                        }

                    }
                    else
                    {
                        if((ngaytrongtuan2 == 2) || (ngaytrongtuan2 == 3))
                        {
                            path = path + "MuaChay/tuan_thanh/" + String.valueOf(ngaytrongtuan2);
                            lephucam = true;
                        }
                        else
                        {
                            path = path + "MuaChay/tuan_" + String.valueOf(tuanchay) + "/" + String.valueOf(ngaytrongtuan2);
                        }
                    }
                }
                else if(tuanchay == 6)
                {
                    path = path + "MuaChay/tuan_thanh/" + String.valueOf(ngaytrongtuan2);
                    lephucam = true;
                }
                else if((tuanchay == 0) && (ngaytrongtuan2 != 1 && ngaytrongtuan2 != 2 && ngaytrongtuan2 != 3 && ngaytrongtuan2 != 4))
                {
                    path = path + "MuaChay/letro_" + String.valueOf(ngaytrongtuan2);
                }
                else
                {
                    if(ngaytrongtuan2 == 1) //1=CN
                    {
                        if(nam == NamABC.NamA.ordinal())
                        {
                            path = path + "MuaChay/nam_a/cn_" + String.valueOf(tuanchay+1);
                        }
                        else if(nam == NamABC.NamB.ordinal())
                        {
                            path = path + "MuaChay/nam_b/cn_" + String.valueOf(tuanchay+1);
                        }
                        else
                        {
                            path = path + "MuaChay/nam_c/cn_" + String.valueOf(tuanchay+1);
                        }
                    }
                    else if((ngaytrongtuan2 == 2) || (ngaytrongtuan2 == 3))
                    {
                        path = path + "MuaChay/tuan_" + String.valueOf(tuanchay + 1) + "/" + String.valueOf(ngaytrongtuan2);
                    }
                    else
                    {
                        path = path + "MuaChay/tuan_" + String.valueOf(tuanchay) + "/" + String.valueOf(ngaytrongtuan2);
                    }
                }
                break;
            case NgayMuaPhucSinh:
                int tuanphucsinh = Utils.tinhTuanMuaPhucSinh(dateHomNay);


                int thutrongtuan3 = c.get(Calendar.DAY_OF_WEEK);//1=CN
                // Easter octave weekdays come from tuan_1 and block the fixed-date override.
                if(tuanphucsinh == 0)
                {
                    path = path + "MuaPhucSinh/tuan_1/" + String.valueOf(ngaytrongtuan);
                    lephucam = true;
                }
                else if((tuanphucsinh == 6) && (thutrongtuan3 == 1)) //1=CN
                {
                    if(nam == NamABC.NamA.ordinal())
                    {
                        path = path + "MuaPhucSinh/thangthien_a";
                    }
                    else if(nam == NamABC.NamB.ordinal())
                    {
                        path = path + "MuaPhucSinh/thangthien_b";
                    }
                    else
                    {
                        path = path + "MuaPhucSinh/thangthien_c";
                    }

                }
                else
                {
                    if(ngaytrongtuan == 1) //1=CN
                    {
                        if(nam == NamABC.NamA.ordinal())
                        {
                            path = path + "MuaPhucSinh/nam_a/cn_" +String.valueOf(tuanphucsinh+1);
                        }
                        else if(nam == NamABC.NamB.ordinal())
                        {
                            path = path + "MuaPhucSinh/nam_b/cn_" +String.valueOf(tuanphucsinh+1);
                        }
                        else
                        {
                            path = path + "MuaPhucSinh/nam_c/cn_" +String.valueOf(tuanphucsinh+1);
                        }
                    }
                    else
                    {
                        path = path + "MuaPhucSinh/tuan_" + String.valueOf(tuanphucsinh+1) + "/" + String.valueOf(ngaytrongtuan);
                    }

                }
                break;
            case NgayThuongNien2:
                int tuan2 = Utils.tinhTuanThuongNien2(dateHomNay);
                // The days since Pentecost pick out Trinity, Corpus Christi and the Friday and
                // Saturday that follow them.
                int soNgayTuHienXuong = Utils.tinhSoNgayTuNgay(Utils.tinhLeChuaThanhThanHienXuong(dateHomNay),dateHomNay);

                int ngaytrongtuan4 = c.get(Calendar.DAY_OF_WEEK);//1=CN
                int ngaythangnam = c.get(Calendar.DAY_OF_MONTH);
                int thangnam = c.get(Calendar.MONTH) + 1;
                if(ngaytrongtuan4 == 1) //1=CN
                {
                    if(soNgayTuHienXuong == 7)//Chúa Ba Ngôi
                    {
                        if(nam == NamABC.NamA.ordinal())
                        {
                            path = path + "MuaPhucSinh/bangoi_a";
                        }
                        else if(nam == NamABC.NamB.ordinal())
                        {
                            path = path + "MuaPhucSinh/bangoi_b";
                        }
                        else
                        {
                            path = path + "MuaPhucSinh/bangoi_c";
                        }
                    }
                    else if(soNgayTuHienXuong == 14)//Minh Mau
                    {
                        if(nam == NamABC.NamA.ordinal())
                        {
                            path = path + "MuaPhucSinh/minhmau_a";
                        }
                        else if(nam == NamABC.NamB.ordinal())
                        {
                            path = path + "MuaPhucSinh/minhmau_b";
                        }
                        else
                        {
                            path = path + "MuaPhucSinh/minhmau_c";
                        }
                    }
                    else if((ngaythangnam == 24) && (thangnam == 6))//Le rieng 24/6
                    {
                        path = path + "LeRieng/24_06";
                    }
                    else
                    {
                        if(nam == NamABC.NamA.ordinal())
                        {
                            // Sundays use 35 - tuan2; weekdays below use 34 - tuan2.
                            path = path + "MuaThuongNien/nam_a/cn_" + String.valueOf(34 - tuan2 + 1);
                        }
                        else if(nam == NamABC.NamB.ordinal())
                        {
                            path = path + "MuaThuongNien/nam_b/cn_" + String.valueOf(34 - tuan2 + 1);
                        }
                        else
                        {
                            path = path + "MuaThuongNien/nam_c/cn_" + String.valueOf(34 - tuan2 + 1);
                        }
                    }

                }
                else
                {
                    if((soNgayTuHienXuong == 19) && (ngaytrongtuan4 == 6))//Thánh Tâm Chúa Giêsu
                    {
                        if(nam == NamABC.NamA.ordinal())
                        {
                            path = path + "MuaPhucSinh/thanhtam_a";
                        }
                        else if(nam == NamABC.NamB.ordinal())
                        {
                            path = path + "MuaPhucSinh/thanhtam_b";
                        }
                        else
                        {
                            path = path + "MuaPhucSinh/thanhtam_c";
                        }

                        lephucam = true;
                    }
                    else if((soNgayTuHienXuong == 20) && (ngaytrongtuan4 == 7))//Trái Tim Đức Mẹ
                    {

                        path = path + "MuaPhucSinh/traitimducme";

                        lephucam = true;
                    }
                    else
                    {
                        // The year-parity suffix applies here too: for example, 2025 gives the
                        // plain file and 2024 gives "_2".
                        if(namtoan % 2 == 1)
                        {
                            path = path + "MuaThuongNien/tuan_" + String.valueOf(34 - tuan2) + "/" + String.valueOf(ngaytrongtuan);
                        }
                        else
                        {
                            path = path + "MuaThuongNien/tuan_" + String.valueOf(34 - tuan2) + "/" + String.valueOf(ngaytrongtuan) + "_2";
                        }


                    }

                }
                break;

        }

        SimpleDateFormat format = new SimpleDateFormat();
        format.applyPattern("d/M");
        String strDateForSelect = format.format(dateHomNay);
        int thutrongtuanxacdinh = Utils.tinhThuTrongTuan(dateHomNay);

        ObjectCalendar ngayLe = dbHelper.getNgayLe(strDateForSelect);
        String tenngay = "";
        if(ngayLe != null)
        {

            int bacle = ngayLe.getBacle();
            // Outside Vietnamese, 24 November is again lowered to rank 3, so its readings never
            // replace the seasonal ones.
            if((strDateForSelect.equals("24/11")) && (!(BLGlobal.getInstance().getCurrlanguage() == BLLanguageCode.VI)) )
            {
                bacle = 3;
            }
            if((thutrongtuanxacdinh != 1) && (lephucam == false))//Không phải chủ nhật
            {

                if(bacle == 1)
                {
                    tenngay = "Lễ trọng";

                }
                else if(bacle == 2)
                {
                    tenngay = "Lễ kính";
                }
                else if(bacle == 3)
                {
                    tenngay = "Lễ nhớ";
                }
            }
        }
        // As in loadGospelShort, only rank 1 or 2 on a weekday without lephucam switches to the
        // fixed-date folder.
        if((thutrongtuanxacdinh == 1) || (lephucam == true) || (tenngay.equals("")) || ((!tenngay.equals("Lễ kính")) && (!tenngay.equals("Lễ trọng"))))
        {

        }
        else
        {
            formatter.applyPattern("dd_MM");
            String strDate = formatter.format(dateHomNay);
            // The padded day and month name the override file, for example "LeRieng/08_12" before
            // the root is added.
            path = "LeRieng/" + strDate ;

            if((c.get(Calendar.DAY_OF_MONTH) == 6) && (c.get(Calendar.MONTH) + 1 == 8))
            {
                if(nam == NamABC.NamA.ordinal())
                {
                    path = "LeRieng/06_08/a";
                }
                else if(nam == NamABC.NamB.ordinal())
                {
                    path = "LeRieng/06_08/b";
                }
                else
                {
                    path = "LeRieng/06_08/c";
                }
            }
            if(BLGlobal.getInstance().getCurrlanguage() == BLLanguageCode.VI)
            {
                path = "CacBaiDoc_vi/" + path;
            }
            else
            {
                path = "CacBaiDoc_en/" + path;

            }

        }
        Log.d("CalendarUtils", "stringpath: " + path);
        // ".html" is appended to whichever path was chosen, seasonal or fixed-date.
        return path + ".html";
    }

    //Tra ve chuoi 1st 2nd ... theo so nguyen
    public static String addSuffixToNumber(int day)
    {
        // Appends an English ordinal suffix to a number: "th" by default, and "st", "nd" or "rd"
        // for the units digits 1, 2 and 3.
        String suffix = "th";
        String strNgay = "";
        int hangdonvi = day % 10;
        int hangchuc = (day / 10) % 10;
        // A tens digit of 1 forces "th", which covers 11th, 12th and 13th, and also 111th to
        // 113th.
        if(hangchuc == 1)
        {
            strNgay = String.format("%d%s",day,suffix);
            return strNgay;
        }
        else
        {
            // Other numbers take the suffix from the units digit. For example, 21 gives "21st", 22
            // gives "22nd" and 34 gives "34th".
            switch (hangdonvi) {
                case 1:  suffix = "st";
                    break;
                case 2:  suffix = "nd";
                    break;
                case 3:  suffix = "rd";
                    break;

            }
        }

        strNgay = String.format("%d%s",day,suffix);

        return strNgay;
    }



    /**
     * Maps tinhThuTrongTuan's numbering (1 = Sunday) to English day names. Any other value would
     * give an empty string.
     */
    public static String weekDayEnglish(Date dateWeek) {
        String weekDayOfTheWeek = "";
        int ngaytrongtuan = tinhThuTrongTuan(dateWeek);
        switch (ngaytrongtuan) {
            case 1:  weekDayOfTheWeek = "Sunday";       break;
            case 2:  weekDayOfTheWeek = "Monday";       break;
            case 3:  weekDayOfTheWeek = "Tuesday";      break;
            case 4:  weekDayOfTheWeek = "Wednesday";    break;
            case 5:  weekDayOfTheWeek = "Thursday";     break;
            case 6:  weekDayOfTheWeek = "Friday";       break;
            case 7:  weekDayOfTheWeek = "Saturday";     break;
        }

        return weekDayOfTheWeek;
    }
    /**
     * Maps the same numbering to Vietnamese day names, with "Chúa Nhật" for 1 (Sunday). The
     * display methods build their titles from these strings.
     */
    public static String weekDayVietNam(Date dateWeek) {
        String weekDayOfTheWeek = "";
        int ngaytrongtuan = tinhThuTrongTuan(dateWeek);
        switch (ngaytrongtuan) {
            case 1:  weekDayOfTheWeek = "Chúa Nhật";        break;
            case 2:  weekDayOfTheWeek = "Thứ hai";       break;
            case 3:  weekDayOfTheWeek = "Thứ ba";       break;
            case 4:  weekDayOfTheWeek = "Thứ tư";       break;
            case 5:  weekDayOfTheWeek = "Thứ năm";      break;
            case 6:  weekDayOfTheWeek = "Thứ sáu";     break;
            case 7:  weekDayOfTheWeek = "Thứ bảy";    break;
        }

        return weekDayOfTheWeek;
    }
}
