/*
 * Fourteen values. Each trailing number is that value's ordinal plus one, counting from PhucSinh.
 */
package belvatix.com.catholiccalendar.utils;

public enum  NgayLe {
	PhucSinh, // 1
	LeTro, // 2
	GiangSinh, // 3
	ChuaChiuPhepRua, // 4
	ChuaHienLinh, // 5
	ThanhGiaThat, // 6
	NgayThuongNien1, // 7
	NgayThuongNien2, // 8
	NgayMuaGiangSinh, // 9
	NgayMuaChay, // 10
	NgayMuaPhucSinh, // 11
	NgayMuaVong, // 12
	LeChuaThanhThanHienXuong, // 13
	NgayMuaGiangSinh2 //14
}
