/*
 * Three values, declared so that NamC has ordinal 0, NamA 1 and NamB 2.
 */
package belvatix.com.catholiccalendar.utils;

public enum NamABC {

    NamC,
    NamA,
    NamB

}
