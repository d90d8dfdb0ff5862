/*
 * Builds the CSV header from the bean class's own fields. Each field carrying both annotations
 * puts its column name at its position index, and positions no field claims are left as empty
 * names.
 */
package app.core;

import com.opencsv.bean.ColumnPositionMappingStrategy;
import com.opencsv.bean.CsvBindByName;
import com.opencsv.bean.CsvBindByPosition;
import com.opencsv.exceptions.CsvRequiredFieldEmptyException;

import java.lang.reflect.Field;
import java.util.ArrayList;

/**
 * Writes the columns in @CsvBindByPosition order under a header of their @CsvBindByName names, so
 * the export reads back through a header-aware reader.
 */
public final class CsvItemMappingStrategy<T> extends ColumnPositionMappingStrategy<T> {

    @Override
    public String[] generateHeader(T bean) throws CsvRequiredFieldEmptyException {
        // The superclass result is discarded; the header is rebuilt below.
        super.generateHeader(bean);
        ArrayList<String> header = new ArrayList<>();
        // Only fields declared on the bean type itself are read; getDeclaredFields has no fixed
        // order, which the position index makes irrelevant.
        for (Field field : type.getDeclaredFields()) {
            CsvBindByPosition position = field.getAnnotation(CsvBindByPosition.class);
            CsvBindByName name = field.getAnnotation(CsvBindByName.class);
            if (position != null && name != null) {
                // The list is padded up to each position, so fields at positions 0 and 2 alone
                // give ["a", "", "c"].
                while (header.size() <= position.position()) {
                    header.add("");
                }
                header.set(position.position(), name.column());
            }
        }
        return header.toArray(new String[0]);
    }
}
