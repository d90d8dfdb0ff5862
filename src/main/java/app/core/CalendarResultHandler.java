/*
 * Turns a scanned event into an insert Intent on the Calendar provider's Events table when button
 * 0 is pressed, then launches it through the base class's launchIntent. The Intent carries start,
 * end, the all-day flag, title, location and description. Other indices go to the base handler.
 */
package app.core;

import android.app.Activity;
import android.content.Intent;
import android.provider.CalendarContract;

import com.google.zxing.client.result.CalendarParsedResult;
import com.google.zxing.client.result.ParsedResult;
import com.pelsarel.android.aiqrcode.R;

/** An event: action 0 adds it to the calendar. */
public final class CalendarResultHandler extends ParsedResultWrapper {

    public CalendarResultHandler(Activity activity, ParsedResult result) {
        super(activity, result);
    }

    @Override
    public int getIconResId() {
        return R.drawable.ic_type_event;
    }

    @Override
    public Integer getTitleResId() {
        return R.string.result_calendar;
    }

    @Override
    public void handleButtonPress(int index) {
        if (index == 0) {
            // The cast assumes the wrapped result is ZXing's CalendarParsedResult; any other type
            // throws ClassCastException here.
            CalendarParsedResult event = (CalendarParsedResult) result;
            Intent intent = new Intent(Intent.ACTION_INSERT, CalendarContract.Events.CONTENT_URI);
            // ZXing timestamps are epoch milliseconds, the unit these calendar extras expect.
            intent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, event.getStartTimestamp());
            // An event with neither end nor duration ends when it starts.
            long end = event.getEndTimestamp() < 0 ? event.getStartTimestamp() : event.getEndTimestamp();
            // With a start of 1000 and no end, getEndTimestamp is negative, so end becomes 1000: a
            // zero-length event.
            intent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, end);
            // Only the start's all-day flag is passed; the end's own flag is not consulted.
            intent.putExtra(CalendarContract.EXTRA_EVENT_ALL_DAY, event.isStartAllDay());
            intent.putExtra(CalendarContract.Events.TITLE, event.getSummary());
            intent.putExtra(CalendarContract.Events.EVENT_LOCATION, event.getLocation());
            intent.putExtra(CalendarContract.Events.DESCRIPTION, event.getDescription());
            launchIntent(intent);
        } else {
            super.handleButtonPress(index);
        }
    }
}
