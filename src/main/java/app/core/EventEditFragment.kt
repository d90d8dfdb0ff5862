/*
 * Fragment for editing a calendar event: the user types a title, location and description, and
 * picks start and end through a date dialog followed, unless all day is checked, by a time dialog.
 * pickDate records the target calendar in pickerCalendar and isStartSelected, and onDateSet and
 * onTimeSet then write into it and refresh its label, so every pick has to begin with pickDate.
 * toIcsString serializes the fields into one VEVENT block, with date-only values in the device
 * zone and timed values in UTC.
 */
package app.core

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

class EventEditFragment : BaseFragment(), View.OnClickListener, DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener {
    private lateinit var binding: EventEditBinding
    /**
     * Start and end stay null until first picked, and toIcsString leaves out DTSTART or DTEND for
     * a null one.
     */
    private var startCalendar: Calendar? = null
    private var endCalendar: Calendar? = null
    /**
     * Points at the same object as startCalendar or endCalendar, so dialog results change that
     * field directly.
     */
    private var pickerCalendar: Calendar? = null
    private var isStartSelected = true
    private val dateTimeFormat = SimpleDateFormat("MMM dd, yyyy HH:mm", Locale.getDefault())
    private val dateFormat = SimpleDateFormat("MMM dd, yyyy", Locale.getDefault())
    /**
     * A fixed English locale keeps the ICS digits ASCII whatever the device language; the zones of
     * these two formats are set in toIcsString.
     */
    private val utcTimeFormat = SimpleDateFormat("HHmm", Locale.ENGLISH)
    private val utcDateFormat = SimpleDateFormat("yyyyMMdd", Locale.ENGLISH)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = EventEditBinding.inflate(inflater, container, false)

        val titleWatcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // An empty or null title is reported as null rather than as an empty string.
                if (s.isNullOrEmpty()) {
                    inputListener.onContentChanged(null)
                } else {
                    inputListener.onContentChanged(s.toString())
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        }
        binding.title.addTextChangedListener(titleWatcher)

        val allDayListener = DateToggleListener(this)
        binding.allDay.setOnCheckedChangeListener(allDayListener)

        binding.startDate.setOnClickListener(this)
        binding.endDate.setOnClickListener(this)

