/*
 * Shows a system date-picker dialog opened on the date held in selectedDate and hands the user's
 * choice to a listener that must be set before showing. The date is kept across recreation through
 * the saved-instance bundle under the key "selectedDate", while the listener is not saved, so a
 * recreated picker has none until it is set again.
 */
package belvatix.com.catholiccalendar;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import java.util.Calendar;
import java.util.Date;

public class DatePickerFragment extends DialogFragment {

    private DatePickerDialog.OnDateSetListener onDateSetListener;
    public Date selectedDate;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Calendar cal = Calendar.getInstance();
        // selectedDate must be set before the dialog is created, since Calendar.setTime throws on
        // null. A picker that the system recreates gets it back from its saved state.
        if (savedInstanceState != null) {
            selectedDate = (Date) savedInstanceState.getSerializable("selectedDate");
        }
        cal.setTime(selectedDate);
        int year = cal.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, which is the month convention DatePickerDialog takes, so
        // no offset is needed.
        int month = cal.get(Calendar.MONTH);
        int day = cal.get(Calendar.DAY_OF_MONTH);

        return new DatePickerDialog(getActivity(), onDateSetListener, year, month, day);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Pairs with the restore in onCreateDialog; both sides must use the same key.
        outState.putSerializable("selectedDate", selectedDate);
    }

    public void setOnDateSetListener(DatePickerDialog.OnDateSetListener onDateSetListener) {
        this.onDateSetListener = onDateSetListener;
    }
}
