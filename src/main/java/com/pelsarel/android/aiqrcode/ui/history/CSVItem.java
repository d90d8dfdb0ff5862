/*
 * Represents one history entry as a row for opencsv's bean binding. Each of the eight fields is
 * bound both by header name and by column index, so header-based and position-based parsing read
 * and write the same column order. Setters and the public no-arg constructor let opencsv build and
 * fill instances reflectively, while the full constructor serves code that builds rows directly.
 */
package com.pelsarel.android.aiqrcode.ui.history;

import com.opencsv.bean.CsvBindByName;
import com.opencsv.bean.CsvBindByPosition;

public class CSVItem {

    /**
     * Column 0 holds the raw scanned text under the header "raw_value".
     */
    @CsvBindByName(column = "raw_value")
    @CsvBindByPosition(position = 0)
    private String text;

    @CsvBindByName(column = "display_value")
    @CsvBindByPosition(position = 1)
    private String display;

    /**
     * The header "type" carries the format string; the integer type goes in "type_id" at column 4.
     */
    @CsvBindByName(column = "type")
    @CsvBindByPosition(position = 2)
    private String format;

    /**
     * Stored as a long, so an imported "date_time" cell must parse as a whole number.
     */
    @CsvBindByName(column = "date_time")
    @CsvBindByPosition(position = 3)
    private long timestamp;

    @CsvBindByName(column = "type_id")
    @CsvBindByPosition(position = 4)
    private int type;

    @CsvBindByName(column = "country")
    @CsvBindByPosition(position = 5)
    private String country;

    /**
     * opencsv converts this cell to a boolean when reading.
     */
    @CsvBindByName(column = "important")
    @CsvBindByPosition(position = 6)
    private boolean important;

    @CsvBindByName(column = "notes")
    @CsvBindByPosition(position = 7)
    private String notes;

    public CSVItem(String text, String display, String format, long timestamp, int type,
                   String country, boolean important, String notes) {
        this.text = text;
        this.display = display;
        this.format = format;
        this.timestamp = timestamp;
        this.type = type;
        this.country = country;
        this.important = important;
        this.notes = notes;
    }

    public String getCountry() {
        return country;
    }

    public String getDisplay() {
        return display;
    }

    public String getFormat() {
        return format;
    }

    public String getNotes() {
        return notes;
    }

    public String getText() {
        return text;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public int getType() {
        return type;
    }

    public boolean isImportant() {
        return important;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setDisplay(String display) {
        this.display = display;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public void setImportant(boolean important) {
        this.important = important;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * opencsv needs this no-arg constructor to create a bean before filling its fields.
     */
    public CSVItem() {

    }
}