        return binding.root
    }

    /**
     * Only the two date labels register this listener; any other view is ignored.
     */
    override fun onClick(view: View?) {
        if (view == binding.startDate) {
            pickDate(true)
        } else if (view == binding.endDate) {
            pickDate(false)
        }
    }

    fun pickDate(isStartDate: Boolean) {
        isStartSelected = isStartDate
        // The calendar is created lazily at the current moment, so the first dialog for a side
        // opens on today.
        val calendar = if (isStartDate) {
            if (startCalendar == null) {
                startCalendar = Calendar.getInstance()
            }
            startCalendar!!
        } else {
            if (endCalendar == null) {
                endCalendar = Calendar.getInstance()
            }
            endCalendar!!
        }
        pickerCalendar = calendar
        val datePicker = DatePickerDialog.newInstance(this, calendar)
        datePicker.show(parentFragmentManager, if (isStartSelected) START_DATE else END_DATE)
    }

    override fun onDateSet(view: DatePickerDialog?, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        // Only year, month and day change; other fields such as hour and minute stay as they were
        // until onTimeSet. monthOfYear goes straight into Calendar, so it must be zero-based.
        pickerCalendar?.set(year, monthOfYear, dayOfMonth)

        if (!binding.allDay.isChecked) {
            val now = Calendar.getInstance()
            // The time dialog opens at the current clock time in 24-hour mode, not at the time
            // already stored in the calendar.
            val timePicker = TimePickerDialog.newInstance(
                this,
                now.get(Calendar.HOUR_OF_DAY),
                now.get(Calendar.MINUTE),
                true
            )

            timePicker.show(parentFragmentManager, if (isStartSelected) START_TIME else END_TIME)
        } else {
            // With all day checked no time dialog follows, so the label is written here in the
            // date-only format.
            if (isStartSelected) {
                binding.startDate.text = dateFormat.format(pickerCalendar!!.time)
            } else {
                binding.endDate.text = dateFormat.format(pickerCalendar!!.time)
            }
        }
    }

    override fun onTimeSet(view: TimePickerDialog?, hourOfDay: Int, minute: Int, second: Int) {
        // Seconds are zeroed, which agrees with the literal 00 seconds that toIcsString appends
        // after HHmm.
        pickerCalendar?.run {
            set(Calendar.HOUR_OF_DAY, hourOfDay)
            set(Calendar.MINUTE, minute)
            set(Calendar.SECOND, 0)
        }

        if (isStartSelected) {
            binding.startDate.text = dateTimeFormat.format(pickerCalendar!!.time)
        } else {
            binding.endDate.text = dateTimeFormat.format(pickerCalendar!!.time)
        }
    }

    /** Shows the picked dates again, with or without their time, when "all day" is toggled. */
    fun showDates(allDay: Boolean) {
        val format = if (allDay) dateFormat else dateTimeFormat
        // A side that was never picked keeps its current label text.
        startCalendar?.let { binding.startDate.text = format.format(it.time) }
        endCalendar?.let { binding.endDate.text = format.format(it.time) }
    }

    override fun toIcsString(): String {
        val eventString = StringBuilder("BEGIN:VEVENT\n")
        eventString.append("SUMMARY:").append(escape(binding.title.text)).append("\n")

        // Both zones are reset to UTC on every call because the all-day branch switches the date
        // format to the device zone and the format objects are reused.
        utcTimeFormat.timeZone = TimeZone.getTimeZone("GMT+00:00")
        utcDateFormat.timeZone = TimeZone.getTimeZone("GMT+00:00")

        if (binding.allDay.isChecked) {
            // A date-only value is the date picked on the device, so it is written in its zone.
            utcDateFormat.timeZone = TimeZone.getDefault()
            startCalendar?.let {
                eventString.append("DTSTART;VALUE=DATE:")
                eventString.append(utcDateFormat.format(it.time))
                eventString.append("\n")
            }

            endCalendar?.let {
                eventString.append("DTEND;VALUE=DATE:")
                eventString.append(utcDateFormat.format(it.time))
                eventString.append("\n")
            }
        } else {
            // Timed values use UTC basic form: a local 14:30 in a GMT+02:00 zone becomes T123000Z,
            // and near midnight the UTC date can differ from the picked date.
            startCalendar?.let {
                eventString.append("DTSTART:")
                eventString.append(utcDateFormat.format(it.time))
                eventString.append("T")
                eventString.append(utcTimeFormat.format(it.time))
                eventString.append("00Z\n")
            }

            endCalendar?.let {
                eventString.append("DTEND:")
                eventString.append(utcDateFormat.format(it.time))
                eventString.append("T")
                eventString.append(utcTimeFormat.format(it.time))
                eventString.append("00Z\n")
            }
        }

        // Location and description are skipped only for null text, so an empty field still yields
        // an empty property line.
        binding.location.text?.let {
            eventString.append("LOCATION:").append(escape(it)).append("\n")
        }

        binding.description.text?.let {
            eventString.append("DESCRIPTION:").append(escape(it)).append("\n")
        }

        // The result ends at END:VEVENT with no line break after it.
        eventString.append("END:VEVENT")
        return eventString.toString()
    }

    /** iCalendar text: a backslash, semicolon, comma or line break is escaped with a backslash. */
    private fun escape(text: CharSequence): String =
        text.toString().replace("\\", "\\\\").replace(";", "\\;").replace(",", "\\,").replace("\n", "\\n")

    /**
     * Fragment-manager tags for the dialogs, one for each side and dialog kind.
     */
    companion object {
        private const val START_DATE = "StartDate"
        private const val END_DATE = "EndDate"

        private const val START_TIME = "StartTime"
        private const val END_TIME = "EndTime"
    }
}
